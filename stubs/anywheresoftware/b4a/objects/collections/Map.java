// Replacement for the B4A core runtime's Map: an ordered map of keys to values.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * This stub lacks B4A Map members such as Remove, ContainsKey and Size.
 */
public class Map extends AbsObjectWrapper<LinkedHashMap<Object, Object>> {
	public void Initialize() {
		setObject(new LinkedHashMap<Object, Object>());
	}

	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public Object GetDefault(Object key, Object defaultValue) {
		Object v = getObject().get(key);
		return v == null ? defaultValue : v;
	}
}
