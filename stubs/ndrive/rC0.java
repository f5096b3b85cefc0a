// Stand-in for the saved-state library's registry type that a saved-state owner (sC0) hands out.
package ndrive;

public abstract class rC0 {
}
