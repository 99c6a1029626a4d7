/*
 * Robolectric tests of the X10 screen, reached through main's X10 menu item. Its PGM and fifteen
 * outlet buttons send SMSCommand texts followed by the password. Missing settings are asked for in
 * the same order as on the main screen. Edited labels and chosen rows survive the screen being
 * torn down and opened again.
 */
package vcam.dk.PowermaxSMS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vcam.dk.PowermaxSMS.Panel.*;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class X10Test {

	/** The X10 screen as main's X10 menu item opens it. */
	private static ActivityController<X10> openX10() {
		// Without EnableX10 the menu item stays hidden, as MainTest shows.
		prefs().edit().putBoolean("EnableX10", true).commit();
		main screen = startMain();
		shadowOf(screen).clickMenuItem(R.id.X10);
		return open(screen, X10.class);
	}

	private static View view(X10 screen, String name) {
		// Looks views up by id name, so loops can build names such as "imageButtonON07".
		return screen.findViewById(screen.getResources().getIdentifier(name, "id", "vcam.dk.PowermaxSMS"));
	}

	@Test
	public void pgmAndOutletButtonsSendTheirTexts() {
		configure("English", "555", "1234");
		X10 screen = openX10().get();

		view(screen, "imageButtonON01").performClick();
		// The confirmation names the outlet by its two-digit number.
		assertEquals("Send X10 - 01 ON Message?", shadowOf(dialog()).getMessage());
		yes();
		assertEquals("555: LT 01 ON 1234", sent());
		view(screen, "imageButtonONPGM").performClick();
		assertEquals("Send PGMON Message?", shadowOf(dialog()).getMessage());
		yes();
		assertEquals("555: PGM ON 1234", sent());

		// Takes effect on the very next click, though the screen is already open.
		prefs().edit().putBoolean("ConfirmMessage", false).commit();
		view(screen, "imageButtonOFFPGM").performClick();
		assertEquals("555: PGM OFF 1234", sent());
		// Every outlet from 01 to 15 has both buttons. %02d gives the zero-padded number
		// SMSCommand produces, as in "LT 07 ON".
		for (int row = 1; row <= 15; row++) {
			String nr = String.format("%02d", row);
			view(screen, "imageButtonON" + nr).performClick();
			assertEquals("555: LT " + nr + " ON 1234", sent());
			view(screen, "imageButtonOFF" + nr).performClick();
			assertEquals("555: LT " + nr + " OFF 1234", sent());
		}
	}

	@Test
	public void missingSettingsAreAskedForInOrderAndSendNothing() {
		X10 screen = openX10().get();
		String[] buttons = { "imageButtonON02", "imageButtonOFF02", "imageButtonONPGM", "imageButtonOFFPGM" };
		for (String button : buttons) {
			view(screen, button).performClick();
			// The first missing setting is asked for the same way whichever button was used.
			assertEquals(button, "Choose Language", shadowOf(dialog()).getTitle());
		}
		prefs().edit().putString("Language", "English").commit();
		for (String button : buttons) {
			view(screen, button).performClick();
			assertEquals(button, "Phone number", shadowOf(dialog()).getTitle());
		}
		prefs().edit().putString("telefonnummer", "555").commit();
		for (String button : buttons) {
			view(screen, button).performClick();
			assertEquals(button, "Password", shadowOf(dialog()).getTitle());
		}
		// Yes on the last prompt opens Settings, and nothing was sent along the way.
		yes();
		assertEquals(Settings.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertNull(lastSms());
	}

	@Test
	public void editedLabelsComeBackNextTime() {
		ActivityController<X10> controller = openX10();
		EditText label = (EditText) view(controller.get(), "EditText01");
		assertEquals("Light", label.getText().toString());
		// Labels are read-only until the EditText menu item is used, which also makes the PGM
		// label editable.
		assertFalse(label.isFocusable());

		shadowOf(controller.get()).clickMenuItem(R.id.EditText);
		assertTrue(label.isFocusable());
		assertTrue(((EditText) view(controller.get(), "EditTextPGM")).isFocusableInTouchMode());
		label.setText("Porch");
		// The screen is fully torn down, so the reopened label must come from storage rather than
		// the old views.
		controller.pause().stop().destroy();

		X10 again = openX10().get();
		assertEquals("Porch", ((EditText) view(again, "EditText01")).getText().toString());
		// Reopened labels are read-only again.
		assertFalse(view(again, "EditText01").isFocusable());
	}

	@Test
	public void enableDialogHidesAndShowsRowsAndRemembersThem() {
		ActivityController<X10> controller = openX10();
		assertEquals(View.VISIBLE, view(controller.get(), "linearLayoutPGM").getVisibility());
		assertEquals(View.GONE, view(controller.get(), "linearLayoutX06").getVisibility());

		shadowOf(controller.get()).clickMenuItem(R.id.TextON);
		ListView list = dialog().getListView();
		// Builds the list's rows before they are read and clicked.
		shadowOf(list).populateItems();
		boolean[] ticked = new boolean[16];
		for (int i = 0; i < 16; i++) {
			ticked[i] = list.isItemChecked(i);
		}
		// Item 0 is the PGM row and items 1 to 15 are the outlets. By default, PGM and outlets 1
		// to 5 are shown.
		assertArrayEquals(new boolean[] { true, true, true, true, true, true, false, false, false, false, false, false, false, false, false, false }, ticked);
		shadowOf(list).performItemClick(0);
		// Clears PGM and ticks outlet 6 before confirming.
		shadowOf(list).performItemClick(6);
		yes();
		assertEquals(View.GONE, view(controller.get(), "linearLayoutPGM").getVisibility());
		assertEquals(View.VISIBLE, view(controller.get(), "linearLayoutX06").getVisibility());
		controller.pause().stop().destroy();

		X10 again = openX10().get();
		assertEquals(View.GONE, view(again, "linearLayoutPGM").getVisibility());
		assertEquals(View.VISIBLE, view(again, "linearLayoutX06").getVisibility());
		// Rows left alone keep their earlier state.
		assertEquals(View.VISIBLE, view(again, "linearLayoutX05").getVisibility());
	}
}
