// Replacement for the B4A core runtime's text view wrapper: text, text colour and text size.
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * B4A's text views also have Gravity and Typeface, absent here.
 */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(Object text) {
		getObject().setText(BA.ObjectToCharSequence(text));
	}

	public int getTextColor() {
		return getObject().getCurrentTextColor();
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setTextSize(float size) {
		getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}
}
