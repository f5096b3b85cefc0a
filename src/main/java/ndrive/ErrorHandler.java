package ndrive;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Error handlers and stream steps of the screens and services, picked by kind. Kind 2 is a chain:
 * its target is a list of steps (ExtendedMarker or ResultHandler) applied in list order, under any
 * of the names the screens call it by (apply, bind, transform, compose, call).
 */
public final class ErrorHandler implements ResultHandler, Acceptor, Runnable, Handler2, ViewPager.PageTransformer {
    /** Passes the stream on unchanged. */
    public static final ErrorHandler INSTANCE = new ErrorHandler(null, -1);

    public final Object target;
    public final int kind;

    public ErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (target instanceof ObservableFactory2) {
            if (kind == 21 && value instanceof Notification2) {
                // A value already in its notification (materialized, the completion filtered out).
                Notification2 note = (Notification2) value;
                return new ErrorHandler(target, 3).apply(note.kind == 2 ? Observable3.error(note.error) : Observable3.just(note.value));
            }
            if (kind == 21) {
                // Each loaded value is delivered to the view attached at that moment, as kind 3.
                return new ErrorHandler(target, 3).apply(Observable3.just(value));
            }
            return presenterStep((ObservableFactory2) target, Observable3.wrap((ObservableCore) value));
        }
        switch (kind) {
            case 2: {
                if (!(target instanceof List)) {
                    // A venue search's listener: the locale gives its request URL.
                    return ((Reducer) target).apply(value);
                }
                Object result = value;
                for (Object step : (List) target) {
                    result = ((Reducer) step).apply(result);
                }
                return result;
            }
            case 10:
                // The request's answer is replaced by the payload that was sent.
                return (JSONObject) target;
            case 20:
                // The storage's use, read again on each refresh of the offers.
                return ((com.sysator.ui.store.MemoryUsageFragment) target).createMemoryInfo();
            case 29:
                // The download step counts what it wrote; a failed download reports that count.
                if (value instanceof Throwable) {
                    LoggerFactory.logger.error("Download", (Throwable) value, "failed after " + ((AtomicLong) target).get() + " bytes");
                }
                return value;
            default:
                return value;
        }
    }

    /**
     * A presenter's steps: kind 1 moves the stream to the main thread, kind 0 ends it when the
     * presenter is destroyed, kind 3 pairs each value or error with the view attached at that
     * moment (none while no view is attached; the latest is handed to the next view).
     */
    private Observable3 presenterStep(final ObservableFactory2 presenter, Observable3 upstream) {
        switch (kind) {
            case 1:
                return upstream.observeOn(MainThreadScheduler.INSTANCE);
            case 0:
                return presenter.bindToLifecycle(upstream);
            case 3:
                // The completion is dropped before pairing, so a view attached later gets the latest value.
                return Observable3.combineLatest(presenter.buildRetry(),
                                materialize(upstream).filter(notification -> ((Notification2) notification).kind != 3),
                                (view, notification) -> new Delivery(view, (Notification2) notification))
                        .filter(delivery -> ((Delivery) delivery).view != ObservableFactory2.NO_VIEW);
            default:
                return upstream;
        }
    }

    /** Each value, the error and the completion of upstream as Notification2 items (kinds 1, 2, 3). */
    static Observable3 materialize(final Observable3 upstream) {
        return Observable3.create(subscriber -> upstream.subscribe(new Subscriber() {
            final Subscriber downstream = (Subscriber) subscriber;

            @Override
            public void onSubscribe(Subscription subscription) {
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object value) {
                downstream.onNext(new Notification2(1, value, null));
            }

            @Override
            public void onError(Throwable error) {
                downstream.onNext(new Notification2(2, null, error));
                downstream.onComplete();
            }

            @Override
            public void onComplete() {
                downstream.onNext(Notification2.COMPLETED);
                downstream.onComplete();
            }
        }));
    }

    public final Object bind(Object upstream) {
        return apply(upstream);
    }

    public final Object transform(Object upstream) {
        return apply(upstream);
    }

    public final Object compose(Object upstream) {
        return apply(upstream);
    }

    public final Object map(Object upstream) {
        return apply(upstream);
    }

    public final Object call(Object upstream) {
        return apply(upstream);
    }

    /**
     * An error of the stream: logged, the stream's owner stays as it was. Kind 1 of the help centre
     * (its load tasks): a failed load shows the screen's no-network state.
     */
    @Override
    public final void accept(Object error) {
        if (error instanceof Throwable) {
            LoggerFactory.logger.error(target != null ? target.getClass().getSimpleName() : "ErrorHandler", (Throwable) error, "stream error");
        }
        if (kind == 1 && target instanceof HelpCenterViewModel) {
            HelpCenterViewModel model = (HelpCenterViewModel) target;
            MainThreadScheduler.INSTANCE.schedule(() -> {
                if (model.getView() != null) {
                    new ViewAction(model, 1).accept(model.getView(), error);
                }
            });
        }
    }

    public final void handleError() {
    }

    /** Kind 17: the location warning's button, posted to the location state, opens the location settings. */
    @Override
    public final void run() {
        if (kind == 17) {
            IntentLauncher.openLocationSettings();
        }
    }

    /** Kind 1: a failed step of the config chain is logged and the chain goes on with no value. */
    @Override
    public final Object continueWith(PendingTask task) {
        if (!task.isSuccessful()) {
            LoggerFactory.logger.error("Config", task.getException(), "config update failed");
            return null;
        }
        return task.getResult();
    }

    /** Kind 28: each onboarding page animates itself from its offset in the pager (SlidePage). */
    @Override
    public final void transformPage(View page, float position) {
        for (Fragment child : ((Fragment) target).getChildFragmentManager().getFragments()) {
            if (child.getView() == page && child instanceof SlidePage) {
                ((SlidePage) child).transformPage(position);
            }
        }
    }
}
