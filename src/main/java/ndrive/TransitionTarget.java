package ndrive;

/** What a queued fragment transition runs against (FragmentManagerWrapper). */
public interface TransitionTarget {
}
