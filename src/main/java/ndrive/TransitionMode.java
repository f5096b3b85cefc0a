package ndrive;

/** How a fragment shown through FragmentManagerWrapper treats the stack below it. */
public enum TransitionMode {
    /** Pops everything but the bottom entry, then shows the fragment above it. */
    DISMISS_ALL_BUT_BOTTOM,
    /** Clears the stack; the fragment becomes the bottom entry. */
    DISMISS_EVERY_FRAGMENT,
    /** Shows the fragment above the current top. */
    ON_TOP,
    /** Pops the top entry and shows the fragment in its place. */
    REPLACE
}
