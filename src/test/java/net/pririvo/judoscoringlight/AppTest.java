package net.pririvo.judoscoringlight;

import android.app.AlertDialog;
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

	static void idle(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	static void tap(ViewWrapper<?> v) {
		((View) v.getObject()).performClick();
		idle(0);
	}

	static void press(ViewWrapper<?> v) {
		((View) v.getObject()).performLongClick();
		idle(0);
	}

	/** Presses a button of the message box that the next step opens, from inside its modal loop. */
	static void answer(final int button, long delayMs) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				if (d == null || !d.isShowing())
					new Handler(Looper.getMainLooper()).post(this);
				else
					d.getButton(button).performClick();
			}
		}, delayMs);
	}

	static String message() {
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null
				: String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
