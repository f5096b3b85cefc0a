package ndrive;

/** Marks a screen that a dismissal of the top screen may remove (see FragmentManagerWrapper). */
public interface Dismissible {
}
