package ndrive;

/** Presenter of the list of event types a driver can report. */
public final class ReportEventsPresenter extends BaseViewModel {
}
