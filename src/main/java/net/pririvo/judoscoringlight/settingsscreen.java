/*
 * Runs a settings screen: it loads a layout into a host panel and fills its toggles, radio buttons
 * and seek bars from a key/value map read from a properties file in the default external folder.
 * The getters turn that control state into values such as durations in seconds, colours, side
 * names, flags and a tick delay, and saving writes the map back to the same file. The map `_lmap`
 * is shared by reading, saving, the language radio buttons and translation. `_initialize` must run
 * first, and it reads settings before `_initproperties` because sound loading uses label texts
 * that `_readsettings` sets.
 */
package net.pririvo.judoscoringlight;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class settingsscreen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Table of sub methods found by reflection; it is static, so it is loaded once and shared by every
 * instance.
 */
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _lact = null;
public anywheresoftware.b4a.objects.PanelWrapper _lpnl = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrset = null;
/**
 * Settings map holding everything that is loaded from and saved to the properties file;
 * `_getlanguage` reads the language from it.
 */
public anywheresoftware.b4a.objects.collections.Map _lmap = null;
public net.pririvo.judoscoringlight.translation _ltrl = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound id returned by the pool's `Load` in `_initproperties` and passed to `Play` in
 * `_btnosaesndplay_click`.
 */
public int _sndosae = 0;
/**
 * Second sound id, loaded the same way from the other sound file label pair.
 */
public int _sndmatch = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlset = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsetdur = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsetgolden = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsetdisp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsetauto = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsetson = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsetlang = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsettest = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsetlang0 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsettest0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblset0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetdur = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetdur1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetdur2 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _skbsetmatch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetmatch = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsetosae1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsetosae2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsetosae3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetgolden = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetgolden1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetgolden2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetgolden3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetgolden4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgbsetgolden = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgbsetgoldenillim = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgbsetgoldenraz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetgoldent = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _skbsetgolden = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetdisp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetdisp1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetdisp2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetdisp3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetdisp4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgbsetcolor = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgbsetposition = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgbsetrazosae = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _skbsetcolor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetcolor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetcolorex = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetauto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetauto1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetauto2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetauto3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgbsettoketa = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgbsetshido = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgbsetwinner = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblosaesndfile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblosaesndpath = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsndfile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsndpath = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsetlang = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsetlng1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsetlng2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsettest = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsettest1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgbsettest = null;
public net.pririvo.judoscoringlight.main _main = null;
public net.pririvo.judoscoringlight.utils _utils = null;
/**
 * Creates the `BA` context only on the first call. In shell mode it raises CREATE and returns
 * before `class_globals`, so the field wrappers are not rebuilt there. Otherwise it raises
 * `class_globals`, which replaces every field with a fresh, empty wrapper.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "net.pririvo.judoscoringlight.settingsscreen");
if (htSubs == null) {
// Fills the shared sub table by reflection over this class and keeps it for later instances.
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
if (BA.isShellModeRuntimeCheck(ba)) {
ba.raiseEvent2(null, true, "CREATE", true, "net.pririvo.judoscoringlight.settingsscreen", ba);
return;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
// Moves a view into the scroll panel, just below the anchor view
public String  _addinscroll(anywheresoftware.b4a.objects.ConcreteViewWrapper _lview,anywheresoftware.b4a.objects.ConcreteViewWrapper _lanchor,boolean _addpadding) throws Exception{
// Detaches the view from its current parent, because a view can have only one parent before it is
// added to the scroll panel.
_lview.RemoveView();
// The view is placed at x 0, with its top at the anchor's bottom, spanning the scroll width and
// keeping its own height. For example, an anchor at top 5 with height 40 puts the view at y 45.
// The anchor must already sit in the scroll panel for this position to be meaningful.
_scrset.getPanel().AddView((android.view.View)(_lview.getObject()),(int) (0),_lanchor.getTop()+_lanchor.getHeight(),_scrset.getWidth(),_lview.getHeight());
if (_addpadding) { 
// Sets the scrollable height to the bottom of this view plus 5 dip, so only the call for the last
// view should pass true. Otherwise the panel could end above views added later.
_scrset.getPanel().setHeight((int) (_lview.getTop()+_lview.getHeight()+__c.DipToCurrent((int) (5))));};
return "";
}
public String  _btnosaesndplay_click() throws Exception{
// Plays the loaded sound at full left and right volume with priority 5 and no looping. `_sndosae`
// is set only after `_initproperties` has loaded the sound.
_sp.Play(_sndosae,(float) (1.0),(float) (1.0),(int) (5),(int) (0),(float) (0));
return "";
}
/**
 * Called through the `class_globals` event in `innerInitialize`; it replaces every field with a
 * new, uninitialised wrapper and resets both sound ids to 0.
 */
public String  _class_globals() throws Exception{
_lact = new anywheresoftware.b4a.objects.ActivityWrapper();
_lpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_scrset = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lmap = new anywheresoftware.b4a.objects.collections.Map();
_ltrl = new net.pririvo.judoscoringlight.translation();
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_sndosae = 0;
_sndmatch = 0;
_pnlset = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsetdur = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsetgolden = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsetdisp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsetauto = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsetson = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsetlang = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsettest = new anywheresoftware.b4a.objects.PanelWrapper();
_imgsetlang0 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsettest0 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblset0 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetdur = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetdur1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetdur2 = new anywheresoftware.b4a.objects.LabelWrapper();
_skbsetmatch = new anywheresoftware.b4a.objects.SeekBarWrapper();
_lblsetmatch = new anywheresoftware.b4a.objects.LabelWrapper();
_rbsetosae1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_rbsetosae2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_rbsetosae3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_lblsetgolden = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetgolden1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetgolden2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetgolden3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetgolden4 = new anywheresoftware.b4a.objects.LabelWrapper();
_tgbsetgolden = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_tgbsetgoldenillim = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_tgbsetgoldenraz = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_lblsetgoldent = new anywheresoftware.b4a.objects.LabelWrapper();
_skbsetgolden = new anywheresoftware.b4a.objects.SeekBarWrapper();
_lblsetdisp = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetdisp1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetdisp2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetdisp3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetdisp4 = new anywheresoftware.b4a.objects.LabelWrapper();
_tgbsetcolor = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_tgbsetposition = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_tgbsetrazosae = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_skbsetcolor = new anywheresoftware.b4a.objects.SeekBarWrapper();
_lblsetcolor = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetcolorex = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetauto = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetauto1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetauto2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetauto3 = new anywheresoftware.b4a.objects.LabelWrapper();
_tgbsettoketa = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_tgbsetshido = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_tgbsetwinner = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_lblosaesndfile = new anywheresoftware.b4a.objects.LabelWrapper();
_lblosaesndpath = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsndfile = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsndpath = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsetlang = new anywheresoftware.b4a.objects.LabelWrapper();
_rbsetlng1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_rbsetlng2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_lblsettest = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsettest1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tgbsettest = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
return "";
}
/**
 * Shows the host panel; `_initialize` leaves it hidden.
 */
public String  _display() throws Exception{
_lpnl.setVisible(__c.True);
return "";
}
public int  _getcolorbelt() throws Exception{
// A checked toggle gives red, and an unchecked one gives blue.
if (_tgbsetcolor.getChecked()==__c.True) { 
if (true) return __c.Colors.Red;
 }else {
if (true) return __c.Colors.Blue;
 };
return 0;
}
public int  _getcolorinactiveosae() throws Exception{
// Builds a grey from the seek bar value used for all three channels; for example, the default 45
// gives RGB(45,45,45).
if (true) return __c.Colors.RGB(_skbsetcolor.getValue(),_skbsetcolor.getValue(),_skbsetcolor.getValue());
return 0;
}
public int  _getgoldenscoreduration() throws Exception{
// The seek bar counts 30-second steps from 0. For example, value 3 gives (3+1)*30 = 120.
if (true) return (int) ((_skbsetgolden.getValue()+1)*30);
return 0;
}
public boolean  _getgoldenscoreenabled() throws Exception{
if (true) return _tgbsetgolden.getChecked();
return false;
}
public boolean  _getgoldenscoreillimited() throws Exception{
if (true) return _tgbsetgoldenillim.getChecked();
return false;
}
public boolean  _getgoldenscoreraz() throws Exception{
if (true) return _tgbsetgoldenraz.getChecked();
return false;
}
public int  _getipponduration() throws Exception{
// The three radio buttons choose a preset. Here button 1 gives 15, button 2 gives 20 and button 3
// gives 10. With none checked, the method returns 0.
if (_rbsetosae1.getChecked()) { 
if (true) return (int) (15);
 }else if(_rbsetosae2.getChecked()) { 
if (true) return (int) (20);
 }else if(_rbsetosae3.getChecked()) { 
if (true) return (int) (10);
 };
if (true) return (int) (0);
return 0;
}
public String  _getlanguage() throws Exception{
// Returns the stored language value as text, falling back to 1 when the key is absent.
// `_readsettings` compares this value against "1" and "2".
if (true) return BA.ObjectToString(_lmap.GetDefault((Object)("LANGAGE"),(Object)(1)));
return "";
}
public int  _getmatchduration() throws Exception{
// Same scale as the golden score duration: the default stored value 10 is loaded as seek value 9,
// and (9+1)*30 gives 300.
if (true) return (int) ((_skbsetmatch.getValue()+1)*30);
return 0;
}
public String  _getosaesndfilename() throws Exception{
// Returns the file name that `_readsettings` wrote into the label.
if (true) return _lblosaesndfile.getText();
return "";
}
public String  _getosaesndfilepath() throws Exception{
// Returns the assets folder, independent of the path label that `_initproperties` uses to load the
// sound.
if (true) return __c.File.getDirAssets();
return "";
}
public boolean  _getresetosaeenabled() throws Exception{
if (true) return _tgbsetrazosae.getChecked();
return false;
}
public boolean  _getshidoauto() throws Exception{
if (true) return _tgbsetshido.getChecked();
return false;
}
public boolean  _getshowwinner() throws Exception{
if (true) return _tgbsetwinner.getChecked();
return false;
}
public String  _getsndfilename() throws Exception{
if (true) return _lblsndfile.getText();
return "";
}
public String  _getsndfilepath() throws Exception{
if (true) return __c.File.getDirAssets();
return "";
}
public boolean  _gettestmode() throws Exception{
if (true) return _tgbsettest.getChecked();
return false;
}
public int  _gettickdelay() throws Exception{
// Test mode runs the clock ten times faster
if (_tgbsettest.getChecked()==__c.True) { 
if (true) return (int) (100);
 }else {
if (true) return (int) (1000);
 };
return 0;
}
public boolean  _gettoketaauto() throws Exception{
if (true) return _tgbsettoketa.getChecked();
return false;
}
public boolean  _getvisible() throws Exception{
// Reports whether the host panel is currently shown, as set by `_display`, `_hide` and
// `_initialize`.
if (true) return _lpnl.getVisible();
return false;
}
public int  _getwazaduration() throws Exception{
// Uses the same radio preset as `_getipponduration` with smaller values: 10, 15 or 5, and 0 when
// no button is checked.
if (_rbsetosae1.getChecked()) { 
if (true) return (int) (10);
 }else if(_rbsetosae2.getChecked()) { 
if (true) return (int) (15);
 }else if(_rbsetosae3.getChecked()) { 
if (true) return (int) (5);
 };
if (true) return (int) (0);
return 0;
}
public String  _getwhiteposition() throws Exception{
// Maps the toggle to a side name, "right" when checked and "left" otherwise.
if (_tgbsetposition.getChecked()==__c.True) { 
if (true) return "right";
 }else {
if (true) return "left";
 };
return "";
}
public int  _getyukoduration() throws Exception{
// Gives the smallest values of the preset: 5, 10 or 1, and 0 when no button is checked.
if (_rbsetosae1.getChecked()) { 
if (true) return (int) (5);
 }else if(_rbsetosae2.getChecked()) { 
if (true) return (int) (10);
 }else if(_rbsetosae3.getChecked()) { 
if (true) return (int) (1);
 };
if (true) return (int) (0);
return 0;
}
public String  _hide() throws Exception{
_lpnl.setVisible(__c.False);
return "";
}
/**
 * Entry point that must run before any other method. It builds the context, loads the "settings"
 * layout into the given panel so the view fields refer to the loaded views, and sizes the panel to
 * the full activity. It then hides the panel, applies stored settings and arranges the scroll
 * view.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _pact,anywheresoftware.b4a.objects.PanelWrapper _ppnl) throws Exception{
innerInitialize(_ba);
this._lact = _pact;
this._lpnl = _ppnl;
// Loads the layout after `innerInitialize`, because `class_globals` would otherwise replace the
// loaded view wrappers with empty ones.
this._lpnl.LoadLayout("settings",ba);
this._lpnl.setTop((int) (0));
this._lpnl.setLeft((int) (0));
this._lpnl.setWidth(this._lact.getWidth());
this._lpnl.setHeight(this._lact.getHeight());
this._lpnl.setVisible(__c.False);
this._readsettings();
this._initproperties();
return "";
}
public String  _initproperties() throws Exception{
// Starts the scroll view just below the title label and fills the rest of the screen. For example,
// a screen height of 800 and a title height of 60 give a scroll height of 740.
_scrset.setTop(_lblset0.getHeight());
_scrset.setLeft((int) (0));
_scrset.setWidth(__c.PerXToCurrent((float) (100),ba));
_scrset.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_scrset.getTop()));
_lblsetdur.RemoveView();
// The first section title is placed 5 dip from the top of the scroll panel, and it anchors the
// whole chain that follows.
_scrset.getPanel().AddView((android.view.View)(_lblsetdur.getObject()),(int) (0),__c.DipToCurrent((int) (5)),_scrset.getWidth(),_lblsetdur.getHeight());
// Stack each section title and its panel one below the other in the scroll view
_addinscroll((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsetdur.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsetdur.getObject())),__c.False);
// Each call uses the previously placed view as its anchor, so the order of these calls sets the
// vertical order on screen.
_addinscroll((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsetgolden.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsetdur.getObject())),__c.False);
_addinscroll((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsetgolden.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsetgolden.getObject())),__c.False);
_addinscroll((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsetdisp.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsetgolden.getObject())),__c.False);
_addinscroll((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsetdisp.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsetdisp.getObject())),__c.False);
_addinscroll((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsetauto.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsetdisp.getObject())),__c.False);
_addinscroll((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsetauto.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsetauto.getObject())),__c.False);
_addinscroll((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsetlang.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsetauto.getObject())),__c.False);
_addinscroll((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsetlang.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsetlang.getObject())),__c.False);
_addinscroll((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsettest.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsetlang.getObject())),__c.False);
// The last view passes true so the scroll panel height ends 5 dip below it.
_addinscroll((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlsettest.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsettest.getObject())),__c.True);
// Widens the settings panel to the device width and stretches the title label from its left edge
// to the panel's right edge.
_pnlset.setWidth((int) (_utils._getdevicewidth(ba)));
_lblset0.setWidth((int) (_pnlset.getWidth()-_lblset0.getLeft()));
// The translator is initialised here, after `_readsettings`, so translation that relies on it must
// not run before this line.
_ltrl._initialize(ba);
// Creates a sound pool that allows up to 3 simultaneous streams.
_sp.Initialize((int) (3));
// Loads the sounds from the folder and file texts that `_readsettings` put into the labels; the
// returned ids are kept for playback.
_sndosae = _sp.Load(_lblosaesndpath.getText(),_lblosaesndfile.getText());
_sndmatch = _sp.Load(_lblsndpath.getText(),_lblsndfile.getText());
return "";
}
public String  _lblsetchoice_click() throws Exception{
return "";
}
public String  _rbsetlng1_checkedchange(boolean _checked) throws Exception{
// The map changes only when the button becomes checked. The labels are translated again on both
// check and uncheck, using whatever language the map now holds.
if (_checked) { 
_lmap.Put((Object)("LANGAGE"),(Object)(1));};
_translateall();
return "";
}
public String  _rbsetlng2_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
// Stores language 2 in the map, and `_translateall` then reads it back through `_getlanguage`.
_lmap.Put((Object)("LANGAGE"),(Object)(2));};
_translateall();
return "";
}
public String  _readsettings() throws Exception{
// When the file is missing, an empty map is used, so every `GetDefault` below falls back to its
// default.
if (__c.File.Exists(__c.File.getDirDefaultExternal(),"judoscoringlight.properties")) { 
_lmap = __c.File.ReadMap(__c.File.getDirDefaultExternal(),"judoscoringlight.properties");
 }else {
_lmap.Initialize();
 };
_tgbsetcolor.setChecked(BA.ObjectToBoolean(_lmap.GetDefault((Object)("COULRED"),(Object)(__c.True))));
_tgbsetposition.setChecked(BA.ObjectToBoolean(_lmap.GetDefault((Object)("WHITERIGHT"),(Object)(__c.True))));
// Stored durations count from 1, while seek bars count from 0. A stored value of 10 therefore
// becomes seek value 9, which `_savesettings` writes back as 10.
_skbsetmatch.setValue((int) (BA.ObjectToNumber(_lmap.GetDefault((Object)("MATCHDURATION"),(Object)(10)))-1));
// All three buttons are cleared first so that at most one ends up checked. If the stored value is
// not "1", "2" or "3", none is checked and the duration getters return 0.
_rbsetosae1.setChecked(__c.False);
_rbsetosae2.setChecked(__c.False);
_rbsetosae3.setChecked(__c.False);
// The switch matches the stored value against the texts "1", "2" and "3" and checks the matching
// button; the default is "2".
switch (BA.switchObjectToInt(_lmap.GetDefault((Object)("OSAECONF"),(Object)("2")),"1","2","3")) {
case 0:
_rbsetosae1.setChecked(__c.True);
 break;
case 1:
_rbsetosae2.setChecked(__c.True);
 break;
case 2:
_rbsetosae3.setChecked(__c.True);
 break;
}
;
_rbsetlng1.setChecked(__c.False);
_rbsetlng2.setChecked(__c.False);
// Works the same way for language: the value is matched against "1" and "2", and no button is
// checked for any other value.
switch (BA.switchObjectToInt(_lmap.GetDefault((Object)("LANGAGE"),(Object)("1")),"1","2")) {
case 0:
_rbsetlng1.setChecked(__c.True);
 break;
case 1:
_rbsetlng2.setChecked(__c.True);
 break;
}
;
_tgbsetgolden.setChecked(BA.ObjectToBoolean(_lmap.GetDefault((Object)("GOLDENSCORE"),(Object)(__c.True))));
_tgbsetgoldenillim.setChecked(BA.ObjectToBoolean(_lmap.GetDefault((Object)("GSILLIMITED"),(Object)(__c.True))));
_tgbsetgoldenraz.setChecked(BA.ObjectToBoolean(_lmap.GetDefault((Object)("GSRAZ"),(Object)(__c.True))));
// Uses the same off-by-one storage as the match duration: default 10 gives seek value 9, which is
// 300 seconds.
_skbsetgolden.setValue((int) (BA.ObjectToNumber(_lmap.GetDefault((Object)("GSDURATION"),(Object)(10)))-1));
_tgbsettoketa.setChecked(BA.ObjectToBoolean(_lmap.GetDefault((Object)("TOKETASCORE"),(Object)(__c.True))));
_tgbsetshido.setChecked(BA.ObjectToBoolean(_lmap.GetDefault((Object)("SHIDOIPPON"),(Object)(__c.True))));
_tgbsetwinner.setChecked(BA.ObjectToBoolean(_lmap.GetDefault((Object)("SHOWWINNER"),(Object)(__c.True))));
_tgbsettest.setChecked(BA.ObjectToBoolean(_lmap.GetDefault((Object)("TESTMODE"),(Object)(__c.False))));
// Sound file names and folders are always set to these fixed values, whatever the map holds.
_lblosaesndfile.setText((Object)("buzzer_01.wav"));
_lblosaesndpath.setText((Object)(__c.File.getDirDefaultExternal()));
_lblsndfile.setText((Object)("cloche_01.wav"));
_lblsndpath.setText((Object)(__c.File.getDirDefaultExternal()));
// The grey level is stored as the raw seek value, with no offset; the default is 45.
_skbsetcolor.setValue((int) (BA.ObjectToNumber(_lmap.GetDefault((Object)("COLOROSAE"),(Object)(45)))));
_tgbsetrazosae.setChecked(BA.ObjectToBoolean(_lmap.GetDefault((Object)("RAZOSAE"),(Object)(__c.False))));
return "";
}
public String  _savesettings() throws Exception{
// Copies every control back into the map, then writes the whole map over the properties file.
_lmap.Put((Object)("COULRED"),(Object)(_tgbsetcolor.getChecked()));
_lmap.Put((Object)("WHITERIGHT"),(Object)(_tgbsetposition.getChecked()));
// Writes the seek value plus 1, the inverse of the minus 1 in `_readsettings`.
_lmap.Put((Object)("MATCHDURATION"),(Object)(_skbsetmatch.getValue()+1));
// Language and preset keys are written only when a matching radio button is checked. When none is
// checked, the previous map value stays.
if (_rbsetlng1.getChecked()) { 
_lmap.Put((Object)("LANGAGE"),(Object)(1));};
if (_rbsetlng2.getChecked()) { 
_lmap.Put((Object)("LANGAGE"),(Object)(2));};
if (_rbsetosae1.getChecked()) { 
_lmap.Put((Object)("OSAECONF"),(Object)(1));};
if (_rbsetosae2.getChecked()) { 
_lmap.Put((Object)("OSAECONF"),(Object)(2));};
if (_rbsetosae3.getChecked()) { 
_lmap.Put((Object)("OSAECONF"),(Object)(3));};
_lmap.Put((Object)("GOLDENSCORE"),(Object)(_tgbsetgolden.getChecked()));
_lmap.Put((Object)("GSILLIMITED"),(Object)(_tgbsetgoldenillim.getChecked()));
_lmap.Put((Object)("GSDURATION"),(Object)(_skbsetgolden.getValue()+1));
_lmap.Put((Object)("GSRAZ"),(Object)(_tgbsetgoldenraz.getChecked()));
_lmap.Put((Object)("TOKETASCORE"),(Object)(_tgbsettoketa.getChecked()));
_lmap.Put((Object)("SHIDOIPPON"),(Object)(_tgbsetshido.getChecked()));
_lmap.Put((Object)("SHOWWINNER"),(Object)(_tgbsetwinner.getChecked()));
_lmap.Put((Object)("TESTMODE"),(Object)(_tgbsettest.getChecked()));
_lmap.Put((Object)("SOUNDOSAEFILE"),(Object)(_lblosaesndfile.getText()));
_lmap.Put((Object)("SOUNDOSAEPATH"),(Object)(_lblosaesndpath.getText()));
_lmap.Put((Object)("SOUNDFILE"),(Object)(_lblsndfile.getText()));
_lmap.Put((Object)("SOUNDPATH"),(Object)(_lblsndpath.getText()));
_lmap.Put((Object)("COLOROSAE"),(Object)(_skbsetcolor.getValue()));
_lmap.Put((Object)("RAZOSAE"),(Object)(_tgbsetrazosae.getChecked()));
__c.File.WriteMap(__c.File.getDirDefaultExternal(),"judoscoringlight.properties",_lmap);
return "";
}
public String  _skbsetcolor_valuechanged(int _value,boolean _userchanged) throws Exception{
// Shows the raw value and previews the matching grey in the sample label's text colour.
_lblsetcolor.setText((Object)(_value));
_lblsetcolorex.setTextColor(__c.Colors.RGB(_value,_value,_value));
return "";
}
public String  _skbsetgolden_valuechanged(int _value,boolean _userchanged) throws Exception{
double _tps = 0;
int _m = 0;
String _s = "";
// Each seek bar step is 30 seconds, shown as m:ss
_tps = (_value+1)*30;
_m = (int) (0);
_s = "";
_m = (int) (__c.Floor(_tps/(double)60));
if (_tps-(_m*60)==0) { 
_s = "00";}
else {
_s = "30";};
_lblsetgoldent.setText((Object)(BA.NumberToString(_m)+":"+_s));
return "";
}
public String  _skbsetmatch_valuechanged(int _value,boolean _userchanged) throws Exception{
double _tps = 0;
int _m = 0;
String _s = "";
// Uses the same conversion for the match duration seek bar; for example, value 9 gives 300, shown
// as "5:00".
_tps = (_value+1)*30;
_m = (int) (0);
_s = "";
_m = (int) (__c.Floor(_tps/(double)60));
if (_tps-(_m*60)==0) { 
_s = "00";}
else {
_s = "30";};
_lblsetmatch.setText((Object)(BA.NumberToString(_m)+":"+_s));
return "";
}
/**
 * Reads the current language once from the map and sets every title, label text and toggle on/off
 * caption from the translator. It depends on `_ltrl` having been initialised in `_initproperties`.
 */
public String  _translateall() throws Exception{
String _langage = "";
_langage = "";
_langage = _getlanguage();
_lblset0.setText((Object)(_ltrl._get_msg("SETTINGS",_langage)));
_lblsetdur.setText((Object)(_ltrl._get_msg("SET_LBL_DUR",_langage)));
_lblsetdur1.setText((Object)(_ltrl._get_msg("SET_DURATION",_langage)));
_lblsetdur2.setText((Object)(_ltrl._get_msg("SET_DURATION_OSAE",_langage)));
_lblsetgolden.setText((Object)(_ltrl._get_msg("SET_LBL_GOLDEN",_langage)));
_lblsetgolden1.setText((Object)(_ltrl._get_msg("SET_GOLDENSCORE",_langage)));
_tgbsetgolden.setTextOn(BA.ObjectToCharSequence(_ltrl._get_msg("YES",_langage)));
_tgbsetgolden.setTextOff(BA.ObjectToCharSequence(_ltrl._get_msg("NO",_langage)));
_lblsetgolden2.setText((Object)(_ltrl._get_msg("SET_GS_ILLIMITED",_langage)));
_tgbsetgoldenillim.setTextOn(BA.ObjectToCharSequence(_ltrl._get_msg("YES",_langage)));
_tgbsetgoldenillim.setTextOff(BA.ObjectToCharSequence(_ltrl._get_msg("NO",_langage)));
_lblsetgolden3.setText((Object)(_ltrl._get_msg("SET_DURATION_GS",_langage)));
_lblsetgolden4.setText((Object)(_ltrl._get_msg("SET_GS_RAZ",_langage)));
_tgbsetgoldenraz.setTextOn(BA.ObjectToCharSequence(_ltrl._get_msg("YES",_langage)));
_tgbsetgoldenraz.setTextOff(BA.ObjectToCharSequence(_ltrl._get_msg("NO",_langage)));
_lblsetdisp.setText((Object)(_ltrl._get_msg("SET_LBL_DISP",_langage)));
_lblsetdisp1.setText((Object)(_ltrl._get_msg("SET_BELT",_langage)));
_tgbsetcolor.setTextOn(BA.ObjectToCharSequence(_ltrl._get_msg("RED",_langage)));
_tgbsetcolor.setTextOff(BA.ObjectToCharSequence(_ltrl._get_msg("BLUE",_langage)));
_lblsetdisp2.setText((Object)(_ltrl._get_msg("SET_POS",_langage)));
_tgbsetposition.setTextOn(BA.ObjectToCharSequence(_ltrl._get_msg("RIGHT",_langage)));
_tgbsetposition.setTextOff(BA.ObjectToCharSequence(_ltrl._get_msg("LEFT",_langage)));
_lblsetdisp3.setText((Object)(_ltrl._get_msg("SET_COLOR_OSAE",_langage)));
_lblsetdisp4.setText((Object)(_ltrl._get_msg("SET_RAZ_OSAE",_langage)));
_tgbsetrazosae.setTextOn(BA.ObjectToCharSequence(_ltrl._get_msg("YES",_langage)));
_tgbsetrazosae.setTextOff(BA.ObjectToCharSequence(_ltrl._get_msg("NO",_langage)));
_lblsetauto.setText((Object)(_ltrl._get_msg("SET_LBL_AUTO",_langage)));
_lblsetauto1.setText((Object)(_ltrl._get_msg("SET_TOKETA",_langage)));
_tgbsettoketa.setTextOn(BA.ObjectToCharSequence(_ltrl._get_msg("AUTO",_langage)));
_tgbsettoketa.setTextOff(BA.ObjectToCharSequence(_ltrl._get_msg("MANUAL",_langage)));
_lblsetauto2.setText((Object)(_ltrl._get_msg("SET_SHIDO",_langage)));
_tgbsetshido.setTextOn(BA.ObjectToCharSequence(_ltrl._get_msg("AUTO",_langage)));
_tgbsetshido.setTextOff(BA.ObjectToCharSequence(_ltrl._get_msg("MANUAL",_langage)));
_lblsetauto3.setText((Object)(_ltrl._get_msg("SET_WINNER",_langage)));
_tgbsetwinner.setTextOn(BA.ObjectToCharSequence(_ltrl._get_msg("YES",_langage)));
_tgbsetwinner.setTextOff(BA.ObjectToCharSequence(_ltrl._get_msg("NO",_langage)));
_lblsetlang.setText((Object)(_ltrl._get_msg("SET_LBL_LANG",_langage)));
_lblsettest.setText((Object)(_ltrl._get_msg("SET_LBL_TEST",_langage)));
_lblsettest1.setText((Object)(_ltrl._get_msg("SET_TEST",_langage)));
_tgbsettest.setTextOn(BA.ObjectToCharSequence(_ltrl._get_msg("YES",_langage)));
_tgbsettest.setTextOff(BA.ObjectToCharSequence(_ltrl._get_msg("NO",_langage)));
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
