package ndrive;

/** The radars panel as its presenter drives it: the limit, the distance, the alert and whether it shows. */
public interface AlertView {
    void showVelocity(String velocity);

    void showDistance(String distance);

    void showAlertType(AlertType alertType);

    void onVisibilityChanged(Boolean visible);
}
