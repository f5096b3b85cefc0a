package ndrive;

/** Presenter of the wrong-way driver dialog; the controller holds the current warning. */
public final class WdwDialogPresenter extends BaseViewModel {
    public WdwWarningController warningController;
}
