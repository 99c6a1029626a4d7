/*
 * Shows a screen of up to fifteen numbered X10 rows plus a PGM row, each with an ON button, an OFF
 * button and an editable label, and turns each button press into an SMS sent to the alarm's phone
 * number. Labels and row visibility are kept in the default SharedPreferences: onCreate reads
 * them, onPause writes the labels back, and the options menu unlocks the labels for editing or
 * opens a checklist that rewrites which rows are shown. Each button's listener passes a key to
 * X10ON, X10OFF or PGM. Those methods check the language, number and password from main in that
 * order, then either ask for confirmation or send at once. The message body is the text
 * SMSCommand.getcommand returns for the key, with the password appended.
 */
package vcam.dk.PowermaxSMS;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * All sends go through the three private methods X10ON, X10OFF and PGM. The thirty-two listener
 * classes at the bottom only choose which method to call and with what argument.
 */
public class X10 extends Activity {

	/**
	 * One row container per output. Hiding a row with GONE removes its label and both buttons from
	 * the layout. These are looked up in onCreate and toggled by X10ScreenVisible and by the Okay
	 * handler of the enable dialog.
	 */
	private LinearLayout LPGM, L01, L02, L03, L04, L05, L06, L07, L08, L09, L10, L11, L12, L13, L14, L15;
	/**
	 * ON and OFF buttons for the PGM row and rows 01 to 15. Each one gets its own listener class
	 * from the bottom of this file, wired up in onCreate.
	 */
	private ImageButton ON01, ON02, ON03, ON04, ON05, ON06, ON07, ON08, ON09, ON10, ON11, ON12, ON13, ON14, ON15, ONPGM, OFFPGM, OFF01, OFF02, OFF03, OFF04, OFF05,
			OFF06, OFF07, OFF08, OFF09, OFF10, OFF11, OFF12, OFF13, OFF14, OFF15;
	/**
	 * Labels for each row that double as stored names. onCreate fills them from the preference
	 * keys PGM and 01 to 15, and onPause writes whatever they hold back under the same keys.
	 */
	private EditText textPGM, text01, text02, text03, text04, text05, text06, text07, text08, text09, text10, text11, text12, text13, text14, text15;
	int acc = 1;
	/**
	 * Set to this activity in onCreate before any dialog or preference lookup uses it. The inner
	 * listeners use it because inside them this refers to the listener object, not the activity.
	 */
	private Context mContext;

	/**
	 * Saves every label, edited or not, so the next onCreate shows the same text. commit writes
	 * synchronously, so the values are stored before this method returns. A key renamed here must
	 * also be renamed in onCreate, or that label falls back to its default.
	 */
	@Override
	public void onPause() {
		super.onPause();

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preferences.edit();

		editor.putString("PGM", textPGM.getText().toString());

		// The keys are the two-digit row numbers, the same strings the listeners pass to X10ON and
		// X10OFF.
		editor.putString("01", text01.getText().toString());
		editor.putString("02", text02.getText().toString());
		editor.putString("03", text03.getText().toString());
		editor.putString("04", text04.getText().toString());
		editor.putString("05", text05.getText().toString());
		editor.putString("06", text06.getText().toString());
		editor.putString("07", text07.getText().toString());
		editor.putString("08", text08.getText().toString());
		editor.putString("09", text09.getText().toString());

		editor.putString("10", text10.getText().toString());
		editor.putString("11", text11.getText().toString());
		editor.putString("12", text12.getText().toString());
		editor.putString("13", text13.getText().toString());
		editor.putString("14", text14.getText().toString());
		editor.putString("15", text15.getText().toString());
		editor.commit();
	}

	/**
	 * Builds the screen in a fixed order: theme, layout, view lookups, stored labels, read-only
	 * mode, row visibility, and then button listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setTheme has to run before super.onCreate and setContentView, because the theme is
		// applied when the views are inflated. From ICE_CREAM_SANDWICH up the Holo theme is used;
		// older devices get the plain platform theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			setTheme(android.R.style.Theme_Holo);
		} else {
			setTheme(android.R.style.Theme);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmd);
		// mContext must be set here, before X10ScreenVisible below reads preferences through it.
		mContext = this;

		// Every row lookup must be done before X10ScreenVisible runs, because that method sets
		// visibility on each of these fields.
		LPGM = (LinearLayout) findViewById(R.id.linearLayoutPGM);
		L01 = (LinearLayout) findViewById(R.id.linearLayoutX01);
		L02 = (LinearLayout) findViewById(R.id.linearLayoutX02);
		L03 = (LinearLayout) findViewById(R.id.linearLayoutX03);
		L04 = (LinearLayout) findViewById(R.id.linearLayoutX04);
		L05 = (LinearLayout) findViewById(R.id.linearLayoutX05);
		L06 = (LinearLayout) findViewById(R.id.linearLayoutX06);
		L07 = (LinearLayout) findViewById(R.id.linearLayoutX07);
		L08 = (LinearLayout) findViewById(R.id.linearLayoutX08);
		L09 = (LinearLayout) findViewById(R.id.linearLayoutX09);
		L10 = (LinearLayout) findViewById(R.id.linearLayoutX10);
		L11 = (LinearLayout) findViewById(R.id.linearLayoutX11);
		L12 = (LinearLayout) findViewById(R.id.linearLayoutX12);
		L13 = (LinearLayout) findViewById(R.id.linearLayoutX13);
		L14 = (LinearLayout) findViewById(R.id.linearLayoutX14);
		L15 = (LinearLayout) findViewById(R.id.linearLayoutX15);

		textPGM = (EditText) findViewById(R.id.EditTextPGM);

		text01 = (EditText) findViewById(R.id.EditText01);
		text02 = (EditText) findViewById(R.id.EditText02);
		text03 = (EditText) findViewById(R.id.EditText03);
		text04 = (EditText) findViewById(R.id.EditText04);
		text05 = (EditText) findViewById(R.id.EditText05);
		text06 = (EditText) findViewById(R.id.EditText06);
		text07 = (EditText) findViewById(R.id.EditText07);
		text08 = (EditText) findViewById(R.id.EditText08);
		text09 = (EditText) findViewById(R.id.EditText09);

		text10 = (EditText) findViewById(R.id.EditText10);
		text11 = (EditText) findViewById(R.id.EditText11);
		text12 = (EditText) findViewById(R.id.EditText12);
		text13 = (EditText) findViewById(R.id.EditText13);
		text14 = (EditText) findViewById(R.id.EditText14);
		text15 = (EditText) findViewById(R.id.EditText15);

		// Defaults apply only when a key was never saved. Rows 01 to 04 get sample names, and the
		// remaining rows show EditText until renamed.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

		textPGM.setText(preferences.getString("PGM", "PGM"));

		text01.setText(preferences.getString("01", "Light"));
		text02.setText(preferences.getString("02", "Kitchen"));
		text03.setText(preferences.getString("03", "Garden"));
		text04.setText(preferences.getString("04", "Bedroom"));
		text05.setText(preferences.getString("05", "EditText"));
		text06.setText(preferences.getString("06", "EditText"));
		text07.setText(preferences.getString("07", "EditText"));
		text08.setText(preferences.getString("08", "EditText"));
		text09.setText(preferences.getString("09", "EditText"));

		text10.setText(preferences.getString("10", "EditText"));
		text11.setText(preferences.getString("11", "EditText"));
		text12.setText(preferences.getString("12", "EditText"));
		text13.setText(preferences.getString("13", "EditText"));
		text14.setText(preferences.getString("14", "EditText"));
		text15.setText(preferences.getString("15", "EditText"));

		// All labels start read-only, neither focusable nor clickable, so tapping a row does not
		// open the keyboard. Only the EditText menu item turns editing on. No shown code turns it
		// off again, so it stays on until onCreate runs anew.
		textPGM.setFocusable(false);
		textPGM.setFocusableInTouchMode(false);
		textPGM.setClickable(false);

		text01.setFocusable(false);
		text01.setFocusableInTouchMode(false);
		text01.setClickable(false);

		text02.setFocusable(false);
		text02.setFocusableInTouchMode(false);
		text02.setClickable(false);

		text03.setFocusable(false);
		text03.setFocusableInTouchMode(false);
		text03.setClickable(false);

		text04.setFocusable(false);
		text04.setFocusableInTouchMode(false);
		text04.setClickable(false);

		text05.setFocusable(false);
		text05.setFocusableInTouchMode(false);
		text05.setClickable(false);

		text06.setFocusable(false);
		text06.setFocusableInTouchMode(false);
		text06.setClickable(false);

		text07.setFocusable(false);
		text07.setFocusableInTouchMode(false);
		text07.setClickable(false);

		text08.setFocusable(false);
		text08.setFocusableInTouchMode(false);
		text08.setClickable(false);

		text09.setFocusable(false);
		text09.setFocusableInTouchMode(false);
		text09.setClickable(false);

		text10.setFocusable(false);
		text10.setFocusableInTouchMode(false);
		text10.setClickable(false);

		text11.setFocusable(false);
		text11.setFocusableInTouchMode(false);
		text11.setClickable(false);

		text12.setFocusable(false);
		text12.setFocusableInTouchMode(false);
		text12.setClickable(false);

		text13.setFocusable(false);
		text13.setFocusableInTouchMode(false);
		text13.setClickable(false);

		text14.setFocusable(false);
		text14.setFocusableInTouchMode(false);
		text14.setClickable(false);

		text15.setFocusable(false);
		text15.setFocusableInTouchMode(false);
		text15.setClickable(false);

		// Applies the stored enable flags. This must come after the row lookups above.
		X10ScreenVisible();

		// Each button gets an instance of the inner class with the same name. That class only
		// passes a fixed key or row number to PGM, X10ON or X10OFF.
		ONPGM = (ImageButton) findViewById(R.id.imageButtonONPGM);
		ONPGM.setOnClickListener(new ONPGM());

		ON01 = (ImageButton) findViewById(R.id.imageButtonON01);
		ON01.setOnClickListener(new ON01());

		ON02 = (ImageButton) findViewById(R.id.imageButtonON02);
		ON02.setOnClickListener(new ON02());

		ON03 = (ImageButton) findViewById(R.id.imageButtonON03);
		ON03.setOnClickListener(new ON03());

		ON04 = (ImageButton) findViewById(R.id.imageButtonON04);
		ON04.setOnClickListener(new ON04());

		ON05 = (ImageButton) findViewById(R.id.imageButtonON05);
		ON05.setOnClickListener(new ON05());

		ON06 = (ImageButton) findViewById(R.id.imageButtonON06);
		ON06.setOnClickListener(new ON06());

		ON07 = (ImageButton) findViewById(R.id.imageButtonON07);
		ON07.setOnClickListener(new ON07());

		ON08 = (ImageButton) findViewById(R.id.imageButtonON08);
		ON08.setOnClickListener(new ON08());

		ON09 = (ImageButton) findViewById(R.id.imageButtonON09);
		ON09.setOnClickListener(new ON09());

		ON10 = (ImageButton) findViewById(R.id.imageButtonON10);
		ON10.setOnClickListener(new ON10());

		ON11 = (ImageButton) findViewById(R.id.imageButtonON11);
		ON11.setOnClickListener(new ON11());

		ON12 = (ImageButton) findViewById(R.id.imageButtonON12);
		ON12.setOnClickListener(new ON12());

		ON13 = (ImageButton) findViewById(R.id.imageButtonON13);
		ON13.setOnClickListener(new ON13());

		ON14 = (ImageButton) findViewById(R.id.imageButtonON14);
		ON14.setOnClickListener(new ON14());

		ON15 = (ImageButton) findViewById(R.id.imageButtonON15);
		ON15.setOnClickListener(new ON15());

		OFFPGM = (ImageButton) findViewById(R.id.imageButtonOFFPGM);
		OFFPGM.setOnClickListener(new OFFPGM());

		OFF01 = (ImageButton) findViewById(R.id.imageButtonOFF01);
		OFF01.setOnClickListener(new OFF01());

		OFF02 = (ImageButton) findViewById(R.id.imageButtonOFF02);
		OFF02.setOnClickListener(new OFF02());

		OFF03 = (ImageButton) findViewById(R.id.imageButtonOFF03);
		OFF03.setOnClickListener(new OFF03());

		OFF04 = (ImageButton) findViewById(R.id.imageButtonOFF04);
		OFF04.setOnClickListener(new OFF04());

		OFF05 = (ImageButton) findViewById(R.id.imageButtonOFF05);
		OFF05.setOnClickListener(new OFF05());

		OFF06 = (ImageButton) findViewById(R.id.imageButtonOFF06);
		OFF06.setOnClickListener(new OFF06());

		OFF07 = (ImageButton) findViewById(R.id.imageButtonOFF07);
		OFF07.setOnClickListener(new OFF07());

		OFF08 = (ImageButton) findViewById(R.id.imageButtonOFF08);
		OFF08.setOnClickListener(new OFF08());

		OFF09 = (ImageButton) findViewById(R.id.imageButtonOFF09);
		OFF09.setOnClickListener(new OFF09());

		OFF10 = (ImageButton) findViewById(R.id.imageButtonOFF10);
		OFF10.setOnClickListener(new OFF10());

		OFF11 = (ImageButton) findViewById(R.id.imageButtonOFF11);
		OFF11.setOnClickListener(new OFF11());

		OFF12 = (ImageButton) findViewById(R.id.imageButtonOFF12);
		OFF12.setOnClickListener(new OFF12());

		OFF13 = (ImageButton) findViewById(R.id.imageButtonOFF13);
		OFF13.setOnClickListener(new OFF13());

		OFF14 = (ImageButton) findViewById(R.id.imageButtonOFF14);
		OFF14.setOnClickListener(new OFF14());

		OFF15 = (ImageButton) findViewById(R.id.imageButtonOFF15);
		OFF15.setOnClickListener(new OFF15());

	}

	/**
	 * Inflates the menu whose items, EditText and TextON, are handled in onOptionsItemSelected.
	 * Returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menux10, menu);
		return true;
	}

	/**
	 * Handles the two menu items. Any other item falls through the switch and is still reported as
	 * handled by the final return true.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Unlocks all sixteen labels for typing. The new text is not saved here; onPause saves it.
		case R.id.EditText:
			textPGM.setFocusable(true);
			textPGM.setFocusableInTouchMode(true);
			textPGM.setClickable(true);

			text01.setFocusable(true);
			text01.setFocusableInTouchMode(true);
			text01.setClickable(true);

			text02.setFocusable(true);
			text02.setFocusableInTouchMode(true);
			text02.setClickable(true);

			text03.setFocusable(true);
			text03.setFocusableInTouchMode(true);
			text03.setClickable(true);

			text04.setFocusable(true);
			text04.setFocusableInTouchMode(true);
			text04.setClickable(true);

			text05.setFocusable(true);
			text05.setFocusableInTouchMode(true);
			text05.setClickable(true);

			text06.setFocusable(true);
			text06.setFocusableInTouchMode(true);
			text06.setClickable(true);

			text07.setFocusable(true);
			text07.setFocusableInTouchMode(true);
			text07.setClickable(true);

			text08.setFocusable(true);
			text08.setFocusableInTouchMode(true);
			text08.setClickable(true);

			text09.setFocusable(true);
			text09.setFocusableInTouchMode(true);
			text09.setClickable(true);

			text10.setFocusable(true);
			text10.setFocusableInTouchMode(true);
			text10.setClickable(true);

			text11.setFocusable(true);
			text11.setFocusableInTouchMode(true);
			text11.setClickable(true);

			text12.setFocusable(true);
			text12.setFocusableInTouchMode(true);
			text12.setClickable(true);

			text13.setFocusable(true);
			text13.setFocusableInTouchMode(true);
			text13.setClickable(true);

			text14.setFocusable(true);
			text14.setFocusableInTouchMode(true);
			text14.setClickable(true);

			text15.setFocusable(true);
			text15.setFocusableInTouchMode(true);
			text15.setClickable(true);

			Toast.makeText(X10.this, "Text edit enable", Toast.LENGTH_LONG).show();
			break;

		// Opens a multi-choice list of the sixteen rows, pre-checked from the stored flags. On
		// Okay it stores the new flags and shows or hides the rows to match.
		case R.id.TextON:
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
			// Position matters across three places. Index 0 is PGM and index n is X10 row n, in
			// MyOptions, in CurrentOptions and in the Checked.get(n) checks below.
			CharSequence[] MyOptions = new CharSequence[] { "Enable PGM", "Enable X10 - 01", "Enable X10 - 02", "Enable X10 - 03", "Enable X10 - 04", "Enable X10 - 05",
					"Enable X10 - 06", "Enable X10 - 07", "Enable X10 - 08", "Enable X10 - 09", "Enable X10 - 10", "Enable X10 - 11", "Enable X10 - 12",
					"Enable X10 - 13", "Enable X10 - 14", "Enable X10 - 15" };

			// These defaults must agree with X10ScreenVisible: PGM and rows 01 to 05 default to
			// enabled, and rows 06 to 15 to disabled. If they differed, a fresh install would show
			// one set of rows but pre-check another set in this dialog.
			boolean CurrentOptions[] = new boolean[] { preferences.getBoolean("CPGM", true), preferences.getBoolean("C01", true),
					preferences.getBoolean("C02", true), preferences.getBoolean("C03", true), preferences.getBoolean("C04", true),
					preferences.getBoolean("C05", true), preferences.getBoolean("C06", false), preferences.getBoolean("C07", false),
					preferences.getBoolean("C08", false), preferences.getBoolean("C09", false), preferences.getBoolean("C10", false),
					preferences.getBoolean("C11", false), preferences.getBoolean("C12", false), preferences.getBoolean("C13", false),
					preferences.getBoolean("C14", false), preferences.getBoolean("C15", false) };

			AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(this);
			MyAlertDialog.setTitle("Enable / Disable X10");

			// Does nothing on each tick. The Okay handler reads the final checked positions from
			// the dialog's list view instead, so no per-click state is kept here.
			DialogInterface.OnMultiChoiceClickListener MyListener = new DialogInterface.OnMultiChoiceClickListener() {

				public void onClick(DialogInterface dialog, int which, boolean isChecked) {
				}

			};

			// The labels and the initial checks are matched by position, so both arrays need
			// sixteen entries in the same order.
			MyAlertDialog.setMultiChoiceItems(MyOptions, CurrentOptions, MyListener);

			DialogInterface.OnClickListener OkButtonListener = new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					// SparseBooleanArray.get returns false for any position it holds no entry for,
					// and the branches below treat that as disabled.
					SparseBooleanArray Checked = ((AlertDialog) dialog).getListView().getCheckedItemPositions();
					SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
					SharedPreferences.Editor editor = preferences.edit();

					// Each block both stores the flag and sets the row's visibility. The screen
					// therefore updates immediately, and X10ScreenVisible gives the same result on
					// the next onCreate.
					if (Checked.get(0)) {
						editor.putBoolean("CPGM", true);
						LPGM.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("CPGM", false);
						LPGM.setVisibility(View.GONE);
					}

					if (Checked.get(1)) {
						editor.putBoolean("C01", true);
						L01.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C01", false);
						L01.setVisibility(View.GONE);
					}

					if (Checked.get(2)) {
						editor.putBoolean("C02", true);
						L02.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C02", false);
						L02.setVisibility(View.GONE);
					}

					if (Checked.get(3)) {
						editor.putBoolean("C03", true);
						L03.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C03", false);
						L03.setVisibility(View.GONE);
					}

					if (Checked.get(4)) {
						editor.putBoolean("C04", true);
						L04.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C04", false);
						L04.setVisibility(View.GONE);
					}

					if (Checked.get(5)) {
						editor.putBoolean("C05", true);
						L05.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C05", false);
						L05.setVisibility(View.GONE);
					}

					if (Checked.get(6)) {
						editor.putBoolean("C06", true);
						L06.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C06", false);
						L06.setVisibility(View.GONE);
					}

					if (Checked.get(7)) {
						editor.putBoolean("C07", true);
						L07.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C07", false);
						L07.setVisibility(View.GONE);
					}

					if (Checked.get(8)) {
						editor.putBoolean("C08", true);
						L08.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C08", false);
						L08.setVisibility(View.GONE);
					}

					if (Checked.get(9)) {
						editor.putBoolean("C09", true);
						L09.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C09", false);
						L09.setVisibility(View.GONE);
					}

					if (Checked.get(10)) {
						editor.putBoolean("C10", true);
						L10.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C10", false);
						L10.setVisibility(View.GONE);
					}

					if (Checked.get(11)) {
						editor.putBoolean("C11", true);
						L11.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C11", false);
						L11.setVisibility(View.GONE);
					}

					if (Checked.get(12)) {
						editor.putBoolean("C12", true);
						L12.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C12", false);
						L12.setVisibility(View.GONE);
					}

					if (Checked.get(13)) {
						editor.putBoolean("C13", true);
						L13.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C13", false);
						L13.setVisibility(View.GONE);
					}

					if (Checked.get(14)) {
						editor.putBoolean("C14", true);
						L14.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C14", false);
						L14.setVisibility(View.GONE);
					}

					if (Checked.get(15)) {
						editor.putBoolean("C15", true);
						L15.setVisibility(View.VISIBLE);
					} else {
						editor.putBoolean("C15", false);
						L15.setVisibility(View.GONE);
					}

					// Nothing is stored until this commit. Pressing Cancel skips this handler, so
					// the old flags and the current visibility stay as they were.
					editor.commit();

				}
			};

			MyAlertDialog.setPositiveButton("Okay", OkButtonListener);

			DialogInterface.OnClickListener CancelButtonListener = new DialogInterface.OnClickListener() {

				// Cancel only closes the dialog, and any ticks made in the list are dropped.
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			};
			MyAlertDialog.setNegativeButton("Cancel", CancelButtonListener);
			AlertDialog alert = MyAlertDialog.create();
			alert.show();
			break;
		}

		// Returning true marks the selection as consumed for every item, matched or not.
		return true;
	}

	/**
	 * Shown by X10ON, X10OFF and PGM when main has no phone number. setCancelable(false) keeps
	 * back or an outside tap from dismissing it. Yes opens Settings and No just closes; in both
	 * cases the press that triggered it sends nothing.
	 */
	private void DialogNoPhone() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("Phone number");
		builder.setMessage("No phone number selected. \nSelect phone number now?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				// Starts Settings and then closes the dialog. When the user returns, the button
				// has to be pressed again to send.
				startActivity(new Intent(mContext, Settings.class));

				dialog.cancel();

			}
		}).setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				dialog.cancel();
			}
		});
		final AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Follows the same pattern as DialogNoPhone. It is reached only when the language and phone
	 * number are both set but the password is empty.
	 */
	private void DialogNoPass() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("Password");
		builder.setMessage("No password entered. \nFill in password now?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				startActivity(new Intent(mContext, Settings.class));

				dialog.cancel();

			}
		}).setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				dialog.cancel();
			}
		});
		final AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Every send path checks the language first, so with no language set this is the only prompt
	 * shown, even if the number and password are also missing.
	 */
	private void DialogNoLanguage() {

		final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("Choose Language");
		builder.setMessage("To get PowermaxSMS to work properly, please select a language that fits your alarm system. Press OK to set language now or CANCEL to manually set language later.")
				.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int id) {
						startActivity(new Intent(mContext, Settings.class));

						dialog.cancel();

					}
				}).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int id) {
						dialog.cancel();
					}
				});
		final AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Sends the ON command for a row. The checks stop at the first failure: empty language, then
	 * empty number, then empty password, each opening its own dialog. With all three set,
	 * getConfirmCheck decides between a Yes/No prompt and an immediate send. For example, ON03
	 * passes 03, so the key is On03 and the body is the text for On03 followed by the stored
	 * password, sent to the stored number.
	 */
	private void X10ON(final String nr) {
		// compareTo("") == 0 holds only for the empty string, so a value made only of spaces
		// passes this check.
		if (main.getTextLang().compareTo("") == 0) {
			DialogNoLanguage();
		} else if (main.getTextNumber().compareTo("") == 0) {
			DialogNoPhone();
		} else if (main.getTextPass().compareTo("") == 0) {
			DialogNoPass();
		} else if (main.getConfirmCheck()) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setTitle("SMS Notifier");
			builder.setMessage("Send X10 - " + nr + " ON Message?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface dialog, final int id) {
					final SmsManager sm = SmsManager.getDefault();
					// Passing null for both PendingIntents means no sent or delivered callback
					// arrives. The toast below therefore only reports that the message was handed
					// to SmsManager, not that it reached the alarm.
					sm.sendTextMessage(main.getTextNumber(), null, SMSCommand.getcommand("On" + nr, X10.this) + main.getTextPass(), null, null);
					Toast.makeText(mContext, "SMS sent to Powermax alarm", Toast.LENGTH_SHORT).show();
					dialog.cancel();
				}
			}).setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface dialog, final int id) {
					dialog.cancel();
				}
			});
			final AlertDialog alert = builder.create();
			alert.show();
		} else {
			// Without confirmation, the same message goes out at once on the button press.
			final SmsManager sm = SmsManager.getDefault();
			sm.sendTextMessage(main.getTextNumber(), null, SMSCommand.getcommand("On" + nr, X10.this) + main.getTextPass(), null, null);
			Toast.makeText(mContext, "SMS sent to Powermax alarm", Toast.LENGTH_SHORT).show();

		}

	}

	/**
	 * Mirror of X10ON that uses the key prefix Off, so OFF07 produces the key Off07. The checks,
	 * confirmation and send steps are identical, so keep the two methods in step when changing
	 * either.
	 */
	private void X10OFF(final String nr) {
		if (main.getTextLang().compareTo("") == 0) {
			DialogNoLanguage();
		} else if (main.getTextNumber().compareTo("") == 0) {
			DialogNoPhone();
		} else if (main.getTextPass().compareTo("") == 0) {
			DialogNoPass();
		} else if (main.getConfirmCheck()) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setTitle("SMS Notifier");
			builder.setMessage("Send X10 - " + nr + " OFF Message?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface dialog, final int id) {
					final SmsManager sm = SmsManager.getDefault();
					sm.sendTextMessage(main.getTextNumber(), null, SMSCommand.getcommand("Off" + nr, X10.this) + main.getTextPass(), null, null);
					Toast.makeText(mContext, "SMS sent to Powermax alarm", Toast.LENGTH_SHORT).show();
					dialog.cancel();
				}
			}).setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface dialog, final int id) {
					dialog.cancel();
				}
			});
			final AlertDialog alert = builder.create();
			alert.show();
		} else {
			final SmsManager sm = SmsManager.getDefault();
			sm.sendTextMessage(main.getTextNumber(), null, SMSCommand.getcommand("Off" + nr, X10.this) + main.getTextPass(), null, null);
			Toast.makeText(mContext, "SMS sent to Powermax alarm", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Same flow as X10ON and X10OFF, but the key is passed whole rather than built from a prefix
	 * and a row number. ONPGM passes PGMON and OFFPGM passes PGMOFF.
	 */
	private void PGM(final String command) {
		if (main.getTextLang().compareTo("") == 0) {
			DialogNoLanguage();
		} else if (main.getTextNumber().compareTo("") == 0) {
			DialogNoPhone();
		} else if (main.getTextPass().compareTo("") == 0) {
			DialogNoPass();
		} else if (main.getConfirmCheck()) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setTitle("SMS Notifier");
			// The prompt shows the raw key, for example Send PGMON Message?
			builder.setMessage("Send " + command + " Message?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface dialog, final int id) {
					final SmsManager sm = SmsManager.getDefault();
					// Body is the text for that command key with the password appended.
					sm.sendTextMessage(main.getTextNumber(), null, SMSCommand.getcommand(command, X10.this) + main.getTextPass(), null, null);
					Toast.makeText(mContext, "SMS sent to Powermax alarm", Toast.LENGTH_SHORT).show();
					dialog.cancel();
				}
			}).setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface dialog, final int id) {
					dialog.cancel();
				}
			});
			final AlertDialog alert = builder.create();
			alert.show();
		} else {
			final SmsManager sm = SmsManager.getDefault();
			sm.sendTextMessage(main.getTextNumber(), null, SMSCommand.getcommand(command, X10.this) + main.getTextPass(), null, null);
			Toast.makeText(mContext, "SMS sent to Powermax alarm", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Applies the stored enable flags to every row. It uses View.GONE rather than INVISIBLE, so
	 * hidden rows take no space. It is called once from onCreate; the Okay handler of the enable
	 * dialog sets the same visibilities directly. Keys with no stored value fall back to PGM and
	 * rows 01 to 05 shown, and rows 06 to 15 hidden.
	 */
	private void X10ScreenVisible() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);

		if (preferences.getBoolean("CPGM", true)) {
			LPGM.setVisibility(View.VISIBLE);
		} else {
			LPGM.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C01", true)) {
			L01.setVisibility(View.VISIBLE);
		} else {
			L01.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C02", true)) {
			L02.setVisibility(View.VISIBLE);
		} else {
			L02.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C03", true)) {
			L03.setVisibility(View.VISIBLE);
		} else {
			L03.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C04", true)) {
			L04.setVisibility(View.VISIBLE);
		} else {
			L04.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C05", true)) {
			L05.setVisibility(View.VISIBLE);
		} else {
			L05.setVisibility(View.GONE);
		}

		// From row 06 on the default flips to false, matching the defaults in the enable dialog.
		if (preferences.getBoolean("C06", false)) {
			L06.setVisibility(View.VISIBLE);
		} else {
			L06.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C07", false)) {
			L07.setVisibility(View.VISIBLE);
		} else {
			L07.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C08", false)) {
			L08.setVisibility(View.VISIBLE);
		} else {
			L08.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C09", false)) {
			L09.setVisibility(View.VISIBLE);
		} else {
			L09.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C10", false)) {
			L10.setVisibility(View.VISIBLE);
		} else {
			L10.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C11", false)) {
			L11.setVisibility(View.VISIBLE);
		} else {
			L11.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C12", false)) {
			L12.setVisibility(View.VISIBLE);
		} else {
			L12.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C13", false)) {
			L13.setVisibility(View.VISIBLE);
		} else {
			L13.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C14", false)) {
			L14.setVisibility(View.VISIBLE);
		} else {
			L14.setVisibility(View.GONE);
		}

		if (preferences.getBoolean("C15", false)) {
			L15.setVisibility(View.VISIBLE);
		} else {
			L15.setVisibility(View.GONE);
		}

	}

	/**
	 * One listener class per button, each forwarding a fixed two-digit row string. The string
	 * becomes part of both the command key and the confirmation text, so it must keep its leading
	 * zero: 01 gives the key On01, which differs from On1.
	 */
	class ON01 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("01");
		}
	};

	class ON02 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("02");
		}
	};

	class ON03 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("03");
		}
	};

	class ON04 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("04");
		}
	};

	class ON05 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("05");
		}
	};

	class ON06 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("06");
		}
	};

	class ON07 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("07");
		}
	};

	class ON08 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("08");
		}
	};

	class ON09 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("09");
		}
	};

	class ON10 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("10");
		}
	};

	class ON11 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("11");
		}
	};

	class ON12 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("12");
		}
	};

	class ON13 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("13");
		}
	};

	class ON14 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("14");
		}
	};

	class ON15 implements OnClickListener {
		public void onClick(final View v) {
			X10ON("15");
		}
	};

	/**
	 * The PGM row's ON button passes a full command key instead of a row number.
	 */
	class ONPGM implements OnClickListener {
		public void onClick(final View v) {
			PGM("PGMON");
		}
	};

	/**
	 * The OFF listeners mirror the ON ones above, forwarding the same row strings to X10OFF.
	 */
	class OFF01 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("01");
		}
	};

	class OFF02 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("02");
		}
	};

	class OFF03 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("03");
		}
	};

	class OFF04 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("04");
		}
	};

	class OFF05 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("05");
		}
	};

	class OFF06 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("06");
		}
	};

	class OFF07 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("07");
		}
	};

	class OFF08 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("08");
		}
	};

	class OFF09 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("09");
		}
	};

	class OFF10 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("10");
		}
	};

	class OFF11 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("11");
		}
	};

	class OFF12 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("12");
		}
	};

	class OFF13 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("13");
		}
	};

	class OFF14 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("14");
		}
	};

	class OFF15 implements OnClickListener {
		public void onClick(final View v) {
			X10OFF("15");
		}
	};

	/**
	 * Passes the full key PGMOFF to PGM, pairing with ONPGM above.
	 */
	class OFFPGM implements OnClickListener {
		public void onClick(final View v) {
			PGM("PGMOFF");
		}
	};
}
