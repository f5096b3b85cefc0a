package ndrive;

import android.os.Build;

import com.sysator.app.Application;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.network.impl.ZendeskConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Prepares a support request: signs in to the help desk (as an anonymous user; when login is
 * required the request states so) and writes the device report the feedback e-mail carries.
 */
public final class ZendeskLoginTask implements java.util.concurrent.Callable {
    public final RatingPromptManager ratingPromptManager;
    public final boolean loginRequired;

    public ZendeskLoginTask(RatingPromptManager ratingPromptManager, boolean loginRequired) {
        this.ratingPromptManager = ratingPromptManager;
        this.loginRequired = loginRequired;
    }

    /** Signs in and returns the report file to attach. */
    public final File login() throws IOException {
        ZendeskConfig.INSTANCE.setIdentity(new AnonymousIdentity.Builder().build());
        File report = new File(Application.currentInstance.getCacheDir(), "feedback_report.txt");
        try (Writer writer = new FileWriter(report)) {
            writer.write("device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n");
            writer.write("android: " + Build.VERSION.RELEASE + "\n");
            writer.write("flow: " + ratingPromptManager.getZendeskFlowType() + "\n");
            writer.write("login required: " + loginRequired + "\n");
        }
        return report;
    }

    @Override
    public final Object call() throws IOException {
        return login();
    }
}
