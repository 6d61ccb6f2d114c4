// Replacement for the B4A core runtime's Button.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected View createView(BA ba) {
		return new Button(ba.context);
	}
}
