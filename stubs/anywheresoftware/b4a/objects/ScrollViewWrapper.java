// Replacement for the B4A core runtime's ScrollView: a vertical scroll view around one inner panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, int height) {
		setObject(new ScrollView(ba.context));
		innerInitialize(ba, "");
		getPanel().setHeight(height);
	}

	/** The inner panel, made on first use. */
	public PanelWrapper getPanel() {
		ScrollView sv = getObject();
		if (sv.getChildCount() == 0)
			sv.addView(new BALayout(sv.getContext()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), sv.getChildAt(0));
	}

	/** Scrolls now, or at the next layout where the view is not laid out yet (hidden). */
	public void setScrollPosition(final int position) {
		getObject().scrollTo(0, position);
		if (getObject().getScrollY() != position)
			getObject().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
					v.removeOnLayoutChangeListener(this);
					v.scrollTo(0, position);
				}
			});
	}
}
