package com.batch.android;

import com.batch.android.inbox.InternalInboxNotification;

/**
 *  This class is a simple proxy for getting the {@link InternalInboxNotification} out of a {@link BatchInboxNotificationContent}.
 */
public class InboxContentConverter {

    /**
     * Only static helpers, so instances are never created.
     */
    private InboxContentConverter() {
        // Private constructor
    }

    /**
     * Get the {@link InternalInboxNotification} out of a {@link BatchInboxNotificationContent}.
     *
     * @param content {@link BatchInboxNotificationContent} to unwrap
     * @return Unwrapped {@link InternalInboxNotification}
     */
    public static InternalInboxNotification getInternalContent(BatchInboxNotificationContent content) {
        // A null content throws NullPointerException; no null check is done here.
        return content.internalContent;
    }

    /**
     * Wrap the {@link InternalInboxNotification} in a {@link BatchInboxNotificationContent}.
     *
     * @param content {@link InternalInboxNotification} to wrap
     * @return {@link BatchInboxNotificationContent}
     */
    public static BatchInboxNotificationContent wrapInternal(InternalInboxNotification content) {
        // Always builds a new wrapper per call, so two calls with the same content give distinct
        // objects.
        return new BatchInboxNotificationContent(content);
    }
}
