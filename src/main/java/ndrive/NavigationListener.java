package ndrive;

import com.sysator.ui.common.fragments.FragmentTransition$Transition;

/** What the navigation screen does for its presenter and child panels. */
public interface NavigationListener {
    void onStopNavigationRequested();

    void animateWarningPosition(boolean up);

    void onGpsRetry();

    void setReportEventVisible(boolean visible);

    void showAddStopError(PointType pointType);

    /** Asks before leaving navigation; true when the transition may go ahead at once. */
    boolean showStopNavigationWarning(FragmentTransition$Transition transition);
}
