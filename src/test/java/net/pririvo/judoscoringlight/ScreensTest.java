/*
 * Checks the side screens and utilities reached from the main scoreboard: settings, help, the wait
 * timer, the quit box, the ad strips and the utils helpers. back sends a back key to main, which
 * closes the shown screen or asks before quitting; idle(0) then runs the posted work.
 * settingsAreShownSavedAppliedAndKept also restarts the app to check that saved settings are read
 * back.
 */
package net.pririvo.judoscoringlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

public class ScreensTest extends AppTest {
	void back() {
		app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void settingsAreShownSavedAppliedAndKept() throws Exception {
		begin();
		view(R.id.imgSettings).performLongClick();
		settingsscreen s = app._settings;
		assertTrue(s._getvisible());
		assertFalse(app._pnllaymain.getVisible());
		assertEquals("Paramétrage de Judo Scoring Light", s._lblset0.getText());
		ViewGroup inner = s._scrset.getPanel().getObject();
		// The 12 setting rows are stacked with no gap: each row's top equals the previous row's
		// bottom.
		assertEquals(12, inner.getChildCount());
		for (int i = 1; i < 12; i++)
			assertEquals(inner.getChildAt(i - 1).getBottom(), inner.getChildAt(i).getTop());
		assertEquals("5:00", s._lblsetmatch.getText());
		assertEquals("45", s._lblsetcolor.getText());
		// Defaults: a 5:00 match, color 45 and the second osaekomi preset.
		assertTrue(s._rbsetosae2.getChecked());
		s._skbsetmatch.setValue(3);
		assertEquals("2:00", s._lblsetmatch.getText());
		s._skbsetgolden.setValue(2);
		assertEquals("1:30", s._lblsetgoldent.getText());
		s._skbsetcolor.setValue(100);
		assertEquals("100", s._lblsetcolor.getText());
		// The sample's text color is RGB(v, v, v) for slider value v, here 100.
		assertEquals(Colors.RGB(100, 100, 100), s._lblsetcolorex.getTextColor());
		((View) s._tgbsetcolor.getObject()).performClick();
		((View) s._tgbsettest.getObject()).performClick();
		((View) s._rbsetosae3.getObject()).performClick();
		assertFalse(s._rbsetosae2.getChecked());
		((View) s._rbsetlng2.getObject()).performClick();
		idle(0);
		// The language radio buttons work as a group: checking the second unchecks the first, and
		// the screen texts switch at once.
		assertFalse(s._rbsetlng1.getChecked());
		assertEquals("Judo Scoring Light Settings", s._lblset0.getText());
		assertEquals("Yes", ((ToggleButton) s._tgbsettest.getObject()).getText());
		ShadowSoundPool pool = shadowOf(s._sp.getObject());
		view(R.id.btnOsaeSndPlay).performClick();
		// The play button plays the buzzer file copied into the default external folder.
		assertTrue(pool.wasPathPlayed(new File(Common.File.getDirDefaultExternal(), "buzzer_01.wav").getPath()));
		back();
		idle(0);
		assertFalse(s._getvisible());
		assertTrue(app._pnllaymain.getVisible());
		// back saves the settings and applies them to the scoreboard: slider 3 gives a 2:00 match
		// and test mode shows its banner.
		assertEquals("2:00", app._lbltime.getText());
		assertEquals(Colors.Blue, app._lblippon1.getTextColor());
		assertTrue(app._lbltest.getVisible());
		assertEquals("TEST MODE - TEST MODE", app._lbltest.getText());
		tap(app._lbltime);
		idle(1000);
		// Test mode's short tick turns one second into 10 s: 2:00 becomes 1:50.
		assertEquals("1:50", app._lbltime.getText());
		assertTrue(new File(Common.File.getDirDefaultExternal(), "judoscoringlight.properties").exists());

		// Destroys the activity, so start() below builds a new one that reads the saved file.
		controller.pause().stop().destroy();
		start();
		assertEquals("2:00", app._lbltime.getText());
		assertEquals(Colors.Blue, app._lblippon1.getTextColor());
		assertTrue(app._settings._rbsetosae3.getChecked());
		assertEquals("100", app._settings._lblsetcolor.getText());
		assertEquals("2:00", app._settings._lblsetmatch.getText());
		assertEquals("1:30", app._settings._lblsetgoldent.getText());
		view(R.id.imgSettings).performLongClick();
		back();
		idle(0);
		assertEquals("100", Common.File.ReadMap(Common.File.getDirDefaultExternal(), "judoscoringlight.properties").Get("COLOROSAE"));
		assertEquals("For the 4 buttons above: long touch to activate the functionalities", app._lblbuttons.getText());
		// After the restart, texts follow the saved second language, including the wheel's title.
		assertEquals("Leaving Time", app._whltime._lbltitle.getText());
	}

	@Test
	public void helpShowsThePageOfTheLanguage() throws Exception {
		begin();
		view(R.id.imgHelp).performLongClick();
		helpscreen h = app._help;
		assertTrue(h._getvisible());
		assertEquals("A propos de Judo Scoring Light", h._lbltitle.getText());
		// The help page is the one for the first language until the language is changed.
		assertTrue(shadowOf(h._wv.getObject()).getLastLoadDataWithBaseURL().data.contains("Utilisation du tableau"));
		back();
		idle(0);
		assertFalse(h._getvisible());
		assertTrue(app._pnllaymain.getVisible());
	}

	@Test
	public void waitTimerCountsDownPausesAndEnds() throws Exception {
		begin();
		tap(app._lblwazas1);
		view(R.id.imgWait).performLongClick();
		waitscreen w = app._wait;
		assertTrue(w._getvisible());
		assertEquals("00:00", w._lbltime.getText());
		((ViewGroup) w._pnlbuttons.getObject()).getChildAt(1).performClick();
		// The second button sets the wait timer to 02:00 and starts it in white.
		assertEquals("02:00", w._lbltime.getText());
		assertEquals(Colors.White, w._lbltime.getTextColor());
		idle(1000);
		assertEquals("01:59", w._lbltime.getText());
		tap(w._lbltime);
		assertEquals(Colors.Red, w._lbltime.getTextColor());
		idle(3000);
		// A tap pauses the timer in red; three idle seconds leave it at 01:59.
		assertEquals("01:59", w._lbltime.getText());
		tap(w._lbltime);
		idle(119000);
		assertEquals("00:00", w._lbltime.getText());
		// Run out, the timer shows 00:00 in blue.
		assertEquals(Colors.Blue, w._lbltime.getTextColor());
		back();
		idle(0);
		assertFalse(w._getvisible());
		// The waza scored before the wait screen reads 0 after back closes it.
		assertEquals("0", app._lblwazas1.getText());
	}

	@Test
	public void backAsksBeforeQuitting() {
		start();
		back();
		answer(DialogInterface.BUTTON_NEGATIVE, 0);
		// The No answer is posted after back, so it runs inside the quit box and the app keeps
		// running; Yes finishes it.
		idle(0);
		assertEquals("Voulez-vous quitter Judo Scoring Light ?", message());
		assertFalse(app.isFinishing());
		back();
		answer(DialogInterface.BUTTON_POSITIVE, 0);
		idle(0);
		assertTrue(app.isFinishing());
	}

	@Test
	public void adStripsLoadNothing() {
		start();
		PanelWrapper ad = app._pnlmainad;
		assertEquals(0, ad.getLeft());
		// The ad strip is 320 dip wide at the left edge and holds a single plain view.
		assertEquals(Common.DipToCurrent(320), ad.getWidth());
		assertEquals(1, ad.getObject().getChildCount());
		assertFalse(ad.getObject().getChildAt(0) instanceof ViewGroup);
		PanelWrapper waitAd = app._wait._pnlwaitad;
		// The wait screen's strip sits 55 dip above the bottom of the screen.
		assertEquals(Common.PerYToCurrent(100, app.activityBA) - Common.DipToCurrent(55), waitAd.getTop());
		assertEquals(1, waitAd.getObject().getChildCount());
	}

	@Test
	public void utilities() throws Exception {
		start();
		anywheresoftware.b4a.BA ba = app.activityBA;
		assertEquals("2:05", utils._getminsec(ba, 125));
		assertEquals("01:05", utils._getminsec0(ba, 65));
		assertEquals("phone", utils._getdevicetype(ba));
		assertEquals("phone", utils._getdevicetabletsize(ba));
		assertEquals(320, (int) utils._getdevicewidth(ba));
		utils._setscreenorientation(ba, "land");
		// The orientation text is matched without regard to case: land and Portrait both apply.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.getRequestedOrientation());
		utils._setscreenorientation(ba, "Portrait");
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.getRequestedOrientation());
		assertTrue(new File(Common.File.getDirDefaultExternal(), "icone-gray-360.png").exists());
		assertTrue(new File(Common.File.getDirDefaultExternal(), "cloche_01.wav").exists());
		ScrollViewWrapper scv = app._settings._scrset;
		PanelWrapper pnl = app._settings._pnlsettest;
		// Moves the panel into the scroll view's inner panel and sizes that panel to the panel's
		// height.
		utils._transfer_pnl2scroll(ba, pnl, scv);
		assertEquals(scv.getPanel().getObject(), pnl.getObject().getParent());
		assertEquals(pnl.getHeight(), scv.getPanel().getHeight());
		assertNotNull(scv.getPanel());
	}
}
