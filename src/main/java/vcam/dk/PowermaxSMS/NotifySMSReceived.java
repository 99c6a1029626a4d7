/*
 * Turns an alarm-panel SMS, already saved in the default shared preferences, into an on-screen
 * alert. onCreate plays the optional sound and vibration straight away, then shows a one-button
 * dialog whose dismissal ends the activity.
 */
package vcam.dk.PowermaxSMS;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;

/**
 * Shows the SMS that SmsReceiver stored under "SMSBody" in a dialog, with the notification sound
 * and a vibration when "Sound" and "Vibrate" are on. Closing the dialog finishes the activity.
 */
public class NotifySMSReceived extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alert);

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

		if (preferences.getBoolean("Sound", false)) {
			// getRingtone can return null when no notification sound can be loaded, hence the
			// check before playing.
			Ringtone ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			if (ringtone != null) {
				ringtone.play();
			}
		}
		if (preferences.getBoolean("Vibrate", false)) {
			Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			// A fixed 500 ms buzz, the length SmsReceiverTest expects.
			vib.vibrate(500);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Powermax SMS");
		// Shows an empty message if nothing was stored under "SMSBody".
		builder.setMessage(preferences.getString("SMSBody", ""))
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		// Listening for dismissal rather than only the OK click means Back or a touch outside the
		// dialog also ends the activity.
		alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				finish();
			}
		});
		alert.show();
	}
}
