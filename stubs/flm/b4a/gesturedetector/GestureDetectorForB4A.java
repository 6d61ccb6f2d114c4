// Replacement for the GestureDetector library for B4A: raises <prefix>_onTouch,
// _onSingleTapConfirmed, _onLongPress and _onDoubleTap from Android's own gesture detector.
package flm.b4a.gesturedetector;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

/**
 * This stub raises only four events; the GestureDetector library for B4A also raises fling, scroll
 * and pinch events.
 */
public class GestureDetectorForB4A {
	public void SetOnGestureListener(final BA ba, View view, String eventPrefix) {
		final String prefix = eventPrefix.toLowerCase(BA.cul);
		final GestureDetector detector = new GestureDetector(ba.context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				ba.raiseEvent(null, prefix + "_onsingletapconfirmed", e.getX(), e.getY(), e);
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				ba.raiseEvent(null, prefix + "_onlongpress", e.getX(), e.getY(), e);
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				ba.raiseEvent(null, prefix + "_ondoubletap", e.getX(), e.getY(), e);
				return true;
			}
		});
		view.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				Object handled = ba.raiseEvent(v, prefix + "_ontouch", e.getAction(), e.getX(), e.getY(), e);
				detector.onTouchEvent(e);
				return Boolean.TRUE.equals(handled);
			}
		});
	}
}
