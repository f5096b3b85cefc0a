/*
 * Builds a deeplink Intent for the given context by delegating to the Batch SDK core.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;

import com.batch.android.BatchDeeplinkInterceptor;

public abstract class DeeplinkIntentFactory {
    public static Intent createIntent(BatchDeeplinkInterceptor batchDeeplinkInterceptor, Context context) {
        return com.batch.android.core.e.a(context);
    }
}
