/*
 * Holds the interface labels in two languages and returns one by key and language code. After
 * construction, _initialize builds the framework context, lets class_globals create both maps,
 * initializes them, and fills them through the three fill subs. French labels go into _m1 and
 * English labels into _m2, under the same keys. _get_msg then reads from one map or the other,
 * chosen by the code "1" (French) or "2" (English), which is the same code the help screen uses to
 * pick its page.
 */
package net.pririvo.judoscoringlight;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class translation extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Static, so the table of sub methods is loaded once, by the first instance, and reused by
	 * every later instance.
	 */
	private static HashMap<String,Method> htSubs;
	public Common __c = null;
	//Class level variables
	//map for French messages
	public Map _m1 = null;
	//map for English messages
	public Map _m2 = null;
	public main _main = null;
	public utils _utils = null;

	/**
	 * Creates the context only on the first call for this object. In shell mode it raises CREATE
	 * and returns early. Otherwise it raises class_globals, which runs _class_globals and gives
	 * the object fresh, empty maps.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			// The full class name passed here is how the framework identifies this class when it
			// raises events.
			this.ba = new BA(ba, this, htSubs, "net.pririvo.judoscoringlight.translation");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
			if (BA.isShellModeRuntimeCheck(this.ba)) {
				this.ba.raiseEvent2(null, true, "CREATE", true, "net.pririvo.judoscoringlight.translation", this.ba);
				return;
			}
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	//Creates the class level variables
	//-----------------------------------------------------------------------------------------------------------
	public String _class_globals() throws Exception{
		// Both maps exist after this point but are not initialized yet, so _initialize must still
		// call Initialize on them before anything is put in.
		_m1 = new Map();
		_m2 = new Map();
		return "";
	}

	//GET_MSG - return a label for the current language 
	//-----------------------------------------------------------------------------------------------------------
	public String _get_msg(String _msg,String _lang) throws Exception{
		//String that should be displayed
		// Stays "" when the language code is neither "1" nor "2".
		String _rsp = "";
		//choose which label to get
		switch (BA.switchObjectToInt(_lang,"1","2")) {
			// The switch helper returns the position of the matching code in its list. "1" gives 0
			// and reads the French map, "2" gives 1 and reads the English map, and any other code
			// matches no case, so the empty default is returned.
			case 0:
				//French
				_rsp = BA.ObjectToString(_m1.Get((Object)(_msg)));
				break;
			case 1:
				//English
				_rsp = BA.ObjectToString(_m2.Get((Object)(_msg)));
				break;
		}
		return _rsp;
	}

	//INITIALIZE - initialize the maps and fill them with the labels 
	//-----------------------------------------------------------------------------------------------------------
	public String _initialize(BA ba) throws Exception{
		// Must run first, because the maps are only created when class_globals is raised here;
		// calling Initialize before that would act on the null fields.
		innerInitialize(ba);
		//Intialize the maps
		// Maps must be initialized before the fill subs call Put on them.
		_m1.Initialize();
		_m2.Initialize();
		//Fill the maps with multiple labels
		// Every key added to one map should also be added to the other, or get_msg returns a
		// different result for the missing language.
		_initialize_general();
		_initialize_settings();
		_initialize_help();
		return "";
	}

	//INITIALIZE_GENERAL - the general labels 
	//called by: INITIALIZE (internal sub)
	//-----------------------------------------------------------------------------------------------------------
	public String _initialize_general() throws Exception{
		//French labels
		// Put replaces an existing value, so a key written twice keeps the last label.
		_m1.Put((Object)("YES"),(Object)("Oui"));
		_m1.Put((Object)("NO"),(Object)("Non"));
		_m1.Put((Object)("OK"),(Object)("OK"));
		_m1.Put((Object)("CANCEL"),(Object)("Annuler"));
		_m1.Put((Object)("RED"),(Object)("Rouge"));
		_m1.Put((Object)("BLUE"),(Object)("Bleu"));
		// Keys are lookup names only, and the text shown for a key need not match its wording;
		// RIGHT shows the word for bottom and LEFT the word for top.
		_m1.Put((Object)("RIGHT"),(Object)("Bas"));
		_m1.Put((Object)("LEFT"),(Object)("Haut"));
		_m1.Put((Object)("AUTO"),(Object)("Automatique"));
		_m1.Put((Object)("MANUAL"),(Object)("Manuel"));
		_m1.Put((Object)("LEAVINGTIME"),(Object)("Temps restant"));
		_m1.Put((Object)("QUIT"),(Object)("Voulez-vous quitter Judo Scoring Light ?"));
		_m1.Put((Object)("TESTMODE"),(Object)("MODE TEST - MODE TEST"));
		_m1.Put((Object)("EXPLAINBUTTONS"),(Object)("Pour les 4 boutons ci-dessus : appui long pour les déclencher"));
		// CRLF splits the message into lines, and the empty string between two CRLFs leaves a
		// blank line between the two entries.
		_m1.Put((Object)("ADMESSAGE"),(Object)("Les autres versions : "+__c.CRLF+"-Judo Scoring Phone"+__c.CRLF+"Version sans pub et avec plus de paramètres"+__c.CRLF+""+__c.CRLF+"-Judo Scoring"+__c.CRLF+"Version gratuite pour tablettes"));
		_m1.Put((Object)("SCALEMESSAGE"),(Object)("Pour un meilleur affichage, désactivez l'affichage des grandes polices dans les paramètres du téléphone"));
		//English labels
		_m2.Put((Object)("YES"),(Object)("Yes"));
		_m2.Put((Object)("NO"),(Object)("No"));
		_m2.Put((Object)("OK"),(Object)("OK"));
		_m2.Put((Object)("CANCEL"),(Object)("Cancel"));
		_m2.Put((Object)("RED"),(Object)("Red"));
		_m2.Put((Object)("BLUE"),(Object)("Blue"));
		_m2.Put((Object)("RIGHT"),(Object)("Bottom"));
		_m2.Put((Object)("LEFT"),(Object)("Top"));
		_m2.Put((Object)("AUTO"),(Object)("Automatic"));
		_m2.Put((Object)("MANUAL"),(Object)("Manual"));
		_m2.Put((Object)("LEAVINGTIME"),(Object)("Leaving Time"));
		_m2.Put((Object)("QUIT"),(Object)("Do you want to quit Judo Scoring Light?"));
		_m2.Put((Object)("TESTMODE"),(Object)("TEST MODE - TEST MODE"));
		_m2.Put((Object)("EXPLAINBUTTONS"),(Object)("For the 4 buttons above: long touch to activate the functionalities"));
		_m2.Put((Object)("ADMESSAGE"),(Object)("The other versions: "+__c.CRLF+"-Judo Scoring Phone"+__c.CRLF+"Version without ads and with more parameters"+__c.CRLF+""+__c.CRLF+"-Judo Scoring"+__c.CRLF+"Free version for tablets"));
		_m2.Put((Object)("SCALEMESSAGE"),(Object)("For a better display, do not use large fonts within the parameters of the device"));
		return "";
	}

	//INITIALIZE_HELP - the help labels 
	//called by: INITIALIZE (internal sub)
	//-----------------------------------------------------------------------------------------------------------
	public String _initialize_help() throws Exception{
		//French labels for the help only
		_m1.Put((Object)("HLP_ABOUT"),(Object)("A propos de Judo Scoring Light"));
		//English labels for the help only
		_m2.Put((Object)("HLP_ABOUT"),(Object)("About Judo Scoring Light"));
		return "";
	}

	//INITIALIZE_SETTINGS - the settings labels 
	//called by: INITIALIZE (internal sub)
	//-----------------------------------------------------------------------------------------------------------
	public String _initialize_settings() throws Exception{
		//French labels for the settings only
		_m1.Put((Object)("SETTINGS"),(Object)("Paramétrage de Judo Scoring Light"));
		_m1.Put((Object)("SET_LBL_DUR"),(Object)("Durées"));
		_m1.Put((Object)("SET_LBL_GOLDEN"),(Object)("Golden Score"));
		_m1.Put((Object)("SET_LBL_DISP"),(Object)("Affichage"));
		_m1.Put((Object)("SET_LBL_AUTO"),(Object)("Automatisation des résultats"));
		// The same bilingual text is stored in both maps, so this label reads the same whichever
		// language is active.
		_m1.Put((Object)("SET_LBL_LANG"),(Object)("Langue / Language"));
		_m1.Put((Object)("SET_LBL_TEST"),(Object)("Tests de l'application"));
		_m1.Put((Object)("SET_DURATION"),(Object)("Durée des combats"));
		_m1.Put((Object)("SET_DURATION_OSAE"),(Object)("Durée des osaekomi"));
		_m1.Put((Object)("SET_BELT"),(Object)("Couleur de la ceinture / judogi"));
		_m1.Put((Object)("SET_POS"),(Object)("Position de la ceinture / judogi blanc"));
		_m1.Put((Object)("SET_GOLDENSCORE"),(Object)("Golden Score en cas d'hiki-wake"));
		_m1.Put((Object)("SET_GS_ILLIMITED"),(Object)("Golden Score en temps illimité"));
		_m1.Put((Object)("SET_DURATION_GS"),(Object)("Durée Golden Score (si non illimité)"));
		_m1.Put((Object)("SET_GS_RAZ"),(Object)("RAZ des scores au Golden Score"));
		_m1.Put((Object)("SET_TOKETA"),(Object)("Toketa incrémente score (yuko/waza-ari)"));
		_m1.Put((Object)("SET_SHIDO"),(Object)("4 shido égalent 1 ippon"));
		_m1.Put((Object)("SET_WINNER"),(Object)("Affichage du vainqueur"));
		_m1.Put((Object)("SET_COLOR_OSAE"),(Object)("Couleur osaekomi inactif"));
		_m1.Put((Object)("SET_TEST"),(Object)("Chrono x 10 (test de l'application)"));
		_m1.Put((Object)("SET_RAZ_OSAE"),(Object)("RAZ temps osaekomi sur appui long"));
		//English labels for the settings only
		_m2.Put((Object)("SETTINGS"),(Object)("Judo Scoring Light Settings"));
		_m2.Put((Object)("SET_LBL_DUR"),(Object)("Durations"));
		_m2.Put((Object)("SET_LBL_GOLDEN"),(Object)("Golden Score"));
		_m2.Put((Object)("SET_LBL_DISP"),(Object)("Display"));
		_m2.Put((Object)("SET_LBL_AUTO"),(Object)("Results automatisation"));
		_m2.Put((Object)("SET_LBL_LANG"),(Object)("Langue / Language"));
		_m2.Put((Object)("SET_LBL_TEST"),(Object)("Application testing"));
		// The English entries are in a different order from the French ones; a map lookup does not
		// depend on insertion order, only on the keys matching.
		_m2.Put((Object)("SET_BELT"),(Object)("Color of the belt / judogi"));
		_m2.Put((Object)("SET_POS"),(Object)("Position of the white belt / judogi"));
		_m2.Put((Object)("SET_DURATION"),(Object)("Duration of matches"));
		_m2.Put((Object)("SET_DURATION_OSAE"),(Object)("Duration of osaekomi"));
		_m2.Put((Object)("SET_GOLDENSCORE"),(Object)("Golden Score if hiki-wake"));
		_m2.Put((Object)("SET_GS_ILLIMITED"),(Object)("Golden Score with illimited time"));
		_m2.Put((Object)("SET_DURATION_GS"),(Object)("Duration of Golden Score (if not illimited)"));
		_m2.Put((Object)("SET_GS_RAZ"),(Object)("Reset scores when Golden Score"));
		_m2.Put((Object)("SET_TOKETA"),(Object)("Toketa increment the score (yuko/waza-ari)"));
		_m2.Put((Object)("SET_SHIDO"),(Object)("4 shido give 1 ippon"));
		_m2.Put((Object)("SET_WINNER"),(Object)("Shows the winner"));
		_m2.Put((Object)("SET_COLOR_OSAE"),(Object)("Color inactive osaekomi"));
		_m2.Put((Object)("SET_TEST"),(Object)("Time x 10 (for testing app)"));
		_m2.Put((Object)("SET_RAZ_OSAE"),(Object)("Reset time osaekomi if long touch"));
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Only records the sender. Returning SubNotFound dispatches nothing here and leaves calls
		// to the method table loaded in innerInitialize.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
