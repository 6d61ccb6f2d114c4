// Replacement for the B4A core runtime's layout loader: inflates the Android XML layout of that
// name, binds each view to the module's field _<id>, wires its events and runs the layout's
// designer script, whose scaling is done here too.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * A factory on a cloned inflater records each view it creates, with its eventName attribute, in
 * inflation order. Each view is then wrapped, bound to a matching public field when one exists,
 * and keyed in a map passed to the layout's LS_general script. scaleAll reads the BA that
 * loadLayout stored just before that call, so it needs such a script to have run first.
 */
@SuppressWarnings("deprecation")
public class LayoutBuilder {
	private static double scaleRate;
	private static BA scalingBA;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		Context context = ba.context;
		final ArrayList<View> views = new ArrayList<View>();
		final ArrayList<String> events = new ArrayList<String>();
		final LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
		inflater.setFactory2(new LayoutInflater.Factory2() {
			public View onCreateView(View p, String tag, Context c, AttributeSet attrs) {
				View v;
				try {
					v = inflater.createView(c, tag, tag.indexOf('.') >= 0 ? null : "android.widget.", attrs);
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
				String event = null;
				for (int i = 0; i < attrs.getAttributeCount(); i++)
					if (attrs.getAttributeName(i).equals("eventName"))
						event = attrs.getAttributeValue(i);
				views.add(v);
				events.add(event);
				return v;
			}

			public View onCreateView(String tag, Context c, AttributeSet attrs) {
				return onCreateView(null, tag, c, attrs);
			}
		});
		// The layout is looked up as an Android layout resource by its lowercased name, unlike
		// B4A, which reads a .bal file from the assets.
		int id = context.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", context.getPackageName());
		inflater.inflate(id, parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> map = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = 0; i < views.size(); i++) {
			View v = views.get(i);
			String viewName = v.getId() == View.NO_ID ? null : context.getResources().getResourceEntryName(v.getId());
			String event = events.get(i) != null ? events.get(i) : viewName;
			ViewWrapper w = new ConcreteViewWrapper();
			if (viewName != null) {
				try {
					Field f = ba.eventsTarget.getClass().getField("_" + viewName.toLowerCase(BA.cul));
					if (f.get(ba.eventsTarget) == null)
						f.set(ba.eventsTarget, f.getType().getDeclaredConstructor().newInstance());
					w = (ViewWrapper) f.get(ba.eventsTarget);
				} catch (NoSuchFieldException e) {
					// A view that only raises events, or only shows.
				}
			}
			w.setObject(v);
			if (event != null)
				w.innerInitialize(ba, event.toLowerCase(BA.cul));
			map.put(viewName != null ? viewName.toLowerCase(BA.cul) : "view" + i, new ViewWrapperAndAnchor(w));
		}
		String module = ba.className.substring(0, ba.className.lastIndexOf('.'));
		Class<?> script;
		try {
			script = Class.forName(module + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
		} catch (ClassNotFoundException e) {
			return;
		}
		scalingBA = ba;
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, map, parent.getWidth(), parent.getHeight(), Common.Density);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales places, sizes and text sizes by 1 + rate * ((width + height) / (320 + 480 dip) - 1) of
	 * the activity: no change on a 320 x 480 dip screen.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double screen = (scalingBA.vg.getWidth() + scalingBA.vg.getHeight()) / (800.0 * Common.Density);
		double scale = 1 + scaleRate * (screen - 1);
		for (ViewWrapperAndAnchor va : views.values()) {
			View v = va.vw.getObject();
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			if (lp instanceof AbsoluteLayout.LayoutParams) {
				((AbsoluteLayout.LayoutParams) lp).x *= scale;
				((AbsoluteLayout.LayoutParams) lp).y *= scale;
			}
			if (lp.width > 0)
				lp.width *= scale;
			if (lp.height > 0)
				lp.height *= scale;
			if (v instanceof TextView)
				((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v).getTextSize() * scale));
			v.requestLayout();
		}
	}
}
