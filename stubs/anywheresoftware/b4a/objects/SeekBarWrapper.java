// Replacement for the B4A core runtime's SeekBar, with its ValueChanged(value, userChanged) event.
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

/**
 * Value is the bar's progress; _valuechanged fires with progress and fromUser only when that sub
 * exists.
 */
public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	public int getValue() {
		return getObject().getProgress();
	}

	public void setValue(int value) {
		getObject().setProgress(value);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		if (ba.subExists(eventName + "_valuechanged"))
			getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
					ba.raiseEvent(bar, eventName + "_valuechanged", progress, fromUser);
				}

				public void onStartTrackingTouch(SeekBar bar) {
				}

				public void onStopTrackingTouch(SeekBar bar) {
				}
			});
	}
}
