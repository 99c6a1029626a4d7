/*
 * Robolectric tests of the Settings screen and the SettingsCMD command screen, each opened from
 * the main screen's menu through Panel.open. Choosing a language writes its command words into the
 * preferences that the main screen sends from. The tests also check that summaries follow the
 * stored values, that checkboxes enable their dependent fields, and that the name and reset
 * actions send or restore words.
 */
package vcam.dk.PowermaxSMS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vcam.dk.PowermaxSMS.Panel.*;

import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Preference keys of the nine command words, in the same order as the expected word arrays
	 * below.
	 */
	private static final String[] KEYS = { "Arm", "Disarm", "Status", "Home", "ArmIns", "HomeIns", "House", "PGMON", "PGMOFF" };

	private static ActivityController<Settings> openSettings(main screen) {
		shadowOf(screen).clickMenuItem(R.id.Settings);
		return open(screen, Settings.class);
	}

	/**
	 * Calls the listener directly, which requires the preference to have one set.
	 */
	private static void click(Preference preference) {
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
	}

	@Test
	public void choosingALanguageStoresItsWordsAndTheMainScreenSendsThem() {
		// No language is stored yet, so the summary still shows its prompt.
		prefs().edit().putString("telefonnummer", "555").putString("password", "1234").commit();
		main screen = startMain();
		ActivityController<Settings> settings = openSettings(screen);
		ListPreference language = (ListPreference) settings.get().findPreference("Language");
		assertEquals("Choose correct SMS language to fit Powermax Alarm", language.getSummary());

		language.performClick(settings.get().getPreferenceScreen());
		// Index 11 is the twelfth entry, which the assertions below expect to be Swedish.
		shadowOf(dialog()).clickOnItem(11);
		// The list preference posts the dialog's dismissal to its window, which Robolectric does not run.
		dialog().dismiss();
		// Runs the queued work so the change is stored and the summary updated.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Swedish", prefs().getString("Language", null));
		assertEquals("SMS-language selected: Swedish", language.getSummary());
		// Stored words lack the trailing space that SMSCommand adds when it builds a message.
		String[] swedish = { "TKB", "FK", "ST", "HM", "TKBD", "HD", "HN", "PGM PA", "PGM AV" };
		for (int i = 0; i < KEYS.length; i++) {
			assertEquals(KEYS[i], swedish[i], prefs().getString(KEYS[i], null));
		}

		// Settings leaves the foreground before the main screen is used again, and that screen
		// then sends the Swedish Arm word.
		settings.pause().stop();
		screen.findViewById(R.id.imageButton1).performClick();
		yes();
		assertEquals("555: TKB 1234", sent());
	}

	@Test
	public void summariesShowNumbersAndMaskPasswords() {
		prefs().edit().putString("telefonnummer", "111").putString("password", "12").putString("password2", "12345").commit();
		Settings settings = openSettings(startMain()).get();
		// A stored number is shown in full and an empty one shows the prompt. A password shows one
		// x per character, so "12" gives "xx".
		assertEquals("Powermax Alarm Tel: 111", settings.findPreference("telefonnummer").getSummary());
		assertEquals("Enter Powermax Alarm Tel.", settings.findPreference("telefonnummer2").getSummary());
		assertEquals("Powermax password: xx", settings.findPreference("password").getSummary());
		assertEquals("Powermax password: xxxxx", settings.findPreference("password2").getSummary());

		((EditTextPreference) settings.findPreference("password")).setText("123");
		((EditTextPreference) settings.findPreference("telefonnummer2")).setText("222");
		assertEquals("Powermax password: xxx", settings.findPreference("password").getSummary());
		// Changing one preference refreshes only its own summary, so password2 keeps its five x's.
		assertEquals("Powermax password: xxxxx", settings.findPreference("password2").getSummary());
		assertEquals("Powermax Alarm Tel: 222", settings.findPreference("telefonnummer2").getSummary());
	}

	@Test
	public void secondAccountAndAlertBoxesEnableTheirFields() {
		Settings settings = openSettings(startMain()).get();
		// Each row names a checkbox and the two fields it enables. The first field starts
		// disabled, and the second is disabled again once the box is cleared.
		String[][] boxes = { { "EnableAc", "telefonnummer2", "password2" }, { "AlertDialog", "Sound", "Vibrate" } };
		for (String[] box : boxes) {
			assertFalse(settings.findPreference(box[1]).isEnabled());
			((CheckBoxPreference) settings.findPreference(box[0])).setChecked(true);
			assertTrue(settings.findPreference(box[1]).isEnabled());
			assertTrue(settings.findPreference(box[2]).isEnabled());
			((CheckBoxPreference) settings.findPreference(box[0])).setChecked(false);
			assertFalse(settings.findPreference(box[2]).isEnabled());
		}
		// The Info preference opens a dialog rather than a screen.
		click(settings.findPreference("Info"));
		assertEquals("Info - Version 1.0", shadowOf(dialog()).getTitle());
	}

	@Test
	public void setNameSendsHouseWordNameAndPassword() {
		prefs().edit().putString("Language", "English").putString("telefonnummer", "555").commit();
		Settings settings = openSettings(startMain()).get();
		Preference name = settings.findPreference("PowermaxName");

		click(name);
		((EditText) shadowOf(dialog()).getView()).setText("Villa");
		// With no password stored the name is not sent, and a Password prompt appears instead.
		yes();
		assertEquals("Password", shadowOf(dialog()).getTitle());
		assertNull(lastSms());

		prefs().edit().putString("password", "1234").commit();
		click(name);
		((EditText) shadowOf(dialog()).getView()).setText("Villa");
		yes();
		// With a password stored, a confirmation comes first; Yes then sends the House word, the
		// name and the password.
		assertEquals("SMS Notifier", shadowOf(dialog()).getTitle());
		yes();
		assertEquals("555: HN Villa 1234", sent());
	}

	@Test
	public void commandScreenShowsEditsAndResetsTheWords() {
		configure("English", "555", "1234");
		// ConfirmMessage off lets the main-screen click below send at once.
		prefs().edit().putString("Arm", "AW").putBoolean("ConfirmMessage", false).commit();
		main screen = startMain();
		Settings settings = openSettings(screen).get();
		click(settings.findPreference("ChangeCMD"));
		ActivityController<SettingsCMD> commands = open(settings, SettingsCMD.class);
		EditTextPreference arm = (EditTextPreference) commands.get().findPreference("Arm");
		// The summary quotes the stored word followed by a code placeholder.
		assertEquals("SMS command: \"AW <code>\"", arm.getSummary());

		arm.setText("ARMX");
		assertEquals("SMS command: \"ARMX <code>\"", arm.getSummary());
		screen.findViewById(R.id.imageButton1).performClick();
		// The main screen uses the edited word straight away, without being reopened.
		assertEquals("555: ARMX 1234", sent());

		prefs().edit().putString("Disarm", "OFF").commit();
		// Reset restores every command word to the language's defaults, including Disarm, which
		// was written straight to the preferences. It also refreshes the shown text and summary.
		shadowOf(commands.get()).clickMenuItem(R.id.Reset);
		assertEquals("SMS commands reset", ShadowToast.getTextOfLatestToast());
		assertEquals("AW", prefs().getString("Arm", null));
		assertEquals("DA", prefs().getString("Disarm", null));
		assertEquals("AW", arm.getText());
		assertEquals("SMS command: \"AW <code>\"", arm.getSummary());
	}
}
