/*
 * Maps a command name such as "Arm" or "On07" to the SMS text for the language chosen in the app's
 * default shared preferences. The one static method reads the "Language" entry and picks the block
 * whose name matches exactly. Inside that block it tests the command name against a fixed chain of
 * 39 names. Nine state commands (Arm, Disarm, Status, Home, ArmIns, HomeIns, House, PGMON, PGMOFF)
 * come from a preference with the same key and a per-language default, while the thirty numbered
 * On/Off commands are fixed literals. Every non-null result ends in one space, nothing is kept
 * between calls, and no call order is required.
 */
package vcam.dk.PowermaxSMS;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Declares no fields and never needs an instance, so callers reach the lookup only through the
 * static getcommand and pass in their own Context.
 */
public class SMSCommand {

	/**
	 * Works in two steps: the stored "Language" value selects one of twelve blocks, then the
	 * command name selects a return inside that block. Both tests use compareTo(...) == 0, which
	 * is exact, case-sensitive equality, so "arm", "danish" or "Danish " with a trailing space
	 * match nothing. A null command throws NullPointerException only once a language block is
	 * entered. With an unknown or absent language the method returns null without ever reading
	 * command.
	 */
	public static String getcommand (String command, Context context)
	{
		// Preferences are read on every call, so a value saved to the default preferences is used
		// by the next call; nothing here holds an older copy.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// The fallback "" matches none of the twelve language names, so with no language saved
		// every command, known or unknown, yields null. For example, a fresh install with no
		// "Language" entry and the command "Arm" skips all twelve blocks.
		String PrefLanguage = preferences.getString("Language", "");
		//Danish language
		if (PrefLanguage.compareTo("Danish") == 0){
			// Danish block. The keys read here ("Arm", "Disarm" and so on) are the same keys every
			// other block reads; only the fallback text differs. So if "Arm" holds "XYZ", every
			// language returns "XYZ ", and the Danish default "TILK" is used only while that key
			// is absent.
			if (command.compareTo("Arm") == 0){
					// getString returns a stored value unchanged, so a saved empty string gives a
					// result of just " " and not the default. The default applies only when the
					// key does not exist at all.
					String Arm = preferences.getString("Arm", "TILK");
					// Every result in this method gets exactly one trailing space. With the
					// default this is "TILK ", four letters plus the space, so any text a caller
					// appends stays separated from the command word.
					return Arm + " ";
				} else if (command.compareTo("Disarm") == 0) {
					String Disarm = preferences.getString("Disarm", "FRAK");
					return Disarm + " ";
				} else if (command.compareTo("Status") == 0) {
					String Status = preferences.getString("Status", "ST");
					return Status + " ";
				} else if (command.compareTo("Home") == 0) {
					String Home = preferences.getString("Home", "TN");
					return Home + " ";
				} else if (command.compareTo("ArmIns") == 0) {
					// The Danish instant defaults add "S" to the plain ones: Arm-like "T" forms
					// give ArmIns "TS" and HomeIns "TNS", next to Home "TN". Like every state
					// command, they give way to a stored value under the same key.
					String ArmIns = preferences.getString("ArmIns", "TS");
					return ArmIns + " ";
				} else if (command.compareTo("HomeIns") == 0) {
					String HomeIns = preferences.getString("HomeIns", "TNS");
					return HomeIns + " ";
				} else if (command.compareTo("House") == 0) {
					String House = preferences.getString("House", "HN");
					return House + " ";
				} else if (command.compareTo("PGMON") == 0) {
					// The PGM defaults hold an inner space, so the results are "PGM TIL " and "PGM
					// FRA ". A stored value may also hold spaces; it passes through without
					// trimming or splitting.
					String PGMON = preferences.getString("PGMON", "PGM TIL");
					return PGMON + " ";
				} else if (command.compareTo("PGMOFF") == 0) {
					String PGMOFF = preferences.getString("PGMOFF", "PGM FRA");
					return PGMOFF + " ";
				} else if (command.compareTo("On01") == 0) {
				// From here on, the thirty numbered commands are literals and not preferences, so
				// no setting can change them. A name must be "On" or "Off" followed by exactly two
				// digits from 01 to 15. "On1", "On16" and "On00" match nothing and end at null.
				return "LS 01 TIL ";
				} else if (command.compareTo("On02") == 0) {
				return "LS 02 TIL ";
				} else if (command.compareTo("On03") == 0) {
				return "LS 03 TIL ";
				} else if (command.compareTo("On04") == 0) {
				return "LS 04 TIL ";
				} else if (command.compareTo("On05") == 0) {
				return "LS 05 TIL ";
				} else if (command.compareTo("On06") == 0) {
				return "LS 06 TIL ";
				} else if (command.compareTo("On07") == 0) {
				return "LS 07 TIL ";
				} else if (command.compareTo("On08") == 0) {
				return "LS 08 TIL ";
				} else if (command.compareTo("On09") == 0) {
				return "LS 09 TIL ";
				} else if (command.compareTo("On10") == 0) {
				return "LS 10 TIL ";
				} else if (command.compareTo("On11") == 0) {
				return "LS 11 TIL ";
				} else if (command.compareTo("On12") == 0) {
				return "LS 12 TIL ";
				} else if (command.compareTo("On13") == 0) {
				return "LS 13 TIL ";
				} else if (command.compareTo("On14") == 0) {
				return "LS 14 TIL ";
				} else if (command.compareTo("On15") == 0) {
				return "LS 15 TIL ";
				} else if (command.compareTo("Off01") == 0) {
				return "LS 01 FRA ";
				} else if (command.compareTo("Off02") == 0) {
				return "LS 02 FRA ";
				} else if (command.compareTo("Off03") == 0) {
				return "LS 03 FRA ";
				} else if (command.compareTo("Off04") == 0) {
				return "LS 04 FRA ";
				} else if (command.compareTo("Off05") == 0) {
				return "LS 05 FRA ";
				} else if (command.compareTo("Off06") == 0) {
				return "LS 06 FRA ";
				} else if (command.compareTo("Off07") == 0) {
				return "LS 07 FRA ";
				} else if (command.compareTo("Off08") == 0) {
				return "LS 08 FRA ";
				} else if (command.compareTo("Off09") == 0) {
				return "LS 09 FRA ";
				} else if (command.compareTo("Off10") == 0) {
				return "LS 10 FRA ";
				} else if (command.compareTo("Off11") == 0) {
				return "LS 11 FRA ";
				} else if (command.compareTo("Off12") == 0) {
				return "LS 12 FRA ";
				} else if (command.compareTo("Off13") == 0) {
				return "LS 13 FRA ";
				} else if (command.compareTo("Off14") == 0) {
				return "LS 14 FRA ";
				} else if (command.compareTo("Off15") == 0) {
				// This is the last Danish test. A command that fails every test in this block
				// leaves it without returning. The later language tests then all fail, since the
				// language is "Danish", so control reaches the final return of null.
				return "LS 15 FRA ";
				}
		}

		//Dutch language
		if (PrefLanguage.compareTo("Dutch") == 0) {
			// Dutch block. Because the test is exact, this block is not taken for "Dutch 2011+",
			// which has its own block further down with other defaults. For Arm that is "TOTAAL"
			// here against "AAN" there.
			if (command.compareTo("Arm") == 0){
				String Arm = preferences.getString("Arm", "TOTAAL");
				return Arm + " ";
			} else if (command.compareTo("Disarm") == 0){
				String Disarm = preferences.getString("Disarm", "UITSCHAKELEN");
				return Disarm + " ";
			} else if (command.compareTo("Status") == 0) {
				String Status = preferences.getString("Status", "STATUS");
				return Status + " ";
			} else if (command.compareTo("Home") == 0) {
				String Home = preferences.getString("Home", "DEEL");
				return Home + " ";
			} else if (command.compareTo("ArmIns") == 0) {
				// The Dutch instant defaults are two words, "TOTAAL INST" and "DEEL INST", so the
				// results are "TOTAAL INST " and "DEEL INST ". The method never splits or trims
				// them.
				String ArmIns = preferences.getString("ArmIns", "TOTAAL INST");
				return ArmIns + " ";
			} else if (command.compareTo("HomeIns") == 0) {
				String HomeIns = preferences.getString("HomeIns", "DEEL INST");
				return HomeIns + " ";
			} else if (command.compareTo("House") == 0) {
				// The Dutch House default "HN" is shared with the Danish, English, Norwegian and
				// Swedish blocks. Dutch 2011+, French, German, Italian, Portuguese, Russian and
				// Spanish each use another default.
				String House = preferences.getString("House", "HN");
				return House + " ";
			} else if (command.compareTo("PGMON") == 0) {
				// The PGM defaults here, "PGM AAN" and "PGM UIT", are also the ones used by the
				// Dutch 2011+ block, although the Arm and Disarm defaults differ between the two.
				String PGMON = preferences.getString("PGMON", "PGM AAN");
				return PGMON + " ";
			} else if (command.compareTo("PGMOFF") == 0) {
				String PGMOFF = preferences.getString("PGMOFF", "PGM UIT");
				return PGMOFF + " ";
			} else if (command.compareTo("On01") == 0) {
				// The Dutch numbered commands share the "LT" prefix with the English and
				// Portuguese blocks but end in "AAN" and "UIT". So "On03" gives "LT 03 AAN " and
				// "Off03" gives "LT 03 UIT ".
				return "LT 01 AAN ";
			} else if (command.compareTo("On02") == 0) {
				return "LT 02 AAN ";
			} else if (command.compareTo("On03") == 0) {
				return "LT 03 AAN ";
			} else if (command.compareTo("On04") == 0) {
				return "LT 04 AAN ";
			} else if (command.compareTo("On05") == 0) {
				return "LT 05 AAN ";
			} else if (command.compareTo("On06") == 0) {
				return "LT 06 AAN ";
			} else if (command.compareTo("On07") == 0) {
				return "LT 07 AAN ";
			} else if (command.compareTo("On08") == 0) {
				return "LT 08 AAN ";
			} else if (command.compareTo("On09") == 0) {
				return "LT 09 AAN ";
			} else if (command.compareTo("On10") == 0) {
				return "LT 10 AAN ";
			} else if (command.compareTo("On11") == 0) {
				return "LT 11 AAN ";
			} else if (command.compareTo("On12") == 0) {
				return "LT 12 AAN ";
			} else if (command.compareTo("On13") == 0) {
				return "LT 13 AAN ";
			} else if (command.compareTo("On14") == 0) {
				return "LT 14 AAN ";
			} else if (command.compareTo("On15") == 0) {
				return "LT 15 AAN ";
			} else if (command.compareTo("Off01") == 0) {
				return "LT 01 UIT ";
			} else if (command.compareTo("Off02") == 0) {
				return "LT 02 UIT ";
			} else if (command.compareTo("Off03") == 0) {
				return "LT 03 UIT ";
			} else if (command.compareTo("Off04") == 0) {
				return "LT 04 UIT ";
			} else if (command.compareTo("Off05") == 0) {
				return "LT 05 UIT ";
			} else if (command.compareTo("Off06") == 0) {
				return "LT 06 UIT ";
			} else if (command.compareTo("Off07") == 0) {
				return "LT 07 UIT ";
			} else if (command.compareTo("Off08") == 0) {
				return "LT 08 UIT ";
			} else if (command.compareTo("Off09") == 0) {
				return "LT 09 UIT ";
			} else if (command.compareTo("Off10") == 0) {
				return "LT 10 UIT ";
			} else if (command.compareTo("Off11") == 0) {
				return "LT 11 UIT ";
			} else if (command.compareTo("Off12") == 0) {
				return "LT 12 UIT ";
			} else if (command.compareTo("Off13") == 0) {
				return "LT 13 UIT ";
			} else if (command.compareTo("Off14") == 0) {
				return "LT 14 UIT ";
			} else if (command.compareTo("Off15") == 0) {
				// This is the last Dutch test. An unknown command such as "Toggle", or a number
				// outside 01 to 15, falls out of this block, and the method returns null.
				return "LT 15 UIT ";
			}
		}

		//Dutch 2011+ language
		if (PrefLanguage.compareTo("Dutch 2011+") == 0) {
			// Dutch 2011+ block. The stored language must contain the space and the plus sign
			// exactly as written. "Dutch2011+" or "Dutch 2011" select no block, and every command
			// then gives null.
			if (command.compareTo("Arm") == 0){
				String Arm = preferences.getString("Arm", "AAN");
				return Arm + " ";
			} else if (command.compareTo("Disarm") == 0){
				String Disarm = preferences.getString("Disarm","UIT");
				return Disarm + " ";
			} else if (command.compareTo("Status") == 0) {
				String Status = preferences.getString("Status","STATUS");
				return Status + " ";
			} else if (command.compareTo("Home") == 0) {
				String Home = preferences.getString("Home","DEEL");
				return Home + " ";
			} else if (command.compareTo("ArmIns") == 0) {
				// Here each instant default puts "DIRECT" in front of the plain word: Arm "AAN"
				// becomes ArmIns "DIRECT AAN", and Home "DEEL" becomes HomeIns "DIRECT DEEL".
				String ArmIns = preferences.getString("ArmIns","DIRECT AAN");
				return ArmIns + " ";
			} else if (command.compareTo("HomeIns") == 0) {
				String HomeIns = preferences.getString("HomeIns","DIRECT DEEL");
				return HomeIns + " ";
			} else if (command.compareTo("House") == 0) {
				// The House default holds a space and dots and is returned as "HUIS I.D. ". It is
				// the only House default in the Dutch blocks that differs from "HN".
				String House = preferences.getString("House","HUIS I.D.");
				return House + " ";
			} else if (command.compareTo("PGMON") == 0) {
				String PGMON = preferences.getString("PGMON","PGM AAN");
				return PGMON + " ";
			} else if (command.compareTo("PGMOFF") == 0) {
				String PGMOFF = preferences.getString("PGMOFF","PGM UIT");
				return PGMOFF + " ";
			} else if (command.compareTo("On01") == 0) {
				// The numbered commands in this block begin with "X-10" rather than a letter
				// prefix. "On12" gives "X-10 12 AAN ", which is three words plus the trailing
				// space.
				return "X-10 01 AAN ";
			} else if (command.compareTo("On02") == 0) {
				return "X-10 02 AAN ";
			} else if (command.compareTo("On03") == 0) {
				return "X-10 03 AAN ";
			} else if (command.compareTo("On04") == 0) {
				return "X-10 04 AAN ";
			} else if (command.compareTo("On05") == 0) {
				return "X-10 05 AAN ";
			} else if (command.compareTo("On06") == 0) {
				return "X-10 06 AAN ";
			} else if (command.compareTo("On07") == 0) {
				return "X-10 07 AAN ";
			} else if (command.compareTo("On08") == 0) {
				return "X-10 08 AAN ";
			} else if (command.compareTo("On09") == 0) {
				return "X-10 09 AAN ";
			} else if (command.compareTo("On10") == 0) {
				return "X-10 10 AAN ";
			} else if (command.compareTo("On11") == 0) {
				return "X-10 11 AAN ";
			} else if (command.compareTo("On12") == 0) {
				return "X-10 12 AAN ";
			} else if (command.compareTo("On13") == 0) {
				return "X-10 13 AAN ";
			} else if (command.compareTo("On14") == 0) {
				return "X-10 14 AAN ";
			} else if (command.compareTo("On15") == 0) {
				return "X-10 15 AAN ";
			} else if (command.compareTo("Off01") == 0) {
				// The Off variants end in "UIT", as in the Dutch block. Only the prefix tells the
				// two Dutch outputs apart, for example "X-10 05 UIT " here against "LT 05 UIT ".
				return "X-10 01 UIT ";
			} else if (command.compareTo("Off02") == 0) {
				return "X-10 02 UIT ";
			} else if (command.compareTo("Off03") == 0) {
				return "X-10 03 UIT ";
			} else if (command.compareTo("Off04") == 0) {
				return "X-10 04 UIT ";
			} else if (command.compareTo("Off05") == 0) {
				return "X-10 05 UIT ";
			} else if (command.compareTo("Off06") == 0) {
				return "X-10 06 UIT ";
			} else if (command.compareTo("Off07") == 0) {
				return "X-10 07 UIT ";
			} else if (command.compareTo("Off08") == 0) {
				return "X-10 08 UIT ";
			} else if (command.compareTo("Off09") == 0) {
				return "X-10 09 UIT ";
			} else if (command.compareTo("Off10") == 0) {
				return "X-10 10 UIT ";
			} else if (command.compareTo("Off11") == 0) {
				return "X-10 11 UIT ";
			} else if (command.compareTo("Off12") == 0) {
				return "X-10 12 UIT ";
			} else if (command.compareTo("Off13") == 0) {
				return "X-10 13 UIT ";
			} else if (command.compareTo("Off14") == 0) {
				return "X-10 14 UIT ";
			} else if (command.compareTo("Off15") == 0) {
				// This is the last Dutch 2011+ test. An unmatched name leaves this block, and the
				// later language tests fail because the language already matched here.
				return "X-10 15 UIT ";
			}
		}

		// English language
		if (PrefLanguage.compareTo("English") == 0) {
			// English block. Its Arm and Disarm defaults are "AW" and "DA". As in every block, a
			// stored "Arm" value saved while another language was chosen still takes precedence
			// here.
			if (command.compareTo("Arm") == 0){
				String Arm = preferences.getString("Arm", "AW");
				return Arm + " ";
			} else if (command.compareTo("Disarm") == 0){
				String Disarm = preferences.getString("Disarm", "DA");
				return Disarm + " ";
			} else if (command.compareTo("Status") == 0) {
				String Status = preferences.getString("Status", "ST");
				return Status + " ";
			} else if (command.compareTo("Home") == 0) {
				String Home = preferences.getString("Home", "HM");
				return Home + " ";
			} else if (command.compareTo("ArmIns") == 0) {
				// The English instant defaults add an "I" to the plain ones: "AW" becomes "AWI"
				// and "HM" becomes "HMI". This gives "AWI " and "HMI " when the keys are unset.
				String ArmIns = preferences.getString("ArmIns", "AWI");
				return ArmIns + " ";
			} else if (command.compareTo("HomeIns") == 0) {
				String HomeIns = preferences.getString("HomeIns", "HMI");
				return HomeIns + " ";
			} else if (command.compareTo("House") == 0) {
				String House = preferences.getString("House", "HN");
				return House + " ";
			}	else if (command.compareTo("PGMON") == 0) {
				String PGMON = preferences.getString("PGMON", "PGM ON");
				return PGMON + " ";
			}	else if (command.compareTo("PGMOFF") == 0) {
				String PGMOFF = preferences.getString("PGMOFF", "PGM OFF");
				return PGMOFF + " ";
			} else if (command.compareTo("On01") == 0) {
				// The English numbered results end in "ON" or "OFF". The Portuguese block returns
				// exactly the same thirty texts, so those two languages differ only in their
				// state-command defaults.
				return "LT 01 ON ";
			}	else if (command.compareTo("On02") == 0) {
				return "LT 02 ON ";
			}	else if (command.compareTo("On03") == 0) {
				return "LT 03 ON ";
			}	else if (command.compareTo("On04") == 0) {
				return "LT 04 ON ";
			}	else if (command.compareTo("On05") == 0) {
				return "LT 05 ON ";
			}	else if (command.compareTo("On06") == 0) {
				return "LT 06 ON ";
			}	else if (command.compareTo("On07") == 0) {
				return "LT 07 ON ";
			}	else if (command.compareTo("On08") == 0) {
				return "LT 08 ON ";
			}	else if (command.compareTo("On09") == 0) {
				return "LT 09 ON ";
			}	else if (command.compareTo("On10") == 0) {
				return "LT 10 ON ";
			}	else if (command.compareTo("On11") == 0) {
				return "LT 11 ON ";
			}	else if (command.compareTo("On12") == 0) {
				return "LT 12 ON ";
			}	else if (command.compareTo("On13") == 0) {
				return "LT 13 ON ";
			}	else if (command.compareTo("On14") == 0) {
				return "LT 14 ON ";
			}	else if (command.compareTo("On15") == 0) {
				return "LT 15 ON ";
			}	else if (command.compareTo("Off01") == 0) {
				return "LT 01 OFF ";
			}	else if (command.compareTo("Off02") == 0) {
				return "LT 02 OFF ";
			}	else if (command.compareTo("Off03") == 0) {
				return "LT 03 OFF ";
			}	else if (command.compareTo("Off04") == 0) {
				return "LT 04 OFF ";
			}	else if (command.compareTo("Off05") == 0) {
				return "LT 05 OFF ";
			}	else if (command.compareTo("Off06") == 0) {
				return "LT 06 OFF ";
			}	else if (command.compareTo("Off07") == 0) {
				return "LT 07 OFF ";
			}	else if (command.compareTo("Off08") == 0) {
				return "LT 08 OFF ";
			}	else if (command.compareTo("Off09") == 0) {
				return "LT 09 OFF ";
			}	else if (command.compareTo("Off10") == 0) {
				return "LT 10 OFF ";
			}	else if (command.compareTo("Off11") == 0) {
				return "LT 11 OFF ";
			}	else if (command.compareTo("Off12") == 0) {
				return "LT 12 OFF ";
			}	else if (command.compareTo("Off13") == 0) {
				return "LT 13 OFF ";
			}	else if (command.compareTo("Off14") == 0) {
				return "LT 14 OFF ";
			}	else if (command.compareTo("Off15") == 0) {
				// This is the last English test. "Off15" gives "LT 15 OFF ", and any other
				// unmatched name ends at the final null.
				return "LT 15 OFF ";
			}
		}
		// French language
		if (PrefLanguage.compareTo("French") == 0) {
			// French block. Its Arm default "TOT" is also the Italian one, so with no stored "Arm"
			// both languages return "TOT ".
			if (command.compareTo("Arm") == 0){
				String Arm = preferences.getString("Arm", "TOT");
				return Arm + " ";

			} else if (command.compareTo("Disarm") == 0){
				String Disarm = preferences.getString("Disarm", "ARR");
				return Disarm + " ";

			} else if (command.compareTo("Status") == 0) {
				String Status = preferences.getString("Status", "ETAT");
				return Status + " ";

			} else if (command.compareTo("Home") == 0) {
				String Home = preferences.getString("Home", "PART");
				return Home + " ";

			} else if (command.compareTo("ArmIns") == 0) {
				// "TOTIN" and "PAIN" are single words, unlike the two-word instant defaults of the
				// Dutch blocks, so each French result is one word plus the space.
				String ArmIns = preferences.getString("ArmIns", "TOTIN");
				return ArmIns + " ";

			} else if (command.compareTo("HomeIns") == 0) {
				String HomeIns = preferences.getString("HomeIns", "PAIN");
				return HomeIns + " ";

			} else if (command.compareTo("House") == 0) {
				String House = preferences.getString("House", "SITE");
				return House + " ";

			} else if (command.compareTo("PGMON") == 0) {
				// The French PGM defaults, "PGM ON" and "PGM OFF", are the same pair used by the
				// English, Italian, Portuguese and Spanish blocks.
				String PGMON = preferences.getString("PGMON", "PGM ON");
				return PGMON + " ";

			} else if (command.compareTo("PGMOFF") == 0) {
				String PGMOFF = preferences.getString("PGMOFF", "PGM OFF");
				return PGMOFF + " ";

			} else if (command.compareTo("On01") == 0) {
				// The French numbered commands use the prefix "LU". For example, "On09" gives "LU
				// 09 ON " and "Off09" gives "LU 09 OFF ".
				return "LU 01 ON ";

			} else if (command.compareTo("On02") == 0) {
				return "LU 02 ON ";

			} else if (command.compareTo("On03") == 0) {
				return "LU 03 ON ";

			} else if (command.compareTo("On04") == 0) {
				return "LU 04 ON ";

			} else if (command.compareTo("On05") == 0) {
				return "LU 05 ON ";

			} else if (command.compareTo("On06") == 0) {
				return "LU 06 ON ";

			} else if (command.compareTo("On07") == 0) {
				return "LU 07 ON ";

			} else if (command.compareTo("On08") == 0) {
				return "LU 08 ON ";

			} else if (command.compareTo("On09") == 0) {
				return "LU 09 ON ";

			} else if (command.compareTo("On10") == 0) {
				return "LU 10 ON ";

			} else if (command.compareTo("On11") == 0) {
				return "LU 11 ON ";

			} else if (command.compareTo("On12") == 0) {
				return "LU 12 ON ";

			} else if (command.compareTo("On13") == 0) {
				return "LU 13 ON ";

			} else if (command.compareTo("On14") == 0) {
				return "LU 14 ON ";

			} else if (command.compareTo("On15") == 0) {
				return "LU 15 ON ";

			} else if (command.compareTo("Off01") == 0) {
				return "LU 01 OFF ";

			} else if (command.compareTo("Off02") == 0) {
				return "LU 02 OFF ";

			} else if (command.compareTo("Off03") == 0) {
				return "LU 03 OFF ";

			} else if (command.compareTo("Off04") == 0) {
				return "LU 04 OFF ";

			} else if (command.compareTo("Off05") == 0) {
				return "LU 05 OFF ";

			} else if (command.compareTo("Off06") == 0) {
				return "LU 06 OFF ";

			} else if (command.compareTo("Off07") == 0) {
				return "LU 07 OFF ";

			} else if (command.compareTo("Off08") == 0) {
				return "LU 08 OFF ";

			} else if (command.compareTo("Off09") == 0) {
				return "LU 09 OFF ";

			} else if (command.compareTo("Off10") == 0) {
				return "LU 10 OFF ";

			} else if (command.compareTo("Off11") == 0) {
				return "LU 11 OFF ";

			} else if (command.compareTo("Off12") == 0) {
				return "LU 12 OFF ";

			} else if (command.compareTo("Off13") == 0) {
				return "LU 13 OFF ";

			} else if (command.compareTo("Off14") == 0) {
				return "LU 14 OFF ";

			} else if (command.compareTo("Off15") == 0) {
				// This is the last French test. Blank lines between branches in this block do not
				// change the else-if chain or its order.
				return "LU 15 OFF ";
			}
		}
		//German language
		if (PrefLanguage.compareTo("German") == 0) {
			// German block. Its state defaults are one to three letters: Arm "A", Disarm "D",
			// Status "S". So the default Arm result is just the two characters "A ".
			if (command.compareTo("Arm") == 0) {
				String Arm = preferences.getString("Arm", "A");
				return Arm + " ";

			} else if (command.compareTo("Disarm") == 0) {
				String Disarm = preferences.getString("Disarm", "D");
				return Disarm + " ";

			} else if (command.compareTo("Status") == 0) {
				String Status = preferences.getString("Status", "S");
				return Status + " ";

			} else if (command.compareTo("Home") == 0) {

				String Home = preferences.getString("Home", "AA");
				return Home + " ";

			} else if (command.compareTo("ArmIns") == 0) {

				// ArmIns "SA" is "S" placed before the Arm default "A", and HomeIns "SAA" is "S"
				// placed before the Home default "AA".
				String ArmIns = preferences.getString("ArmIns", "SA");
				return ArmIns + " ";

			} else if (command.compareTo("HomeIns") == 0) {

				String HomeIns = preferences.getString("HomeIns", "SAA");
				return HomeIns + " ";

			} else if (command.compareTo("House") == 0) {

				String House = preferences.getString("House", "NH");
				return House + " ";


			} else if (command.compareTo("PGMON") == 0) {

				// The PGM defaults use "AN" and "AUS", the same words that end the German numbered
				// results below.
				String PGMON = preferences.getString("PGMON", "PGM AN");
				return PGMON + " ";
			} else if (command.compareTo("PGMOFF") == 0) {

				String PGMOFF = preferences.getString("PGMOFF", "PGM AUS");
				return PGMOFF + " ";
			} else if (command.compareTo("On01") == 0) {
				// The German numbered commands use the one-letter prefix "L". "On15" gives "L 15
				// AN " and "Off15" gives "L 15 AUS ".
				return "L 01 AN ";
			} else if (command.compareTo("On02") == 0) {
				return "L 02 AN ";
			} else if (command.compareTo("On03") == 0) {
				return "L 03 AN ";
			} else if (command.compareTo("On04") == 0) {
				return "L 04 AN ";
			} else if (command.compareTo("On05") == 0) {
				return "L 05 AN ";
			} else if (command.compareTo("On06") == 0) {
				return "L 06 AN ";
			} else if (command.compareTo("On07") == 0) {
				return "L 07 AN ";
			} else if (command.compareTo("On08") == 0) {
				return "L 08 AN ";
			} else if (command.compareTo("On09") == 0) {
				return "L 09 AN ";
			} else if (command.compareTo("On10") == 0) {
				return "L 10 AN ";
			} else if (command.compareTo("On11") == 0) {
				return "L 11 AN ";
			} else if (command.compareTo("On12") == 0) {
				return "L 12 AN ";
			} else if (command.compareTo("On13") == 0) {
				return "L 13 AN ";
			} else if (command.compareTo("On14") == 0) {
				return "L 14 AN ";
			} else if (command.compareTo("On15") == 0) {
				return "L 15 AN ";
			} else if (command.compareTo("Off01") == 0) {
				return "L 01 AUS ";
			} else if (command.compareTo("Off02") == 0) {
				return "L 02 AUS ";
			} else if (command.compareTo("Off03") == 0) {
				return "L 03 AUS ";
			} else if (command.compareTo("Off04") == 0) {
				return "L 04 AUS ";
			} else if (command.compareTo("Off05") == 0) {
				return "L 05 AUS ";
			} else if (command.compareTo("Off06") == 0) {
				return "L 06 AUS ";
			} else if (command.compareTo("Off07") == 0) {
				return "L 07 AUS ";
			} else if (command.compareTo("Off08") == 0) {
				return "L 08 AUS ";
			} else if (command.compareTo("Off09") == 0) {
				return "L 09 AUS ";
			} else if (command.compareTo("Off10") == 0) {
				return "L 10 AUS ";
			} else if (command.compareTo("Off11") == 0) {
				return "L 11 AUS ";
			} else if (command.compareTo("Off12") == 0) {
				return "L 12 AUS ";
			} else if (command.compareTo("Off13") == 0) {
				return "L 13 AUS ";
			} else if (command.compareTo("Off14") == 0) {
				return "L 14 AUS ";
			} else if (command.compareTo("Off15") == 0) {
				// This is the last German test. Anything not matched by now leaves this block and
				// reaches the final null.
				return "L 15 AUS ";
			}
		}
		//Italian language
		if (PrefLanguage.compareTo("Italian") == 0) {
			// Italian block. The blank lines between its branches do not alter the chain, which
			// tests the command names in the same order as every other block.
			if (command.compareTo("Arm") == 0) {

				String Arm = preferences.getString("Arm", "TOT");
				return Arm + " ";

			} else if (command.compareTo("Disarm") == 0) {

				String Disarm = preferences.getString("Disarm", "DIS");
				return Disarm + " ";

			} else if (command.compareTo("Status") == 0) {

				String Status = preferences.getString("Status", "STAT");
				return Status + " ";

			} else if (command.compareTo("Home") == 0) {

				String Home = preferences.getString("Home", "PA");
				return Home + " ";

			} else if (command.compareTo("ArmIns") == 0) {

				// The Italian instant defaults are four letters each, "ISTO" for ArmIns and "ISPA"
				// for HomeIns. Like all state commands, they give way to a stored value under the
				// shared key.
				String ArmIns = preferences.getString("ArmIns", "ISTO");
				return ArmIns + " ";

			} else if (command.compareTo("HomeIns") == 0) {

				String HomeIns = preferences.getString("HomeIns", "ISPA");
				return HomeIns + " ";
			} else if (command.compareTo("House") == 0) {

				String House = preferences.getString("House", "NOCA");
				return House + " ";

			} else if (command.compareTo("PGMON") == 0) {

			// This branch is indented differently from its neighbours but is an ordinary link in
			// the same else-if chain. It returns "PGM ON " when the key is unset.
			String PGMON = preferences.getString("PGMON", "PGM ON");
			return PGMON + " ";
			} else if (command.compareTo("PGMOFF") == 0) {

				String PGMOFF = preferences.getString("PGMOFF", "PGM OFF");
				return PGMOFF + " ";
			} else if (command.compareTo("On01") == 0) {
				// The Italian numbered prefix is "LC". "On05" gives "LC 05 ON " and "Off05" gives
				// "LC 05 OFF ".
				return "LC 01 ON ";
			} else if (command.compareTo("On02") == 0) {
				return "LC 02 ON ";
			} else if (command.compareTo("On03") == 0) {
				return "LC 03 ON ";
			} else if (command.compareTo("On04") == 0) {
				return "LC 04 ON ";
			} else if (command.compareTo("On05") == 0) {
				return "LC 05 ON ";
			} else if (command.compareTo("On06") == 0) {
				return "LC 06 ON ";
			} else if (command.compareTo("On07") == 0) {
				return "LC 07 ON ";
			} else if (command.compareTo("On08") == 0) {
				return "LC 08 ON ";
			} else if (command.compareTo("On09") == 0) {
				return "LC 09 ON ";
			} else if (command.compareTo("On10") == 0) {
				return "LC 10 ON ";
			} else if (command.compareTo("On11") == 0) {
				return "LC 11 ON ";
			} else if (command.compareTo("On12") == 0) {
				return "LC 12 ON ";
			} else if (command.compareTo("On13") == 0) {
				return "LC 13 ON ";
			} else if (command.compareTo("On14") == 0) {
				return "LC 14 ON ";
			} else if (command.compareTo("On15") == 0) {
				return "LC 15 ON ";
			} else if (command.compareTo("Off01") == 0) {
				return "LC 01 OFF ";
			} else if (command.compareTo("Off02") == 0) {
				return "LC 02 OFF ";
			} else if (command.compareTo("Off03") == 0) {
				return "LC 03 OFF ";
			} else if (command.compareTo("Off04") == 0) {
				return "LC 04 OFF ";
			} else if (command.compareTo("Off05") == 0) {
				return "LC 05 OFF ";
			} else if (command.compareTo("Off06") == 0) {
				return "LC 06 OFF ";
			} else if (command.compareTo("Off07") == 0) {
				return "LC 07 OFF ";
			} else if (command.compareTo("Off08") == 0) {
				return "LC 08 OFF ";
			} else if (command.compareTo("Off09") == 0) {
				return "LC 09 OFF ";
			} else if (command.compareTo("Off10") == 0) {
				return "LC 10 OFF ";
			} else if (command.compareTo("Off11") == 0) {
				return "LC 11 OFF ";
			} else if (command.compareTo("Off12") == 0) {
				return "LC 12 OFF ";
			} else if (command.compareTo("Off13") == 0) {
				return "LC 13 OFF ";
			} else if (command.compareTo("Off14") == 0) {
				return "LC 14 OFF ";
			} else if (command.compareTo("Off15") == 0) {
				// This is the last Italian test. An unmatched command name leaves this block and
				// ends at null.
				return "LC 15 OFF ";
			}
		}
		// Norwegian language
		if (PrefLanguage.compareTo("Norwegian") == 0) {
			// Norwegian block. Its Disarm default "FK" is also the Swedish one. Its Status default
			// "ST" is shared with the Danish, English and Swedish blocks, so those results
			// coincide while the keys are unset.
			if (command.compareTo("Arm") == 0){
				String Arm = preferences.getString("Arm", "BT");
				return Arm + " ";
				} else if (command.compareTo("Disarm") == 0){
					String Disarm = preferences.getString("Disarm", "FK");
					return Disarm + " ";
				} else if (command.compareTo("Status") == 0) {
						String Status = preferences.getString("Status", "ST");
						return Status + " ";
				} else if (command.compareTo("Home") == 0) {
							String Home = preferences.getString("Home", "HJ");
							return Home + " ";
				} else if (command.compareTo("ArmIns") == 0) {
							// The instant defaults add "M" to the plain ones: "BT" becomes "BTM"
							// and "HJ" becomes "HJM".
							String ArmIns = preferences.getString("ArmIns", "BTM");
							return ArmIns + " ";
				} else if (command.compareTo("HomeIns") == 0) {
							String HomeIns = preferences.getString("HomeIns", "HJM");
							return HomeIns + " ";
				} else if (command.compareTo("House") == 0) {
							String House = preferences.getString("House", "HN");
							return House + " ";
				}	else if (command.compareTo("PGMON") == 0) {
							// The PGM defaults are "PGM PAA" and "PGM AV". The numbered results
							// below end in "PA" instead, and each is its own literal, so changing
							// one does not change the other.
							String PGMON = preferences.getString("PGMON", "PGM PAA");
							return PGMON + " ";
				}	else if (command.compareTo("PGMOFF") == 0) {
							String PGMOFF = preferences.getString("PGMOFF", "PGM AV");
							return PGMOFF + " ";
				} else if (command.compareTo("On01") == 0) {
							// The Norwegian numbered prefix is "LYS". "On10" gives "LYS 10 PA "
							// and "Off10" gives "LYS 10 AV ".
							return "LYS 01 PA ";
				}	else if (command.compareTo("On02") == 0) {
							return "LYS 02 PA ";
				}	else if (command.compareTo("On03") == 0) {
							return "LYS 03 PA ";
				}	else if (command.compareTo("On04") == 0) {
							return "LYS 04 PA ";
				}	else if (command.compareTo("On05") == 0) {
							return "LYS 05 PA ";
				}	else if (command.compareTo("On06") == 0) {
							return "LYS 06 PA ";
				}	else if (command.compareTo("On07") == 0) {
							return "LYS 07 PA ";
				}	else if (command.compareTo("On08") == 0) {
							return "LYS 08 PA ";
				}	else if (command.compareTo("On09") == 0) {
							return "LYS 09 PA ";
				}	else if (command.compareTo("On10") == 0) {
							return "LYS 10 PA ";
				}	else if (command.compareTo("On11") == 0) {
							return "LYS 11 PA ";
				}	else if (command.compareTo("On12") == 0) {
							return "LYS 12 PA ";
				}	else if (command.compareTo("On13") == 0) {
							return "LYS 13 PA ";
				}	else if (command.compareTo("On14") == 0) {
							return "LYS 14 PA ";
				}	else if (command.compareTo("On15") == 0) {
							return "LYS 15 PA ";
				}	else if (command.compareTo("Off01") == 0) {
							return "LYS 01 AV ";
				}	else if (command.compareTo("Off02") == 0) {
							return "LYS 02 AV ";
				}	else if (command.compareTo("Off03") == 0) {
							return "LYS 03 AV ";
				}	else if (command.compareTo("Off04") == 0) {
							return "LYS 04 AV ";
				}	else if (command.compareTo("Off05") == 0) {
							return "LYS 05 AV ";
				}	else if (command.compareTo("Off06") == 0) {
							return "LYS 06 AV ";
				}	else if (command.compareTo("Off07") == 0) {
							return "LYS 07 AV ";
				}	else if (command.compareTo("Off08") == 0) {
							return "LYS 08 AV ";
				}	else if (command.compareTo("Off09") == 0) {
							return "LYS 09 AV ";
				}	else if (command.compareTo("Off10") == 0) {
							return "LYS 10 AV ";
				}	else if (command.compareTo("Off11") == 0) {
							return "LYS 11 AV ";
				}	else if (command.compareTo("Off12") == 0) {
							return "LYS 12 AV ";
				}	else if (command.compareTo("Off13") == 0) {
							return "LYS 13 AV ";
				}	else if (command.compareTo("Off14") == 0) {
							return "LYS 14 AV ";
				}	else if (command.compareTo("Off15") == 0) {
							// This is the last Norwegian test. An unmatched command name continues
							// past the remaining language tests to the final null.
							return "LYS 15 AV ";
				}
		}
			//Portuguese language
		if (PrefLanguage.compareTo("Portuguese") == 0) {
			// Portuguese block. All four plain state defaults are single letters ("T", "D", "V",
			// "P"). The instant ones add "I", giving "TI" and "PI".
			if (command.compareTo("Arm") == 0){
				String Arm = preferences.getString("Arm", "T");
				return Arm + " ";

			} else if (command.compareTo("Disarm") == 0){
				String Disarm = preferences.getString("Disarm", "D");
				return Disarm + " ";

			} else if (command.compareTo("Status") == 0) {
				String Status = preferences.getString("Status", "V");
				return Status + " ";

			} else if (command.compareTo("Home") == 0) {
				String Home = preferences.getString("Home", "P");
				return Home + " ";

			} else if (command.compareTo("ArmIns") == 0) {
					String ArmIns = preferences.getString("ArmIns", "TI");
					return ArmIns + " ";

			} else if (command.compareTo("HomeIns") == 0) {
					String HomeIns = preferences.getString("HomeIns", "PI");
					return HomeIns + " ";

			} else if (command.compareTo("House") == 0) {
					// The House default is "HC", returned as "HC " while the "House" key is unset.
					String House = preferences.getString("House", "HC");
					return House + " ";

			} else if (command.compareTo("PGMON") == 0) {
						String PGMON = preferences.getString("PGMON", "PGM ON");
						return PGMON + " ";

			} else if (command.compareTo("PGMOFF") == 0) {
						String PGMOFF = preferences.getString("PGMOFF", "PGM OFF");
						return PGMOFF + " ";

			} else if (command.compareTo("On01") == 0) {
						// The Portuguese numbered texts are identical to the English ones, "LT nn
						// ON" and "LT nn OFF". For example, "Off02" gives "LT 02 OFF ".
						return "LT 01 ON ";

			} else if (command.compareTo("On02") == 0) {
						return "LT 02 ON ";

			} else if (command.compareTo("On03") == 0) {
						return "LT 03 ON ";

			} else if (command.compareTo("On04") == 0) {
						return "LT 04 ON ";

			} else if (command.compareTo("On05") == 0) {
						return "LT 05 ON ";

			} else if (command.compareTo("On06") == 0) {
						return "LT 06 ON ";

			} else if (command.compareTo("On07") == 0) {
						return "LT 07 ON ";

			} else if (command.compareTo("On08") == 0) {
						return "LT 08 ON ";

			} else if (command.compareTo("On09") == 0) {
						return "LT 09 ON ";

			} else if (command.compareTo("On10") == 0) {
						return "LT 10 ON ";

			} else if (command.compareTo("On11") == 0) {
						return "LT 11 ON ";

			} else if (command.compareTo("On12") == 0) {
						return "LT 12 ON ";

			} else if (command.compareTo("On13") == 0) {
						return "LT 13 ON ";

			} else if (command.compareTo("On14") == 0) {
						return "LT 14 ON ";

			} else if (command.compareTo("On15") == 0) {
						return "LT 15 ON ";

			} else if (command.compareTo("Off01") == 0) {
						return "LT 01 OFF ";

			} else if (command.compareTo("Off02") == 0) {
						return "LT 02 OFF ";

			} else if (command.compareTo("Off03") == 0) {
						return "LT 03 OFF ";

			} else if (command.compareTo("Off04") == 0) {
						return "LT 04 OFF ";

			} else if (command.compareTo("Off05") == 0) {
						return "LT 05 OFF ";

			} else if (command.compareTo("Off06") == 0) {
						return "LT 06 OFF ";

			} else if (command.compareTo("Off07") == 0) {
						return "LT 07 OFF ";

			} else if (command.compareTo("Off08") == 0) {
						return "LT 08 OFF ";

			} else if (command.compareTo("Off09") == 0) {
						return "LT 09 OFF ";

			} else if (command.compareTo("Off10") == 0) {
						return "LT 10 OFF ";

			} else if (command.compareTo("Off11") == 0) {
						return "LT 11 OFF ";

			} else if (command.compareTo("Off12") == 0) {
						return "LT 12 OFF ";

			} else if (command.compareTo("Off13") == 0) {
						return "LT 13 OFF ";

			} else if (command.compareTo("Off14") == 0) {
						return "LT 14 OFF ";

			} else if (command.compareTo("Off15") == 0) {
						// This is the last Portuguese test. An unmatched command name ends at
						// null.
						return "LT 15 OFF ";

			}
		}
		// Russian language
		if (PrefLanguage.compareTo("Russian") == 0) {
			// Russian block. Every default and every numbered literal here begins with "P# ", and
			// the Arm default gives "P# PO ". A stored "Arm" value replaces the whole text, that
			// prefix included, so a value saved under another language returns no "P# " here.
			if (command.compareTo("Arm") == 0){
				String Arm = preferences.getString("Arm", "P# PO");
				return Arm + " ";

			} else if (command.compareTo("Disarm") == 0){
				String Disarm = preferences.getString("Disarm", "P# SNJT");
				return Disarm + " ";

			} else if (command.compareTo("Status") == 0) {
				String Status = preferences.getString("Status", "P# ST");
				return Status + " ";

			} else if (command.compareTo("Home") == 0) {
				String Home = preferences.getString("Home", "P# CHO");
				return Home + " ";

			} else if (command.compareTo("ArmIns") == 0) {
				String ArmIns = preferences.getString("ArmIns", "P# POBZ");
				return ArmIns + " ";

			} else if (command.compareTo("HomeIns") == 0) {
				String HomeIns = preferences.getString("HomeIns", "P# HOBZ");
				return HomeIns + " ";

			} else if (command.compareTo("House") == 0) {
				String House = preferences.getString("House", "P# OBJT");
				return House + " ";

			} else if (command.compareTo("PGMON") == 0) {
				// The PGM defaults are three words, giving "P# PGM VKL " and "P# PGM VWKL ".
				String PGMON = preferences.getString("PGMON", "P# PGM VKL");
				return PGMON + " ";

			} else if (command.compareTo("PGMOFF") == 0) {
				String PGMOFF = preferences.getString("PGMOFF", "P# PGM VWKL");
				return PGMOFF + " ";

			} else if (command.compareTo("On01") == 0) {
				// These numbered results are the longest in the method, four words each. "On01"
				// gives "P# SVET 01 VKL " and "Off01" gives "P# SVET 01 VWKL ".
				return "P# SVET 01 VKL ";

			} else if (command.compareTo("On02") == 0) {
				return "P# SVET 02 VKL ";

			} else if (command.compareTo("On03") == 0) {
				return "P# SVET 03 VKL ";

			} else if (command.compareTo("On04") == 0) {
				return "P# SVET 04 VKL ";

			} else if (command.compareTo("On05") == 0) {
				return "P# SVET 05 VKL ";

			} else if (command.compareTo("On06") == 0) {
				return "P# SVET 06 VKL ";

			} else if (command.compareTo("On07") == 0) {
				return "P# SVET 07 VKL ";

			} else if (command.compareTo("On08") == 0) {
				return "P# SVET 08 VKL ";

			} else if (command.compareTo("On09") == 0) {
				return "P# SVET 09 VKL ";

			} else if (command.compareTo("On10") == 0) {
				return "P# SVET 10 VKL ";

			} else if (command.compareTo("On11") == 0) {
				return "P# SVET 11 VKL ";

			} else if (command.compareTo("On12") == 0) {
				return "P# SVET 12 VKL ";

			} else if (command.compareTo("On13") == 0) {
				return "P# SVET 13 VKL ";

			} else if (command.compareTo("On14") == 0) {
				return "P# SVET 14 VKL ";

			} else if (command.compareTo("On15") == 0) {
				return "P# SVET 15 VKL ";

			} else if (command.compareTo("Off01") == 0) {
				return "P# SVET 01 VWKL ";

			} else if (command.compareTo("Off02") == 0) {
				return "P# SVET 02 VWKL ";

			} else if (command.compareTo("Off03") == 0) {
				return "P# SVET 03 VWKL ";

			} else if (command.compareTo("Off04") == 0) {
				return "P# SVET 04 VWKL ";

			} else if (command.compareTo("Off05") == 0) {
				return "P# SVET 05 VWKL ";

			} else if (command.compareTo("Off06") == 0) {
				return "P# SVET 06 VWKL ";

			} else if (command.compareTo("Off07") == 0) {
				return "P# SVET 07 VWKL ";

			} else if (command.compareTo("Off08") == 0) {
				return "P# SVET 08 VWKL ";

			} else if (command.compareTo("Off09") == 0) {
				return "P# SVET 09 VWKL ";

			} else if (command.compareTo("Off10") == 0) {
				return "P# SVET 10 VWKL ";

			} else if (command.compareTo("Off11") == 0) {
				return "P# SVET 11 VWKL ";

			} else if (command.compareTo("Off12") == 0) {
				return "P# SVET 12 VWKL ";

			} else if (command.compareTo("Off13") == 0) {
				return "P# SVET 13 VWKL ";

			} else if (command.compareTo("Off14") == 0) {
				return "P# SVET 14 VWKL ";

			} else if (command.compareTo("Off15") == 0) {
				// This is the last Russian test. An unmatched command name leaves this block and,
				// after the two remaining language tests fail, reaches null.
				return "P# SVET 15 VWKL ";

			}
		}
		// Spanish language
		if (PrefLanguage.compareTo("Spanish") == 0) {
			// Spanish block. Its defaults are Arm "AR", Disarm "DES" and Status "EST". ArmIns
			// "ARI" and HomeIns "APRO" each add one letter to Arm "AR" and Home "APR".
			if (command.compareTo("Arm") == 0){
				String Arm = preferences.getString("Arm", "AR");
				return Arm + " ";
			} else if (command.compareTo("Disarm") == 0){
				String Disarm = preferences.getString("Disarm", "DES");
				return Disarm + " ";

			} else if (command.compareTo("Status") == 0) {
				String Status = preferences.getString("Status", "EST");
				return Status + " ";
			} else if (command.compareTo("Home") == 0) {
					String Home = preferences.getString("Home", "APR");
					return Home + " ";
			} else if (command.compareTo("ArmIns") == 0) {
					String ArmIns = preferences.getString("ArmIns", "ARI");
					return ArmIns + " ";
			} else if (command.compareTo("HomeIns") == 0) {
					String HomeIns = preferences.getString("HomeIns", "APRO");
					return HomeIns + " ";
			} else if (command.compareTo("House") == 0) {
					// The House default is "NMC", returned as "NMC " while the key is unset.
					String House = preferences.getString("House", "NMC");
					return House + " ";
			} else if (command.compareTo("PGMON") == 0) {
						String PGMON = preferences.getString("PGMON", "PGM ON");
						return PGMON + " ";
			} else if (command.compareTo("PGMOFF") == 0) {
						String PGMOFF = preferences.getString("PGMOFF", "PGM OFF");
						return PGMOFF + " ";
			} else if (command.compareTo("On01") == 0) {
					// The Spanish numbered prefix is "LUZ" with "ON" or "OFF". For example, "On11"
					// gives "LUZ 11 ON ". The blank lines between some branches here do not affect
					// the chain.
					return "LUZ 01 ON ";
			} else if (command.compareTo("On02") == 0) {
				return "LUZ 02 ON ";
			} else if (command.compareTo("On03") == 0) {
				return "LUZ 03 ON ";
			} else if (command.compareTo("On04") == 0) {
				return "LUZ 04 ON ";
			} else if (command.compareTo("On05") == 0) {
				return "LUZ 05 ON ";
			} else if (command.compareTo("On06") == 0) {
				return "LUZ 06 ON ";
			} else if (command.compareTo("On07") == 0) {
				return "LUZ 07 ON ";
			} else if (command.compareTo("On08") == 0) {
				return "LUZ 08 ON ";
			} else if (command.compareTo("On09") == 0) {
				return "LUZ 09 ON ";
			} else if (command.compareTo("On10") == 0) {
				return "LUZ 10 ON ";

			} else if (command.compareTo("On11") == 0) {
				return "LUZ 11 ON ";
			} else if (command.compareTo("On12") == 0) {
				return "LUZ 12 ON ";
			} else if (command.compareTo("On13") == 0) {
				return "LUZ 13 ON ";
			} else if (command.compareTo("On14") == 0) {
				return "LUZ 14 ON ";
			} else if (command.compareTo("On15") == 0) {
				return "LUZ 15 ON ";

			} else if (command.compareTo("Off01") == 0) {
				return "LUZ 01 OFF ";

			} else if (command.compareTo("Off02") == 0) {
				return "LUZ 02 OFF ";
			} else if (command.compareTo("Off03") == 0) {
				return "LUZ 03 OFF ";
			} else if (command.compareTo("Off04") == 0) {
				return "LUZ 04 OFF ";

			} else if (command.compareTo("Off05") == 0) {
				return "LUZ 05 OFF ";
			} else if (command.compareTo("Off06") == 0) {
				return "LUZ 06 OFF ";

			} else if (command.compareTo("Off07") == 0) {
				return "LUZ 07 OFF ";

			} else if (command.compareTo("Off08") == 0) {
				return "LUZ 08 OFF ";

			} else if (command.compareTo("Off09") == 0) {
				return "LUZ 09 OFF ";

			} else if (command.compareTo("Off10") == 0) {
				return "LUZ 10 OFF ";
			} else if (command.compareTo("Off11") == 0) {
				return "LUZ 11 OFF ";
			} else if (command.compareTo("Off12") == 0) {
				return "LUZ 12 OFF ";

			} else if (command.compareTo("Off13") == 0) {
				return "LUZ 13 OFF ";

			} else if (command.compareTo("Off14") == 0) {
				return "LUZ 14 OFF ";
			} else if (command.compareTo("Off15") == 0) {
				// This is the last Spanish test. "Off15" gives "LUZ 15 OFF ", and anything else
				// unmatched ends at null.
				return "LUZ 15 OFF ";
			}
		}
		// Swedish language
		if (PrefLanguage.compareTo("Swedish") == 0) {
			// Swedish block, the last language tested. Arm "TKB" and ArmIns "TKBD" share a stem.
			// Home "HM" matches the English default, but HomeIns "HD" differs from the English
			// "HMI".
			if (command.compareTo("Arm") == 0){
				String Arm = preferences.getString("Arm", "TKB");
				return Arm + " ";
			} else if (command.compareTo("Disarm") == 0){
					String Disarm = preferences.getString("Disarm", "FK");
					return Disarm + " ";
			} else if (command.compareTo("Status") == 0) {
					String Status = preferences.getString("Status", "ST");
					return Status + " ";
			} else if (command.compareTo("Home") == 0) {
				String Home = preferences.getString("Home", "HM");
				return Home + " ";

			} else if (command.compareTo("ArmIns") == 0) {
				String ArmIns = preferences.getString("ArmIns", "TKBD");
				return ArmIns + " ";

			} else if (command.compareTo("HomeIns") == 0) {
				String HomeIns = preferences.getString("HomeIns", "HD");
				return HomeIns + " ";

			} else if (command.compareTo("House") == 0) {
				String House = preferences.getString("House", "HN");
				return House + " ";

			} else if (command.compareTo("PGMON") == 0) {
				// The PGM defaults "PGM PA" and "PGM AV" use the same final words as the Swedish
				// numbered results below.
				String PGMON = preferences.getString("PGMON", "PGM PA");
				return PGMON + " ";

			} else if (command.compareTo("PGMOFF") == 0) {
				String PGMOFF = preferences.getString("PGMOFF", "PGM AV");
				return PGMOFF + " ";

			} else if (command.compareTo("On01") == 0) {
				// The Swedish numbered prefix is "LJUS". "On04" gives "LJUS 04 PA " and "Off04"
				// gives "LJUS 04 AV ".
				return "LJUS 01 PA ";

			} else if (command.compareTo("On02") == 0) {
				return "LJUS 02 PA ";

			} else if (command.compareTo("On03") == 0) {
				return "LJUS 03 PA ";

			} else if (command.compareTo("On04") == 0) {
				return "LJUS 04 PA ";

			} else if (command.compareTo("On05") == 0) {
				return "LJUS 05 PA ";

			} else if (command.compareTo("On06") == 0) {
				return "LJUS 06 PA ";

			} else if (command.compareTo("On07") == 0) {
				return "LJUS 07 PA ";

			} else if (command.compareTo("On08") == 0) {
				return "LJUS 08 PA ";

			} else if (command.compareTo("On09") == 0) {
				return "LJUS 09 PA ";

			} else if (command.compareTo("On10") == 0) {
				return "LJUS 10 PA ";

			} else if (command.compareTo("On11") == 0) {
				return "LJUS 11 PA ";

			} else if (command.compareTo("On12") == 0) {
				return "LJUS 12 PA ";

			} else if (command.compareTo("On13") == 0) {
				return "LJUS 13 PA ";

			} else if (command.compareTo("On14") == 0) {
				return "LJUS 14 PA ";

			} else if (command.compareTo("On15") == 0) {
				return "LJUS 15 PA ";

			} else if (command.compareTo("Off01") == 0) {
				return "LJUS 01 AV ";

			} else if (command.compareTo("Off02") == 0) {
				return "LJUS 02 AV ";

			} else if (command.compareTo("Off03") == 0) {
				return "LJUS 03 AV ";

			} else if (command.compareTo("Off04") == 0) {
				return "LJUS 04 AV ";

			} else if (command.compareTo("Off05") == 0) {
				return "LJUS 05 AV ";

			} else if (command.compareTo("Off06") == 0) {
				return "LJUS 06 AV ";

			} else if (command.compareTo("Off07") == 0) {
				return "LJUS 07 AV ";

			} else if (command.compareTo("Off08") == 0) {
				return "LJUS 08 AV ";

			} else if (command.compareTo("Off09") == 0) {
				return "LJUS 09 AV ";

			} else if (command.compareTo("Off10") == 0) {
				return "LJUS 10 AV ";

			} else if (command.compareTo("Off11") == 0) {
				return "LJUS 11 AV ";

			} else if (command.compareTo("Off12") == 0) {
				return "LJUS 12 AV ";

			} else if (command.compareTo("Off13") == 0) {
				return "LJUS 13 AV ";

			} else if (command.compareTo("Off14") == 0) {
				return "LJUS 14 AV ";

			} else if (command.compareTo("Off15") == 0) {
				// This is the last test of the last block. A name that fails all 39 tests, such as
				// "Off16", leaves the chain and falls through to the return below.
				return "LJUS 15 AV ";

			}
		}
		// This line is reached only when nothing above returned. That happens when the "Language"
		// entry is absent or is not one of the exact names tested, or when the command is not a
		// name the matched language knows, so callers get null in all these cases.
		return null;
		}
	}
