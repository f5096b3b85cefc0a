package ndrive;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.sysator.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The feedback mail's steps (TaskRunnable kind 10, target the feedback presenter): kind 0 turns
 * the device report written by the support login into the mail's attachment names, kind 1 hands
 * the mail (address, subject, body and the report) to the device's mail app, giving true once it
 * was handed on.
 */
public final class LoggingAction implements Reducer {
    public final FeedbackPresenter logger;
    public final int kind;

    public LoggingAction(FeedbackPresenter logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 0) {
            // One attachment: its name, read where the sending switches to (IoScheduler2.DEFAULT
            // runs the callable there).
            File report = (File) value;
            return Observable3.just((Callable) report::getAbsolutePath);
        }
        StringBuilder body = new StringBuilder(logger.emailBody == null ? "" : logger.emailBody);
        for (Object report : (List) value) {
            body.append("\n\n").append(report);
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("message/rfc822")
                .putExtra(Intent.EXTRA_EMAIL, new String[]{logger.emailAddress})
                .putExtra(Intent.EXTRA_SUBJECT, logger.subject)
                .putExtra(Intent.EXTRA_TEXT, body.toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Application.currentInstance.startActivity(Intent.createChooser(intent, logger.subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            return Observable3.error(e);
        }
        return Observable3.just(Boolean.TRUE);
    }
}
