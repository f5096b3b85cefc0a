package ndrive;

/** Told when the user drags on the map and when the sliding panel settles. */
public interface MapTouchListener {
    void onScrollSettled();

    void onDrag(int offset, int elapsed);
}
