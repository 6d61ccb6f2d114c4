package net.pririvo.judoscoringlight;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.WebViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class helpscreen extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	private static HashMap<String,Method> htSubs;
	public Common __c = null;
	//Class level variables
	//activity
	public ActivityWrapper _lact = null;
	//panel
	public PanelWrapper _lpnl = null;
	//the title of the Help window
	public LabelWrapper _lbltitle = null;
	//the border
	public PanelWrapper _pnltitle = null;
	//the body of the help window
	public WebViewWrapper _wv = null;
	//the content of the help in French
	public String _htmlfr = "";
	//the content of the help in English
	public String _htmlen = "";
	public main _main = null;
	public utils _utils = null;

	/**
	 * Runs once per instance for setup; later calls only rebuild the class globals, which
	 * recreates the views and clears both HTML strings.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "net.pririvo.judoscoringlight.helpscreen");
			// The sub table is static, so it is built once and reused by every helpscreen
			// instance.
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
			// In shell mode the CREATE event is raised and the method returns without raising
			// class_globals here.
			if (BA.isShellModeRuntimeCheck(this.ba)) {
				this.ba.raiseEvent2(null, true, "CREATE", true, "net.pririvo.judoscoringlight.helpscreen", this.ba);
				return;
			}
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	//Creates the class level variables
	//-----------------------------------------------------------------------------------------------------------
	public String _class_globals() throws Exception{
		_lact = new ActivityWrapper();
		_lpnl = new PanelWrapper();
		_lbltitle = new LabelWrapper();
		_pnltitle = new PanelWrapper();
		_wv = new WebViewWrapper();
		_htmlfr = "";
		_htmlen = "";
		return "";
	}

	//DISPLAY - display the help window 
	//-----------------------------------------------------------------------------------------------------------
	public String _display() throws Exception{
		_lpnl.setVisible(__c.True);
		return "";
	}

	//GETVISIBLE - returns if the Help window is visible or not 
	//-----------------------------------------------------------------------------------------------------------
	public boolean _getvisible() throws Exception{
		return _lpnl.getVisible();
	}

	//HIDE - hide the help window 
	//-----------------------------------------------------------------------------------------------------------
	public String _hide() throws Exception{
		_lpnl.setVisible(__c.False);
		return "";
	}

	//INITIALIZE - load the help layout into the panel and hide it 
	//-----------------------------------------------------------------------------------------------------------
	public String _initialize(BA ba,ActivityWrapper _act,PanelWrapper _pnl) throws Exception{
		// Must come first: it creates this.ba, which LoadLayout uses, and raises class_globals,
		// which creates the view fields.
		innerInitialize(ba);
		//store the activity and the panel
		_lact = _act;
		_lpnl = _pnl;
		//load the layout of our panel on which we see the help screen
		_lpnl.LoadLayout("help",this.ba);
		//the panel is created with the same dimension of the activity
		// The panel covers the whole activity, so the help hides the screen under it while
		// visible.
		_lpnl.setTop((int) (0));
		_lpnl.setLeft((int) (0));
		_lpnl.setWidth(_lact.getWidth());
		_lpnl.setHeight(_lact.getHeight());
		//And we hide this panel waiting to use it
		_lpnl.setVisible(__c.False);
		//and how to draw our screen
		// initproperties resizes views from the "help" layout, so it must run after LoadLayout.
		_initproperties();
		return "";
	}

	//INITPROPERTIES - how to draw the screen 
	//called by: INITIALIZE
	//-----------------------------------------------------------------------------------------------------------
	public String _initproperties() throws Exception{
		//We set the title...
		//the complete width at 100%
		_pnltitle.setWidth(__c.PerXToCurrent((float) (100),ba));
		//width less the left margin
		_lbltitle.setWidth((int) (_pnltitle.getWidth()-_lbltitle.getLeft()));
		//The web view that displays the help is placed under the title
		_wv.setTop((int) (_pnltitle.getTop()+_pnltitle.getHeight()));
		// Fills the space left under the title, e.g. 100%y = 800, title top 0 and height 60 gives
		// a web view top of 60 and a height of 740.
		_wv.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_wv.getTop()));
		_wv.setWidth(__c.PerXToCurrent((float) (100),ba));
		//Load the help screen in french
		_htmlfr = __c.File.GetText(__c.File.getDirAssets(),"help-fr.html");
		//The icons are referenced from the assets folder
		_htmlfr = _htmlfr.replace("ic_action_","file:///android_asset/ic_action_");
		//Load the help screen in english
		_htmlen = __c.File.GetText(__c.File.getDirAssets(),"help-en.html");
		// Every occurrence of the prefix is rewritten, including any in plain text; each file is
		// loaded fresh, so the prefix is never added twice.
		_htmlen = _htmlen.replace("ic_action_","file:///android_asset/ic_action_");
		return "";
	}

	//TRANSLATE - apply the proper language 
	//-----------------------------------------------------------------------------------------------------------
	public String _translate(translation _translator,String _lang) throws Exception{
		StringUtils _su = null;
		_su = new StringUtils();
		//Display the title
		_lbltitle.setText(_translator._get_msg("HLP_ABOUT",_lang));
		// Only "1" selects French; any other value, including unknown codes, shows the English
		// help.
		if (_lang.equals("1")) {
			//French display
			_wv.LoadHtml(_htmlfr);
		}
		else {
			//English display
			_wv.LoadHtml(_htmlen);
		}
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		// Returns SubNotFound for every name, so no sub is dispatched directly here.
		return BA.SubDelegator.SubNotFound;
	}
}
