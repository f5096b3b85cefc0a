package ndrive;

import android.os.Bundle;

import com.sysator.ui.support.FeedbackStatusListener;

/**
 * Presenter of the feedback screen (FeedbackProcessingFragment): sends the feedback mail (address,
 * subject, body) once (TaskRunnable kind 10 builds the sending) and hands whether it went out to
 * the screen, which turns it into its status (FeedbackStatusListener).
 */
public final class FeedbackPresenter extends ObservableFactory2 {
    public RatingPromptManager ratingPromptManager;
    public AppExecutor executor;
    public Scheduler uiScheduler = MainThreadScheduler.INSTANCE;
    public final String emailAddress;
    public final String subject;
    public final String emailBody;
    /** Shows the sending state (ActionConsumer2 kind 18). */
    public final ProgressViewController controller = new ProgressViewController();

    public FeedbackPresenter(String emailAddress, String subject, String emailBody) {
        this.emailAddress = emailAddress;
        this.subject = subject;
        this.emailBody = emailBody;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        Observable3 sent = (Observable3) new TaskRunnable(this, 10).call();
        Observable3 resumed = (Observable3) buildMapper().map(sent);
        // The outcome reaches the screen as a delivery to the view attached.
        ((Observable3) buildPipeline().map(resumed)).subscribe(ObservableFactory2.create(new FeedbackStatusListener()));
    }
}
