// Replacement for the B4A core runtime's view wrapper: place, size, visibility and tag of an
// Android view, and its click and long-click events raised on the module's subs.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * This stub has only part of B4A's View members; the real wrapper also has Enabled, Background and
 * SetLayout.
 */
@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;

	/** Creates the view in code; the wrapper types that code creates override it. */
	protected View createView(BA ba) {
		return new View(ba.context);
	}

	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	/** Wires the events whose subs exist in the module. */
	public void innerInitialize(final BA ba, final String eventName) {
		this.ba = ba;
		final View v = getObject();
		if (ba.subExists(eventName + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		if (ba.subExists(eventName + "_longclick"))
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(v, eventName + "_longclick");
					return true;
				}
			});
	}

	/** The view's place in its panel; a view not yet in a panel gets one. */
	private AbsoluteLayout.LayoutParams place() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null)
			getObject().setLayoutParams(lp = new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
		return (AbsoluteLayout.LayoutParams) lp;
	}

	private ViewGroup.LayoutParams size() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp == null ? place() : lp;
	}

	public int getLeft() {
		return place().x;
	}

	public void setLeft(int left) {
		place().x = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return place().y;
	}

	public void setTop(int top) {
		place().y = top;
		getObject().requestLayout();
	}

	/** The set width, or the measured one for a view that fills its parent. */
	public int getWidth() {
		int w = size().width;
		return w >= 0 ? w : getObject().getWidth();
	}

	public void setWidth(int width) {
		size().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		int h = size().height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void setHeight(int height) {
		size().height = height;
		getObject().requestLayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void RemoveView() {
		if (getObject().getParent() != null)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		parent.removeView(getObject());
		parent.addView(getObject(), 0);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}
}
