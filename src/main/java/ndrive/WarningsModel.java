package ndrive;

/**
 * Shows or hides the location warning of a screen.
 */
public interface WarningsModel {
    void showWarning();

    void hideWarning();
}
