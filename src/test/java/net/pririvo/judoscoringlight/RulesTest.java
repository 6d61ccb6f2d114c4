/*
 * Checks the scoring rules against timed play. Each helper calls begin() and builds a new app, so
 * one test can compare several runs. winner writes the score labels directly and asks
 * main._getwinner; hold and toketa set up an osaekomi and let simulated time run. The other tests
 * cover time texts, the settings file, wheel limits, golden score undo, the fourth shido and
 * pausing.
 */
package net.pririvo.judoscoringlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;

public class RulesTest extends AppTest {
	static void click(Object view) {
		((View) view).performClick();
		idle(0);
	}

	/**
	 * Returns 0 for no winner, 1 or 2 for the winning side. The result comes only from the label
	 * texts, in the order ippon, waza, yuko, shido.
	 */
	int winner(String ippon1, String waza1, String yuko1, String shido1, String ippon2, String waza2, String yuko2, String shido2) throws Exception {
		String[] values = {ippon1, waza1, yuko1, shido1, ippon2, waza2, yuko2, shido2};
		LabelWrapper[] labels = {app._lblippons1, app._lblwazas1, app._lblyukos1, app._lblshidos1,
				app._lblippons2, app._lblwazas2, app._lblyukos2, app._lblshidos2};
		for (int i = 0; i < labels.length; i++)
			labels[i].setText(values[i]);
		return main._getwinner();
	}

	@Test
	public void winnerWeighsIpponWazaYukoThenTheOpponentsShidos() throws Exception {
		start();
		assertEquals(0, winner("0", "0", "0", "0", "0", "0", "0", "0"));
		// One ippon outweighs nine yukos, even with four shidos of the same side.
		assertEquals(1, winner("1", "0", "0", "4", "0", "1", "9", "0"));
		assertEquals(2, winner("0", "0", "9", "0", "0", "1", "0", "0"));
		assertEquals(1, winner("0", "1", "0", "0", "0", "0", "9", "0"));
		// Equal yukos: side 1 has more shidos, so side 2 wins.
		assertEquals(2, winner("0", "0", "1", "2", "0", "0", "1", "1"));
		assertEquals(0, winner("0", "1", "2", "3", "0", "1", "2", "3"));
	}

	/** Holds side 1 from a running clock until it scores; returns the hold count and the scores. */
	String hold(int preset, boolean wazaAlready, boolean golden) {
		begin();
		// preset 1 to 3 picks the matching radio button by index preset − 1.
		click(new Object[] {app._settings._rbsetosae1.getObject(), app._settings._rbsetosae2.getObject(), app._settings._rbsetosae3.getObject()}[preset - 1]);
		if (wazaAlready)
			tap(app._lblwazas1);
		tap(golden ? app._lblgolden : app._lbltime);
		tap(app._lblosae1);
		// 25 s is longer than the longest preset hold of 20 s, so every run ends by itself.
		idle(25000);
		return app._lblosae1.getText() + " " + app._lblippons1.getText() + app._lblwazas1.getText() + app._lblyukos1.getText();
	}

	@Test
	public void holdScoresAtThePresetDurations() {
		// With no waza, preset 1 scores an ippon at 15 s; with a waza already scored, a second
		// waza comes at 10 s.
		assertEquals("15 100", hold(1, false, false));
		assertEquals("10 020", hold(1, true, false));
		assertEquals("20 100", hold(2, false, false));
		assertEquals("15 020", hold(2, true, false));
		assertEquals("10 100", hold(3, false, false));
		assertEquals("5 020", hold(3, true, false));
		// Refers to the app of the last hold run: the hold counter turns blue when it ends the
		// match.
		assertEquals(Colors.Blue, app._lblosae1.getTextColor());
		// In golden score the hold stops after 1 s with a yuko.
		assertEquals("1 001", hold(3, false, true));
		assertEquals(Colors.Blue, app._lblgolden.getTextColor());
	}

	String toketa(int seconds, boolean automatic) {
		begin();
		if (!automatic)
			click(app._settings._tgbsettoketa.getObject());
		tap(app._lbltime);
		tap(app._lblosae2);
		idle(seconds * 1000L);
		tap(app._lblosae2);
		return app._lblwazas2.getText() + app._lblyukos2.getText();
	}

	@Test
	public void toketaScoresByTheHoldsLength() {
		// Released at 9 s scores nothing, from 10 to 14 s a yuko, from 15 to 19 s a waza. With
		// manual toketa, 12 s scores nothing.
		assertEquals("00", toketa(9, true));
		assertEquals("01", toketa(10, true));
		assertEquals("01", toketa(14, true));
		assertEquals("10", toketa(15, true));
		assertEquals("10", toketa(19, true));
		assertEquals("00", toketa(12, false));
	}

	@Test
	public void holdRunningAtTheEndOfTheMatchDecidesIt() {
		begin();
		// Sets the clock to 0:03, so the match time runs out during the hold.
		wheel(app._lbltime, 0, 3);
		tap(app._lbltime);
		tap(app._lblosae1);
		idle(3000);
		assertEquals("0:00", app._lbltime.getText());
		assertEquals(Colors.Blue, app._lbltime.getTextColor());
		// The time is out at a tie, yet golden score does not start while the hold runs.
		assertFalse(app._lblgolden.getVisible());
		idle(8000);
		tap(app._lblosae1);
		// The hold, 3 s plus 8 s, ends in the yuko range and decides the match for side 1.
		assertEquals("1", app._lblyukos1.getText());
		assertTrue(app._imgwinner1.getVisible());
	}

	@Test
	public void minutesAndSecondsTexts() throws Exception {
		start();
		// Negative seconds give 0:00; _getminsec0 pads minutes to two digits but does not cap 100
		// minutes.
		assertEquals("0:00", utils._getminsec(app.activityBA, -5));
		assertEquals("0:59", utils._getminsec(app.activityBA, 59));
		assertEquals("10:00", utils._getminsec(app.activityBA, 600));
		assertEquals("00:00", utils._getminsec0(app.activityBA, -1));
		assertEquals("100:00", utils._getminsec0(app.activityBA, 6000));
		app._settings._skbsetmatch.setValue(0);
		assertEquals("0:30", app._settings._lblsetmatch.getText());
		app._settings._skbsetgolden.setValue(4);
		assertEquals("2:30", app._settings._lblsetgoldent.getText());
	}

	@Test
	public void settingsFileRoundTrip() throws Exception {
		start();
		settingsscreen s = app._settings;
		assertEquals("1", s._getlanguage());
		assertEquals(300, s._getmatchduration());
		assertEquals("right", s._getwhiteposition());
		assertEquals(1000, s._gettickdelay());
		try (FileOutputStream out = new FileOutputStream(new java.io.File(Common.File.getDirDefaultExternal(), "judoscoringlight.properties"))) {
			out.write(("COULRED=false\nWHITERIGHT=false\nMATCHDURATION=2\nOSAECONF=7\nLANGAGE=2\nGOLDENSCORE=false\n"
					+ "GSILLIMITED=false\nGSDURATION=3\nTESTMODE=true\nCOLOROSAE=200\nRAZOSAE=true\n").getBytes());
		}
		// A second build of main reads the properties file written above.
		app = Robolectric.buildActivity(main.class).setup().get();
		idle(3100);
		s = app._settings;
		assertEquals("2", s._getlanguage());
		assertEquals(Colors.Blue, s._getcolorbelt());
		assertEquals("left", s._getwhiteposition());
		assertEquals(Colors.Blue, app._lblippon2.getTextColor());
		assertEquals(Colors.White, app._lblippon1.getTextColor());
		assertEquals("1:00", app._lbltime.getText());
		assertEquals(90, s._getgoldenscoreduration());
		assertEquals(0, s._getipponduration());
		assertEquals(Colors.RGB(200, 200, 200), s._getcolorinactiveosae());
		assertTrue(s._getresetosaeenabled());
		// Test mode sets a 100 ms tick, so one second of idle moves the clock by 10 s: 1:00
		// becomes 0:50.
		assertEquals(100, s._gettickdelay());
		tap(app._lbltime);
		idle(1000);
		assertEquals("0:50", app._lbltime.getText());
		s._savesettings();
		anywheresoftware.b4a.objects.collections.Map m = Common.File.ReadMap(Common.File.getDirDefaultExternal(), "judoscoringlight.properties");
		assertEquals("7", m.Get("OSAECONF"));
		assertEquals("2", m.Get("MATCHDURATION"));
		assertEquals("200", m.Get("COLOROSAE"));
		// Saving writes the sound file key, even though it was not in the file written above.
		assertEquals("buzzer_01.wav", m.Get("SOUNDOSAEFILE"));
	}

	@Test
	public void wheelValuesAboveTheLengthAreDropped() {
		begin();
		// 5:01 is longer than the 5:00 match, so the value is dropped and the clock keeps 4:59.
		wheel(app._lbltime, 5, 1);
		assertEquals("4:59", app._lbltime.getText());
		wheel(app._lbltime, 5, 0);
		assertEquals("5:00", app._lbltime.getText());
		tap(app._lbltime);
		press(app._lbltime);
		// While the clock runs, a long press does not open the wheel.
		assertFalse(app._whltime._pnlback.getVisible());
	}

	@Test
	public void goldenScoreDecisionsCanBeUndone() {
		begin();
		tap(app._lblyukos1);
		tap(app._lblyukos2);
		tap(app._lbltime);
		idle(299000);
		assertTrue(app._lblgolden.getVisible());
		tap(app._lblgolden);
		// The yuko scored before golden score reads 0 once the golden clock starts.
		assertEquals("0", app._lblyukos1.getText());
		tap(app._lblippons1);
		assertEquals(Colors.Blue, app._lblgolden.getTextColor());
		assertTrue(app._imgwinner1.getVisible());
		press(app._lblippons1);
		assertEquals(Colors.Yellow, app._lblgolden.getTextColor());
		assertFalse(app._imgwinner1.getVisible());
		tap(app._lblgolden);
		click(app._settings._tgbsetshido.getObject());
		// One short shido touch on side 2 during golden score decides it for side 1, after the
		// shido toggle has been switched.
		touch(app._lblshidos2.getObject(), 50);
		assertEquals(Colors.Blue, app._lblgolden.getTextColor());
		assertTrue(app._imgwinner1.getVisible());
	}

	@Test
	public void fourthShidoGivesAndTakesBackTheOpponentsIppon() {
		begin();
		for (int i = 0; i < 4; i++)
			touch(app._lblshidos1.getObject(), 50);
		assertEquals("1", app._lblippons2.getText());
		// A 700 ms hold counts as a long touch: it removes a shido and takes back the opponent's
		// ippon.
		touch(app._lblshidos1.getObject(), 700);
		assertEquals("3", app._lblshidos1.getText());
		assertEquals("0", app._lblippons2.getText());
		click(app._settings._tgbsetshido.getObject());
		touch(app._lblshidos1.getObject(), 50);
		assertEquals("4", app._lblshidos1.getText());
		// With the shido toggle switched, the fourth shido no longer gives the opponent an ippon.
		assertEquals("0", app._lblippons2.getText());
	}

	@Test
	public void clocksStopWhileTheAppIsPaused() {
		begin();
		tap(app._lbltime);
		idle(1000);
		controller.pause();
		idle(5000);
		// Five paused seconds do not count; only the second before pause and the one after resume
		// do.
		assertEquals("4:58", app._lbltime.getText());
		controller.resume();
		idle(1000);
		assertEquals("4:57", app._lbltime.getText());
	}
}
