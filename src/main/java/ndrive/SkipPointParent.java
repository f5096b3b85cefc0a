package ndrive;

/** Marks the screen that hosts the skip point button. */
public interface SkipPointParent {
}
