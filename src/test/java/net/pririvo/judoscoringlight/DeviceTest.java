/*
 * Checks the start paths that depend on the device and on language: a tablet-sized screen, an
 * enlarged font scale, and switching every screen to the second language. Start-up boxes open
 * during creation, so startAnswering builds the activity in steps and answers each box while it is
 * modal.
 */
package net.pririvo.judoscoringlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class DeviceTest extends AppTest {
	/** Builds main and answers the box that its creation opens, 5 ms after onCreate. */
	void startAnswering() {
		// Only create() runs here, so the answer can be posted after the box that onCreate opens
		// and before the looper runs.
		controller = Robolectric.buildActivity(main.class).create();
		answer(DialogInterface.BUTTON_POSITIVE, 5);
		app = controller.start().postCreate(null).resume().visible().get();
		// Runs the posted answer 5 ms in, within the 10 ms advanced here.
		idle(10);
	}

	@Test
	@Config(qualifiers = "w1024dp-h768dp-mdpi")
	public void tabletsAreSentToTheTabletApp() throws Exception {
		startAnswering();
		// Under the 1024×768 mdpi qualifier, the app shows this box and then finishes.
		assertEquals("Pour des tablettes, utilisez l'application Judo Scoring\n\nFor tablets use the application Judo Scoring\n", message());
		assertTrue(app.isFinishing());
		assertEquals("t10", utils._getdevicetabletsize(app.activityBA));
	}

	@Test
	@Config(fontScale = 1.3f)
	public void largeFontsAreWarnedAbout() {
		startAnswering();
		assertEquals("Pour un meilleur affichage, désactivez l'affichage des grandes polices dans les paramètres du téléphone", message());
		assertFalse(app.isFinishing());
		// After the warning is answered, start-up continues and the main layout appears once the
		// intro delay has passed.
		idle(3100);
		assertTrue(app._pnllaymain.getVisible());
	}

	@Test
	public void everyTextFollowsTheLanguage() throws Exception {
		begin();
		app._imgsettings_longclick();
		((android.view.View) app._settings._rbsetlng2.getObject()).performClick();
		idle(0);
		assertEquals("Golden Score if hiki-wake", app._settings._lblsetgolden1.getText());
		app._pnlsettingsclose();
		assertEquals("For the 4 buttons above: long touch to activate the functionalities", app._lblbuttons.getText());
		assertEquals("About Judo Scoring Light", app._help._lbltitle.getText());
		assertTrue(org.robolectric.Shadows.shadowOf(app._help._wv.getObject()).getLastLoadDataWithBaseURL().data.contains("How to use"));
		press(app._lbltime);
		assertEquals("Cancel", app._whltime._btncancel.getText());
		tap(app._whltime._btncancel);
		// A null KeyEvent is passed; only the key code is used to open the quit box.
		app.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
		// Posted after onKeyDown, so it presses No inside the quit box's modal loop and the
		// activity keeps running.
		answer(DialogInterface.BUTTON_NEGATIVE, 0);
		idle(0);
		assertEquals("Do you want to quit Judo Scoring Light?", message());
		assertEquals("No", org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}
}
