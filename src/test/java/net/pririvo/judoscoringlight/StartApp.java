/*
 * A manual run rather than a check: it asserts nothing and passes whatever is shown, and NATIVE
 * graphics mode makes Robolectric draw views for real so the saved PNG holds actual pixels.
 */
package net.pririvo.judoscoringlight;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its users do (mvn -q test -Dtest=StartApp): builds and resumes main, lets the
 * intro turn into the scoreboard, saves the window to target/screen.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// Runs every main-looper task due within the next three seconds of Robolectric's clock, so
		// the intro's timers fire without real waiting.
		ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
		View root = activity.getWindow().getDecorView();
		// createBitmap throws if the decor view still has a zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(bitmap));
		// The path is relative to the working directory, so the target folder must already exist
		// or the stream cannot be opened.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		print(root);
	}

	private static void print(View v) {
		// A hidden or gone view is skipped together with all its children, so texts on panels that
		// are not showing stay out of the output.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println(((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
