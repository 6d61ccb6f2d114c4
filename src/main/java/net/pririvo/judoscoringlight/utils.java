/*
 * Static helpers shared by the screens: copying bundled asset files to external storage, measuring
 * the device to classify it as a phone or a tablet, formatting seconds as a clock string, sizing a
 * loaded layout panel to fill its activity, setting screen orientation, and moving a panel into a
 * scroll view. The helpers keep no state between calls. The classification helpers are built on
 * one another: _getdevicetabletsize calls _getdevicetype, and both rely on _getdevicephysicaldiag.
 */
package net.pririvo.judoscoringlight;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.phone.Phone;

public class utils {
	private static utils mostCurrent = new utils();
	public Common __c = null;
	public main _main = null;

	public static Object getObject() {
		// A code module has no instance, so asking for its object always throws.
		throw new RuntimeException("Code module does not support this method.");
	}

public static String  _copyfiles(BA ba) throws Exception{
_copyimages(ba);
return "";
}
public static String  _copyimages(BA ba) throws Exception{
_transfert2external(ba,"icone-inv-360.png",Common.False);
_transfert2external(ba,"icone-gray-360.png",Common.False);
return "";
}
public static String  _copysounds(BA ba) throws Exception{
_transfert2external(ba,"buzzer_01.wav",Common.True);
_transfert2external(ba,"cloche_01.wav",Common.True);
return "";
}
public static float  _getdeviceheight(BA ba) throws Exception{
LayoutValues _lv = null;
_lv = new LayoutValues();
_lv = Common.GetDeviceLayoutValues(ba);
return _lv.Height;
}
public static float  _getdevicephysicaldiag(BA ba) throws Exception{
LayoutValues _lv = null;
_lv = new LayoutValues();
_lv = Common.GetDeviceLayoutValues(ba);
//diagonal in inches, 160 dpi being the reference density
return (float) (Common.Sqrt(Common.Power(_lv.Height/(double)_lv.Scale/(double)160,2)+Common.Power(_lv.Width/(double)_lv.Scale/(double)160,2)));
}
public static String  _getdevicetabletsize(BA ba) throws Exception{
if ((_getdevicetype(ba)).equals("tablet")) { 
// Tablets have diagonals of 7 inches or more, so this splits them at 8: a 7.5 inch diagonal gives
// t7 and a 10.1 inch diagonal gives t10.
if (_getdevicephysicaldiag(ba)<8) { 
return "t7";};
return "t10";
 }else {
return "phone";
 }
}
public static String  _getdevicetype(BA ba) throws Exception{
if (_getdevicephysicaldiag(ba)<7) { 
return "phone";
 }else {
return "tablet";
 }
}
public static float  _getdevicewidth(BA ba) throws Exception{
LayoutValues _lv = null;
_lv = new LayoutValues();
_lv = Common.GetDeviceLayoutValues(ba);
return _lv.Width;
}
public static String  _getminsec(BA ba,int _secs) throws Exception{
int _mns = 0;
int _scs = 0;
if ((_secs<0)) { 
_secs = (int) (0);};
// Negative input has already been clamped, so this gives whole minutes. Example: 125 seconds gives
// 2 minutes and 5 seconds, shown as "2:05"; 0 gives "0:00".
_mns = (int) Common.Floor(_secs/(double)60);
_scs = _secs-(_mns*60);
return (_mns<1 ? "0" : BA.NumberToString(_mns))+":"+(_scs<10 ? "0"+BA.NumberToString(_scs) : BA.NumberToString(_scs));
}
public static String  _getminsec0(BA ba,int _secs) throws Exception{
int _mns = 0;
int _scs = 0;
if ((_secs<0)) { 
_secs = (int) (0);};
_mns = (int) Common.Floor(_secs/(double)60);
_scs = _secs-(_mns*60);
// Same split as _getminsec, but the minutes are also padded to two digits, so 125 gives "02:05".
return (_mns<10 ? "0"+BA.NumberToString(_mns) : BA.NumberToString(_mns))+":"+(_scs<10 ? "0"+BA.NumberToString(_scs) : BA.NumberToString(_scs));
}
public static String  _initlayout(BA ba,ActivityWrapper _activitypanel,PanelWrapper _panel,String _layout,boolean _setvisible) throws Exception{
// The layout must be loaded before the panel is resized and shown, the same order the help screen
// uses.
_panel.LoadLayout(_layout,ba);
_panel.setTop((int) (0));
_panel.setLeft((int) (0));
_panel.setWidth(_activitypanel.getWidth());
_panel.setHeight(_activitypanel.getHeight());
_panel.setVisible(_setvisible);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setscreenorientation(BA ba,String _what) throws Exception{
Phone _phone = null;
_phone = new Phone();
// Only the first character counts, in any case, so "portrait", "Landscape" and "u" all match. A
// character other than P, L or U leaves the orientation unchanged, and an empty string throws in
// substring.
switch (BA.switchObjectToInt(_what.substring((int) (0),(int) (1)).toUpperCase(),"P","L","U")) {
case 0:
//portrait
Phone.SetScreenOrientation(ba.processBA != null ? ba.processBA : ba,1);
break;
case 1:
//landscape
Phone.SetScreenOrientation(ba.processBA != null ? ba.processBA : ba,0);
break;
case 2:
//automatic rotation
Phone.SetScreenOrientation(ba.processBA != null ? ba.processBA : ba,-1);
break;
}
;
return "";
}
public static String  _transfer_pnl2scroll(BA ba,PanelWrapper _pnl,ScrollViewWrapper _scv) throws Exception{
// The panel is detached from its current parent first, because an Android view can have only one
// parent.
_pnl.RemoveView();
// The inner panel takes the panel's full height, so the whole panel can be scrolled.
_scv.getPanel().setHeight(_pnl.getHeight());
_scv.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
return "";
}
public static String  _transfert2external(BA ba,String _file,boolean _bsnd) throws Exception{
//sounds are only copied when missing, other files are always overwritten
if (_bsnd) { 
if (Common.Not(Common.File.Exists(Common.File.getDirDefaultExternal(),_file))) { 
Common.File.Copy(Common.File.getDirAssets(),_file,Common.File.getDirDefaultExternal(),_file);
};
 }else {
Common.File.Copy(Common.File.getDirAssets(),_file,Common.File.getDirDefaultExternal(),_file);
 };
return "";
}
}
