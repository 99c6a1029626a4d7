package vcam.dk.PowermaxSMS;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

/** Test helpers: the app's preferences, its dialogs and the SMS the phone network was handed. */
final class Panel {

	private Panel() {
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** A language, a number and a password, as the settings screen leaves them. */
	static void configure(String language, String number, String password) {
		prefs().edit().putString("Language", language).putString("telefonnummer", number)
				.putString("password", password).commit();
	}

	static main startMain() {
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		return Robolectric.buildActivity(main.class).setup().get();
	}

	/** Opens the screen that the activity started last, as the system would. */
	static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void click(int button) {
		dialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void yes() {
		click(DialogInterface.BUTTON_POSITIVE);
	}

	static ShadowSmsManager.TextSmsParams lastSms() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	/** The number and text of the last SMS sent, as "number: text". */
	static String sent() {
		ShadowSmsManager.TextSmsParams sms = lastSms();
		return sms == null ? null : sms.getDestinationAddress() + ": " + sms.getText();
	}
}
