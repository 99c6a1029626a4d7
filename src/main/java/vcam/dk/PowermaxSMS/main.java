/*
 * Main screen of an SMS remote for a Powermax alarm. The arm, disarm, home and status buttons each
 * pass a command name to buttonSMS, which checks the stored language, phone number and password.
 * It then sends the command text with the password appended as an SMS, after a confirmation dialog
 * if that option is on. The static field acc picks one of two stored accounts. The static getters
 * read preferences through mContext, so onCreate must set mContext before any of them run. The
 * options menu shows or hides items from preference flags and the rate state.
 */
package vcam.dk.PowermaxSMS;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class main extends Activity {
	
	/**
	 * Set to this activity in onCreate; every static getter and UpdateMenuVisibility reads
	 * preferences through it.
	 */
	private static Context mContext;

	private static Menu menu;
	
    private TextView account;
    private TextView accountNew;
	
	private ImageButton buttonArm;
	private ImageButton buttonDisarm;
	private ImageButton buttonStatus;	
	private ImageButton buttonHome;
	
	private Button buttonMenu;
	
	/**
	 * Only the values 1 and 2 are acted on; it is reloaded from the AccSelect entry of the
	 * activity's private preferences by AccountSet.
	 */
	public static int acc = 1; //Default account index
	/**
	 * 0 keeps the Rate menu item visible; it is loaded in onResume and set to 1 once the user
	 * opens the rate link.
	 */
	static int RateDone;
	
	Vibrator vib;
	
	int SDK_INT = 0; // holds SDK number for this device
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The theme is chosen before super.onCreate and setContentView so that the layout is
		// inflated with it.
		SDK_INT = android.os.Build.VERSION.SDK_INT;
		
		// check SDK version
		if (SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// force HOLO theme
	        this.setTheme(android.R.style.Theme_Holo);        
		} else {
			// No HOLO - just remove window title
	        this.setTheme(android.R.style.Theme_NoTitleBar);
		}

        super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		mContext=this;	
		
		if (SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// On Ice Cream Sandwich and newer this block is hidden; AccountSet likewise toggles
			// textViewAccNew only on those versions.
			final LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout5);
			layout.setVisibility(LinearLayout.GONE);
		}
		
		// Set NotRun to false
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		// NotRun is false while the activity is started and set back to true in onStop.
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("NotRun", false);
		editor.commit();
		
		// Runs before DialogPass because the password check there reads acc, which AccountSet
		// loads from preferences.
		AccountSet();
        
        // With BootPass enabled the screen opens behind a password dialog that finishes the
        // activity on a wrong entry or Cancel.
        if(getBootpassCheck()) {
            DialogPass();
        }
				
		buttonMenu = (Button) findViewById(R.id.buttonmenu);
		buttonMenu.setOnClickListener(new clickerMenu());
		
		buttonArm = (ImageButton) findViewById(R.id.imageButton1);
		buttonArm.setOnClickListener(new clickerArm());
		buttonDisarm = (ImageButton) findViewById(R.id.imageButton2);
		buttonDisarm.setOnClickListener(new clickerDisarm());
		buttonStatus = (ImageButton) findViewById(R.id.imageButton3);
		buttonStatus.setOnClickListener(new clickerStatus());
	 	buttonHome = (ImageButton) findViewById(R.id.imageButton4);
		buttonHome.setOnClickListener(new clickerHome());
 	
 	}
	
	/**
	 * Reloads the account display and RateDone on each return, so changes made in Settings show up
	 * and the menu can use the current rate state.
	 */
	public void onResume() {

		// Set NotRun to false
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("NotRun", false);
		editor.commit();
		
        buttonStatus.setBackgroundDrawable(mContext.getResources().getDrawable(R.anim.status));
        AccountSet();

        // Get rateDone value
        RateDone = getPreferences(MODE_PRIVATE).getInt("rateDone", 0);
        
		super.onResume();
	}
	
 	@Override
	public void onStop () {
		
		// Set NotRun to true
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("NotRun", true);
		editor.commit();
		
		super.onStop();		
	}
	
	/**
	 * Checks the settings in a fixed order: language, then phone number, then password. The first
	 * empty one opens its own dialog, and nothing is sent. With ConfirmMessage on (the default),
	 * the SMS is sent only from the Yes button. The body is the text SMSCommand.getcommand returns
	 * for the command name, followed by the password. For example, "Disarm" with password 1234
	 * gives that command text plus "1234". No sent or delivery intents are passed, so the toast
	 * appears without any confirmation of delivery.
	 */
	public void buttonSMS(final String command) {
		
		if (getTextLang().compareTo("") == 0) {
            DialogNoLanguage();
        } else if (getTextNumber().compareTo("") == 0) {
			   DialogNoPhone();
		} else if (getTextPass().compareTo("") == 0) {
			   DialogNoPass();
		} else if (getConfirmCheck()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setTitle("SMS Notifier");
			builder
					.setMessage("Send " + command + " Message?")
					.setCancelable(false)
					.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int id) {
						SmsManager sm = SmsManager.getDefault();
						// The number and password are read again at click time, so they follow
						// whatever acc is selected when Yes is pressed.
						sm.sendTextMessage(getTextNumber(), null, SMSCommand.getcommand(command, main.this)+ getTextPass(), null, null); 
						Toast.makeText(mContext, "SMS sent to Powermax alarm", Toast.LENGTH_SHORT).show();

							dialog.cancel();
						}})
					.setNegativeButton("No",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();
						}
			});
             
			AlertDialog alert = builder.create();
 
			alert.show();
			
		} else {
			SmsManager sm = SmsManager.getDefault();
			sm.sendTextMessage(getTextNumber(), null, SMSCommand.getcommand(command, this)+ getTextPass(), null, null); 
			Toast.makeText(mContext, "SMS sent to Powermax alarm", Toast.LENGTH_SHORT).show();
		} 
	}
	
	//Run this on menu creation
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
    	getMenuInflater().inflate(R.menu.menu, menu);
    	// Kept static so UpdateMenuVisibility() can reach the menu. That method may only run after
    	// this assignment.
    	main.menu = menu;
		return true;
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       // Every item, handled or not, returns true.
       switch (item.getItemId()) {
       case R.id.Settings:
            startActivity(new Intent(mContext, Settings.class));
     	   break;
       case R.id.Rate:
       			// Save rateDone to preferences so the menu item disappears
               RateDone = 1;
               SharedPreferences preferencesMain = getPreferences(MODE_PRIVATE);
       		   SharedPreferences.Editor editor = preferencesMain.edit();
       		   editor.putInt("rateDone", RateDone);
       		   editor.commit();

       		   // Launch market place to rate app
               Intent launchMarket = new Intent(Intent.ACTION_VIEW);
               // Opens the store page for this app's package.
               launchMarket.setData(Uri.parse("market://details?id=vcam.dk.PowermaxSMS"));
               startActivity(launchMarket);
               break;
       case R.id.Account:
       			// Toggle account number and update shared preference
               if (acc == 1) {
            	   acc = 2;
               } else if (acc == 2) {
            	   acc = 1;
               }
               
               SharedPreferences preferencesMain1 = getPreferences(MODE_PRIVATE);
               SharedPreferences.Editor editor1 = preferencesMain1.edit();
               editor1.putInt("AccSelect", acc);
               editor1.commit();
               AccountSet();
               break;
       case R.id.X10:
    	   startActivity(new Intent(mContext, X10.class));
    	   break;
       }
       return true;
    }

    /**
     * Runs each time the menu is about to be shown, so preference changes take effect without
     * recreating the menu.
     */
    @Override public boolean onPrepareOptionsMenu(Menu menu) {

        UpdateMenuVisibility();
            
       return true;
    }
      /**
       * Uses fixed positions in R.menu.menu: 1 is Rate, 2 is Account, 3 is X10. Reordering the
       * menu resource shifts which item each flag controls.
       */
      public static void UpdateMenuVisibility() {
    	  
          SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);

          // Check if more than 1 account is activated
          if (preferences.getBoolean("EnableAc", false)) {
    		   menu.getItem(2).setVisible(true);
    		} else {
    			menu.getItem(2).setVisible(false);
    		}
          
          // Show rate item until rateDone is set
          if (RateDone == 0) {
    		   menu.getItem(1).setVisible(true);
    		} else {
    			menu.getItem(1).setVisible(false);
    		}
          
          // Check if X10 is enabled
          if (preferences.getBoolean("EnableX10", false)) {
    		   menu.getItem(3).setVisible(true);
    		} else {
    			menu.getItem(3).setVisible(false);
    		}

    }   	

	/**
	 * Builds a password prompt that cannot be dismissed by back or an outside tap, so only OK or
	 * Cancel can close it. The entry is compared with getTextPass for the currently selected
	 * account. A match just closes the dialog; a mismatch or Cancel also finishes the activity.
	 */
	public void DialogPass () {
		
		AlertDialog.Builder screenDialog = new AlertDialog.Builder(mContext);
		screenDialog.setCancelable(false);
    	screenDialog.setIcon(android.R.drawable.ic_dialog_alert);
    	screenDialog.setTitle("Password Required!");

    	TextView TextOut = new TextView(mContext);

    	TextOut.setText("  Please enter password:");
    	
    	LinearLayout.LayoutParams textOutLayoutParams = new LinearLayout.LayoutParams(
    			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	TextOut.setLayoutParams(textOutLayoutParams);

    	final EditText input = new EditText(mContext);
    	// Uses the phone keypad, while the transformation method masks the typed digits.
    	input.setInputType(InputType.TYPE_CLASS_PHONE);
    	input.setTransformationMethod(new PasswordTransformationMethod());
    	LinearLayout.LayoutParams inputLayoutParams = new LinearLayout.LayoutParams(
    			LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	input.setLayoutParams(inputLayoutParams);
    	
    	// build inputPanel
    	ScrollView dialogLayoutOuter= new ScrollView(mContext);
		LinearLayout.LayoutParams scroll_lp= new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		dialogLayoutOuter.setLayoutParams(scroll_lp);
		dialogLayoutOuter.setFillViewport(true);
		dialogLayoutOuter.setVerticalScrollBarEnabled(true);
    	LinearLayout dialogLayout = new LinearLayout(mContext);
    	LinearLayout.LayoutParams lp_lv = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	dialogLayout.setLayoutParams(lp_lv);
    	dialogLayout.setOrientation(LinearLayout.VERTICAL);

    	// adding views to inputPanel
    	dialogLayout.addView(TextOut); // Default display
    	dialogLayout.addView(input);
    	
    	dialogLayoutOuter.addView(dialogLayout);

    	screenDialog.setView(dialogLayoutOuter);
		screenDialog.setPositiveButton("OK", 
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						String value = input.getText().toString();
						if (getTextPass().compareTo(value) == 0) {
							dialog.cancel();
						} else {
							dialog.cancel();
							finish();
							Toast.makeText(mContext, "Wrong password", Toast.LENGTH_LONG).show();
						}
					}
				});
		screenDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
				finish();
			}
		});		
		// show() returns the created dialog; the focus listener needs it to force the soft
		// keyboard visible once the field gains focus.
		final AlertDialog dialog = screenDialog.show();
		input.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					dialog.getWindow().setSoftInputMode(
				            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				}
			}
		});
	}		

	/**
	 * Yes opens Settings so a phone number can be entered; No only closes the prompt.
	 */
	private void DialogNoPhone() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("Phone number");
		builder
				.setMessage("No phone number selected. \nSelect phone number now?")
				.setCancelable(false)
				.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
					
					startActivity(new Intent(mContext, Settings.class));	
					
					dialog.cancel();
					}})
				.setNegativeButton("No",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						dialog.cancel();
						}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Same flow as DialogNoPhone, but for the missing password.
	 */
	private void DialogNoPass() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("Password");
		builder
				.setMessage("No password entered. \nFill in password now?")
				.setCancelable(false)
				.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
					
					startActivity(new Intent(mContext, Settings.class));	
					
					dialog.cancel();
					}})
				.setNegativeButton("No",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						dialog.cancel();
						}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

    /**
     * Shown first by buttonSMS when no Language is stored; OK opens Settings.
     */
    private void DialogNoLanguage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Choose Language");
        builder
                .setMessage("To get PowermaxSMS to work properly, please select a language that fits your alarm system. Press OK to set language now or CANCEL to manually set language later.")
                .setCancelable(false)
                .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {

                        startActivity(new Intent(mContext, Settings.class));

                        dialog.cancel();
                    }})
                .setNegativeButton("CANCEL",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Loads acc from private preferences, defaulting to 1. When EnableAc is set (default false),
     * the account labels are shown with the number of the selected account; otherwise they are
     * hidden.
     */
    private void AccountSet() {
        // Get saved account number
        acc = getPreferences(MODE_PRIVATE).getInt("AccSelect", 1);

        // Check if Account number should be shown
        Boolean EnableAc = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean( "EnableAc", false);
        
	   	account = (TextView) findViewById(R.id.textViewAcc);
        accountNew = (TextView) findViewById(R.id.textViewAccNew);

        if (EnableAc) {
	        account.setVisibility(View.VISIBLE);
	        
	        // check SDK version
			if (SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				accountNew.setVisibility(View.VISIBLE);
			}
	        
	       if (acc == 1) {
	    	   account.setText(getTextNumber());
	    	   accountNew.setText(getTextNumber());
	       } else if (acc == 2) {
	    	   account.setText(getTextNumber());
	    	   accountNew.setText(getTextNumber());
	       }
        } else {
			if (SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				accountNew.setVisibility(View.GONE);
			}
			account.setVisibility(View.GONE);
        }
        
    }
    
    /**
     * Gives a 50 ms vibration after each command button press, after buttonSMS has already sent
     * the SMS or shown its dialog.
     */
    private void VibClick() {
		vib = (Vibrator)getSystemService(VIBRATOR_SERVICE);
	    vib.vibrate(50);
	}
	
	//Get account information
	public static String getTextNumber () {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		String PhoneNumber = null;
	    Boolean EnableAc = preferences.getBoolean( "EnableAc", true);
	    if (EnableAc) {
	    	if (acc == 2) {
		    	PhoneNumber = preferences.getString("telefonnummer2", "");
		    } else if (acc == 1) {
		    	PhoneNumber = preferences.getString("telefonnummer", "");
		    }
	    } else {
	    	PhoneNumber = preferences.getString("telefonnummer", "");
	    }
		return PhoneNumber;
	}
	/**
	 * Mirrors getTextNumber with the password2 and password keys. An unset key gives "", which
	 * buttonSMS treats as missing.
	 */
	public static String getTextPass () {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		String Password = null;
	    Boolean EnableAc = preferences.getBoolean( "EnableAc", true);
	    if (EnableAc) {
	    	if (acc == 2) {
		    	Password = preferences.getString("password2", "");
		    } else if (acc == 1) {
		    	Password = preferences.getString("password", "");
		    }
	    } else {
	    	Password = preferences.getString("password", "");
	    }
		return Password;
	}

    public static String getTextLang () {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
        return settings.getString("Language", "");
    }
	
	// ConfirmCheck
	public static Boolean getConfirmCheck () {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		return preferences.getBoolean( "ConfirmMessage", true);

	}
	
    // Get Bootpass checkbox value
    private Boolean getBootpassCheck() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getBoolean("BootPass", false);
    }
	
	// Button click listener
	class clickerMenu implements View.OnClickListener {
		/**
		 * Opens the same options menu as the hardware menu key, for layouts that show this button.
		 */
		public void onClick(View v) {
			openOptionsMenu();
		}
	}
	class clickerArm implements View.OnClickListener {
		public void onClick(View v) {
			// ButtonArmCB switches the command from "Arm" to "ArmIns".
			Boolean ButtonArmCB = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean( "ButtonArmCB", false);
			if (ButtonArmCB) {
				buttonSMS("ArmIns");
			} else {
				buttonSMS("Arm");
			}
			VibClick();
		}
	}

	class clickerDisarm implements View.OnClickListener {
		public void onClick(View v) {
			buttonSMS("Disarm");
			VibClick();
		}
	}

	class clickerHome implements View.OnClickListener {
		public void onClick(View v) {
			// ButtonHomeCB switches the command from "Home" to "HomeIns".
			Boolean ButtonHomeCB = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean( "ButtonHomeCB", false);
			if (ButtonHomeCB) {
				buttonSMS("HomeIns");
			} else {
				buttonSMS("Home");
			}
			VibClick();
		}
	}

	
	class clickerStatus implements View.OnClickListener {
		public void onClick(View v) {
			// Status goes through the same checks and confirmation as every other command.
			buttonSMS("Status");
			VibClick();
		}
	}
}
