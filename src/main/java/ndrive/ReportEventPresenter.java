package ndrive;

/** Presenter of the screen that sends one report; the interactor posts it. */
public final class ReportEventPresenter extends BaseViewModel {
    public ReportEventInteractor interactor;
}
