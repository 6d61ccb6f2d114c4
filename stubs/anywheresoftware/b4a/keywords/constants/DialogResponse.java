// Replacement for the B4A core runtime's DialogResponse keyword: the button that closed a box.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

/**
 * Lacks B4A's CANCEL and NEGATIVE.
 */
public class DialogResponse {
	public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
}
