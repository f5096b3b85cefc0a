// Stand-in for the outside SDK listener a ViewDescriptor carries; the copy calls nothing on it, so
// nothing is ever reported to it.
package ndrive;

public interface ViewListener {
}
