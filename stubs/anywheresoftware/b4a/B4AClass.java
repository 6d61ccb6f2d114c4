// Replacement for the B4A core runtime's class-module base: a class instance holds its own BA.
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		protected BA ba;
	}
}
