package ndrive;

/** Whether the main screen is in front (Boolean); the main activity sets it on resume and pause. */
public final class NavigationControllerImpl implements NavigationController {
    public final StateSubject foregroundState = StateSubject.create(Boolean.FALSE, true);
}
