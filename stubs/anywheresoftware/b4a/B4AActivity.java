// Replacement for the B4A core runtime's activity interface: what the runtime asks of an activity.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
