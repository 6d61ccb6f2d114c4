// Stand-in for the AdMob ad view, an ad service that is not rebuilt here: an empty view that
// loads nothing, shows nothing and reaches no network.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
	public void Initialize(BA ba, String eventName, String adUnitId) {
		setObject(new View(ba.context));
	}

	public void LoadAd() {
	}

	public void Pause() {
	}

	public void Resume() {
	}
}
