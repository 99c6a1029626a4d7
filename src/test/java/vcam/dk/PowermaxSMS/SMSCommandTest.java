/*
 * Checks SMSCommand.getcommand. It reads "Language" and any saved word from the default
 * preferences, then returns the SMS word with a trailing space, or null.
 */
package vcam.dk.PowermaxSMS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static vcam.dk.PowermaxSMS.Panel.prefs;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SMSCommandTest {

	/**
	 * Stores the language first, because getcommand reads it from the preferences rather than
	 * taking it as an argument.
	 */
	private static String command(String language, String command) {
		prefs().edit().putString("Language", language).commit();
		Context context = RuntimeEnvironment.getApplication();
		return SMSCommand.getcommand(command, context);
	}

	@Test
	public void eachLanguageHasItsOwnWordsAndOutletTexts() {
		// Each row holds a language name, then the expected Arm, PGMON, On07 and Off12 words;
		// outlet numbers keep two digits.
		String[][] table = {
				{ "Danish", "TILK ", "PGM TIL ", "LS 07 TIL ", "LS 12 FRA " },
				{ "Dutch", "TOTAAL ", "PGM AAN ", "LT 07 AAN ", "LT 12 UIT " },
				{ "Dutch 2011+", "AAN ", "PGM AAN ", "X-10 07 AAN ", "X-10 12 UIT " },
				{ "English", "AW ", "PGM ON ", "LT 07 ON ", "LT 12 OFF " },
				{ "French", "TOT ", "PGM ON ", "LU 07 ON ", "LU 12 OFF " },
				{ "German", "A ", "PGM AN ", "L 07 AN ", "L 12 AUS " },
				{ "Italian", "TOT ", "PGM ON ", "LC 07 ON ", "LC 12 OFF " },
				{ "Norwegian", "BT ", "PGM PAA ", "LYS 07 PA ", "LYS 12 AV " },
				{ "Portuguese", "T ", "PGM ON ", "LT 07 ON ", "LT 12 OFF " },
				{ "Russian", "P# PO ", "P# PGM VKL ", "P# SVET 07 VKL ", "P# SVET 12 VWKL " },
				{ "Spanish", "AR ", "PGM ON ", "LUZ 07 ON ", "LUZ 12 OFF " },
				{ "Swedish", "TKB ", "PGM PA ", "LJUS 07 PA ", "LJUS 12 AV " } };
		for (String[] row : table) {
			assertEquals(row[0], row[1], command(row[0], "Arm"));
			assertEquals(row[0], row[2], command(row[0], "PGMON"));
			assertEquals(row[0], row[3], command(row[0], "On07"));
			assertEquals(row[0], row[4], command(row[0], "Off12"));
		}
	}

	@Test
	public void savedWordsWinOverEveryLanguageButNotOverOutletTexts() {
		// A saved word replaces the language's own word. An empty saved word still counts and
		// yields just the space.
		prefs().edit().putString("Arm", "XYZ").putString("House", "").commit();
		assertEquals("XYZ ", command("Danish", "Arm"));
		assertEquals("XYZ ", command("English", "Arm"));
		assertEquals(" ", command("English", "House"));
		// Disarm is not saved, so the English word applies.
		assertEquals("DA ", command("English", "Disarm"));
		// Outlet texts ignore saved words.
		assertEquals("LT 01 ON ", command("English", "On01"));
	}

	@Test
	public void unknownLanguageOrCommandGivesNull() {
		// Language names must match exactly, including case. Outlets stop before 16, and the
		// number needs two digits.
		assertNull(command("", "Arm"));
		assertNull(command("english", "Arm"));
		assertNull(command("English", "On16"));
		assertNull(command("English", "On1"));
	}
}
