// Replacement for the B4A core runtime's List: a growing list of items.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * This stub lacks B4A List members such as RemoveAt, Clear and Sort.
 */
public class List extends AbsObjectWrapper<ArrayList<Object>> {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public int IndexOf(Object item) {
		return getObject().indexOf(item);
	}

	public int getSize() {
		return getObject().size();
	}
}
