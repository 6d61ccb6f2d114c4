// Replacement for the B4A core runtime's modal message boxes: a dialog is shown and the main
// looper's queue is pumped here until one of its buttons is pressed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;

	/** Shows the dialog and returns the DialogInterface button that closed it (BUTTON_POSITIVE ...). */
	public static int showModal(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		final int[] result = {DialogInterface.BUTTON_NEUTRAL};
		final boolean[] done = {false};
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		if (positive.length() > 0)
			builder.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, listener);
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				done[0] = true;
			}
		});
		visible = dialog;
		dialog.show();
		try {
			MessageQueue queue = Looper.getMainLooper().getQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!done[0] && !isDismissing) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			visible = null;
		}
		return result[0];
	}

	/** Closes an open box, which then returns as cancelled. */
	public static void dismiss(boolean closing) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}
}
