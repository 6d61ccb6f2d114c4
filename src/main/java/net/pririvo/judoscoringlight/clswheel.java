/*
 * Builds a wheel picker with one scrolling column of labels per list, shows it on request and
 * reports the chosen items to a callback module. _initialize must run first: it binds the BA
 * runtime, lays out the back panel, the gray wheel panel, the title, the columns and the two
 * buttons, then hides them all. _show2 sets the event name and button texts, turns a current value
 * into one pick per column and shows the panel. A label tap goes through _lblitem_click to _pick,
 * which stores the row in _picked and recolors that column. Both buttons hide the panel and call
 * <event name>_Closed on the callback through CallSubNew3; _sep is used both to split the current
 * value in _show2 and to join the result in _btnok_click.
 */
package net.pririvo.judoscoringlight;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Time wheel: a panel over the activity with a title, one scrolling column per list and OK and
 * Cancel buttons. A tap picks an item in a column; OK raises eventName_Closed(False, items joined
 * by the separation text) on the callback module, Cancel raises eventName_Closed(True, "").
 */
public class clswheel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Static, so every instance shares it: the first instance fills it by reflection over this class,
 * and later instances pass the filled map to their BA.
 */
private static HashMap<String, Method> htSubs;
/**
 * The BA is created only while ba is null, so a second call on the same instance skips setup.
 * class_globals is still raised on every call, which sets the field defaults again.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "net.pririvo.judoscoringlight.clswheel");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
// In shell mode the CREATE event is raised and the method returns early, so class_globals is not
// raised from here.
if (BA.isShellModeRuntimeCheck(ba)) {
ba.raiseEvent2(null, true, "CREATE", true, "net.pririvo.judoscoringlight.clswheel", ba);
return;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Module that receives the Closed event; set by _initialize and used by both button handlers.
 */
public Object _mcallback = null;
/**
 * Prefix of the Closed sub. It is set on each _show2, so one wheel can report to different subs,
 * for example whlTimeGS.
 */
public String _meventname = "";
/**
 * Button captions are applied in _show2 and not in _initialize, so a caption changed after
 * initialization shows on the next _show2.
 */
public String _okstr = "";
public String _cancelstr = "";
/**
 * Empty until _setseparationtext runs; _show2 splits on it and _btnok_click joins with it.
 */
public String _sep = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwheel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
/**
 * Index i of _scvcols, _litems and _picked always refers to the same column.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper[] _scvcols = null;
public anywheresoftware.b4a.objects.collections.List[] _litems = null;
/**
 * Row picked in each column; new int[] starts every column at row 0.
 */
public int[] _picked = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
/**
 * Row height in pixels: 1.5 times the text size, converted from dip. For text size 20 this is
 * DipToCurrent(30).
 */
public int _itemheight = 0;
public net.pririvo.judoscoringlight.main _main = null;
public net.pririvo.judoscoringlight.utils _utils = null;
/**
 * Reports cancelled = True with empty text. Rows tapped before Cancel stay in _picked until the
 * next _show2 picks again from its current value.
 */
public String  _btncancel_click() throws Exception{
_pnlback.setVisible(__c.False);
__c.CallSubNew3(ba,_mcallback,_meventname+"_Closed",(Object)(__c.True),(Object)(""));
return "";
}
/**
 * The result is the picked item of each column, in column order, joined by the separation text.
 */
public String  _btnok_click() throws Exception{
String _res = "";
int _i = 0;
_pnlback.setVisible(__c.False);
_res = "";
{
final int step3 = 1;
final int limit3 = (int) (_litems.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// The separator goes only between items. With picks "3" and "05" and separation text ":", the
// result is "3:05".
if (_i>0) { 
_res = _res+_sep;};
_res = _res+BA.ObjectToString(_litems[_i].Get(_picked[_i]));
 }
};
// False means OK was pressed, and _res carries the joined text.
__c.CallSubNew3(ba,_mcallback,_meventname+"_Closed",(Object)(__c.False),(Object)(_res));
return "";
}
public String  _class_globals() throws Exception{
// Placeholders only. The arrays are created in _initialize, which sizes them to the column count.
_mcallback = new Object();
_meventname = "";
_okstr = "OK";
_cancelstr = "Cancel";
_sep = "";
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwheel = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_itemheight = 0;
return "";
}
/**
 * Modal: the back panel covers the activity and takes every touch outside the wheel. Otherwise it
 * only holds the wheel. The wheel stays hidden until Show2.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,Object _activity,String _title,int _columns,anywheresoftware.b4a.objects.collections.List[] _lists,float _textsize,int _rows,boolean _modal) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _act = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _colwidth = 0;
int _width = 0;
int _height = 0;
int _i = 0;
int _j = 0;
// The activity object is wrapped as a panel so that the back panel can be added to it.
_act = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (anywheresoftware.b4a.BALayout)(_activity));
_mcallback = _callback;
_litems = _lists;
_picked = new int[_columns];
_scvcols = new anywheresoftware.b4a.objects.ScrollViewWrapper[_columns];
// Every column uses the same row height, so the offsets in _pick and _show2 are computed as row
// times _itemheight.
_itemheight = __c.DipToCurrent((int) (_textsize*1.5));
_colwidth = __c.DipToCurrent((int) (100));
// Each column is 100 dip wide, with 10 dip before, between and after the columns. Two columns give
// 2×100 + 3×10 = 230 dip.
_width = (int) (_columns*_colwidth+__c.DipToCurrent((int) (10))*(_columns+1));
// The height is a 40 dip title, then the visible rows, then a 60 dip button strip. Five rows at
// text size 20 give 40 + 5×30 + 60 = 250 dip.
_height = (int) (__c.DipToCurrent((int) (40))+_rows*_itemheight+__c.DipToCurrent((int) (60)));
// The event name pnlBack sends taps on the back panel to _pnlback_click.
_pnlback.Initialize(ba,"pnlBack");
if (_modal) { 
_act.AddView((android.view.View)(_pnlback.getObject()),(int) (0),(int) (0),_act.getWidth(),_act.getHeight());
// Translucent black, so the activity stays visible behind the modal wheel.
_pnlback.setColor(__c.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
 }else {
// Without modal, the back panel has exactly the wheel's size and is centered on the activity, so
// the wheel later sits at 0,0 inside it.
_act.AddView((android.view.View)(_pnlback.getObject()),(int) ((_act.getWidth()-_width)/(double)2),(int) ((_act.getHeight()-_height)/(double)2),_width,_height);
 };
_pnlwheel.Initialize(ba,"");
_pnlwheel.setColor(__c.Colors.Gray);
// The wheel is centered inside the back panel. With modal this centers it on the activity.
_pnlback.AddView((android.view.View)(_pnlwheel.getObject()),(int) ((_pnlback.getWidth()-_width)/(double)2),(int) ((_pnlback.getHeight()-_height)/(double)2),_width,_height);
_lbltitle.Initialize(ba,"");
_lbltitle.setText((Object)(_title));
_lbltitle.setTextColor(__c.Colors.White);
_lbltitle.setTextSize((float) (18));
_pnlwheel.AddView((android.view.View)(_lbltitle.getObject()),__c.DipToCurrent((int) (10)),(int) (0),(int) (_width-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)));
{
final int step20 = 1;
final int limit20 = (int) (_columns-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
_scvcols[_i] = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The inner panel is tall enough for every item, while the visible height below is only rows ×
// _itemheight, so the column scrolls.
_scvcols[_i].Initialize(ba,(int) (_lists[_i].getSize()*_itemheight));
_scvcols[_i].setColor(__c.Colors.Black);
// Column i starts at 10 dip + i × 110 dip, which matches the width computed above.
_pnlwheel.AddView((android.view.View)(_scvcols[_i].getObject()),(int) (__c.DipToCurrent((int) (10))+_i*(_colwidth+__c.DipToCurrent((int) (10)))),__c.DipToCurrent((int) (40)),_colwidth,(int) (_rows*_itemheight));
{
final int step24 = 1;
final int limit24 = (int) (_lists[_i].getSize()-1);
_j = (int) (0) ;
for (;_j <= limit24 ;_j = _j + step24 ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name lblItem sends every item tap to _lblitem_click.
_lbl.Initialize(ba,"lblItem");
_lbl.setText(_lists[_i].Get(_j));
_lbl.setTextSize(_textsize);
_lbl.setTextColor(__c.Colors.White);
// The tag holds the column and the row of the item.
_lbl.setTag((Object)(new int[]{_i,_j}));
// Label j is added j-th and sits at j × _itemheight, so child index j of the panel is row j. _pick
// and the tests rely on this.
_scvcols[_i].getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_j*_itemheight),_colwidth,_itemheight);
 }
};
 }
};
_btnok.Initialize(ba,"btnOk");
// Both buttons are 50 dip high and sit 55 dip above the bottom. Each is width/2 − 15 dip wide: for
// a width of 230 that is 100, OK from 10 to 110 and Cancel from 120 to 220.
_pnlwheel.AddView((android.view.View)(_btnok.getObject()),__c.DipToCurrent((int) (10)),(int) (_height-__c.DipToCurrent((int) (55))),(int) (_width/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (50)));
_btncancel.Initialize(ba,"btnCancel");
_pnlwheel.AddView((android.view.View)(_btncancel.getObject()),(int) (_width/(double)2+__c.DipToCurrent((int) (5))),(int) (_height-__c.DipToCurrent((int) (55))),(int) (_width/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (50)));
// The panel stays hidden after setup; only _show2 makes it visible.
_pnlback.setVisible(__c.False);
return "";
}
public String  _lblitem_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int[] _pos = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender returns the tapped TextView, whose tag holds the int[]{column, row} set in _initialize.
_lbl.setObject((android.widget.TextView)(__c.Sender(ba)));
_pos = (int[])(_lbl.getTag());
_pick(_pos[(int) (0)],_pos[(int) (1)]);
return "";
}
/**
 * Marks the item of column col at row as the pick of its column: yellow, the others white.
 */
public String  _pick(int _col,int _row) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _j = 0;
// Stores the row first, so OK reports it even if the recoloring below is the last thing seen.
_picked[_col] = _row;
_pnl = _scvcols[_col].getPanel();
{
final int step3 = 1;
final int limit3 = (int) (_litems[_col].getSize()-1);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
((android.widget.TextView)(_pnl.getObject().getChildAt(_j))).setTextColor(_j==_row ? __c.Colors.Yellow : __c.Colors.White);
 }
};
return "";
}
public String  _pnlback_click() throws Exception{
// Only takes the touch, so that nothing under the modal wheel reacts.
return "";
}
/**
 * Used by the next _show2 and the next OK, so set it before _show2 for the current value to be
 * split.
 */
public String  _setseparationtext(String _text) throws Exception{
_sep = _text;
return "";
}
/**
 * Picks the items of current (split on the separation text), scrolls each column to its pick and
 * shows the wheel over the activity. An item not found leaves its column on the first row.
 */
public String  _show2(String _eventname,String _current) throws Exception{
String _rest = "";
String _part = "";
int _i = 0;
int _k = 0;
_meventname = _eventname;
// Captions are set again on every show, so a change to _okstr or _cancelstr takes effect here.
_btnok.setText((Object)(_okstr));
_btncancel.setText((Object)(_cancelstr));
_rest = _current;
{
final int step5 = 1;
final int limit5 = (int) (_litems.length-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// For current "3:05" with separation text ":" and two columns: when i is 0, k is 1, so part is "3"
// and rest is "05"; when i is 1, the last column takes "05".
_k = _rest.indexOf(_sep);
// The last column takes the whole remainder even if it contains the separator. If no separator is
// found, this column takes everything and later columns get "".
if (_k<0 || _i==_litems.length-1) { 
_part = _rest;
_rest = "";
 }else {
_part = _rest.substring((int) (0),_k);
_rest = _rest.substring((int) (_k+_sep.length()));
 };
_k = _litems[_i].IndexOf((Object)(_part));
if (_k<0) { 
_k = (int) (0);};
_pick(_i,_k);
// Scrolls the column so that the picked row is its top visible row.
_scvcols[_i].setScrollPosition((int) (_k*_itemheight));
 }
};
// Brought to the front so that views added to the activity after _initialize do not cover the
// wheel.
_pnlback.BringToFront();
_pnlback.setVisible(__c.True);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
