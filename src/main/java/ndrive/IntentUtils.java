/*
 * Opens a URI with the activity that views it; the new-task flag lets a non-activity context start
 * it.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links for the ads services (AppServices.intentUtils).
 */
public final class IntentUtils {
    public static void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
