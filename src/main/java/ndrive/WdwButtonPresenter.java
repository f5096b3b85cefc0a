package ndrive;

/** Presenter of the wrong-way driver button; the controller holds the current warning. */
public final class WdwButtonPresenter extends BaseViewModel {
    public WdwWarningController warningController;
}
