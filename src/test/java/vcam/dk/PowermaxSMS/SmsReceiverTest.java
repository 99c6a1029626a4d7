/*
 * Robolectric tests of SmsReceiver. receive encodes each message part as a raw GSM PDU, broadcasts
 * the parts as the system delivers them, runs the main looper and returns the single activity the
 * receiver started. The tests check which senders and settings open NotifySMSReceived, that the
 * joined text lands under "SMSBody", and what that alert then shows.
 */
package vcam.dk.PowermaxSMS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vcam.dk.PowermaxSMS.Panel.*;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {

	/** A GSM SMS-DELIVER PDU in the 7-bit alphabet, as the network hands it to the phone. */
	private static byte[] pdu(String from, String text) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The '+' is not a digit; it only selects the address type byte below.
		String digits = from.replace("+", "");
		out.write(0x00); // no service centre address
		out.write(0x04); // SMS-DELIVER
		// The address length counts digits, not bytes.
		out.write(digits.length());
		out.write(from.startsWith("+") ? 0x91 : 0x81);
		// Digits go in pairs, with the second digit in the high nibble. An odd count pads the last
		// byte with 0xF, so "12345" gives 0x21, 0x43, 0xF5.
		for (int i = 0; i < digits.length(); i += 2) {
			int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
			out.write(high << 4 | (digits.charAt(i) - '0'));
		}
		out.write(0x00); // protocol
		out.write(0x00); // 7-bit alphabet
		out.write(new byte[] { 0x62, 0x21, 0x61, 0x21, 0x43, 0x05, 0x00 }, 0, 7);
		// The length field counts characters (septets), not packed bytes.
		out.write(text.length());
		int bits = 0;
		int septets = 0;
		// Each character's low seven bits are appended least significant first, and whole bytes
		// are written as they fill. "Hi" (0x48, 0x69) packs to 0xC8, then leaves 0x34. Using the
		// character code as the septet fits the plain letters, digits, spaces and commas sent
		// here.
		for (char c : text.toCharArray()) {
			septets |= (c & 0x7F) << bits;
			bits += 7;
			while (bits >= 8) {
				out.write(septets & 0xFF);
				septets >>= 8;
				bits -= 8;
			}
		}
		// Writes out the last partial byte.
		if (bits > 0) {
			out.write(septets);
		}
		return out.toByteArray();
	}

	/** Delivers an SMS, in one PDU per part, as the system does; returns the activity that it started, if any. */
	private static Intent receive(String from, String... parts) {
		Application app = RuntimeEnvironment.getApplication();
		Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
		Object[] pdus = new Object[parts.length];
		for (int i = 0; i < parts.length; i++) {
			pdus[i] = pdu(from, parts[i]);
		}
		sms.putExtra("pdus", pdus);
		// Names the PDU format so the platform can parse the bytes.
		sms.putExtra("format", "3gpp");
		app.sendBroadcast(sms);
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		// A second started activity would mean one alert per part or per matching number, which
		// these tests rule out.
		assertNull(shadowOf(app).getNextStartedActivity());
		return started;
	}

	@Test
	public void panelSmsIsStoredAndShownWithVibration() {
		prefs().edit().putString("telefonnummer", "12345678").putBoolean("AlertDialog", true)
				.putBoolean("Sound", true).putBoolean("Vibrate", true).commit();

		Intent started = receive("+4512345678", "Alarm ARMED by user 1");
		// The stored number has no country prefix while the sender has "+45", and the alert still
		// opens.
		assertEquals(NotifySMSReceived.class.getName(), started.getComponent().getClassName());
		assertEquals("Alarm ARMED by user 1", prefs().getString("SMSBody", null));

		NotifySMSReceived alert = Robolectric.buildActivity(NotifySMSReceived.class, started).setup().get();
		assertEquals("Alarm ARMED by user 1", shadowOf(dialog()).getMessage());
		assertEquals(500, shadowOf((Vibrator) alert.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		yes();
		assertTrue(alert.isFinishing());
	}

	@Test
	public void longSmsInPartsIsStoredWhole() {
		prefs().edit().putString("telefonnummer", "12345678").putBoolean("AlertDialog", true).commit();

		assertEquals(NotifySMSReceived.class.getName(),
				receive("12345678", "Zone 3 open, ", "Zone 5 open").getComponent().getClassName());
		// Parts are joined in order with nothing added between them.
		assertEquals("Zone 3 open, Zone 5 open", prefs().getString("SMSBody", null));
	}

	@Test
	public void eitherNumberOpensOneAlertWithTwoAccounts() {
		prefs().edit().putString("telefonnummer", "11111111").putString("telefonnummer2", "22222222")
				.putBoolean("EnableAc", true).putBoolean("AlertDialog", true).commit();

		// With EnableAc on, the second number matches as well as the first.
		assertEquals(NotifySMSReceived.class.getName(), receive("22222222", "Disarmed").getComponent().getClassName());
		assertEquals("Disarmed", prefs().getString("SMSBody", null));
		assertEquals(NotifySMSReceived.class.getName(), receive("11111111", "Armed").getComponent().getClassName());
	}

	@Test
	public void otherSenderOrAlertOffOpensNothing() {
		prefs().edit().putString("telefonnummer", "11111111").putString("telefonnummer2", "22222222").commit();
		// With AlertDialog off, nothing opens even for the first number.
		assertNull(receive("11111111", "Armed"));

		prefs().edit().putBoolean("AlertDialog", true).commit();
		// The second number only counts when EnableAc is on.
		assertNull(receive("22222222", "Armed"));
		assertNull(receive("33333333", "Armed"));
		// No message from these sends was stored.
		assertNull(prefs().getString("SMSBody", null));
	}
}
