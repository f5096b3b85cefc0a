package ndrive;

/** The presenter of the recents selection screen (QuickRecentsSelectFragment): the edit presenter's selection over recents. */
public final class RecentsPresenter extends QuickEditPresenter {
}
