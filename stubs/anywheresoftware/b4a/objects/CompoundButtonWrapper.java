// Replacement for the B4A core runtime's check-state buttons: toggle and radio buttons, with their CheckedChange event. Radio
// buttons in the same panel form one group.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

/**
 * Check state goes straight to the button. innerInitialize sets one listener that unchecks the
 * other radio buttons in the same parent when one is checked, then raises _checkedchange only if
 * that sub exists.
 */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	public boolean getChecked() {
		return getObject().isChecked();
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		final boolean raise = ba.subExists(eventName + "_checkedchange");
		getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				if (checked && button instanceof RadioButton && button.getParent() instanceof ViewGroup) {
					ViewGroup group = (ViewGroup) button.getParent();
					for (int i = 0; i < group.getChildCount(); i++)
						if (group.getChildAt(i) != button && group.getChildAt(i) instanceof RadioButton)
							((RadioButton) group.getChildAt(i)).setChecked(false);
				}
				if (raise)
					ba.raiseEventFromUI(button, eventName + "_checkedchange", checked);
			}
		});
	}

	public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
		public void setTextOn(CharSequence text) {
			getObject().setTextOn(text);
			getObject().setChecked(getObject().isChecked());
		}

		public void setTextOff(CharSequence text) {
			getObject().setTextOff(text);
			getObject().setChecked(getObject().isChecked());
		}
	}

	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
	}
}
