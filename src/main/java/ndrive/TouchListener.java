package ndrive;

/** Told of every touch that passes through a TouchThroughDetectorFrame. */
public interface TouchListener {
}
