// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android;

import com.batch.android.inbox.InternalInboxNotification;


public final class BatchInboxNotificationContent {
    final InternalInboxNotification internalContent;

    BatchInboxNotificationContent(InternalInboxNotification internalContent) {
        this.internalContent = internalContent;
    }
}
