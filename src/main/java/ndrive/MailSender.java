package ndrive;

import android.content.Intent;
import android.net.Uri;

import com.sysator.app.Application;

/**
 * Hands a mail to the device's mail app.
 */
public final class MailSender {
    private MailSender() {
    }

    /** Opens a mail app with the fields filled in; an attachment is added when given. */
    public static void sendEmail(String to, String cc, String subject, String body, Uri attachment) {
        Intent intent = new Intent(attachment == null ? Intent.ACTION_SENDTO : Intent.ACTION_SEND);
        if (attachment == null) {
            intent.setData(Uri.parse("mailto:"));
        } else {
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_STREAM, attachment);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (to != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, to.split(","));
        }
        if (cc != null) {
            intent.putExtra(Intent.EXTRA_CC, cc.split(","));
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Application.currentInstance.startActivity(intent);
    }
}
