/*
 * Implements Acceptor.accept as one switch over eight unrelated actions, chosen by the kind fixed
 * at construction. For each kind, target, payload and the accepted value are cast to the types
 * that branch expects, so a wrong pairing fails with a ClassCastException when accept runs. The
 * branches cover trimming search history, writing a JSON record and a string, routing a delivered
 * notification to a value or error callback, moving a file, deleting selected files, launching
 * feedback or support emails with a file attached, and signalling a waiting thread. Every branch
 * returns or throws, and none falls through.
 */
package ndrive;

import android.content.Context;
import android.net.Uri;
import android.os.ConditionVariable;
import android.text.Html;
import android.text.Spanned;

import androidx.core.content.FileProvider;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.libmi9.liblicensing.objects.FileWithSize;
import com.sysator.ui.support.RateMyAppDialogFragment;
import com.sysator.ui.support.SupportFragment;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class ResultDispatcher implements Acceptor {

    public final int kind;
    public final Object target;
    public final Object payload;

    public ResultDispatcher(Object obj, int kind, Object payload) {
        this.kind = kind;
        this.target = obj;
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The Void argument is ignored, and the history pipeline below is assembled and
                // started by subscribe() with no callbacks.
                Void ignored = (Void) obj;
                HistoryRepository historyRepository = (HistoryRepository) this.target;
                historyRepository.getClass();
                AddressText address = ((SearchResult2) this.payload).getLocation();
                List matcherWrapper = HistoryRepository.DETAIL_FIELDS;
                // The query is keyed on the payload's location and capped by take(maxEntries)
                // before the repository's logging transform is applied.
                Observable3 extraItems = historyRepository.query(null, address, matcherWrapper, address).map(new ValueMapper2(4)).subscribeOn(IoSchedulers.get()).flatMap(new EntryMapper(historyRepository, 2)).compose(new ValueMapper2(5)).take(historyRepository.maxEntries).transform(new EntryLogger(historyRepository, 5));
                ((Observable3) LogConfig.of("removeExtraItems").apply(extraItems)).subscribe();
                return;
            case 1:
                String str = (String) obj;
                NotificationHelper notificationHelper = (NotificationHelper) this.target;
                notificationHelper.getClass();
                JSONObject jSONObject = (JSONObject) this.payload;
                // This removes the key from the payload object itself, so later users of the same
                // JSONObject no longer see "credentials".
                jSONObject.remove("credentials");
                String jSONObject2 = jSONObject.toString();
                // The JSON text is written before the accepted string, each to its own writer.
                notificationHelper.jsonWriter.write(jSONObject2);
                notificationHelper.textWriter.write(str);
                return;
            case 2:
                Delivery delivery = (Delivery) obj;
                Notification2 notification2 = delivery.notification;
                int i = notification2.kind;
                Object item = delivery.view;
                // Notification kind 1 sends its value to the target callback. Kind 2 sends its
                // error to the payload callback, and only when one was supplied. Any other kind is
                // dropped.
                if (i == 1) {
                    Object value = notification2.value;
                    ((PairCallback) this.target).accept(item, value);
                    return;
                } else if (this.payload == null || i != 2) {
                    return;
                } else {
                    ((PairCallback) this.payload).accept(item, notification2.error);
                    return;
                }
            case 3:
                FileMoveRequest fileMoveRequest = (FileMoveRequest) obj;
                // The destination is deleted only after the source is verified and a direct rename
                // fails, so the retried rename meets no existing file there.
                String joinPaths = CommonUtils.joinPaths(new String[]{(String) this.target, fileMoveRequest.fileName});
                File file = new File(joinPaths);
                File file2 = new File(fileMoveRequest.destinationPath);
                // If the source is missing or is not a regular file, the destination is left alone
                // and the exception below is thrown.
                if (file.exists() && file.isFile()) {
                    if (file.renameTo(file2)) {
                        return;
                    }
                    CommonUtils.deleteFilePath(fileMoveRequest.destinationPath);
                    if (file.renameTo(file2)) {
                        return;
                    }
                }
                throw new RuntimeException(EnumUtil.startMessage("Unable to move file ", fileMoveRequest.destinationPath, " to ").append((File) this.payload).toString());
            case 4:
                // Deletion happens only when the offer view's deleteFiles flag is set, and each
                // selected path is deleted in list order.
                if (!((OfferView) this.target).deleteFiles) {
                    return;
                }
                for (FileWithSize fileWithSize : (List<FileWithSize>) ((FileSelection) this.payload).files) {
                    CommonUtils.deleteFilePath(fileWithSize.path);
                }
                return;
            case 5:
                File file3 = (File) obj;
                RateMyAppDialogFragment rateMyAppDialogFragment = (RateMyAppDialogFragment) this.target;
                rateMyAppDialogFragment.getClass();
                Context context = Application.currentInstance;
                // The authority is the package name plus ".fileprovider", which must match a
                // FileProvider declared for the app, or getUriForFile throws.
                Uri feedbackUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file3);
                String string = context.getString(R.string.feedback_email_subject);
                String string2 = context.getString(R.string.feedback_email_body);
                IntentLauncher intentLauncher = rateMyAppDialogFragment.sessionStore;
                Spanned fromHtml = Html.fromHtml(string2);
                intentLauncher.getClass();
                // The payload string goes in as the first argument of sendEmail, and the body is
                // converted from HTML beforehand.
                IntentLauncher.sendEmail((String) this.payload, null, string, fromHtml, feedbackUri);
                // The dialog is dismissed only after the email launch call returns.
                rateMyAppDialogFragment.requestDismiss();
                return;
            case 6:
                Throwable th = (Throwable) obj;
                ((AtomicBoolean) this.target).set(true);
                ((ConditionVariable) this.payload).open();
                return;
            default:
                File file4 = (File) obj;
                SupportFragment supportFragment = (SupportFragment) this.target;
                supportFragment.getClass();
                Context context2 = Application.currentInstance;
                Uri feedbackUri2 = FileProvider.getUriForFile(context2, context2.getPackageName() + ".fileprovider", file4);
                String string3 = context2.getString(R.string.support_email_subject);
                IntentLauncher intentLauncher2 = supportFragment.sessionStore;
                String str2 = (String) this.payload;
                intentLauncher2.getClass();
                // Unlike the feedback branch, the support email passes no body.
                IntentLauncher.sendEmail(str2, null, string3, null, feedbackUri2);
                return;
        }
    }
}
