/*
 * Robolectric tests of the main screen, driven through its buttons and options menu. Panel writes
 * the preferences the screen reads and startMain builds the activity; each check then reads the
 * SMS the shadowed SmsManager last received and the latest dialog. Every sent text expected here
 * is the language's command word, a space and the password, addressed to the stored number. When
 * the language, number or password is missing, the screen asks for it instead of sending.
 */
package vcam.dk.PowermaxSMS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vcam.dk.PowermaxSMS.Panel.*;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void armSendsWordAndPasswordAfterConfirmation() {
		configure("English", "+4512345678", "1234");
		// startMain clears the last SMS record, so lastSms stays null until the screen itself
		// sends.
		main screen = startMain();

		screen.findViewById(R.id.imageButton1).performClick();
		assertEquals("Send Arm Message?", shadowOf(dialog()).getMessage());
		assertNull(lastSms());
		yes();

		// "AW " is the English Arm word from SMSCommand, and the password follows it directly,
		// giving "AW 1234".
		assertEquals("+4512345678: AW 1234", sent());
		assertEquals("SMS sent to Powermax alarm", ShadowToast.getTextOfLatestToast());
		// A 50 ms buzz marks the send, shorter than the 500 ms of the incoming-SMS alert.
		assertEquals(50, shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void eachButtonSendsItsCommandAndNoCancelsIt() {
		configure("German", "555", "9");
		main screen = startMain();

		screen.findViewById(R.id.imageButton2).performClick();
		// No closes the confirmation without sending, so the record is still empty.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertNull(lastSms());

		screen.findViewById(R.id.imageButton2).performClick();
		yes();
		assertEquals("555: D 9", sent());
		screen.findViewById(R.id.imageButton3).performClick();
		yes();
		assertEquals("555: S 9", sent());
		screen.findViewById(R.id.imageButton4).performClick();
		yes();
		assertEquals("555: AA 9", sent());
	}

	@Test
	public void instantBoxesAndConfirmOffSendDirectly() {
		configure("English", "555", "1234");
		// The two boxes swap Arm and Home (buttons 1 and 4) for their instant words. With
		// ConfirmMessage off, a click sends at once and no dialog is ever shown.
		prefs().edit().putBoolean("ButtonArmCB", true).putBoolean("ButtonHomeCB", true)
				.putBoolean("ConfirmMessage", false).commit();
		main screen = startMain();

		screen.findViewById(R.id.imageButton1).performClick();
		assertEquals("555: AWI 1234", sent());
		screen.findViewById(R.id.imageButton4).performClick();
		assertEquals("555: HMI 1234", sent());
		assertNull(dialog());
	}

	@Test
	public void missingSettingsAreAskedForInOrderAndSendNothing() {
		main screen = startMain();
		String[] titles = { "Choose Language", "Phone number", "Password" };
		String[] keys = { "Language", "telefonnummer", "password" };
		String[] values = { "English", "555", "1234" };
		// Each pass leaves exactly one setting missing: the click asks for it and Yes opens
		// Settings. The value is then stored, so the next pass meets the next prompt.
		for (int i = 0; i < titles.length; i++) {
			screen.findViewById(R.id.imageButton1).performClick();
			assertEquals(titles[i], shadowOf(dialog()).getTitle());
			yes();
			assertEquals(Settings.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			prefs().edit().putString(keys[i], values[i]).commit();
		}
		// The password is stored only after the last click, so no send was attempted.
		assertNull(lastSms());
	}

	@Test
	public void bootPasswordKeepsTheScreenOnlyWhenRight() {
		configure("English", "555", "1234");
		prefs().edit().putBoolean("BootPass", true).commit();
		// null stands for pressing cancel instead of typing; only the right password keeps the
		// screen open.
		String[] typed = { "1234", "4321", null };
		boolean[] finished = { false, true, true };
		for (int i = 0; i < typed.length; i++) {
			main screen = startMain();
			assertEquals("Password Required!", shadowOf(dialog()).getTitle());
			if (typed[i] == null) {
				click(DialogInterface.BUTTON_NEGATIVE);
			} else {
				// The password field is found by position, as the second child of the first child
				// of the dialog's view, so a change to that layout breaks this lookup.
				ViewGroup form = (ViewGroup) ((ViewGroup) shadowOf(dialog()).getView()).getChildAt(0);
				((EditText) form.getChildAt(1)).setText(typed[i]);
				yes();
			}
			assertEquals(finished[i], screen.isFinishing());
			// Clears the recorded dialogs so the next round's check can only see the dialog its
			// own activity opened.
			ShadowAlertDialog.reset();
		}
	}

	@Test
	public void accountItemSwitchesTheNumberShownAndUsed() {
		configure("English", "111", "1");
		prefs().edit().putBoolean("EnableAc", true).putString("telefonnummer2", "222").putString("password2", "2")
				.putBoolean("ConfirmMessage", false).commit();
		main screen = startMain();
		TextView shown = screen.findViewById(R.id.textViewAccNew);
		assertEquals("111", shown.getText().toString());

		shadowOf(screen).clickMenuItem(R.id.Account);
		assertEquals("222", shown.getText().toString());
		screen.findViewById(R.id.imageButton1).performClick();
		assertEquals("222: AW 2", sent());

		// A second use of Account toggles back, and the first account's number and password are
		// used again.
		shadowOf(screen).clickMenuItem(R.id.Account);
		screen.findViewById(R.id.imageButton1).performClick();
		assertEquals("111: AW 1", sent());
	}

	@Test
	public void menuShowsRateOnceAndAccountAndX10WhenEnabled() {
		main screen = startMain();
		Menu menu = menu(screen);
		// By default Rate is offered, while Account and X10 are hidden because their switches are
		// off.
		assertTrue(menu.findItem(R.id.Rate).isVisible());
		assertFalse(menu.findItem(R.id.Account).isVisible());
		assertFalse(menu.findItem(R.id.X10).isVisible());

		shadowOf(screen).clickMenuItem(R.id.Rate);
		Intent market = shadowOf(screen).getNextStartedActivity();
		assertEquals("market://details?id=vcam.dk.PowermaxSMS", market.getDataString());
		// The menu is rebuilt so it reflects the new switches; Rate stays hidden once it has been
		// used.
		prefs().edit().putBoolean("EnableAc", true).putBoolean("EnableX10", true).commit();
		menu = menu(screen);
		assertFalse(menu.findItem(R.id.Rate).isVisible());
		assertTrue(menu.findItem(R.id.Account).isVisible());
		assertTrue(menu.findItem(R.id.X10).isVisible());

		shadowOf(screen).clickMenuItem(R.id.Settings);
		assertEquals(Settings.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		shadowOf(screen).clickMenuItem(R.id.X10);
		assertEquals(X10.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	/** The options menu as the window builds and prepares it. */
	private static Menu menu(main screen) {
		RoboMenu menu = new RoboMenu(screen);
		// Both calls run, as the window runs them, so items created in one and shown or hidden in
		// the other are all reflected.
		screen.onCreateOptionsMenu(menu);
		screen.onPrepareOptionsMenu(menu);
		return menu;
	}
}
