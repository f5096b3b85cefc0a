package ndrive;

/** Presenter of the feedback form: hands the form the app settings that keep the user's e-mail. */
public final class SendFeedbackPresenter extends ObservableFactory2 {
    public AppSettings appSettings;
}
