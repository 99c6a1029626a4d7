/*
 * Handles incoming SMS broadcasts. It rebuilds the message from its PDUs and checks whether the
 * sender matches one or two phone numbers saved in the default preferences. When alerts are on, it
 * stores the text under SMSBody and opens NotifySMSReceived.
 */
package vcam.dk.PowermaxSMS;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsMessage;

/**
 * Fields hold per-broadcast values and are refilled in onReceive. If the bundle is null, number
 * and body are not refilled and keep their earlier values.
 */
public class SmsReceiver extends BroadcastReceiver 
{

    String number="";
    String body="";
    String PhoneNumber;
    String PhoneNumber2;
    Boolean AlertDialog;
    Boolean EnableAc;
    String phonenumberCheck;

	@Override
	public void onReceive(Context context, Intent intent) 
	{
    	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
       	PhoneNumber=preferences.getString("telefonnummer", "");
       	PhoneNumber2=preferences.getString("telefonnummer2", "");
       	AlertDialog=preferences.getBoolean("AlertDialog", false);
       	EnableAc=preferences.getBoolean("EnableAc", false);
       	// A stored number of seven or more characters is cut to its last seven, so +4512345678
       	// becomes 2345678 and contains() matches the sender with or without a country prefix.
       	// Shorter numbers are kept whole.
       	if (PhoneNumber.length()>6) {
       		PhoneNumber=PhoneNumber.substring(PhoneNumber.length()-7, PhoneNumber.length());
       	}
       	if (PhoneNumber2.length()>6) {
       		PhoneNumber2=PhoneNumber2.substring(PhoneNumber2.length()-7, PhoneNumber2.length());
       	}
       	
       	// Retrieves a map of extended data from the intent.
       	final Bundle bundle = intent.getExtras();

		try 
       	{
            if (bundle != null)
            {
                // A missing pdus extra or an unreadable PDU throws inside the try. The empty catch
                // ignores it, and the checks below run on whatever number and body hold.
                final Object[] pdusObj=(Object[]) bundle.get("pdus");

                final SmsMessage[] smsMessage = new SmsMessage[pdusObj.length];
                // Each pass overwrites number, so the last PDU's sender is kept. A long SMS arrives
                // in several PDUs, so their texts are joined into body.
                body = "";
                for (int i = 0; i < smsMessage.length; i++)
                { 
                	smsMessage[i] = SmsMessage.createFromPdu((byte[])pdusObj[i]);
                	number = smsMessage[i].getOriginatingAddress();
                	body += smsMessage[i].getMessageBody();
                }             
            }
		}  catch (Exception e)  {}

		

		// With the second number enabled, a message from either saved number triggers the alert,
		// but only when both are set; otherwise only the first number is checked.
		if (EnableAc==true) {
			if (!PhoneNumber.equals("") && !PhoneNumber2.equals("") && (number.contains(PhoneNumber) || number.contains(PhoneNumber2)) && (AlertDialog==true)) 
			{
			    SharedPreferences.Editor editor = preferences.edit();
			    editor.putString("SMSBody", body);
			    // commit writes synchronously, so the body is stored before the activity is
			    // started.
			    editor.commit();
			    Intent newintent = new Intent(context, NotifySMSReceived.class);
			    // Needed when starting an activity from a receiver's context, which has no task of
			    // its own.
			    newintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    context.startActivity(newintent);
			} else if (!PhoneNumber.equals("") && number.contains(PhoneNumber) && (AlertDialog==true)) 
			{
			    SharedPreferences.Editor editor = preferences.edit();
			    editor.putString("SMSBody", body);
			    editor.commit();
			    Intent newintent = new Intent(context, NotifySMSReceived.class);
			    newintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    context.startActivity(newintent);
			}
		
		} else {
			if (!PhoneNumber.equals("") && number.contains(PhoneNumber) && (AlertDialog==true)) 
			{
			    SharedPreferences.Editor editor = preferences.edit();
			    editor.putString("SMSBody", body);
			    editor.commit();
			    Intent newintent = new Intent(context, NotifySMSReceived.class);
			    newintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    context.startActivity(newintent);
			}
			
		}

	}
}
