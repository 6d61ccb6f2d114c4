// Replacement for the B4A core runtime's Colors keyword.
package anywheresoftware.b4a.keywords.constants;

/**
 * B4A's Colors also has Green, Transparent and more.
 */
public class Colors {
	public static final int Black = 0xFF000000;
	public static final int White = 0xFFFFFFFF;
	public static final int Red = 0xFFFF0000;
	public static final int Blue = 0xFF0000FF;
	public static final int Yellow = 0xFFFFFF00;
	public static final int Gray = 0xFF888888;

	public static int RGB(int r, int g, int b) {
		return 0xFF000000 | (r << 16) | (g << 8) | b;
	}

	public static int ARGB(int a, int r, int g, int b) {
		return (a << 24) | (r << 16) | (g << 8) | b;
	}
}
