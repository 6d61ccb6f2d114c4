// Replacement for the B4A core runtime's Accessibility object: the user's font scale.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Accessibility {
	public float GetUserFontScale() {
		return BA.applicationContext.getResources().getConfiguration().fontScale;
	}
}
