/*
 * Base class for Robolectric tests that run the main activity on the paused main looper. start and
 * begin build main into controller and app, which every helper and test uses afterwards. The
 * helpers work views by click, long click or raw touch events, then advance the looper clock by a
 * given number of milliseconds so that the app's timers and posted work run in simulated time.
 */
package net.pririvo.judoscoringlight;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import anywheresoftware.b4a.objects.ViewWrapper;

/** Starts main as the app is started and works its views as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	ActivityController<main> controller;
	main app;

	/** Builds and resumes main and lets the intro turn into the scoreboard. */
	main start() {
		controller = Robolectric.buildActivity(main.class).setup();
		app = controller.get();
		idle(3100);
		return app;
	}

	/** Starts the scoreboard and its match: one tick of the clock, which is then stopped at 4:59. */
	main begin() {
		start();
		tap(app._lbltime);
		idle(1000);
		tap(app._lbltime);
		return app;
	}

	static void idle(long ms) {
		// Runs every task due within ms of simulated time, so timers advance without real waiting.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	static void tap(ViewWrapper<?> v) {
		((View) v.getObject()).performClick();
		// idle(0) runs the work that the click posted for now, so the test sees its effects at
		// once.
		idle(0);
	}

	static void press(ViewWrapper<?> v) {
		((View) v.getObject()).performLongClick();
		idle(0);
	}

	/** Presses a button of the message box that the next step opens, from inside its modal loop. */
	static void answer(final int button, long delayMs) {
		// The task must be posted before the step that opens the box. It then runs while the box's
		// modal loop turns the looper, delayMs after posting.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			}
		}, delayMs);
	}

	static View item(clswheel w, int column, int row) {
		// Returns row `row` of the column, because child index equals row in the wheel's inner
		// panel.
		return w._scvcols[column].getPanel().getObject().getChildAt(row);
	}

	/** Sets a clock with the wheel that a long press on it opens: picks minutes and seconds, then OK. */
	void wheel(ViewWrapper<?> clock, int minutes, int seconds) {
		press(clock);
		item(app._whltime, 0, minutes).performClick();
		item(app._whltime, 1, seconds).performClick();
		tap(app._whltime._btnok);
	}

	/** A touch gesture on a view: taps at the given delays, each down held for hold ms. */
	static void touch(android.view.View v, long hold, long... gaps) {
		// Makes gaps.length + 1 taps. touch(v, 50, 80) gives two taps held 50 ms each, 80 ms
		// apart; after the last tap it waits 500 ms.
		for (int i = 0; i <= gaps.length; i++) {
			long t = android.os.SystemClock.uptimeMillis();
			// Touches at 5,5, inside the view's bounds, with no meta state.
			v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
			idle(hold);
			t = android.os.SystemClock.uptimeMillis();
			v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
			idle(i < gaps.length ? gaps[i] : 500);
		}
	}

	View view(int id) {
		return app.findViewById(id);
	}

	static String message() {
		// Returns null when no dialog has been shown yet.
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null
				: String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
