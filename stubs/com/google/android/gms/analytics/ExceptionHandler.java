// Stand-in for Google Analytics (can't be had here): reports an uncaught exception as a hit, then
// hands it to the handler that was installed before.
package com.google.android.gms.analytics;

import android.content.Context;

public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Tracker tracker;
    public final Thread.UncaughtExceptionHandler previous;
    public final Context context;
    public ExceptionParser parser;

    public ExceptionHandler(Tracker tracker, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.previous = previous;
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (parser != null) {
            HitBuilder hit = new EventHitBuilder();
            hit.set("&t", "exception");
            hit.set("&exd", parser.getDescription(thread != null ? thread.getName() : null, throwable));
            hit.set("&exf", "1");
            tracker.send(hit.build());
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
