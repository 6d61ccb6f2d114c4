// Replacement for the B4A core runtime's Label: a TextView.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	@Override
	protected View createView(BA ba) {
		return new TextView(ba.context);
	}
}
