// Replacement for the B4A core runtime's view of any type: the wrapper that wires a view's events when no typed field binds it.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
