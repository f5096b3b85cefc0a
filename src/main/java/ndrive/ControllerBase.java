package ndrive;

/**
 * A location source that reports on stateChanges whether it has stopped giving fixes (true) or
 * gives them again (false); ObservableController hands over to its fallback on true.
 */
public abstract class ControllerBase implements PlaybackController {
    public final Subject stateChanges = Subject.create();
}
