/*
 * Lets the user edit nine SMS command words kept in the default SharedPreferences, and shows each
 * one in its summary as it would be sent, followed by a code placeholder. onCreate loads the
 * preference layout and fills the summaries once. While the screen is resumed, it listens for
 * preference changes and refreshes every summary and edit field. The options menu offers a reset
 * that overwrites all nine words with a preset chosen by the stored Language value, and that write
 * reaches the screen through the same change listener.
 */
package vcam.dk.PowermaxSMS;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

/**
 * The activity is its own change listener, so the reset in the options menu, which writes
 * SharedPreferences directly, shows up on screen without any extra call.
 */
public class SettingsCMD extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	
	/**
	 * A scratch reference reused for each of the nine preferences in turn; it carries no state
	 * from one step to the next.
	 */
	private EditTextPreference mEditTextPreference;
	/**
	 * Default shared preferences, set in onCreate and used by onResume and onPause, which the
	 * activity lifecycle calls after onCreate.
	 */
	SharedPreferences preferences;

	/**
	 * Suppressed because addPreferencesFromResource and findPreference are deprecated on this
	 * activity type.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Holo exists only from API 14, so older devices fall back to the base theme.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			setTheme(android.R.style.Theme_Holo);
			}
			else {
			setTheme(android.R.style.Theme);
			}
		
		// The theme is set before super.onCreate so that it applies when the preference views are
		// built.
		super.onCreate(savedInstanceState);
		// Every key looked up below must be declared in this resource as an EditTextPreference,
		// because each lookup is cast and used without a check.
		addPreferencesFromResource(R.xml.settingscmd);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		
       	// The summary is built from the stored word: with Arm set to AW it reads SMS command: "AW
       	// <code>", and with nothing stored the empty default gives SMS command: " <code>".
       	mEditTextPreference = (EditTextPreference) findPreference("Arm");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("Arm", "") + " <code>\"");
        
       	// The same pattern repeats for the other eight keys, so a new command needs a matching
       	// block here and another in onSharedPreferenceChanged.
       	mEditTextPreference = (EditTextPreference) findPreference("Disarm");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("Disarm", "") + " <code>\"");
       	
       	mEditTextPreference = (EditTextPreference) findPreference("Status");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("Status", "") + " <code>\"");

       	mEditTextPreference = (EditTextPreference) findPreference("Home");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("Home", "") + " <code>\"");
        
       	mEditTextPreference = (EditTextPreference) findPreference("ArmIns");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("ArmIns", "") + " <code>\"");
        
       	mEditTextPreference = (EditTextPreference) findPreference("HomeIns");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("HomeIns", "") + " <code>\"");
        
       	mEditTextPreference = (EditTextPreference) findPreference("House");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("House", "") + " <code>\"");
        
       	mEditTextPreference = (EditTextPreference) findPreference("PGMON");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("PGMON", "") + " <code>\"");

       	mEditTextPreference = (EditTextPreference) findPreference("PGMOFF");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("PGMOFF", "") + " <code>\"");
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause keeps the listener active only while the
		// screen is in the foreground.
		preferences.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Must stay paired with the registration in onResume, so that each registration is undone.
		preferences.unregisterOnSharedPreferenceChangeListener(this);
	}

	/**
	 * Ignores key and refreshes all nine entries. A single commit that changes several keys, such
	 * as a reset, can therefore run this once per changed key. The parameter shadows the field but
	 * names the same default preferences the listener was registered on.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		mEditTextPreference = (EditTextPreference) findPreference("Arm");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("Arm", "") + " <code>\"");
       	// setText keeps the value held by the preference, and so the text its dialog opens with,
       	// in step with a value the reset wrote straight to SharedPreferences.
       	mEditTextPreference.setText(preferences.getString("Arm", ""));
       	
       	mEditTextPreference = (EditTextPreference) findPreference("Disarm");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("Disarm", "") + " <code>\"");
        mEditTextPreference.setText(preferences.getString("Disarm", ""));
       	
       	mEditTextPreference = (EditTextPreference) findPreference("Status");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("Status", "") + " <code>\"");
        mEditTextPreference.setText(preferences.getString("Status", ""));
        
       	mEditTextPreference = (EditTextPreference) findPreference("Home");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("Home", "") + " <code>\"");
        mEditTextPreference.setText(preferences.getString("Home", ""));

       	mEditTextPreference = (EditTextPreference) findPreference("ArmIns");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("ArmIns", "") + " <code>\"");
        mEditTextPreference.setText(preferences.getString("ArmIns", ""));
        
       	mEditTextPreference = (EditTextPreference) findPreference("HomeIns");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("HomeIns", "") + " <code>\"");
        mEditTextPreference.setText(preferences.getString("HomeIns", ""));
        
       	mEditTextPreference = (EditTextPreference) findPreference("House");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("House", "") + " <code>\"");
        mEditTextPreference.setText(preferences.getString("House", ""));
        
       	mEditTextPreference = (EditTextPreference) findPreference("PGMON");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("PGMON", "") + " <code>\"");
        mEditTextPreference.setText(preferences.getString("PGMON", ""));

       	mEditTextPreference = (EditTextPreference) findPreference("PGMOFF");
       	mEditTextPreference.setSummary("SMS command: \"" + preferences.getString("PGMOFF", "") + " <code>\"");
        mEditTextPreference.setText(preferences.getString("PGMOFF", ""));
    }
		
	/**
	 * Inflates the menucmd menu; returning true lets the menu be shown.
	 */
	@SuppressWarnings("deprecation")
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menucmd, menu);
        return true;
    }

	/**
	 * Only the Reset item is handled, but every item, handled or not, returns true and so marks
	 * the selection as consumed.
	 */
	@SuppressWarnings("deprecation")
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        	case R.id.Reset:
            	// Re-reads the same default preferences as onCreate, then picks a preset by the
            	// stored Language value.
            	preferences = PreferenceManager.getDefaultSharedPreferences(this);
            	// With no Language stored, the empty default matches none of the branches below,
            	// so nothing is written, yet the toast still reports a reset.
            	String Language = preferences.getString("Language", "");
            	// compareTo returning zero means an exact, case-sensitive match. Because the
            	// language names all differ, at most one of these separate if blocks runs.
            	if (Language.compareTo("Danish")==0) {
            	    SharedPreferences.Editor editor = preferences.edit();
            	    editor.putString("Arm", "TILK");
            	    editor.putString("Disarm", "FRAK");
            	    editor.putString("Status", "ST");
            	    editor.putString("Home", "TN");
            	    editor.putString("ArmIns", "TS");
            	    editor.putString("HomeIns", "TNS");
            	    editor.putString("House", "HN");
            	    editor.putString("PGMON", "PGM TIL");
            	    editor.putString("PGMOFF", "PGM FRA");
            	    // All nine keys go out in one commit, which writes synchronously. The change
            	    // listener then refreshes the summaries, so that, for example, Arm reads SMS
            	    // command: "TILK <code>".
            	    editor.commit();
            	}
            	if (Language.compareTo("Dutch")==0) {
            	    SharedPreferences.Editor editor = preferences.edit();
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
            	// Dutch and Dutch 2011+ are separate exact names with different presets, so the
            	// stored value must carry the suffix to select this second set.
            	if (Language.compareTo("Dutch 2011+")==0) {
            	    SharedPreferences.Editor editor = preferences.edit();
            	    editor.putString("Arm", "AAN");
            	    editor.putString("Disarm", "UIT");
            	    editor.putString("Status", "STATUS");
            	    editor.putString("Home", "DEEL");
            	    editor.putString("ArmIns", "DIRECT AAN");
            	    editor.putString("HomeIns", "DIRECT DEEL");
            	    editor.putString("House", "HUIS I.D.");
            	    editor.putString("PGMON", "PGM AAN");
            	    editor.putString("PGMOFF", "PGM UIT");
            	    editor.commit();
            	}
            	if (Language.compareTo("English")==0) {
            	    SharedPreferences.Editor editor = preferences.edit();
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
            	if (Language.compareTo("French")==0) {
            	    SharedPreferences.Editor editor = preferences.edit();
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
            	if (Language.compareTo("German")==0) {
            	    SharedPreferences.Editor editor = preferences.edit();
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
            	if (Language.compareTo("Italian")==0) {
            	    SharedPreferences.Editor editor = preferences.edit();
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
            	if (Language.compareTo("Norwegian")==0) {
            	    SharedPreferences.Editor editor = preferences.edit();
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
            	if (Language.compareTo("Portuguese")==0) {
            	    SharedPreferences.Editor editor = preferences.edit();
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
            	if (Language.compareTo("Russian")==0) {
            	    SharedPreferences.Editor editor = preferences.edit();
            	    // The prefix is stored as part of each command word, so the summary shows it
            	    // as well, for example SMS command: "P# ST <code>".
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
            	if (Language.compareTo("Spanish")==0) {
            	    SharedPreferences.Editor editor = preferences.edit();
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
            	if (Language.compareTo("Swedish")==0) {
            	    SharedPreferences.Editor editor = preferences.edit();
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
            	// Shown for every Reset selection, whether or not a preset matched.
            	Toast.makeText(this, "SMS commands reset", Toast.LENGTH_LONG).show();
        		break;
        	}
        return true;
	}
	
}
