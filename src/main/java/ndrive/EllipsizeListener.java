package ndrive;

/**
 * Told after each layout of an EllipsizeTextView whether its text was cut short.
 */
public interface EllipsizeListener {
    void onEllipsizeChanged(boolean ellipsized);
}
