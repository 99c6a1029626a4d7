/*
 * Shows the preference screen for the alarm's phone numbers, passwords, SMS language and alert
 * options, and keeps each entry's summary and enabled state in step with the stored values.
 * onCreate loads the XML screen, sets the summaries, enables the dependent entries and wires the
 * click handlers. The change listener is registered in onResume and removed in onPause, so
 * summaries refresh only while the screen is in front. When the Language key changes, the listener
 * writes that language's command words into the same default preferences. The name entry opens an
 * input dialog and, once language, number and password are all set, sends the new name to the
 * alarm by SMS.
 */
package vcam.dk.PowermaxSMS;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The activity is itself the change listener, so the same reference can be registered in onResume
 * and unregistered in onPause.
 */
public class Settings extends PreferenceActivity
implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Scratch reference reused for whichever text entry's summary is being set; it carries no
	 * state from one block to the next.
	 */
	private EditTextPreference mSEditTextPreference;
	private ListPreference mSListPreference;
	/**
	 * Default shared preferences, fetched in onCreate; onResume and onPause use it, and the
	 * lifecycle runs onCreate before both.
	 */
	SharedPreferences preferences;
	String app_version = "";
	/**
	 * Mask buffer that gains one "x" per password character. It must be reset to empty after each
	 * use, or the next mask appends to the old one: a 4-character password followed by a
	 * 3-character one would show 7 x's.
	 */
	String XCount = "";

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is chosen before super.onCreate so it is in place before any preference views
		// are built; Holo needs API 14 or higher.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			setTheme(android.R.style.Theme_Holo);
		} else {
			setTheme(android.R.style.Theme);
		}	
		app_version = getString(R.string.Version);	
		super.onCreate(savedInstanceState);
		// Every key looked up below must exist in this resource, since findPreference returns null
		// for an unknown key and the following setEnabled or setSummary call would then throw.
		addPreferencesFromResource(R.xml.settings);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// The second number and password are editable only while EnableAc is true; the false
		// default leaves them disabled on a fresh install.
		Boolean EnableAc = preferences.getBoolean("EnableAc", false);
		if (EnableAc){
			findPreference("telefonnummer2").setEnabled(true);
			findPreference("password2").setEnabled(true);
		} else {
			findPreference("telefonnummer2").setEnabled(false);
			findPreference("password2").setEnabled(false);
		} 

		// Sound and Vibrate are only meaningful with the AlertDialog option on, so they follow its
		// stored value, which defaults to false.
		Boolean AlertDialog = preferences.getBoolean("AlertDialog", false);
		if (AlertDialog){
			findPreference("Sound").setEnabled(true);
			findPreference("Vibrate").setEnabled(true);
		} else {
			findPreference("Sound").setEnabled(false);
			findPreference("Vibrate").setEnabled(false);
		} 

		// An empty number gets a prompt, otherwise the number itself is shown; a stored "12345"
		// gives "Powermax Alarm Tel: 12345".
		if (preferences.getString("telefonnummer", "").length() == 0){
			mSEditTextPreference = (EditTextPreference)findPreference("telefonnummer");
			mSEditTextPreference.setSummary("Enter Powermax Alarm Tel.");
		} else {
			mSEditTextPreference = (EditTextPreference)findPreference("telefonnummer");
			mSEditTextPreference.setSummary("Powermax Alarm Tel: " + preferences.getString("telefonnummer", ""));
		} 

		if (preferences.getString("telefonnummer2", "").length() == 0){
			mSEditTextPreference = (EditTextPreference)findPreference("telefonnummer2");
			mSEditTextPreference.setSummary("Enter Powermax Alarm Tel.");
		} else {
			mSEditTextPreference = (EditTextPreference)findPreference("telefonnummer2");
			mSEditTextPreference.setSummary("Powermax Alarm Tel: " + preferences.getString("telefonnummer2", ""));
		}		

		if (preferences.getString("Language", "").length() == 0){
			mSListPreference = (ListPreference)findPreference("Language");
			mSListPreference.setSummary("Choose correct SMS language to fit Powermax Alarm");
		} else {
			mSListPreference = (ListPreference)findPreference("Language");
			mSListPreference.setSummary("SMS-language selected: " + preferences.getString("Language", ""));
		} 

		// The summary never shows the password, only one x per character: the loop runs from 1 to
		// length inclusive, so "abcd" yields "xxxx".
		if (preferences.getString("password", "").length() == 0){
			mSEditTextPreference = (EditTextPreference)findPreference("password");
			mSEditTextPreference.setSummary("Password for Powermax Alarm");
		} else {
			for (int i=1; i<=preferences.getString("password", "").length(); i++){
				XCount = XCount + "x";
			} 
			mSEditTextPreference = (EditTextPreference)findPreference("password");
			mSEditTextPreference.setSummary("Powermax password: " + XCount);
			// Clears the shared buffer so the password2 block below starts from empty.
			XCount="";
		} 

		if (preferences.getString("password2", "").length() == 0){
			mSEditTextPreference = (EditTextPreference)findPreference("password2");
			mSEditTextPreference.setSummary("Password for Powermax Alarm");
		} else {
			for (int i=1; i<=preferences.getString("password2", "").length(); i++){
				XCount = XCount + "x";
			} 
			mSEditTextPreference = (EditTextPreference)findPreference("password2");
			mSEditTextPreference.setSummary("Powermax password: " + XCount);
			XCount="";
		} 

		// Clicking this entry stores nothing itself; it opens a text dialog and hands the typed
		// name to HouseName, which does the checks and the sending. Cancel only closes the dialog.
		Preference SMSName = findPreference("PowermaxName");
		SMSName
		.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				AlertDialog.Builder alert = new AlertDialog.Builder(Settings.this);
				alert.setTitle("Set Powermax name"); 
				alert.setMessage("Enter new Powermax SMS name."); 
				final EditText input = new EditText(Settings.this); 
				input.setInputType(android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
				alert.setView(input); 
				alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int whichButton) { 
						String name = input.getText().toString(); 
						HouseName(name);
					} }); 
				alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int whichButton) { 
						
					} }); 
				AlertDialog dialog = alert.create();
				// The keyboard is requested before show so it opens with the dialog; the window
				// exists only once create has run.
				dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
				dialog.show();
				return true;
			}
		});

		Preference myPref = findPreference("Info");
		myPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				DialogInfo();
				return true;
			}
		});   

		// Opens a separate SettingsCMD screen.
		myPref = findPreference("ChangeCMD");
		myPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				startActivity(new Intent(Settings.this, SettingsCMD.class));
				return true;
			}
		});   

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Listens only while the screen is visible; it is paired with the unregister in onPause so
		// no callbacks reach a paused activity.
		preferences.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		preferences.unregisterOnSharedPreferenceChangeListener(this);
		// Update menu visibility.
		main.UpdateMenuVisibility();
	}


	/**
	 * Every summary is recomputed on any key change, not just the one for key. The enable toggles
	 * and the language table run only when key matches, and the match ignores case.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences,
			String key) {
		if (preferences.getString("telefonnummer", "").length() == 0){
			mSEditTextPreference = (EditTextPreference)findPreference("telefonnummer");
			mSEditTextPreference.setSummary("Enter Powermax Alarm Tel.");
		} else {
			mSEditTextPreference = (EditTextPreference)findPreference("telefonnummer");
			mSEditTextPreference.setSummary("Powermax Alarm Tel: " + preferences.getString("telefonnummer", ""));
		} 

		if (preferences.getString("telefonnummer2", "").length() == 0){
			mSEditTextPreference = (EditTextPreference)findPreference("telefonnummer2");
			mSEditTextPreference.setSummary("Enter Powermax Alarm Tel.");
		} else {
			mSEditTextPreference = (EditTextPreference)findPreference("telefonnummer2");
			mSEditTextPreference.setSummary("Powermax Alarm Tel: " + preferences.getString("telefonnummer2", ""));
		} 

		if (preferences.getString("Language", "").length() == 0){
			mSListPreference = (ListPreference)findPreference("Language");
			mSListPreference.setSummary("Choose correct SMS language to fit Powermax Alarm");
		} else {
			mSListPreference = (ListPreference)findPreference("Language");
			mSListPreference.setSummary("SMS-language selected: " + preferences.getString("Language", ""));
		} 

		if (preferences.getString("password", "").length() == 0){
			mSEditTextPreference = (EditTextPreference)findPreference("password");
			mSEditTextPreference.setSummary("Password for Powermax Alarm");
		} else {
			for (int i=1; i<=preferences.getString("password", "").length(); i++){
				XCount = XCount + "x";
			} 
			mSEditTextPreference = (EditTextPreference)findPreference("password");
			mSEditTextPreference.setSummary("Powermax password: " + XCount);
			XCount = "";
		}

		if (preferences.getString("password2", "").length() == 0){
			mSEditTextPreference = (EditTextPreference)findPreference("password2");
			mSEditTextPreference.setSummary("Password for Powermax Alarm");
		} else {
			for (int i=1; i<=preferences.getString("password2", "").length(); i++){
				XCount = XCount + "x";
			} 
			mSEditTextPreference = (EditTextPreference)findPreference("password2");
			mSEditTextPreference.setSummary("Powermax password: " + XCount);
			XCount = "";
		}

		// The toggle mirrors onCreate, so enabling EnableAc takes effect at once without reopening
		// the screen.
		if (key.equalsIgnoreCase("EnableAc")){
			Boolean EnableAc = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("EnableAc", false);
			if (EnableAc){
				findPreference("telefonnummer2").setEnabled(true);
				findPreference("password2").setEnabled(true);
			} else {
				findPreference("telefonnummer2").setEnabled(false);
				findPreference("password2").setEnabled(false);
			}
		}

		if (key.equalsIgnoreCase("AlertDialog")){
			Boolean AlertDialog = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("AlertDialog", false);
			if (AlertDialog){
				findPreference("Sound").setEnabled(true);
				findPreference("Vibrate").setEnabled(true);
			} else {
				findPreference("Sound").setEnabled(false);
				findPreference("Vibrate").setEnabled(false);
			}
		}

		// Each language block writes nine command words and commits synchronously. The commits
		// fire this listener again for keys such as "Arm", but none of them is "Language", so only
		// the summaries are recomputed and nothing recurses. The match uses compareTo == 0, which
		// is exact and case-sensitive. An empty or unlisted language writes nothing and leaves the
		// previous words in place.
		if (key.equalsIgnoreCase("Language")){
			SharedPreferences mySharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
			String Language = mySharedPreferences.getString("Language", "");
			// ***************************************************************
			// ********** Language *******************************************
			// ***************************************************************	
			if (Language.compareTo("Danish") == 0) {//Danish
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("Arm", "TILK");
				editor.putString("Disarm", "FRAK");
				editor.putString("Status", "ST");
				editor.putString("Home", "TN");
				editor.putString("ArmIns", "TS");
				editor.putString("HomeIns", "TNS");
				editor.putString("House", "HN");
				editor.putString("PGMON", "PGM TIL");
				editor.putString("PGMOFF", "PGM FRA");
				editor.commit();
			}
			// "Dutch" and "Dutch 2011+" are separate values with different word sets; because the
			// match is exact, only one of the two blocks runs.
			if (Language.compareTo("Dutch") == 0) {//Dutch
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("Arm", "TOTAAL");
				editor.putString("Disarm", "UITSCHAKELEN");
				editor.putString("Status", "STATUS");
				editor.putString("Home", "DEEL");
				editor.putString("ArmIns", "TOTAAL INST");
				editor.putString("HomeIns", "DEEL INST");
				editor.putString("House", "HN");
				editor.putString("PGMON", "PGM AAN");
				editor.putString("PGMOFF", "PGM UIT");
				editor.commit();
			}
			if (Language.compareTo("Dutch 2011+") == 0) {//Dutch 2011+
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("Arm","AAN");
				editor.putString("Disarm","UIT");
				editor.putString("Status","STATUS");
				editor.putString("Home","DEEL");
				editor.putString("ArmIns","DIRECT AAN");
				editor.putString("HomeIns","DIRECT DEEL");
				editor.putString("House", "HUIS I.D.");
				editor.putString("PGMON", "PGM AAN");
				editor.putString("PGMOFF", "PGM UIT");
				editor.commit();
			}
			if (Language.compareTo("English") == 0) {//English
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("Arm", "AW");
				editor.putString("Disarm", "DA");
				editor.putString("Status", "ST");
				editor.putString("Home", "HM");
				editor.putString("ArmIns", "AWI");
				editor.putString("HomeIns", "HMI");
				editor.putString("House", "HN");
				editor.putString("PGMON", "PGM ON");
				editor.putString("PGMOFF", "PGM OFF");
				editor.commit();
			}
			if (Language.compareTo("French") == 0) {//French
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("Arm", "TOT");
				editor.putString("Disarm", "ARR");
				editor.putString("Status", "ETAT");
				editor.putString("Home", "PART");
				editor.putString("ArmIns", "TOTIN");
				editor.putString("HomeIns", "PAIN");
				editor.putString("House", "SITE");
				editor.putString("PGMON", "PGM ON");
				editor.putString("PGMOFF", "PGM OFF");
				editor.commit();
			}
			if (Language.compareTo("German") == 0) {//German
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("Arm", "A");
				editor.putString("Disarm", "D");
				editor.putString("Status", "S");
				editor.putString("Home", "AA");
				editor.putString("ArmIns", "SA");
				editor.putString("HomeIns", "SAA");
				editor.putString("House", "NH");
				editor.putString("PGMON", "PGM AN");
				editor.putString("PGMOFF", "PGM AUS");
				editor.commit();
			}
			if (Language.compareTo("Italian") == 0) {//Italian
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("Arm", "TOT");
				editor.putString("Disarm", "DIS");
				editor.putString("Status", "STAT");
				editor.putString("Home", "PA");
				editor.putString("ArmIns", "ISTO");
				editor.putString("HomeIns", "ISPA");
				editor.putString("House", "NOCA");
				editor.putString("PGMON", "PGM ON");
				editor.putString("PGMOFF", "PGM OFF");
				editor.commit();
			}
			if (Language.compareTo("Norwegian") == 0) {//Norwegian
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("Arm", "BT");
				editor.putString("Disarm", "FK");
				editor.putString("Status", "ST");
				editor.putString("Home", "HJ");
				editor.putString("ArmIns", "BTM");
				editor.putString("HomeIns", "HJM");
				editor.putString("House", "HN");
				editor.putString("PGMON", "PGM PAA");
				editor.putString("PGMOFF", "PGM AV");
				editor.commit();
			}
			if (Language.compareTo("Portuguese") == 0) {//Portuguese
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("Arm", "T");
				editor.putString("Disarm", "D");
				editor.putString("Status", "V");
				editor.putString("Home", "P");
				editor.putString("ArmIns", "TI");
				editor.putString("HomeIns", "PI");
				editor.putString("House", "HC");
				editor.putString("PGMON", "PGM ON");
				editor.putString("PGMOFF", "PGM OFF");
				editor.commit();
			}
			// Every word in this set starts with the same "P# " prefix, and it is stored exactly
			// as written.
			if (Language.compareTo("Russian") == 0) {//Russian
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("Arm", "P# PO");
				editor.putString("Disarm", "P# SNJT");
				editor.putString("Status", "P# ST");
				editor.putString("Home", "P# CHO");
				editor.putString("ArmIns", "P# POBZ");
				editor.putString("HomeIns", "P# HOBZ");
				editor.putString("House", "P# OBJT");
				editor.putString("PGMON", "P# PGM VKL");
				editor.putString("PGMOFF", "P# PGM VWKL");
				editor.commit();
			}
			if (Language.compareTo("Spanish") == 0) {//Spanish
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("Arm", "AR");
				editor.putString("Disarm", "DES");
				editor.putString("Status", "EST");
				editor.putString("Home", "APR");
				editor.putString("ArmIns", "ARI");
				editor.putString("HomeIns", "APRO");
				editor.putString("House", "NMC");
				editor.putString("PGMON", "PGM ON");
				editor.putString("PGMOFF", "PGM OFF");
				editor.commit();
			}
			// Swedish is the last block; any value not matched by one of these blocks changes no
			// command words.
			if (Language.compareTo("Swedish") == 0) {//Swedish
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("Arm", "TKB");
				editor.putString("Disarm", "FK");
				editor.putString("Status", "ST");
				editor.putString("Home", "HM");
				editor.putString("ArmIns", "TKBD");
				editor.putString("HomeIns", "HD");
				editor.putString("House", "HN");
				editor.putString("PGMON", "PGM PA");
				editor.putString("PGMOFF", "PGM AV");
				editor.commit();
			}
		}


	}	 

	/**
	 * The OK button has no listener, so it only dismisses the dialog; the title includes the
	 * version read in onCreate.
	 */
	private void DialogInfo() {
		new AlertDialog.Builder(this)
		.setIcon(R.drawable.icon)
		.setTitle("Info - Version " + app_version)
		.setMessage("Powermax SMS, Can control your Powermax Alarm \n\n" +
				"To get PowermaxSMS to work properly, you must select a language that fits your alarm system. \n\n" +
				"Contact: info@alarmapp.example \n" +
				"Homepage: www.alarmapp.example")
				.setPositiveButton(android.R.string.ok, null)
				.create()
				.show();
	}

	/**
	 * With setCancelable(false), Back cannot dismiss the dialog, so only a button closes it. Yes
	 * starts a new Settings instance on top of this one, then cancels the dialog. No only closes
	 * it.
	 */
	private void DialogNoPhone() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		builder.setTitle("Phone number"); 
		builder.setMessage("No phone number selected. \nSelect phone number now?") 
		.setCancelable(false) 
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialog, int id) {
				startActivity(new Intent(Settings.this, Settings.class));
				dialog.cancel();
			} 
		}) 
		.setNegativeButton("No", new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialog, int id) { 
				dialog.cancel();    
			} 
		}); 
		AlertDialog alert = builder.create(); 
		alert.show();
	}

	/**
	 * Built the same way as the phone-number dialog, including starting a new Settings instance on
	 * Yes; only the text differs.
	 */
	private void DialogNoPass() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		builder.setTitle("Password"); 
		builder.setMessage("No password entered. \nFill in password now?") 
		.setCancelable(false) 
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialog, int id) {
				startActivity(new Intent(Settings.this, Settings.class));
				dialog.cancel();
			} 
		}) 
		.setNegativeButton("No", new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialog, int id) { 
				dialog.cancel(); 
			} 
		}); 
		AlertDialog alert = builder.create(); 
		alert.show();
	}

	/**
	 * Same pattern again, used when no language is set: OK opens a new Settings instance and
	 * CANCEL just closes the dialog.
	 */
	private void DialogNoLanguage() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		builder.setTitle("Choose Language"); 
		builder.setMessage("To get PowermaxSMS to work properly, please select a language that fits your alarm system. Press OK to set language now or CANCEL to manually set language later.") 
		.setCancelable(false) 
		.setPositiveButton("OK", new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialog, int id) {
				startActivity(new Intent(Settings.this, Settings.class));
				dialog.cancel();
			} 
		}) 
		.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialog, int id) { 
				dialog.cancel();    
			} 
		}); 
		AlertDialog alert = builder.create(); 
		alert.show();
	}

	/**
	 * The checks run in a fixed order (language, then number, then password) and stop at the first
	 * empty value, showing only that one dialog. compareTo("") == 0 holds only for an empty
	 * string. Only when all three values are non-empty does the confirm dialog appear.
	 */
	private void HouseName(final String name) {
		if (main.getTextLang().compareTo("") == 0) {
			DialogNoLanguage();
		} else if (main.getTextNumber().compareTo("") == 0) {
			DialogNoPhone();
		} else if (main.getTextPass().compareTo("") == 0) {
			DialogNoPass();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this); 
			builder.setTitle("SMS Notifier"); 
			// The message only previews how the new name would appear in incoming messages;
			// nothing is sent until Yes.
			builder.setMessage("Eksample of new reported SMS messages:\n- " + name +"\n**Disarm** " + "\n\n Set new Powermax SMS name?") 
			.setCancelable(false) 
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() { 
				public void onClick(DialogInterface dialog, int id) { 
					SmsManager sm = SmsManager.getDefault();
					// The body is the "House" command string followed directly by the name, a
					// space and the password. No separator is added between command and name here,
					// so any spacing must come from SMSCommand.getcommand. The null sent and
					// delivery intents mean no send result comes back, so the toast appears
					// whatever happens to the message.
					sm.sendTextMessage(main.getTextNumber(), null, SMSCommand.getcommand("House", Settings.this) + name + " " + main.getTextPass(), null, null);
					Toast.makeText(Settings.this, 
							"SMS sent to Powermax alarm",
							Toast.LENGTH_SHORT).show();
					// The dialog is closed after the send call returns. No retry is made and no
					// state is changed here.
					dialog.cancel();
				} 
			}) 
			.setNegativeButton("No", new DialogInterface.OnClickListener() { 
				public void onClick(DialogInterface dialog, int id) {					
					dialog.cancel();
				} 
			}); 
			AlertDialog alert = builder.create(); 
			alert.show();
		}
	}


}
