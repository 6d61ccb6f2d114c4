// Replacement for the B4A core runtime's StringUtils: helpscreen only creates one.
package anywheresoftware.b4a.objects;

/**
 * This stub has no members, unlike B4A's StringUtils library, which has methods.
 */
public class StringUtils {
}
