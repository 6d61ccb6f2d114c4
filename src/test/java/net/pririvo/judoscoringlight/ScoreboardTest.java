/*
 * Plays the main scoreboard through taps, long presses and touch gestures in simulated time. Each
 * test starts from begin(), with the match clock stopped at 4:59, and checks label texts, colors
 * and visibility to cover the clock, the time wheel, scores, shidos, osaekomi, golden score,
 * winner labels and reset.
 */
package net.pririvo.judoscoringlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import anywheresoftware.b4a.keywords.constants.Colors;

public class ScoreboardTest extends AppTest {
	@Test
	public void matchClockRunsDownAndEnds() {
		begin();
		assertEquals("4:59", app._lbltime.getText());
		// The match clock is red while stopped and white while running.
		assertEquals(Colors.Red, app._lbltime.getTextColor());
		tap(app._lbltime);
		assertEquals(Colors.White, app._lbltime.getTextColor());
		idle(2000);
		assertEquals("4:57", app._lbltime.getText());
		tap(app._lbltime);
		idle(2000);
		assertEquals("4:57", app._lbltime.getText());
		tap(app._lblyukos1);
		tap(app._lbltime);
		// 297 s brings 4:57 to 0:00; side 1 leads by a yuko, so the match ends blue with side 1
		// shown as winner and no golden score.
		idle(297000);
		assertEquals("0:00", app._lbltime.getText());
		assertEquals(Colors.Blue, app._lbltime.getTextColor());
		assertTrue(app._imgwinner1.getVisible());
		assertFalse(app._lblgolden.getVisible());
	}

	@Test
	public void wheelSetsTheMatchTime() {
		begin();
		press(app._lbltime);
		clswheel w = app._whltime;
		assertTrue(w._pnlback.getVisible());
		assertEquals("Temps restant", w._lbltitle.getText());
		assertEquals("Annuler", w._btncancel.getText());
		// Six minute rows for 0 to 5 and sixty second rows.
		assertEquals(6, w._scvcols[0].getPanel().getObject().getChildCount());
		assertEquals(60, w._scvcols[1].getPanel().getObject().getChildCount());
		item(w, 0, 3).performClick();
		item(w, 1, 5).performClick();
		tap(w._btnok);
		assertFalse(w._pnlback.getVisible());
		assertEquals("3:05", app._lbltime.getText());
		press(app._lbltime);
		item(w, 0, 1).performClick();
		tap(w._btncancel);
		// Cancel leaves the clock as it was, although row 1 was tapped.
		assertEquals("3:05", app._lbltime.getText());
		tap(app._lbltime);
		idle(1000);
		assertEquals("3:04", app._lbltime.getText());
	}

	@Test
	public void scoresAddTakeBackAndEndTheMatch() {
		begin();
		tap(app._lblippons1);
		assertEquals("1", app._lblippons1.getText());
		// An ippon ends the match at once (blue clock); a long press takes it back and the clock
		// is red again.
		assertEquals(Colors.Blue, app._lbltime.getTextColor());
		assertTrue(app._imgwinner1.getVisible());
		press(app._lblippons1);
		assertEquals("0", app._lblippons1.getText());
		assertEquals(Colors.Red, app._lbltime.getTextColor());
		assertFalse(app._imgwinner1.getVisible());
		tap(app._lblwazas2);
		assertFalse(app._imgwinner2.getVisible());
		tap(app._lblwazas2);
		tap(app._lblwazas2);
		assertEquals("2", app._lblwazas2.getText());
		// One waza does not win; a second one does, and a long press removes it again.
		assertTrue(app._imgwinner2.getVisible());
		press(app._lblwazas2);
		assertEquals("1", app._lblwazas2.getText());
		assertFalse(app._imgwinner2.getVisible());
		for (int i = 0; i < 10; i++)
			tap(app._lblyukos1);
		// Yukos stop at 9: ten taps give 9.
		assertEquals("9", app._lblyukos1.getText());
		press(app._lblyukos1);
		assertEquals("8", app._lblyukos1.getText());
	}

	@Test
	public void shidoGesturesAndHansokuMake() {
		begin();
		View shido = app._lblshidos1.getObject();
		touch(shido, 50);
		assertEquals("1", app._lblshidos1.getText());
		// A touch on the shido title label also adds a shido to side 1.
		touch(app._lblshido1.getObject(), 50);
		assertEquals("2", app._lblshidos1.getText());
		touch(shido, 700);
		assertEquals("1", app._lblshidos1.getText());
		// Two 50 ms taps 80 ms apart give hansoku-make: the shido label is replaced and the
		// opponent gets an ippon.
		touch(shido, 50, 80);
		assertTrue(app._lblhansos1.getVisible());
		assertFalse(app._lblshidos1.getVisible());
		assertEquals("1", app._lblippons2.getText());
		assertTrue(app._imgwinner2.getVisible());
		press(app._lblhansos1);
		assertTrue(app._lblshidos1.getVisible());
		assertFalse(app._lblhansos1.getVisible());
		assertEquals("0", app._lblippons2.getText());
		for (int i = 0; i < 4; i++)
			touch(app._lblshidos2.getObject(), 50);
		assertEquals("4", app._lblshidos2.getText());
		assertEquals("1", app._lblippons1.getText());
		touch(app._lblshidos2.getObject(), 50);
		// A fifth shido is not added.
		assertEquals("4", app._lblshidos2.getText());
	}

	@Test
	public void osaekomiHoldsSwitchesAndScores() {
		begin();
		tap(app._lblosae1);
		// Without a running clock, touching the hold label starts nothing.
		assertFalse(app._btnsono1.getVisible());
		tap(app._lbltime);
		tap(app._lblosae1);
		assertTrue(app._btnsono1.getVisible());
		assertEquals("Sonomama", app._btnsono1.getText());
		assertTrue(app._imgosaeswitch1.getVisible());
		idle(3000);
		assertEquals("3", app._lblosae1.getText());
		tap(app._btnsono1);
		assertEquals("Yoshi", app._btnsono1.getText());
		String time = app._lbltime.getText();
		idle(2000);
		assertEquals("3", app._lblosae1.getText());
		// Sonomama pauses both the hold count and the match clock.
		assertEquals(time, app._lbltime.getText());
		tap(app._btnsono1);
		tap(app._imgosaeswitch1);
		// The switch moves the running count, 3, to side 2 and clears side 1.
		assertEquals("3", app._lblosae2.getText());
		assertEquals("0", app._lblosae1.getText());
		assertTrue(app._btnsono2.getVisible());
		assertFalse(app._btnsono1.getVisible());
		idle(9000);
		assertEquals("12", app._lblosae2.getText());
		tap(app._lblosae2);
		// Released at 12 s, the hold scores a yuko for side 2.
		assertEquals("1", app._lblyukos2.getText());
		assertFalse(app._btnsono2.getVisible());
		press(app._lblosae2);
		// The long press leaves the count at 12 here; only after the reset toggle below does a
		// long press clear it to 0.
		assertEquals("12", app._lblosae2.getText());
		tap(app._lblosae1);
		idle(20000);
		assertEquals("20", app._lblosae1.getText());
		// An unbroken 20 s hold scores an ippon and ends the match.
		assertEquals("1", app._lblippons1.getText());
		assertEquals(Colors.Blue, app._lblosae1.getTextColor());
		assertTrue(app._imgwinner1.getVisible());
		((View) app._settings._tgbsetrazosae.getObject()).performClick();
		tap(app._lblosae1);
		press(app._lblosae1);
		assertEquals("0", app._lblosae1.getText());
	}

	@Test
	public void goldenScoreAtATie() {
		begin();
		tap(app._lbltime);
		idle(299000);
		// At the tie the match clock hides and the yellow golden clock shows 0:00 until it is
		// tapped.
		assertFalse(app._lbltime.getVisible());
		assertTrue(app._lblgolden.getVisible());
		assertTrue(app._lblgolden2.getVisible());
		assertEquals(Colors.Yellow, app._lblgolden.getTextColor());
		assertEquals("0:00", app._lblgolden.getText());
		tap(app._lblgolden);
		assertEquals(Colors.White, app._lblgolden.getTextColor());
		idle(3000);
		assertEquals("0:03", app._lblgolden.getText());
		tap(app._lblwazas2);
		assertEquals(Colors.Blue, app._lblgolden.getTextColor());
		assertTrue(app._imgwinner2.getVisible());
		idle(2000);
		// After the deciding waza the golden clock stays frozen at 0:03.
		assertEquals("0:03", app._lblgolden.getText());
		press(app._lblwazas2);
		assertEquals(Colors.Yellow, app._lblgolden.getTextColor());
		((View) app._settings._tgbsetgoldenillim.getObject()).performClick();
		wheel(app._lblgolden, 2, 30);
		assertEquals("whlTimeGS", app._whltime._meventname);
		assertEquals("2:30", app._lblgolden.getText());
		tap(app._lblgolden);
		idle(1000);
		assertEquals("2:29", app._lblgolden.getText());
		tap(app._lblosae1);
		idle(2000);
		tap(app._lblosae1);
		idle(1000);
		// 2:29, then 2 s of hold and 1 s more, gives 2:26: the golden clock keeps running during
		// the hold.
		assertEquals("2:26", app._lblgolden.getText());
	}

	@Test
	public void winnerLabelsWhenTheWinnerIsNotShown() {
		begin();
		((View) app._settings._tgbsetwinner.getObject()).performClick();
		tap(app._lblippons2);
		// With this setting switched, a score does not show the winner image; both winner labels
		// appear instead.
		assertFalse(app._imgwinner2.getVisible());
		assertTrue(app._lblwinner1.getVisible());
		assertTrue(app._lblwinner2.getVisible());
		tap(app._lblwinner1);
		assertTrue(app._imgwinner1.getVisible());
		assertFalse(app._lblwinner1.getVisible());
		press(app._imgwinner1);
		assertFalse(app._imgwinner1.getVisible());
		// A long press on the image clears the choice and brings the labels back.
		assertTrue(app._lblwinner2.getVisible());
	}

	@Test
	public void resetWhileTheClockIsStopped() {
		begin();
		tap(app._lblwazas1);
		tap(app._lbltime);
		view(R.id.imgReset).performLongClick();
		// While the clock runs, a long press on reset does nothing; once the clock is stopped, it
		// clears the scores and restores 5:00 in red.
		assertEquals("1", app._lblwazas1.getText());
		tap(app._lbltime);
		view(R.id.imgReset).performLongClick();
		assertEquals("0", app._lblwazas1.getText());
		assertEquals("5:00", app._lbltime.getText());
		assertEquals(Colors.Red, app._lbltime.getTextColor());
	}
}
