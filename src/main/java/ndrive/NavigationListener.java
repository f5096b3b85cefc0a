package ndrive;

/** What the navigation screen does for its presenter and child panels. */
public interface NavigationListener {
    void onStopNavigationRequested();

    void animateWarningPosition(boolean up);

    void onGpsRetry();

    void setReportEventVisible(boolean visible);

    void showAddStopError(PointType pointType);
}
