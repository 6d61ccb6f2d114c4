/*
 * Layout script for the settings screen, which scales all of its views at a rate of 0.3.
 */
package net.pririvo.judoscoringlight.designerscripts;

public class LS_settings 
{
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The rate is set first because scaleAll applies it.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		return;
	}
}
