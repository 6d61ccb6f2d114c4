/*
 * Drives main from launch through its intro into the scoreboard, idling between checks, then
 * pauses it to see that the wake lock held while it runs is released.
 */
package net.pririvo.judoscoringlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

public class StartTest extends AppTest {
	@Test
	public void introTurnsIntoScoreboardAndClockRuns() {
		// The controller is kept in the inherited field so that pause() below acts on this same
		// activity.
		controller = org.robolectric.Robolectric.buildActivity(main.class).setup();
		app = controller.get();
		idle(210);
		assertEquals("20%", app._lblpcintro.getText());
		assertTrue(app._pnllayintro.getVisible());
		assertFalse(app._pnllaymain.getVisible());
		idle(2900);
		assertFalse(app._pnllayintro.getVisible());
		assertTrue(app._pnllaymain.getVisible());
		assertEquals("100%", app._lblpcintro.getText());
		assertTrue(app._lblclock.getText().matches("\\d\\d:\\d\\d:\\d\\d"));
		// Only the most recently created wake lock is checked, so this assumes main's lock is the
		// newest.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}
}
