// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android;

public final class BatchInboxFetcher {
    public interface OnNewNotificationsFetchedListener {
        void onFetchFailure(String error);
    }

    public interface OnNextPageFetchedListener {
        void onFetchFailure(String error);
    }

    public static final class NewNotificationsFetchedDispatcher {
        public static void notifyListener(OnNewNotificationsFetchedListener listener, String error) {
            listener.onFetchFailure(error);
        }
    }

    public static final class NextPageFetchedDispatcher {
        public static void notifyListener(OnNextPageFetchedListener listener, String error) {
            listener.onFetchFailure(error);
        }
    }
}
