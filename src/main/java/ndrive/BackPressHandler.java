package ndrive;

/** A screen that handles the back key itself; false when it consumed the press. */
public interface BackPressHandler {
    boolean handleBackPress();
}
