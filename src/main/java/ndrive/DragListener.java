package ndrive;

/** A vertical drag on a DragDetectorFrame: each move's offset (false stops the drag), then its end speed. */
public interface DragListener {
    boolean onDrag(float dy);

    void onDragEnd(float velocityY);
}
