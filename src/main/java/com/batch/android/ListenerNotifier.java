/*
 * Stores a listener, a string and a kind when constructed, so that run() can later pass the string
 * to the matching dispatcher's notifyListener, casting the listener to that dispatcher's type.
 */
package com.batch.android;

// Runs one of the inbox fetcher listener callbacks, selected by kind
public final class ListenerNotifier implements Runnable {

    public final int kind;
    public final Object target;
    public final String value;

    public ListenerNotifier(Object target, String value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BatchInboxFetcher.NewNotificationsFetchedDispatcher.notifyListener((BatchInboxFetcher.OnNewNotificationsFetchedListener) target, value);
                return;
            // Every kind other than 0 lands here, so the target must then be an
            // OnNextPageFetchedListener or the cast throws ClassCastException.
            default:
                BatchInboxFetcher.NextPageFetchedDispatcher.notifyListener((BatchInboxFetcher.OnNextPageFetchedListener) target, value);
                return;
        }
    }

}
