// Stand-in for the value type the outside SDK's lazy holder (LazyHolder) keeps; its users call no
// members on it.
package ndrive;

public class HeldObject {
}
