// Replacement for the B4A core runtime's Animation object: a rotation of a view that raises <name>_animationend.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Only rotation here; B4A's Animation also fades, scales and moves views.
 */
public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	public final int REPEAT_RESTART = Animation.RESTART;

	public void InitializeRotate(final BA ba, String eventName, float fromDegrees, float toDegrees) {
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		RotateAnimation a = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				ba.raiseEvent(AnimationWrapper.this, event);
			}
		});
		setObject(a);
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
