/*
 * Sends custom analytics events through one Answers instance fetched by the factory method. Any
 * failure while sending only writes a warning and never reaches the caller.
 */
package ndrive;

import android.util.Log;

import com.crashlytics.android.answers.Answers;

public final class AnswersEventLogger implements EventSink {
    public final Answers answers;

    public AnswersEventLogger(Answers answers2) {
        this.answers = answers2;
    }

    /**
     * Throws IllegalStateException when Answers.getInstance() returns null, so any logger it
     * returns holds an instance.
     */
    public static AnswersEventLogger create() {
        Answers answers2 = Answers.getInstance();
        if (answers2 != null) {
            return new AnswersEventLogger(answers2);
        }
        throw new IllegalStateException("Answers must be initialized before logging kit events");
    }

    @Override
    public final void log(LoggedEvent event) {
        try {
            // Catching Throwable also covers errors raised inside event.toCustomEvent().
            this.answers.logCustom(event.toCustomEvent());
        } catch (Throwable e) {
            Log.w("AnswersKitEventLogger", "Unexpected error sending Answers event", e);
        }
    }
}
