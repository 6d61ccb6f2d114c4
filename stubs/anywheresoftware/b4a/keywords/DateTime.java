// Replacement for the B4A core runtime's DateTime keyword: the time now and its text.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;

public class DateTime {
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

	public void setDateFormat(String pattern) {
		dateFormat = new SimpleDateFormat(pattern);
	}

	public String Date(long ticks) {
		return dateFormat.format(new java.util.Date(ticks));
	}

	public long getNow() {
		return System.currentTimeMillis();
	}
}
