// Replacement for the B4A core runtime's keywords (Common): constants, sizes, maths, files, dates,
// modal message boxes and the sender of the running event.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final Colors Colors = new Colors();
	public static final File File = new File();
	public static final DateTime DateTime = new DateTime();
	public static final DialogResponse DialogResponse = new DialogResponse();

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance(BA.cul);
		nf.setMinimumIntegerDigits(minimumIntegers);
		nf.setMaximumFractionDigits(maximumFractions);
		return nf.format(number);
	}

	public static double Sqrt(double value) {
		return Math.sqrt(value);
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	public static double Floor(double value) {
		return Math.floor(value);
	}

	public static double Ceil(double value) {
		return Math.ceil(value);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/** Decodes the image at no less than the given size, sampling large files down. */
	public static AbsObjectWrapper<Bitmap> LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		InputStream in = File.OpenInput(dir, fileName);
		BitmapFactory.decodeStream(in, null, o);
		in.close();
		o.inJustDecodeBounds = false;
		o.inSampleSize = 1;
		while (o.outWidth / (o.inSampleSize * 2) >= maxWidth && o.outHeight / (o.inSampleSize * 2) >= maxHeight)
			o.inSampleSize *= 2;
		in = File.OpenInput(dir, fileName);
		AbsObjectWrapper<Bitmap> b = new AbsObjectWrapper<Bitmap>();
		b.setObject(BitmapFactory.decodeStream(in, null, o));
		in.close();
		return b;
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Returns DialogResponse.POSITIVE, CANCEL or NEGATIVE once the user has pressed a button. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		// The icon argument is ignored in this stub, unlike B4A, which shows it in the box.
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
		return Msgbox.showModal(b, positive, cancel, negative);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	/** Calls sub with two arguments on an activity module, given by its class. */
	public static Object CallSubNew3(BA ba, Object component, String sub, Object argument1, Object argument2) throws Exception {
		BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
		// Runs the sub even while the activity is paused, unlike B4A's CallSub, which skips a
		// paused module.
		return target.raiseEvent2(null, true, sub, true, argument1, argument2);
	}
}
