// Stand-in for an outside navigation library's back-stack entry.
package ndrive;

public class StackEntry {
}
