package net.pririvo.judoscoringlight;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Countdown overlay drawn on a caller-supplied panel: a preset button starts a countdown in
 * seconds, a tap on the time pauses or resumes it, and it stops in blue at zero. Red means stopped
 * or reset, white means running.
 */
public class waitscreen extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
/**
 * Shared by all instances and filled once, by the first instance to initialize.
 */
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
// The null check makes this setup run only once per instance, even if Initialize is called again.
if (ba == null) {
ba = new BA(_ba, this, htSubs, "net.pririvo.judoscoringlight.waitscreen");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
// In shell mode it raises CREATE and returns before class_globals runs.
if (BA.isShellModeRuntimeCheck(ba)) {
ba.raiseEvent2(null, true, "CREATE", true, "net.pririvo.judoscoringlight.waitscreen", ba);
return;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _lact = null;
public anywheresoftware.b4a.objects.PanelWrapper _lpnl = null;
public anywheresoftware.b4a.objects.Timer _ltimer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbuttons = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
public int _countchrono = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwaitad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adviewmain = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adviewwait = null;
public net.pririvo.judoscoringlight.main _main = null;
public net.pririvo.judoscoringlight.utils _utils = null;
/**
 * The button text is read as minutes, so "3" gives 180 seconds and "1.5" gives 90. Text that is
 * not a number makes parseDouble throw, so the timer is not started.
 */
public String  _btnchrono_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
 //BA.debugLineNum = 110;BA.debugLine="Private Sub btnChrono_Click";
 //BA.debugLineNum = 111;BA.debugLine="Dim btn As Button";
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 112;BA.debugLine="btn = Sender";
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 113;BA.debugLine="countchrono = btn.Text * 60";
_countchrono = (int) (Double.parseDouble(_btn.getText())*60);
 //BA.debugLineNum = 114;BA.debugLine="lblTime.Text = utils.GetMinSec0(countchrono)";
_lbltime.setText(_utils._getminsec0(ba,_countchrono));
 //BA.debugLineNum = 115;BA.debugLine="lblTime.TextColor = Colors.White";
_lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 116;BA.debugLine="ltimer.Enabled = True";
_ltimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 117;BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 1;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 2;BA.debugLine="Private lAct As Activity";
_lact = new anywheresoftware.b4a.objects.ActivityWrapper();
 //BA.debugLineNum = 3;BA.debugLine="Private lpnl As Panel";
_lpnl = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 4;BA.debugLine="Private ltimer As Timer";
_ltimer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 6;BA.debugLine="Private pnlButtons As Panel";
_pnlbuttons = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 7;BA.debugLine="Private lblTime As Label";
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 8;BA.debugLine="Private imgBack As ImageView";
_imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 9;BA.debugLine="Private countchrono As Int";
_countchrono = 0;
 //BA.debugLineNum = 10;BA.debugLine="Private pnlWaitAd As Panel";
_pnlwaitad = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 11;BA.debugLine="Private adViewMain As Ad";
_adviewmain = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
 //BA.debugLineNum = 12;BA.debugLine="Private adViewWait As Ad";
_adviewwait = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
 //BA.debugLineNum = 13;BA.debugLine="End Sub";
return "";
}
/**
 * Reset runs first, so every showing starts at 0 with the timer stopped. The bitmap is decoded at
 * the view's size, and Hide releases it again.
 */
public String  _display() throws Exception{
 //BA.debugLineNum = 186;BA.debugLine="Public Sub Display";
 //BA.debugLineNum = 187;BA.debugLine="Reset";
_reset();
 //BA.debugLineNum = 188;BA.debugLine="imgBack.Bitmap= LoadBitmapSample(File.DirDefaultE";
_imgback.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"icone-gray-360.png",_imgback.getWidth(),_imgback.getHeight()).getObject()));
 //BA.debugLineNum = 190;BA.debugLine="lpnl.Visible	= True";
_lpnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 192;BA.debugLine="adViewWait.Resume";
_adviewwait.Resume();
 //BA.debugLineNum = 197;BA.debugLine="End Sub";
return "";
}
public boolean  _getvisible() throws Exception{
 //BA.debugLineNum = 139;BA.debugLine="Public Sub GetVisible() As Boolean";
 //BA.debugLineNum = 141;BA.debugLine="Return lpnl.Visible";
return _lpnl.getVisible();
}
/**
 * Clearing the bitmap frees its memory while the overlay is hidden. Pausing the ad keeps it from
 * running unseen.
 */
public String  _hide() throws Exception{
 //BA.debugLineNum = 204;BA.debugLine="Public Sub Hide";
 //BA.debugLineNum = 206;BA.debugLine="imgBack.Bitmap = Null";
_imgback.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 208;BA.debugLine="adViewWait.Pause";
_adviewwait.Pause();
 //BA.debugLineNum = 210;BA.debugLine="lpnl.Visible	= False";
_lpnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 214;BA.debugLine="End Sub";
return "";
}
/**
 * Places a 320x50 dp ad strip with its bottom 5 dp above the screen bottom (100% minus 55 dp).
 * 160 dp is half the width, so the strip is centred.
 */
public String  _initad() throws Exception{
 //BA.debugLineNum = 86;BA.debugLine="Sub InitAd";
 //BA.debugLineNum = 88;BA.debugLine="pnlWaitAd.Top = PerYToCurrent(100) - DipToCurrent";
_pnlwaitad.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))));
 //BA.debugLineNum = 89;BA.debugLine="pnlWaitAd.Left = PerXToCurrent(50, ba)- DipToCurr";
_pnlwaitad.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))));
 //BA.debugLineNum = 90;BA.debugLine="pnlWaitAd.Width = DipToCurrent(320)";
_pnlwaitad.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 //BA.debugLineNum = 91;BA.debugLine="pnlWaitAd.Height = DipToCurrent(50)";
_pnlwaitad.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLineNum = 93;BA.debugLine="adViewWait.Initialize(ba,\"Ad\", \"YOUR_AD_UNIT_ID";
_adviewwait.Initialize(ba,"Ad","YOUR_AD_UNIT_ID");
 //BA.debugLineNum = 96;BA.debugLine="pnlWaitAd.AddView(adViewWait, 0, 0, DipToCurrent(";
_pnlwaitad.AddView((android.view.View)(_adviewwait.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLineNum = 97;BA.debugLine="adViewWait.LoadAd";
_adviewwait.LoadAd();
 //BA.debugLineNum = 98;BA.debugLine="adViewWait.Pause";
_adviewwait.Pause();
 //BA.debugLineNum = 106;BA.debugLine="End Sub";
return "";
}
/**
 * innerInitialize must come first because every later call needs ba. The layout must load before
 * initproperties, which reads the loaded views' sizes. The panel covers the whole activity and
 * stays hidden until Display.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _pact,anywheresoftware.b4a.objects.PanelWrapper _ppnl) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 15;BA.debugLine="Public Sub Initialize(pAct As Activity, pPnl As Pa";
 //BA.debugLineNum = 17;BA.debugLine="lAct=pAct";
_lact = _pact;
 //BA.debugLineNum = 18;BA.debugLine="lpnl = pPnl";
_lpnl = _ppnl;
 //BA.debugLineNum = 19;BA.debugLine="lpnl.LoadLayout(\"wait\")";
_lpnl.LoadLayout("wait",ba);
 //BA.debugLineNum = 21;BA.debugLine="lpnl.Top=0";
_lpnl.setTop((int) (0));
 //BA.debugLineNum = 22;BA.debugLine="lpnl.Left=0";
_lpnl.setLeft((int) (0));
 //BA.debugLineNum = 23;BA.debugLine="lpnl.Width=lAct.Width";
_lpnl.setWidth(_lact.getWidth());
 //BA.debugLineNum = 24;BA.debugLine="lpnl.Height=lAct.Height";
_lpnl.setHeight(_lact.getHeight());
 //BA.debugLineNum = 26;BA.debugLine="lpnl.Visible	= False";
_lpnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 28;BA.debugLine="initproperties";
_initproperties();
 //BA.debugLineNum = 30;BA.debugLine="End Sub";
return "";
}
/**
 * The order matters: lblTime's height is taken from pnlButtons.Top, and imgBack's height from
 * lblTime. Moving pnlButtons later would size both views from its layout position. The 1000 ms
 * interval makes one tick per second, matching countchrono in seconds.
 */
public String  _initproperties() throws Exception{
 //BA.debugLineNum = 32;BA.debugLine="Sub initproperties";
 //BA.debugLineNum = 34;BA.debugLine="ltimer.Initialize(\"timer\", 1000)";
_ltimer.Initialize(ba,"timer",(long) (1000));
 //BA.debugLineNum = 35;BA.debugLine="ltimer.Enabled = False";
_ltimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 39;BA.debugLine="pnlButtons.Left = PerXToCurrent(50, ba) - pnlButt";
_pnlbuttons.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-_pnlbuttons.getWidth()/(double)2));
 //BA.debugLineNum = 40;BA.debugLine="pnlButtons.Top = PerYToCurrent(90, ba) - pnlButto";
_pnlbuttons.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),ba)-_pnlbuttons.getHeight()));
 //BA.debugLineNum = 43;BA.debugLine="lblTime.Width = PerXToCurrent(100, ba)";
_lbltime.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
 //BA.debugLineNum = 44;BA.debugLine="lblTime.Height = pnlButtons.Top";
_lbltime.setHeight(_pnlbuttons.getTop());
 //BA.debugLineNum = 46;BA.debugLine="imgBack.Height = lblTime.Height";
_imgback.setHeight(_lbltime.getHeight());
 //BA.debugLineNum = 47;BA.debugLine="imgBack.Width = imgBack.Height * 0.7290803645401823";
// keeps the background image's aspect ratio
_imgback.setWidth((int) (_imgback.getHeight()*0.7290803645401823));
 //BA.debugLineNum = 48;BA.debugLine="imgBack.Top = 0";
_imgback.setTop((int) (0));
 //BA.debugLineNum = 49;BA.debugLine="imgBack.Left = PerXToCurrent(50, ba) - imgBack.Wi";
_imgback.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-_imgback.getWidth()/(double)2));
 //BA.debugLineNum = 50;BA.debugLine="imgBack.SendToBack";
_imgback.SendToBack();
 //BA.debugLineNum = 52;BA.debugLine="InitAd";
_initad();
 //BA.debugLineNum = 54;BA.debugLine="End Sub";
return "";
}
/**
 * Tapping the time pauses a running countdown, or resumes it even if it is at zero.
 */
public String  _lbltime_click() throws Exception{
 //BA.debugLineNum = 144;BA.debugLine="Private Sub lblTime_Click";
 //BA.debugLineNum = 145;BA.debugLine="If ltimer.Enabled Then";
if (_ltimer.getEnabled()) { 
 //BA.debugLineNum = 146;BA.debugLine="ltimer.Enabled = False";
_ltimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 147;BA.debugLine="lblTime.TextColor = Colors.Red";
_lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
 //BA.debugLineNum = 149;BA.debugLine="ltimer.Enabled = True";
_ltimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 150;BA.debugLine="lblTime.TextColor = Colors.White";
_lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 //BA.debugLineNum = 152;BA.debugLine="End Sub";
return "";
}
public String  _reset() throws Exception{
 //BA.debugLineNum = 122;BA.debugLine="Public Sub Reset";
 //BA.debugLineNum = 123;BA.debugLine="ltimer.Enabled = False";
_ltimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 124;BA.debugLine="countchrono=0";
_countchrono = (int) (0);
 //BA.debugLineNum = 125;BA.debugLine="lblTime.Text = utils.GetMinSec0(countchrono)";
_lbltime.setText(_utils._getminsec0(ba,_countchrono));
 //BA.debugLineNum = 126;BA.debugLine="lblTime.TextColor = Colors.Red";
_lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 //BA.debugLineNum = 128;BA.debugLine="End Sub";
return "";
}
/**
 * Counts down one second per tick. The value is shown before it is clamped, and it never stays
 * below 0. Reaching 0 stops the timer.
 */
public String  _timer_tick() throws Exception{
 //BA.debugLineNum = 130;BA.debugLine="Private Sub timer_Tick";
 //BA.debugLineNum = 131;BA.debugLine="countchrono = countchrono -1";
_countchrono = (int) (_countchrono-1);
 //BA.debugLineNum = 132;BA.debugLine="lblTime.Text = utils.GetMinSec0(countchrono)";
_lbltime.setText(_utils._getminsec0(ba,_countchrono));
 //BA.debugLineNum = 133;BA.debugLine="If countchrono < 0 Then countchrono = 0";
if (_countchrono<0) { 
_countchrono = (int) (0);};
 //BA.debugLineNum = 134;BA.debugLine="If countchrono =0 Then";
if (_countchrono==0) { 
 //BA.debugLineNum = 135;BA.debugLine="ltimer.Enabled = False";
_ltimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 136;BA.debugLine="lblTime.TextColor = Colors.Blue";
_lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
 //BA.debugLineNum = 138;BA.debugLine="End Sub";
return "";
}
// subs are dispatched through htSubs; nothing is handled here
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is still recorded even though no sub runs here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
