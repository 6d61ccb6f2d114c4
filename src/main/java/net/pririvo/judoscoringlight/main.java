/*
 * Runs a two-sided judo scoreboard on Android, hosting the B4A activity lifecycle and the scoring
 * rules in one class. Three clocks share static state: the match clock (_countmatch), the
 * golden-score clock (_countgolden) and the hold clock (_countosae), while _modechrono and
 * _statusosae select which rules apply. Tap, long-press and gesture handlers on the score labels
 * pick a match or golden variant of an increment or decrement routine. Those routines call
 * _finmatch, _startgolden and _showimgwinner, which judge the result from the label texts through
 * _getwinner. Setup must run in order: process globals, then per-instance globals, then
 * _activity_create, which loads the layout, starts the timers and applies the settings.
 */
package net.pririvo.judoscoringlight;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends android.app.Activity implements B4AActivity{
	/**
	 * The instance that is current between creation or resume and pause; onPause sets it to null.
	 * The static handlers reach every view through it, so they may only run while some instance is
	 * current.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout. Each onCreate resets it to false, so the
	 * polling starts again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised. It decides
	 * whether processBA is built, and it is passed to that event as its firsttime argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the timers, counters and sound pool are created only once
     * per process, even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answer to whether the keypress and keyup handlers exist; null means not asked yet, so
     * the lookup happens only on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide timers. Their event names ("timerMatch" and so on) route ticks to the matching
     * _timer..._tick methods, and being static they outlive a recreated activity.
     */
    public static Timer _timermatch = null;
public static Timer _timerosae = null;
public static Timer _timergolden = null;
public static Timer _timerclock = null;
public static Timer _timerintro = null;
/**
 * Remaining match time in ticks. _whltime_closed sets it to minutes*60 + seconds, and
 * _timermatch_tick lowers it by one per tick until it reaches 0.
 */
public static int _countmatch = 0;
/**
 * Length of the current hold in ticks, counted up from 0 by _timerosae_tick and compared with the
 * yuko, waza and ippon durations from the settings.
 */
public static int _countosae = 0;
/**
 * Golden-score time: it counts down from the configured duration, or up from 0 when golden score
 * is unlimited.
 */
public static int _countgolden = 0;
/**
 * Intro progress: _countintro is the target (1000 ticks, set in _process_globals) and
 * _durationintro the ticks elapsed so far.
 */
public static int _countintro = 0;
public static int _durationintro = 0;
/**
 * Set to "match" by each match tick and to "golden" by a tap on the golden clock; every score
 * handler uses it to pick the match or golden variant.
 */
public static String _modechrono = "";
public static anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound ids returned by _sp.Load for the hold sound and the time-up sound; each rebuild of the
 * pool in _visualsettings_apply replaces them.
 */
public static int _sndosae = 0;
public static int _sndmatch = 0;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _pws = null;
/**
 * _sosae is "1" or "2", the side the running hold credits; _statusosae is "noOsae" when idle and
 * "osaeEnCours" while a hold is timed.
 */
public static String _sosae = "";
public static String _statusosae = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Overlay panels: the main board is hidden while the settings, help or wait panel shows, and the
 * matching close method shows it again.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnllaymain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllayintro = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllaysettings = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllayhelp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllaywait = null;
public net.pririvo.judoscoringlight.helpscreen _help = null;
public net.pririvo.judoscoringlight.waitscreen _wait = null;
public net.pririvo.judoscoringlight.settingsscreen _settings = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgintro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgolden = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgolden2 = null;
/**
 * Names ending in 1 belong to side 1 and names ending in 2 to side 2. The scoring code parses the
 * text of the plural labels (ippons, wazas, yukos, shidos) as numbers, so those texts must stay
 * numeric.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblippon1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwaza1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblyuko1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshido1 = null;
/**
 * The hansoku labels are stacked on the shido labels by _resetall and are shown in their place
 * once hansoku-make is given.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblhanso1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblippons1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwazas1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblyukos1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshidos1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhansos1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblippon2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwaza2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblyuko2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshido2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhanso2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblippons2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwazas2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblyukos2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshidos2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhansos2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltest = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbuttons = null;
/**
 * Winner labels share the bounds of the winner images (_resetall copies them). They are shown in
 * place of the images when the winner is picked by hand.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwinner1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwinner2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwinner1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwinner2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclock = null;
public net.pririvo.judoscoringlight.clswheel _whltime = null;
/**
 * Give the shido labels single-tap, double-tap and long-press events. Both labels of a side report
 * under one event prefix, so either label drives that side's count.
 */
public flm.b4a.gesturedetector.GestureDetectorForB4A _gdshido1 = null;
public flm.b4a.gesturedetector.GestureDetectorForB4A _gdshidos1 = null;
public flm.b4a.gesturedetector.GestureDetectorForB4A _gdshido2 = null;
public flm.b4a.gesturedetector.GestureDetectorForB4A _gdshidos2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblosae1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblosae2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsono1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsono2 = null;
/**
 * Shown only while a hold runs; tapping the image of the holding side moves the hold to the other
 * side.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgosaeswitch1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgosaeswitch2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aintro = null;
public anywheresoftware.b4a.objects.AnimationWrapper _amain = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpcintro = null;
public net.pririvo.judoscoringlight.translation _trl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adviewmain = null;
public net.pririvo.judoscoringlight.utils _utils = null;

/**
 * True while some instance is current, that is after onCreate or onResume and before onPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
public static Class<?> getObject() {
		return main.class;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        // Only the first creation in the process builds processBA, loads the handler subs of this
        // class and sets the layout scale from the screen density; later creations reuse them.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.pririvo.judoscoringlight", "net.pririvo.judoscoringlight.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// An earlier instance that paused without finishing is closed here, so only one copy
			// of this screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Window features must be requested before setContentView below, or Android throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Cleared until afterFirstLayout registers the new activity BA, so nothing reaches the old
        // activity context in the meantime.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The new layout has no size yet; WaitForLayout polls every 5 ms until it has one and then
		// finishes the creation.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Reposts itself while the layout width is still 0, then copies the measured size into the
	 * layout params and runs afterFirstLayout once. It stops if the layout was already handled or
	 * if the instance paused first (mostCurrent is null).
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once sizes are known: it builds the activity BA, runs the process globals
	 * and the instance globals, raises activity_create with isFirst, then raises the first
	 * activity_resume. It returns early when this instance is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != main.mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.pririvo.judoscoringlight", "net.pririvo.judoscoringlight.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views of this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets its own SHELL and CREATE events before the normal ones,
        // and the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.pririvo.judoscoringlight.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The process globals must exist before activity_create, which initialises the timers they
        // create; the globals event then creates this instance's view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so the handlers in it see firsttime as true on the
		// first run.
		isFirst = false;
		// If another instance became current while activity_create ran, this one raises no resume.
		if (this != main.mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection to
        // rebuild the menu with the items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When an actionbarhomeclick handler exists, the action-bar home button is turned on
            // through reflection, because ActionBar exists only from API 11.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // With no items added, no menu is shown.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					    // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged for the bar
					    // appear there when there is room.
					    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's culture to match the handler names;
			// a click raises "<name>_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is reported as activity_actionbarhomeclick; every other item is handled by
    // its own click listener.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		 return true;
	}
}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
         if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
	        // On API 18 and above the back key is consumed at once and the keypress handler runs
	        // later from the main handler queue. Other keys run the handler now and fall back to
	        // default handling when it returns false.
	        if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
	            HandleKeyDelayed hk = new HandleKeyDelayed();
	            hk.kc = keyCode;
	            BA.handler.post(hk);
	            return true;
	        }
	        else {
				if(new HandleKeyDelayed().runDirectly(keyCode))
                    return true;				
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Raises activity_keypress and reports whether the key was consumed. A null result counts
         * as consumed, and a false answer for the back key finishes the activity.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            // The sub returned False for the back key: close the activity.
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
         if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Key-up is consumed unless the handler returns false, in which case the default
			// handling runs.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            
            }
		return super.onKeyUp(keyCode, event);
	}
 @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent returns it from now on.
        this.setIntent(intent);
	}
	@Override 
	public void onPause() {
		super.onPause();
		// A pause that comes before afterFirstLayout has run has no handler state to notify.
		if (_activity == null)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is true when the activity is finishing, for example after the back-key path
        // calls finish.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the static handlers must not touch views; the next onResume or onCreate
        // sets a new current instance.
        mostCurrent = null;
        // Only an instance kept alive by the system is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		 // Results of started activities are handed to processBA, which dispatches them.
		 processBA.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();		
        previousOne = null;   
	}
 @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // The resume event is posted rather than raised at once; ResumeMessage drops it if
            // this instance is no longer current when it runs.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
		}
	}
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	
/**
 * Runs _process_globals of this class and of utils once per process; any checked exception is
 * rethrown unchecked, which stops the creation.
 */
public static void initializeProcessGlobals() {
		
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        		
            _process_globals();
utils._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Raises the "globals" event, which runs _globals so each new instance starts with fresh view
 * wrappers.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Builds the board in a fixed order: device check, file copy, layout load, helper screens, gesture
 * bindings and timers, then settings, translations, reset and the time wheel, and last the intro
 * timer and the ad.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Non-phone devices get a notice in two languages and the activity is asked to finish.
if ((mostCurrent._utils._getdevicetype(mostCurrent.activityBA)).equals("phone") == false) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Pour des tablettes, utilisez l'application Judo Scoring\n\nFor tablets use the application Judo Scoring\n","Judo Scoring Light",mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
// Files are copied before the intro bitmap is read from the default external folder below.
mostCurrent._utils._copyfiles(mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("layouts",mostCurrent.activityBA);
mostCurrent._trl._initialize(processBA);
mostCurrent._settings._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._pnllaysettings);
mostCurrent._utils._initlayout(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._pnllaymain,"main7H",false);
mostCurrent._utils._initlayout(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._pnllayintro,"intro7",true);
// LoadBitmapSample decodes a bitmap scaled down to about 360x495 dip, not the full image.
mostCurrent._imgintro.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"icone-inv-360.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (495))).getObject()));
mostCurrent._help._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._pnllayhelp);
mostCurrent._wait._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._pnllaywait);
// The two shido labels of a side are bound under one prefix, so taps on either reach the
// _lblshidos1_ or _lblshidos2_ handlers.
mostCurrent._gdshido1.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._lblshido1.getObject()),"lblShidoS1");
mostCurrent._gdshidos1.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._lblshidos1.getObject()),"lblShidoS1");
mostCurrent._gdshido2.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._lblshido2.getObject()),"lblShidoS2");
mostCurrent._gdshidos2.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._lblshidos2.getObject()),"lblShidoS2");
// The match, hold and golden timers share the tick interval from the settings, and
// _visualsettings_apply sets it again after any settings change.
_timermatch.Initialize(processBA,"timerMatch",mostCurrent._settings._gettickdelay());
_timerosae.Initialize(processBA,"timerOsae",mostCurrent._settings._gettickdelay());
_timergolden.Initialize(processBA,"timerGolden",mostCurrent._settings._gettickdelay());
// The wall clock ticks every 1000 ms and runs from the start; the intro timer ticks every 1 ms but
// starts only at the end of this method.
_timerclock.Initialize(processBA,"timerClock",(long) (1000));
_timerintro.Initialize(processBA,"timerIntro",(long) (1));
// The three scoring clocks stay stopped until the user taps a clock.
_timermatch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerosae.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerclock.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timerintro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_durationintro = (int) (0);
_resetuserfontscale(mostCurrent._activity);
mostCurrent._utils._copysounds(mostCurrent.activityBA);
// Settings, translations and the reset run before the intro timer starts, so the board is ready
// when the intro panel turns away.
_visualsettings_apply();
_translateall();
_resetall();
_initwheelchrono();
// Starts the intro progress; _timerintro_tick counts to _countintro and then rotates the intro
// panel away.
_timerintro.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_initad();
return "";
}
/**
 * Handles only the back key. Any other key returns false and gets the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
String _l = "";
_l = mostCurrent._settings._getlanguage();
// switchObjectToInt yields 0 when the key code equals KEYCODE_BACK and -1 otherwise, so case 0 is
// the only case.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Open panels close first, in the order settings, help, wait, and each of them consumes the key.
if (mostCurrent._settings._getvisible()==anywheresoftware.b4a.keywords.Common.True) { 
_pnlsettingsclose();
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._help._getvisible()==anywheresoftware.b4a.keywords.Common.True) { 
_pnlhelpclose();
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._wait._getvisible()==anywheresoftware.b4a.keywords.Common.True) { 
_pnlwaitclose();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Returning False lets the back key close the activity; only on "yes".
return anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._trl._get_msg("QUIT",_l),"Judo Scoring",mostCurrent._trl._get_msg("YES",_l),"",mostCurrent._trl._get_msg("NO",_l),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 }
 }
}
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Keep-alive is released on pause and requested again on resume, so the device stays awake only
// while the board is on screen.
_pws.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
_pws.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * After the intro panel has rotated from 0 to 90 degrees, this hides it and rotates the main panel
 * from 90 back to 0 over 1000 ms, so the intro appears to turn into the board.
 */
public static String  _animimg_animationend() throws Exception{
mostCurrent._pnllayintro.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._amain.InitializeRotate(mostCurrent.activityBA,"AnimMain",(float) (90),(float) (0));
mostCurrent._amain.setDuration((long) (1000));
mostCurrent._amain.setRepeatCount((int) (0));
mostCurrent._amain.setRepeatMode(mostCurrent._amain.REPEAT_RESTART);
mostCurrent._amain.Start((android.view.View)(mostCurrent._pnllaymain.getObject()));
mostCurrent._pnllaymain.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Frees the intro bitmap once the main panel has turned in; it is not shown again.
 */
public static String  _animmain_animationend() throws Exception{
mostCurrent._imgintro.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnllaymain.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Returns true only while the visible clock is stopped: the match timer when the time label shows,
 * the golden timer when the golden label shows, and false when neither shows. It guards the
 * long-press actions that must not run during play.
 */
public static boolean  _authorizebutton() throws Exception{
if (mostCurrent._lbltime.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
return anywheresoftware.b4a.keywords.Common.Not(_timermatch.getEnabled());
 }else if(mostCurrent._lblgolden.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
return anywheresoftware.b4a.keywords.Common.Not(_timergolden.getEnabled());
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * The button text holds the state: "Sonomama" means the hold is running and a tap freezes it;
 * "Yoshi" means it is frozen and a tap resumes it.
 */
public static String  _btnsono_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// The hold label of the side in _sosae is the one recoloured: red while frozen, white while
// running.
if ((_sosae).equals("1")) { 
_l = mostCurrent._lblosae1;}
else {
_l = mostCurrent._lblosae2;};
if ((_b.getText()).equals("Sonomama")) { 
_timerosae.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_b.setText((Object)("Yoshi"));
// The match clock pauses and resumes along with the hold unless it already shows 0:00, so Yoshi
// never restarts an expired match clock.
if ((_modechrono).equals("match") && (mostCurrent._lbltime.getText()).equals("0:00") == false) { 
_timermatch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
// In golden score the golden clock follows the hold too: red while frozen, yellow when Yoshi
// resumes it.
if ((_modechrono).equals("golden")) { 
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }else {
_timerosae.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_b.setText((Object)("Sonomama"));
if ((_modechrono).equals("match") && (mostCurrent._lbltime.getText()).equals("0:00") == false) { 
_timermatch.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
if ((_modechrono).equals("golden")) { 
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 };
 };
return "";
}
/**
 * Withdrawing hansoku-make brings the shido labels back for that side and takes away the ippon it
 * gave the opponent, through the opponent's ippon long-click handler. Tag "1" marks side 1, so
 * side 2's ippon is removed.
 */
public static String  _decrement_hanso(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
if ((_l.getTag()).equals((Object)("1"))) { 
mostCurrent._lblhanso1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhansos1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshido1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblshidos1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblippons2_longclick();
 }else {
mostCurrent._lblhanso2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhansos2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshido2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblshidos2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblippons1_longclick();
 };
return "";
}
/**
 * Same swap as _decrement_hanso. If the golden clock is blue (decided), it also turns it back to
 * yellow and hides the winner images.
 */
public static String  _decrement_hanso_golden(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
if ((_l.getTag()).equals((Object)("1"))) { 
mostCurrent._lblhanso1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhansos1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshido1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblshidos1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblippons2_longclick();
 }else {
mostCurrent._lblhanso2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhansos2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshido2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblshidos2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblippons1_longclick();
 };
if (mostCurrent._lblgolden.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Blue) { 
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Clears the ippon and shows the match clock again in red (paused) with the golden labels and
 * winner images hidden. If match time is already 0, _finmatch judges again and may start golden
 * score.
 */
public static String  _decrement_ippon(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
_l.setText((Object)("0"));
mostCurrent._lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lbltime.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden2.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_countmatch==0) { 
_finmatch();};
return "";
}
/**
 * In golden score, removing an ippon leaves the golden clock stopped, turns it back to yellow and
 * hides the winner images.
 */
public static String  _decrement_ippon_golden(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
_l.setText((Object)("0"));
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Lowers the shido count, never below 0. Going from 4 to 3 with automatic shido turned on takes
 * away the ippon that the fourth shido gave the opponent, mirroring _increment_shido; the opponent
 * is the side not named by the tag.
 */
public static String  _decrement_shido(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _shido = 0;
_shido = 0;
_shido = (int)(Double.parseDouble(_l.getText()));
_shido = (int) (_shido-1);
if (_shido<0) { 
_shido = (int) (0);};
if (_shido==3 && mostCurrent._settings._getshidoauto()==anywheresoftware.b4a.keywords.Common.True) { 
if ((_l.getTag()).equals((Object)("1"))) { 
_lblippons2_longclick();}
else {
_lblippons1_longclick();};
 };
_l.setText((Object)(_shido));
// With match time at 0, every score change runs _finmatch again, so the result or the start of
// golden score follows the new scores.
if (_countmatch==0) { 
_finmatch();};
return "";
}
/**
 * The golden variant removes no ippon on the way down; it only clears a decided (blue) golden
 * display back to yellow and hides the winner images.
 */
public static String  _decrement_shido_golden(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _shido = 0;
_shido = 0;
_shido = (int)(Double.parseDouble(_l.getText()));
_shido = (int) (_shido-1);
if (_shido<0) { 
_shido = (int) (0);};
_l.setText((Object)(_shido));
if (mostCurrent._lblgolden.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Blue) { 
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When the count falls from 2 to 1, the match that the second waza-ari ended is reopened: clock
 * red and visible, winners and golden labels hidden, hold reset.
 */
public static String  _decrement_wazaari(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _waz = 0;
_waz = 0;
_waz = (int)(Double.parseDouble(_l.getText()));
_waz = (int) (_waz-1);
if (_waz<0) { 
_waz = (int) (0);};
_l.setText((Object)(_waz));
if (_waz==1) { 
mostCurrent._lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lbltime.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_resetosaekomi();
 };
if (_countmatch==0) { 
_finmatch();};
return "";
}
/**
 * Lowers the waza-ari count, never below 0; a decided golden score is undone and the hold reset.
 */
public static String  _decrement_wazaari_golden(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _waz = 0;
_waz = 0;
_waz = (int)(Double.parseDouble(_l.getText()));
_waz = (int) (_waz-1);
if (_waz<0) { 
_waz = (int) (0);};
_l.setText((Object)(_waz));
if (mostCurrent._lblgolden.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Blue) { 
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_resetosaekomi();
 };
return "";
}
/**
 * Lowers the yuko count, never below 0, and judges again when match time is 0.
 */
public static String  _decrement_yuko(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _yuk = 0;
_yuk = 0;
_yuk = (int)(Double.parseDouble(_l.getText()));
_yuk = (int) (_yuk-1);
if (_yuk<0) { 
_yuk = (int) (0);};
_l.setText((Object)(_yuk));
if (_countmatch==0) { 
_finmatch();};
return "";
}
/**
 * Lowers the yuko count, never below 0; a decided golden score goes back to yellow with winners
 * hidden and the hold reset.
 */
public static String  _decrement_yuko_golden(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _yuk = 0;
_yuk = 0;
_yuk = (int)(Double.parseDouble(_l.getText()));
_yuk = (int) (_yuk-1);
if (_yuk<0) { 
_yuk = (int) (0);};
_l.setText((Object)(_yuk));
if (mostCurrent._lblgolden.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Blue) { 
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_resetosaekomi();
 };
return "";
}
/**
 * Stops the match clock and turns it blue (ended). If _getwinner names a leader, the golden labels
 * hide and the winner display shows; on a tie golden score starts when enabled, and otherwise the
 * board stays as it is.
 */
public static String  _finmatch() throws Exception{
mostCurrent._lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._lbltime.setVisible(anywheresoftware.b4a.keywords.Common.True);
_timermatch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_getwinner()>0) { 
mostCurrent._lblgolden.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showimgwinner();
 }else {
if (mostCurrent._settings._getgoldenscoreenabled()==anywheresoftware.b4a.keywords.Common.True) { 
_startgolden();
 };
 };
return "";
}
/**
 * Packs each side's score into one decimal number, with ippon in the thousands, waza-ari in the
 * hundreds and yuko in the tens, then compares them; it returns 1, 2, or 0 for a tie. Example:
 * side 1 has 0 ippon, 1 waza-ari, 2 yuko and side 2 holds 1 shido, giving 121; side 2 has 0, 0, 3
 * and side 1 holds no shido, giving 30, so the result is 1.
 */
public static int  _getwinner() throws Exception{
int _p1 = 0;
int _p2 = 0;
_p1 = 0;
_p2 = 0;
// Each side's score counts the opponent's shidos in the lowest digit.
_p1 = (int) (1000*(double)(Double.parseDouble(mostCurrent._lblippons1.getText()))+100*(double)(Double.parseDouble(mostCurrent._lblwazas1.getText()))+10*(double)(Double.parseDouble(mostCurrent._lblyukos1.getText()))+(double)(Double.parseDouble(mostCurrent._lblshidos2.getText())));
_p2 = (int) (1000*(double)(Double.parseDouble(mostCurrent._lblippons2.getText()))+100*(double)(Double.parseDouble(mostCurrent._lblwazas2.getText()))+10*(double)(Double.parseDouble(mostCurrent._lblyukos2.getText()))+(double)(Double.parseDouble(mostCurrent._lblshidos1.getText())));
if (_p1>_p2) { 
return (int) (1);};
if (_p2>_p1) { 
return (int) (2);};
return (int) (0);
}
/**
 * Runs through the "globals" event for each new instance and gives every view field and helper
 * screen a new empty wrapper before the layout is loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._pnllaymain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllayintro = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllaysettings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllayhelp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllaywait = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._help = new net.pririvo.judoscoringlight.helpscreen();
mostCurrent._wait = new net.pririvo.judoscoringlight.waitscreen();
mostCurrent._settings = new net.pririvo.judoscoringlight.settingsscreen();
mostCurrent._imgintro = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgolden = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgolden2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblippon1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwaza1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblyuko1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblshido1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhanso1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblippons1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwazas1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblyukos1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblshidos1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhansos1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblippon2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwaza2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblyuko2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblshido2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhanso2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblippons2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwazas2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblyukos2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblshidos2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhansos2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltest = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbuttons = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgwinner1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgwinner2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblwinner1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwinner2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclock = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._whltime = new net.pririvo.judoscoringlight.clswheel();
mostCurrent._gdshido1 = new flm.b4a.gesturedetector.GestureDetectorForB4A();
mostCurrent._gdshidos1 = new flm.b4a.gesturedetector.GestureDetectorForB4A();
mostCurrent._gdshido2 = new flm.b4a.gesturedetector.GestureDetectorForB4A();
mostCurrent._gdshidos2 = new flm.b4a.gesturedetector.GestureDetectorForB4A();
mostCurrent._lblosae1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblosae2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnsono1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsono2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgosaeswitch1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgosaeswitch2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sosae = "";
mostCurrent._statusosae = "";
mostCurrent._aintro = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._amain = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._lblpcintro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._trl = new net.pririvo.judoscoringlight.translation();
mostCurrent._pnlmainad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adviewmain = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
/**
 * Opens help only while the visible clock is stopped, hiding the board until _pnlhelpclose shows
 * it again.
 */
public static String  _imghelp_longclick() throws Exception{
if (_authorizebutton()) { 
mostCurrent._pnllaymain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._help._display();
 };
return "";
}
/**
 * Moves a running hold to the other side. The target label takes the count and colour, the source
 * returns to 0 in the inactive colour, the button and switch image move over, and _sosae flips so
 * later ticks credit the target. A sender tagged "1" moves the hold from side 1 to side 2.
 */
public static String  _imgosaeswitch_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _b2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _is1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _is2 = null;
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_b2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_is1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_is2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_i.getTag()).equals((Object)("1"))) { 
_l1 = mostCurrent._lblosae1;
_l2 = mostCurrent._lblosae2;
_b1 = mostCurrent._btnsono1;
_b2 = mostCurrent._btnsono2;
_is1 = mostCurrent._imgosaeswitch1;
_is2 = mostCurrent._imgosaeswitch2;
mostCurrent._sosae = "2";
 }else {
_l1 = mostCurrent._lblosae2;
_l2 = mostCurrent._lblosae1;
_b1 = mostCurrent._btnsono2;
_b2 = mostCurrent._btnsono1;
_is1 = mostCurrent._imgosaeswitch2;
_is2 = mostCurrent._imgosaeswitch1;
mostCurrent._sosae = "1";
 };
_l2.setText((Object)(_l1.getText()));
_l2.setTextColor(_l1.getTextColor());
_l1.setText((Object)("0"));
_l1.setTextColor(mostCurrent._settings._getcolorinactiveosae());
_b2.setText((Object)(_b1.getText()));
_b2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_b1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_is2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_is1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * A full reset is refused while either clock runs.
 */
public static String  _imgreset_longclick() throws Exception{
if (_authorizebutton()) { 
_resetall();};
return "";
}
/**
 * Opens the settings screen only while the visible clock is stopped; _pnlsettingsclose later
 * applies the changes and resets the match.
 */
public static String  _imgsettings_longclick() throws Exception{
if (_authorizebutton()) { 
mostCurrent._pnllaymain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._settings._display();
 };
return "";
}
public static String  _imgwait_longclick() throws Exception{
if (_authorizebutton()) { 
mostCurrent._pnllaymain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wait._display();
 };
return "";
}
/**
 * When automatic winner display is off, a long press shows both winner labels in place of the
 * images; _lblwinner_click then shows the image of the side picked.
 */
public static String  _imgwinner_longclick() throws Exception{
if (mostCurrent._settings._getshowwinner()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblwinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblwinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Hansoku-make hides the side's shido labels, shows its hansoku labels in their place, and gives
 * ippon to the opponent through the opponent's ippon click handler.
 */
public static String  _increment_hanso(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
if ((_l.getTag()).equals((Object)("1"))) { 
mostCurrent._lblshido1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshidos1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhanso1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblhansos1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblippons2_click();
 }else {
mostCurrent._lblshido2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshidos2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhanso2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblhansos2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblippons1_click();
 };
return "";
}
public static String  _increment_hanso_golden(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
if ((_l.getTag()).equals((Object)("1"))) { 
mostCurrent._lblshido1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshidos1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhanso1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblhansos1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblippons2_click();
 }else {
mostCurrent._lblshido2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshidos2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhanso2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblhansos2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblippons1_click();
 };
return "";
}
/**
 * Both ippon labels are cleared first, so at most one side ever holds an ippon; the match then
 * ends through _finmatch.
 */
public static String  _increment_ippon(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
mostCurrent._lblippons1.setText((Object)("0"));
mostCurrent._lblippons2.setText((Object)("0"));
_l.setText((Object)("1"));
_finmatch();
return "";
}
/**
 * In golden score any ippon decides: the golden clock stops, turns blue and the winner display
 * shows.
 */
public static String  _increment_ippon_golden(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
_l.setText((Object)("1"));
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_showimgwinner();
return "";
}
/**
 * Caps the count at 4. Reaching 4 with automatic shido gives ippon to the opponent; with match
 * time at 0 the result is judged again.
 */
public static String  _increment_shido(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _shido = 0;
_shido = 0;
_shido = (int)(Double.parseDouble(_l.getText()));
_shido = (int) (_shido+1);
if (_shido>=4) { 
_shido = (int) (4);};
_l.setText((Object)(_shido));
if (_shido==4 && mostCurrent._settings._getshidoauto()==anywheresoftware.b4a.keywords.Common.True) { 
if ((_l.getTag()).equals((Object)("1"))) { 
_lblippons2_click();}
else {
_lblippons1_click();};
 };
if (_countmatch==0) { 
_finmatch();};
return "";
}
/**
 * Any shido in golden score stops the golden clock, turns it blue and shows the winner, except the
 * fourth shido with automatic shido, where the opponent's ippon path does that instead.
 */
public static String  _increment_shido_golden(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _shido = 0;
_shido = 0;
_shido = (int)(Double.parseDouble(_l.getText()));
_shido = (int) (_shido+1);
if (_shido>=4) { 
_shido = (int) (4);};
_l.setText((Object)(_shido));
if (_shido==4 && mostCurrent._settings._getshidoauto()==anywheresoftware.b4a.keywords.Common.True) { 
if ((_l.getTag()).equals((Object)("1"))) { 
_lblippons2_click();}
else {
_lblippons1_click();};
 }else {
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_showimgwinner();
 };
return "";
}
/**
 * Caps the count at 2; the second waza-ari ends the match through _finmatch.
 */
public static String  _increment_wazaari(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _waz = 0;
_waz = 0;
_waz = (int)(Double.parseDouble(_l.getText()));
_waz = (int) (_waz+1);
if (_waz>=2) { 
_waz = (int) (2);};
_l.setText((Object)(_waz));
if (_waz==2) { 
_finmatch();};
if (_countmatch==0) { 
_finmatch();};
return "";
}
/**
 * In golden score any waza-ari decides: the count is capped at 2, the golden clock stops, turns
 * blue and the winner shows.
 */
public static String  _increment_wazaari_golden(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _waz = 0;
_waz = 0;
_waz = (int)(Double.parseDouble(_l.getText()));
_waz = (int) (_waz+1);
if (_waz>=2) { 
_waz = (int) (2);};
_l.setText((Object)(_waz));
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_showimgwinner();
return "";
}
/**
 * Caps the count at 9 so it stays inside the tens digit used by _getwinner; for example, 9 + 1
 * stays 9.
 */
public static String  _increment_yuko(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _yuk = 0;
_yuk = 0;
_yuk = (int)(Double.parseDouble(_l.getText()));
_yuk = (int) (_yuk+1);
if (_yuk<=9) { 
_l.setText((Object)(_yuk));}
else {
_l.setText((Object)(9));};
if (_countmatch==0) { 
_finmatch();};
return "";
}
/**
 * In golden score any yuko decides: the count is capped at 9, the golden clock stops, turns blue
 * and the winner shows.
 */
public static String  _increment_yuko_golden(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _yuk = 0;
_yuk = 0;
_yuk = (int)(Double.parseDouble(_l.getText()));
_yuk = (int) (_yuk+1);
if (_yuk<=9) { 
_l.setText((Object)(_yuk));}
else {
_l.setText((Object)(9));};
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_showimgwinner();
return "";
}
/**
 * Centres a 320x50 dip banner panel at the top of the screen: left = 50% of the width minus 160
 * dip. On a screen 360 dip wide the panel spans from 20 to 340 dip.
 */
public static String  _initad() throws Exception{
mostCurrent._pnlmainad.setTop((int) (0));
mostCurrent._pnlmainad.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))));
mostCurrent._pnlmainad.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
mostCurrent._pnlmainad.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adviewmain.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
mostCurrent._pnlmainad.AddView((android.view.View)(mostCurrent._adviewmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adviewmain.LoadAd();
return "";
}
/**
 * Builds a two-column time wheel, minutes 0 to 5 with one digit and seconds 00 to 59 with two,
 * joined by ":", so a result reads like "3:45". The closed handlers rely on this one-digit minute
 * shape.
 */
public static String  _initwheelchrono() throws Exception{
anywheresoftware.b4a.objects.collections.List[] _l = null;
int _i = 0;
int _j = 0;
String _lang = "";
_l = new anywheresoftware.b4a.objects.collections.List[(int) (2)];
{
int d0 = _l.length;
for (int i0 = 0;i0 < d0;i0++) {
_l[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_i = 0;
_j = 0;
_lang = mostCurrent._settings._getlanguage();
_l[(int) (0)].Initialize();
_l[(int) (1)].Initialize();
{
final int step5 = 1;
final int limit5 = (int) (5);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_l[(int) (0)].Add((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_i,(int) (1),(int) (0))));
 }
};
{
final int step8 = 1;
final int limit8 = (int) (59);
_j = (int) (0) ;
for (;_j <= limit8 ;_j = _j + step8 ) {
_l[(int) (1)].Add((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_j,(int) (2),(int) (0))));
 }
};
mostCurrent._whltime._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),mostCurrent._trl._get_msg("LEAVINGTIME",_lang),(int) (2),_l,(float) (40),(int) (4),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whltime._okstr = mostCurrent._trl._get_msg("OK",_lang);
mostCurrent._whltime._cancelstr = mostCurrent._trl._get_msg("CANCEL",_lang);
mostCurrent._whltime._setseparationtext(":");
return "";
}
/**
 * Switches scoring to golden mode and toggles the golden clock. Starting it hides any winner
 * display, turns the clock white and, when the setting asks, clears the scores. Stopping it also
 * stops a running hold and shows the clock yellow.
 */
public static String  _lblgolden_click() throws Exception{
_modechrono = "golden";
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_timergolden.getEnabled()));
if (_timergolden.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (mostCurrent._settings._getgoldenscoreraz()==anywheresoftware.b4a.keywords.Common.True) { 
_resetscores();
 };
 }else {
_timerosae.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 };
return "";
}
/**
 * Opens the time wheel for the golden clock, only while it is stopped and only for a limited
 * golden score.
 */
public static String  _lblgolden_longclick() throws Exception{
if (_authorizebutton()) { 
if (mostCurrent._settings._getgoldenscoreillimited()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._whltime._show2("whlTimeGS",mostCurrent._lblgolden.getText());
 };
 };
return "";
}
/**
 * Each side-label handler only picks the match or golden variant from _modechrono and passes its
 * own label; any value other than "match" takes the golden variant.
 */
public static String  _lblhansos1_longclick() throws Exception{
if ((_modechrono).equals("match")) { 
_decrement_hanso(mostCurrent._lblhansos1);}
else {
_decrement_hanso_golden(mostCurrent._lblhansos1);};
return "";
}
public static String  _lblhansos2_longclick() throws Exception{
if ((_modechrono).equals("match")) { 
_decrement_hanso(mostCurrent._lblhansos2);}
else {
_decrement_hanso_golden(mostCurrent._lblhansos2);};
return "";
}
public static String  _lblippons1_click() throws Exception{
if ((_modechrono).equals("match")) { 
_increment_ippon(mostCurrent._lblippons1);}
else {
_increment_ippon_golden(mostCurrent._lblippons1);};
return "";
}
public static String  _lblippons1_longclick() throws Exception{
if ((_modechrono).equals("match")) { 
_decrement_ippon(mostCurrent._lblippons1);}
else {
_decrement_ippon_golden(mostCurrent._lblippons1);};
return "";
}
public static String  _lblippons2_click() throws Exception{
if ((_modechrono).equals("match")) { 
_increment_ippon(mostCurrent._lblippons2);}
else {
_increment_ippon_golden(mostCurrent._lblippons2);};
return "";
}
public static String  _lblippons2_longclick() throws Exception{
if ((_modechrono).equals("match")) { 
_decrement_ippon(mostCurrent._lblippons2);}
else {
_decrement_ippon_golden(mostCurrent._lblippons2);};
return "";
}
/**
 * A first tap starts a hold for the side in the label tag and a second tap ends it. Taps are
 * ignored while both clocks are stopped and no hold runs, so a hold can start only during play but
 * can always be ended.
 */
public static String  _lblosae_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_timermatch.getEnabled()==anywheresoftware.b4a.keywords.Common.False && _timergolden.getEnabled()==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._statusosae).equals("noOsae")) { 
return "";
 };
// The tag ("1" or "2", restored by _resetosaekomi) picks the side, its button and its switch
// image.
_sosae = BA.ObjectToString(_l.getTag());
if ((_sosae).equals("1")) { 
_b = mostCurrent._btnsono1;
_i = mostCurrent._imgosaeswitch1;
 }else {
_b = mostCurrent._btnsono2;
_i = mostCurrent._imgosaeswitch2;
 };
// Starting: the count restarts at 0, the label turns white, and that side's Sonomama button and
// switch image appear.
if ((_statusosae).equals("noOsae")) { 
_statusosae = "osaeEnCours";
_countosae = (int) (0);
_timerosae.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_l.setText((Object)(_countosae));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_b.setText((Object)("Sonomama"));
_b.setVisible(anywheresoftware.b4a.keywords.Common.True);
_i.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Ending: counting stops, the hold is scored from its length by _score_toketa when automatic
// toketa is on, and that side's controls hide. The count stays on screen until the next hold or a
// reset.
_statusosae = "noOsae";
_timerosae.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._settings._gettoketaauto()==anywheresoftware.b4a.keywords.Common.True) { 
_score_toketa(_l);};
_l.setTextColor(mostCurrent._settings._getcolorinactiveosae());
_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
_i.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Clears a side's hold count on long press, only when the setting allows it and no hold is
 * running.
 */
public static String  _lblosae_longclick() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (mostCurrent._settings._getresetosaeenabled()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
if ((mostCurrent._statusosae).equals("noOsae")) { 
_l.setText((Object)(0));};
return "";
}
/**
 * A double tap on a side's shido area gives hansoku-make, a single tap adds a shido and a long
 * press removes one.
 */
public static String  _lblshidos1_ondoubletap(float _x,float _y,Object _motionevent) throws Exception{
if ((_modechrono).equals("match")) { 
_increment_hanso(mostCurrent._lblhansos1);}
else {
_increment_hanso_golden(mostCurrent._lblhansos1);};
return "";
}
public static String  _lblshidos1_onlongpress(float _x,float _y,Object _motionevent) throws Exception{
if ((_modechrono).equals("match")) { 
_decrement_shido(mostCurrent._lblshidos1);}
else {
_decrement_shido_golden(mostCurrent._lblshidos1);};
return "";
}
public static String  _lblshidos1_onsingletapconfirmed(float _x,float _y,Object _motionevent) throws Exception{
if ((_modechrono).equals("match")) { 
_increment_shido(mostCurrent._lblshidos1);}
else {
_increment_shido_golden(mostCurrent._lblshidos1);};
return "";
}
/**
 * Returning true reports the touch as handled to the gesture detector.
 */
public static boolean  _lblshidos1_ontouch(int _action,float _x,float _y,Object _motionevent) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _lblshidos2_ondoubletap(float _x,float _y,Object _motionevent) throws Exception{
if ((_modechrono).equals("match")) { 
_increment_hanso(mostCurrent._lblhansos2);}
else {
_increment_hanso_golden(mostCurrent._lblhansos2);};
return "";
}
public static String  _lblshidos2_onlongpress(float _x,float _y,Object _motionevent) throws Exception{
if ((_modechrono).equals("match")) { 
_decrement_shido(mostCurrent._lblshidos2);}
else {
_decrement_shido_golden(mostCurrent._lblshidos2);};
return "";
}
public static String  _lblshidos2_onsingletapconfirmed(float _x,float _y,Object _motionevent) throws Exception{
if ((_modechrono).equals("match")) { 
_increment_shido(mostCurrent._lblshidos2);}
else {
_increment_shido_golden(mostCurrent._lblshidos2);};
return "";
}
public static boolean  _lblshidos2_ontouch(int _action,float _x,float _y,Object _motionevent) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Toggles the match clock. Starting it hides the winner display and turns it white; stopping it
 * also stops a running hold and turns it red. On this clock white means running, red paused and
 * blue ended.
 */
public static String  _lbltime_click() throws Exception{
_timermatch.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_timermatch.getEnabled()));
if (_timermatch.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
_timerosae.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Opens the time wheel with the current match time, only while the clock is stopped.
 */
public static String  _lbltime_longclick() throws Exception{
if (_authorizebutton()) { 
mostCurrent._whltime._show2("whlTime",mostCurrent._lbltime.getText());
 };
return "";
}
public static String  _lblwazas1_click() throws Exception{
if ((_modechrono).equals("match")) { 
_increment_wazaari(mostCurrent._lblwazas1);}
else {
_increment_wazaari_golden(mostCurrent._lblwazas1);};
return "";
}
public static String  _lblwazas1_longclick() throws Exception{
if ((_modechrono).equals("match")) { 
_decrement_wazaari(mostCurrent._lblwazas1);}
else {
_decrement_wazaari_golden(mostCurrent._lblwazas1);};
return "";
}
public static String  _lblwazas2_click() throws Exception{
if ((_modechrono).equals("match")) { 
_increment_wazaari(mostCurrent._lblwazas2);}
else {
_increment_wazaari_golden(mostCurrent._lblwazas2);};
return "";
}
public static String  _lblwazas2_longclick() throws Exception{
if ((_modechrono).equals("match")) { 
_decrement_wazaari(mostCurrent._lblwazas2);}
else {
_decrement_wazaari_golden(mostCurrent._lblwazas2);};
return "";
}
/**
 * Hides both labels and both images first, then shows only the image of the side whose label was
 * tapped.
 */
public static String  _lblwinner_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._lblwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((_l.getTag()).equals((Object)("1"))) { 
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
public static String  _lblyukos1_click() throws Exception{
if ((_modechrono).equals("match")) { 
_increment_yuko(mostCurrent._lblyukos1);}
else {
_increment_yuko_golden(mostCurrent._lblyukos1);};
return "";
}
public static String  _lblyukos1_longclick() throws Exception{
if ((_modechrono).equals("match")) { 
_decrement_yuko(mostCurrent._lblyukos1);}
else {
_decrement_yuko_golden(mostCurrent._lblyukos1);};
return "";
}
public static String  _lblyukos2_click() throws Exception{
if ((_modechrono).equals("match")) { 
_increment_yuko(mostCurrent._lblyukos2);}
else {
_increment_yuko_golden(mostCurrent._lblyukos2);};
return "";
}
public static String  _lblyukos2_longclick() throws Exception{
if ((_modechrono).equals("match")) { 
_decrement_yuko(mostCurrent._lblyukos2);}
else {
_decrement_yuko_golden(mostCurrent._lblyukos2);};
return "";
}
public static String  _pnlhelpclose() throws Exception{
mostCurrent._help._hide();
mostCurrent._pnllaymain.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Saves and applies the settings, shows the board again, translates the texts and resets the whole
 * match, so every settings change starts a fresh match.
 */
public static String  _pnlsettingsclose() throws Exception{
mostCurrent._settings._savesettings();
_visualsettings_apply();
mostCurrent._settings._hide();
mostCurrent._pnllaymain.setVisible(anywheresoftware.b4a.keywords.Common.True);
_translateall();
_resetall();
return "";
}
/**
 * Closing the wait screen also starts a fresh match.
 */
public static String  _pnlwaitclose() throws Exception{
mostCurrent._wait._hide();
mostCurrent._pnllaymain.setVisible(anywheresoftware.b4a.keywords.Common.True);
_resetall();
return "";
}
/**
 * Creates the process-wide timers, counters, sound pool and wake state once per process, through
 * initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_timermatch = new anywheresoftware.b4a.objects.Timer();
_timerosae = new anywheresoftware.b4a.objects.Timer();
_timergolden = new anywheresoftware.b4a.objects.Timer();
_timerclock = new anywheresoftware.b4a.objects.Timer();
_timerintro = new anywheresoftware.b4a.objects.Timer();
_countmatch = 0;
_countosae = 0;
_countgolden = 0;
// 1000 ticks of the 1 ms intro timer make up the intro.
_countintro = (int) (1000);
_durationintro = (int) (0);
_modechrono = "";
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_sndosae = 0;
_sndmatch = 0;
_pws = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
/**
 * Returns the board to a fresh match: hold idle, all clocks stopped, the match time from settings
 * shown in red, all scores at zero. It also stacks each alternate label on its partner (golden
 * over time, hansoku over shido, winner label over winner image), so later code can swap them by
 * visibility alone.
 */
public static String  _resetall() throws Exception{
_resetosaekomi();
_timerosae.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden.setTop(mostCurrent._lbltime.getTop());
mostCurrent._lblgolden.setLeft(mostCurrent._lbltime.getLeft());
mostCurrent._lblgolden.setWidth(mostCurrent._lbltime.getWidth());
mostCurrent._lblgolden.setHeight(mostCurrent._lbltime.getHeight());
mostCurrent._lblgolden2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_timermatch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_countmatch = mostCurrent._settings._getmatchduration();
mostCurrent._lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lbltime.setText((Object)(mostCurrent._utils._getminsec(mostCurrent.activityBA,_countmatch)));
mostCurrent._lbltime.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblhanso1.setTop(mostCurrent._lblshido1.getTop());
mostCurrent._lblhanso1.setLeft(mostCurrent._lblshido1.getLeft());
mostCurrent._lblhansos1.setTop(mostCurrent._lblshidos1.getTop());
mostCurrent._lblhansos1.setLeft(mostCurrent._lblshidos1.getLeft());
mostCurrent._lblhanso1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhansos1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshido1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblshidos1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblhanso2.setTop(mostCurrent._lblshido2.getTop());
mostCurrent._lblhanso2.setLeft(mostCurrent._lblshido2.getLeft());
mostCurrent._lblhansos2.setTop(mostCurrent._lblshidos2.getTop());
mostCurrent._lblhansos2.setLeft(mostCurrent._lblshidos2.getLeft());
mostCurrent._lblhanso2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhansos2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshido2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblshidos2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_resetscores();
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblwinner1.setTop(mostCurrent._imgwinner1.getTop());
mostCurrent._lblwinner1.setLeft(mostCurrent._imgwinner1.getLeft());
mostCurrent._lblwinner1.setWidth(mostCurrent._imgwinner1.getWidth());
mostCurrent._lblwinner1.setHeight(mostCurrent._imgwinner1.getHeight());
mostCurrent._lblwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblwinner2.setTop(mostCurrent._imgwinner2.getTop());
mostCurrent._lblwinner2.setLeft(mostCurrent._imgwinner2.getLeft());
mostCurrent._lblwinner2.setWidth(mostCurrent._imgwinner2.getWidth());
mostCurrent._lblwinner2.setHeight(mostCurrent._imgwinner2.getHeight());
mostCurrent._lblwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Puts both sides' holds back to idle: count 0, side "1", status "noOsae", both hold labels at 0
 * in the inactive colour, tags restored to "1" and "2", and all hold controls hidden.
 */
public static String  _resetosaekomi() throws Exception{
_countosae = (int) (0);
_timerosae.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_sosae = "1";
_statusosae = "noOsae";
mostCurrent._lblosae1.setText((Object)("0"));
mostCurrent._lblosae1.setTextColor(mostCurrent._settings._getcolorinactiveosae());
mostCurrent._lblosae1.setTag((Object)("1"));
mostCurrent._lblosae2.setText((Object)("0"));
mostCurrent._lblosae2.setTextColor(mostCurrent._settings._getcolorinactiveosae());
mostCurrent._lblosae2.setTag((Object)("2"));
mostCurrent._btnsono1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgosaeswitch1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsono2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgosaeswitch2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sets all eight count labels to "0"; it leaves clocks, holds and hansoku labels unchanged, so
 * _lblgolden_click can clear scores mid-match.
 */
public static String  _resetscores() throws Exception{
mostCurrent._lblippons1.setText((Object)("0"));
mostCurrent._lblippons2.setText((Object)("0"));
mostCurrent._lblwazas1.setText((Object)("0"));
mostCurrent._lblwazas2.setText((Object)("0"));
mostCurrent._lblyukos1.setText((Object)("0"));
mostCurrent._lblyukos2.setText((Object)("0"));
mostCurrent._lblshidos1.setText((Object)("0"));
mostCurrent._lblshidos2.setText((Object)("0"));
return "";
}
public static String  _resetuserfontscale(anywheresoftware.b4a.objects.ActivityWrapper _activity1) throws Exception{
anywheresoftware.b4a.objects.Accessibility _acc = null;
String _l = "";
_acc = new anywheresoftware.b4a.objects.Accessibility();
_l = mostCurrent._settings._getlanguage();
// Warn when the system font scale is enlarged.
if (_acc.GetUserFontScale()>1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._trl._get_msg("SCALEMESSAGE",_l),"Judo Scoring",mostCurrent.activityBA);
 };
return "";
}
/**
 * Scores a hold ended by hand from its length: from the yuko duration up to just below the waza
 * duration gives a yuko, and from the waza duration up to just below the ippon duration gives a
 * waza-ari. With durations of 10, 15 and 20, a hold ended at 12 gives a yuko and one ended at 17 a
 * waza-ari; 20 or more gives nothing here.
 */
public static String  _score_toketa(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
if ((double)(Double.parseDouble(_l.getText()))>=mostCurrent._settings._getyukoduration() && (double)(Double.parseDouble(_l.getText()))<mostCurrent._settings._getwazaduration()) { 
if ((_sosae).equals("1")) { 
_lblyukos1_click();}
else {
_lblyukos2_click();};
 };
if ((double)(Double.parseDouble(_l.getText()))>=mostCurrent._settings._getwazaduration() && (double)(Double.parseDouble(_l.getText()))<mostCurrent._settings._getipponduration()) { 
if ((_sosae).equals("1")) { 
_lblwazas1_click();}
else {
_lblwazas2_click();};
 };
// Match time may have run out during the hold, so the match is closed only now, after the hold's
// score has been added. In golden score the golden handlers decide.
if ((_modechrono).equals("match") && (mostCurrent._lbltime.getText()).equals("0:00")) { 
_finmatch();};
return "";
}
/**
 * Hides both images, then shows the leader's image when automatic winner display is on, and none
 * on a tie. When it is off, both winner labels appear so the winner can be picked by hand.
 */
public static String  _showimgwinner() throws Exception{
int _winner = 0;
_winner = 0;
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._settings._getshowwinner()==anywheresoftware.b4a.keywords.Common.True) { 
_winner = _getwinner();
if (_winner==1) { 
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);};
if (_winner==2) { 
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);};
 }else {
mostCurrent._lblwinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblwinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Puts the golden clock where the match clock was, in yellow (paused), starting from the
 * configured duration or from 0 when unlimited, with every winner display hidden. The golden clock
 * waits for a tap on its label before it runs.
 */
public static String  _startgolden() throws Exception{
if (mostCurrent._settings._getgoldenscoreillimited()==anywheresoftware.b4a.keywords.Common.True) { 
_countgolden = (int) (0);
 }else {
_countgolden = mostCurrent._settings._getgoldenscoreduration();
 };
mostCurrent._imgwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblwinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblwinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltime.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgolden.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblgolden.setText((Object)(mostCurrent._utils._getminsec(mostCurrent.activityBA,_countgolden)));
mostCurrent._lblgolden2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sets the date format on every tick and then shows the current time of day.
 */
public static String  _timerclock_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("HH:mm:ss");
mostCurrent._lblclock.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
return "";
}
/**
 * Counts up in unlimited mode and down otherwise. Reaching 0 stops the clock and turns it blue,
 * and the time-up sound plays only when no hold is running. In unlimited mode the count starts at
 * 0 and only rises, so the zero branch is not reached there.
 */
public static String  _timergolden_tick() throws Exception{
if (mostCurrent._settings._getgoldenscoreillimited()==anywheresoftware.b4a.keywords.Common.True) { 
_countgolden = (int) (_countgolden+1);
 }else {
_countgolden = (int) (_countgolden-1);
 };
mostCurrent._lblgolden.setText((Object)(mostCurrent._utils._getminsec(mostCurrent.activityBA,_countgolden)));
if (_countgolden==0) { 
if ((mostCurrent._statusosae).equals("noOsae")) { 
_sp.Play(_sndmatch,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));};
mostCurrent._lblgolden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Counts ticks up to _countintro. At the end it shows 100% and rotates the intro panel from 0 to
 * 90 degrees over 1000 ms; the end of that animation raises _animimg_animationend.
 */
public static String  _timerintro_tick() throws Exception{
_durationintro = (int) (_durationintro+1);
if (_durationintro>=_countintro) { 
_timerintro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcintro.setText((Object)("100%"));
mostCurrent._aintro.InitializeRotate(mostCurrent.activityBA,"AnimImg",(float) (0),(float) (90));
mostCurrent._aintro.setDuration((long) (1000));
mostCurrent._aintro.setRepeatCount((int) (0));
mostCurrent._aintro.setRepeatMode(mostCurrent._aintro.REPEAT_RESTART);
mostCurrent._aintro.Start((android.view.View)(mostCurrent._pnllayintro.getObject()));
 }else {
// Refresh the percentage every 200 ticks.
if ((double)(_durationintro/(double)200)==anywheresoftware.b4a.keywords.Common.Ceil(_durationintro/(double)200)) { 
// The test passes only when the quotient is whole: at 200, 400, 600 and 800 ticks, which show 20%,
// 40%, 60% and 80%.
mostCurrent._lblpcintro.setText((Object)(BA.NumberToString(_durationintro/(double)10)+"%"));
 };
 };
return "";
}
/**
 * Marks the mode as "match", lowers the count and shows it. At 0 with no hold running, the time-up
 * sound plays and the match ends. With a hold running, the clock only stops in blue; the hold then
 * decides, either through an ippon from _timerosae_tick or through _score_toketa, which calls
 * _finmatch when the clock shows 0:00.
 */
public static String  _timermatch_tick() throws Exception{
_modechrono = "match";
_countmatch = (int) (_countmatch-1);
mostCurrent._lbltime.setText((Object)(mostCurrent._utils._getminsec(mostCurrent.activityBA,_countmatch)));
if (_countmatch==0) { 
if ((mostCurrent._statusosae).equals("noOsae")) { 
_sp.Play(_sndmatch,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
_finmatch();
 }else {
mostCurrent._lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._lbltime.setVisible(anywheresoftware.b4a.keywords.Common.True);
_timermatch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Adds one tick to the holding side's label and checks thresholds: in golden score the yuko
 * duration scores a yuko; a side with one waza-ari gets its second at the waza duration, any other
 * side gets ippon at the ippon duration. Every check uses ==, so it fires once per hold; a score
 * stops all clocks, turns the label blue and plays the hold sound.
 */
public static String  _timerosae_tick() throws Exception{
int _waz = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _w = null;
_w = new anywheresoftware.b4a.objects.LabelWrapper();
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_waz = 0;
if ((_sosae).equals("1")) { 
_l = mostCurrent._lblosae1;
_w = mostCurrent._lblwazas1;
 }else {
_l = mostCurrent._lblosae2;
_w = mostCurrent._lblwazas2;
 };
_countosae = (int) (_countosae+1);
_l.setText((Object)(_countosae));
if ((_modechrono).equals("golden")) { 
if (_countosae==mostCurrent._settings._getyukoduration()) { 
_timerosae.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timermatch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_sp.Play(_sndosae,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
if ((_sosae).equals("1")) { 
_lblyukos1_click();}
else {
_lblyukos2_click();};
 };
 };
_waz = (int)(Double.parseDouble(_w.getText()));
// With one waza-ari already scored, the waza duration completes the ippon.
if (_waz==1) { 
if (_countosae==mostCurrent._settings._getwazaduration()) { 
_timerosae.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timermatch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_sp.Play(_sndosae,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
if ((_sosae).equals("1")) { 
_lblwazas1_click();}
else {
_lblwazas2_click();};
 };
 }else {
if (_countosae==mostCurrent._settings._getipponduration()) { 
_timerosae.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timermatch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timergolden.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_sp.Play(_sndosae,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
if ((_sosae).equals("1")) { 
_lblippons1_click();}
else {
_lblippons2_click();};
 };
 };
return "";
}
/**
 * Reads the chosen language again and refreshes the texts of the wheel buttons, the settings
 * screen and the help screen.
 */
public static String  _translateall() throws Exception{
String _l = "";
_l = mostCurrent._settings._getlanguage();
mostCurrent._whltime._okstr = mostCurrent._trl._get_msg("OK",_l);
mostCurrent._whltime._cancelstr = mostCurrent._trl._get_msg("CANCEL",_l);
mostCurrent._settings._translateall();
mostCurrent._help._translate(mostCurrent._trl,_l);
return "";
}
/**
 * Applies the settings to the board: side colours, inactive hold and winner colours, the tick
 * interval of the three scoring clocks, the test-mode label, the button hint and the sound pool.
 */
public static String  _visualsettings_apply() throws Exception{
int _color1 = 0;
int _color2 = 0;
_color1 = 0;
_color2 = 0;
_color1 = mostCurrent._settings._getcolorbelt();
// Side 1 shows the belt colour when white is on the right, otherwise white.
if ((mostCurrent._settings._getwhiteposition()).equals("right")) { 
_color2 = anywheresoftware.b4a.keywords.Common.Colors.White;
 }else {
_color2 = _color1;
_color1 = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
mostCurrent._lblippon1.setTextColor(_color1);
mostCurrent._lblippon2.setTextColor(_color2);
mostCurrent._lblwaza1.setTextColor(_color1);
mostCurrent._lblwaza2.setTextColor(_color2);
mostCurrent._lblyuko1.setTextColor(_color1);
mostCurrent._lblyuko2.setTextColor(_color2);
mostCurrent._lblippons1.setTextColor(_color1);
mostCurrent._lblippons2.setTextColor(_color2);
mostCurrent._lblwazas1.setTextColor(_color1);
mostCurrent._lblwazas2.setTextColor(_color2);
mostCurrent._lblyukos1.setTextColor(_color1);
mostCurrent._lblyukos2.setTextColor(_color2);
mostCurrent._lblosae1.setTextColor(mostCurrent._settings._getcolorinactiveosae());
mostCurrent._lblosae2.setTextColor(mostCurrent._settings._getcolorinactiveosae());
mostCurrent._lblwinner1.setTextColor(mostCurrent._settings._getcolorinactiveosae());
mostCurrent._lblwinner2.setTextColor(mostCurrent._settings._getcolorinactiveosae());
// The clocks count ticks, so this interval sets how long each counted second really lasts.
_timermatch.setInterval((long) (mostCurrent._settings._gettickdelay()));
_timerosae.setInterval((long) (mostCurrent._settings._gettickdelay()));
_timergolden.setInterval((long) (mostCurrent._settings._gettickdelay()));
mostCurrent._lbltest.setVisible(mostCurrent._settings._gettestmode());
mostCurrent._lbltest.setText((Object)(mostCurrent._trl._get_msg("TESTMODE",mostCurrent._settings._getlanguage())));
mostCurrent._lblbuttons.setText((Object)(mostCurrent._trl._get_msg("EXPLAINBUTTONS",mostCurrent._settings._getlanguage())));
// The sound pool is rebuilt with 3 streams and both sounds are reloaded each time settings are
// applied, so a new file choice takes effect. The new load ids replace the previous ones, and the
// previous pool is released.
if (_sp.IsInitialized()) { 
_sp.Release();};
_sp.Initialize((int) (3));
_sndosae = _sp.Load(mostCurrent._settings._getosaesndfilepath(),mostCurrent._settings._getosaesndfilename());
_sndmatch = _sp.Load(mostCurrent._settings._getsndfilepath(),mostCurrent._settings._getsndfilename());
return "";
}
/**
 * Reads a wheel result such as "3:45": minutes from the first character, seconds from the third
 * on, so 3*60 + 45 = 225. That value replaces the match time only if it does not exceed the
 * configured match duration; a cancel changes nothing.
 */
public static String  _whltime_closed(boolean _cancel,String _res) throws Exception{
double _mns = 0;
double _scs = 0;
int _c = 0;
if (_cancel==anywheresoftware.b4a.keywords.Common.False) { 
_mns = 0;
_scs = 0;
_c = 0;
// Result is "M:SS".
_mns = (double)(Double.parseDouble(_res.substring((int) (0),(int) (1))));
_scs = (double)(Double.parseDouble(_res.substring((int) (2))));
_c = (int) (_mns)*60+(int) (_scs);
if (_c<=mostCurrent._settings._getmatchduration()) { 
_countmatch = _c;
mostCurrent._lbltime.setText((Object)(mostCurrent._utils._getminsec(mostCurrent.activityBA,_countmatch)));
 };
 };
return "";
}
/**
 * Same parsing for the golden clock, where "1:30" becomes 90; it is used only if it does not
 * exceed the configured golden-score duration.
 */
public static String  _whltimegs_closed(boolean _cancel,String _res) throws Exception{
double _mns = 0;
double _scs = 0;
int _c = 0;
if (_cancel==anywheresoftware.b4a.keywords.Common.False) { 
_mns = 0;
_scs = 0;
_c = 0;
_mns = (double)(Double.parseDouble(_res.substring((int) (0),(int) (1))));
_scs = (double)(Double.parseDouble(_res.substring((int) (2))));
_c = (int) (_mns)*60+(int) (_scs);
if (_c<=mostCurrent._settings._getgoldenscoreduration()) { 
_countgolden = _c;
mostCurrent._lblgolden.setText((Object)(mostCurrent._utils._getminsec(mostCurrent.activityBA,_countgolden)));
 };
 };
return "";
}
}
