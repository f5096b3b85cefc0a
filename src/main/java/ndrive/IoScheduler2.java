package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Stream helpers of the services: observeBroadcast turns the broadcasts matching a filter into a
 * stream of their intents, registered while subscribed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IoScheduler2 {
    /** The ads graph's I/O scheduler provider (AdsSdkComponent). */
    public static final Supplier ioScheduler = IoSchedulers::get;

    /** A screen's stream subscribed on the IO threads, its values handed on on the main thread. */
    public static final Reducer INSTANCE = upstream -> Observable3.wrap((ObservableCore) upstream)
            .subscribeOn(IoSchedulers.get()).observeOn(MainThreadScheduler.INSTANCE);

    /** Each value's own stream (or single) followed on the IO threads; a list stands for itself. */
    public static final Reducer DEFAULT = value -> (value instanceof java.util.List ? Observable3.just(value) : new Observable3(value)).subscribeOn(IoSchedulers.get());

    /** The app set id lookup the ad signal sources share (SignalCollector2 with shared signals on). */
    public static final Object lock = new Object();
    public static PendingTask current;

    private IoScheduler2() {
    }

    /** Starts the shared app set id lookup once, from the application context; refresh starts it again. */
    public static void initialize(Context context, boolean refresh) {
        synchronized (lock) {
            if (current == null || refresh) {
                current = new TaggedDispatcher(context.getApplicationContext(), 1).runTask();
            }
        }
    }

    /** Hands the error an operator caught to its subscriber; a fatal one is thrown on instead. */
    public static void reportError(Throwable error, Subscriber subscriber) {
        RxPlugins.throwIfFatal(error);
        subscriber.onError(error);
    }

    /** The same for the error a value caused in onNext: the value is named at the end of its causes. */
    public static void reportError(Throwable error, Subscriber subscriber, Object value) {
        RxPlugins.throwIfFatal(error);
        ExceptionHelper.attach(value, error);
        subscriber.onError(error);
    }

    /** The same for a subscriber of rx. */
    public static void reportError(Throwable error, rx.Observer observer, Object value) {
        rx.exceptions.Exceptions.throwOrReport(error, observer, value);
    }

    /** The same for an emitter. */
    public static void handleErrorWithValue(Throwable error, EventEmitter emitter, Object value) {
        RxPlugins.throwIfFatal(error);
        ExceptionHelper.attach(value, error);
        emitter.onError(error);
    }

    public static Observable2 observeBroadcast(Context context, IntentFilter filter) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return Observable2.create(s -> {
            Subscriber subscriber = (Subscriber) s;
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context received, Intent intent) {
                    subscriber.onNext(intent);
                }
            };
            subscriber.onSubscribe(new Subscription() {
                boolean cancelled;

                @Override
                public void request(long n) {
                }

                @Override
                public synchronized void cancel() {
                    if (!cancelled) {
                        cancelled = true;
                        appContext.unregisterReceiver(receiver);
                    }
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Broadcasts of other apps (and the system) are heard, as before Android 13.
                appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                appContext.registerReceiver(receiver, filter);
            }
        });
    }

    /** The rows of opening hours given as text: (title, hours) for each entry, in order. */
    public static java.util.ArrayList humanReadableRows(HumanReadableHours schedule) {
        java.util.ArrayList rows = new java.util.ArrayList();
        for (Object entry : schedule.entries) {
            HourEntry hourEntry = (HourEntry) entry;
            rows.add(new Pair2(hourEntry.title, hourEntry.hours));
        }
        return rows;
    }

    /**
     * The rows of an opening hours table, Monday to Sunday: (day, (opens, closes)) for each of the
     * day's intervals, in minutes since midnight; a day without intervals is one closed row
     * (day, (null, null)).
     */
    public static java.util.ArrayList machineReadableRows(MachineReadableHours schedule) {
        java.util.ArrayList rows = new java.util.ArrayList();
        for (Weekday day : Weekday.values()) {
            java.util.List intervals = (java.util.List) schedule.hours.get(day);
            if (intervals == null || intervals.isEmpty()) {
                rows.add(new Pair2(day, new Pair2(null, null)));
                continue;
            }
            for (Object item : intervals) {
                OpeningInterval interval = (OpeningInterval) item;
                rows.add(new Pair2(day, new Pair2(interval.opensAt, interval.closesAt)));
            }
        }
        return rows;
    }
}
