package ndrive;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * The body of a stream made per subscriber (Observable3.create, or defer through call()); kind
 * picks what target is: -1 values to emit (an Iterable or an array), 4 a callable whose value is
 * emitted, 7 an error to end with, 10 another stream body to follow, 12 a view whose detach from
 * the window is emitted once, 13 a container whose added children are emitted as ChildAddedEvent.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DelayedSource implements ObservableSource, Callable {
    public final Object target;
    public final int kind;
    /** Kind 13: the container listened to, so its listener can be taken off. */
    public Object container;

    public DelayedSource(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public DelayedSource(Object values) {
        this(values, -1);
    }

    /** The stream itself, for defer. */
    @Override
    public final Object call() {
        return Observable3.create(this);
    }

    @Override
    public final void subscribe(Object downstream) {
        final Subscriber subscriber = (Subscriber) downstream;
        switch (kind) {
            case 10:
                ((ObservableSource) target).subscribe(subscriber);
                return;
            case 12: {
                final View view = (View) target;
                final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        subscriber.onNext(Boolean.TRUE);
                        subscriber.onComplete();
                    }
                };
                subscriber.onSubscribe(cancelling(() -> view.removeOnAttachStateChangeListener(listener)));
                view.addOnAttachStateChangeListener(listener);
                return;
            }
            case 13: {
                final ViewGroup group = (ViewGroup) target;
                container = group;
                subscriber.onSubscribe(cancelling(() -> group.setOnHierarchyChangeListener(null)));
                group.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        subscriber.onNext(new ChildAddedEvent((ViewGroup) parent, child));
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
                return;
            }
            default:
                break;
        }
        subscriber.onSubscribe(cancelling(() -> { }));
        try {
            if (kind == 7) {
                subscriber.onError((Throwable) target);
                return;
            }
            if (kind == 4) {
                subscriber.onNext(target instanceof Callable ? ((Callable) target).call() : ((Function0) target).invoke());
            } else {
                Iterable values = target instanceof Object[] ? Arrays.asList((Object[]) target) : (Iterable) target;
                for (Object value : values) {
                    subscriber.onNext(value);
                }
            }
        } catch (Throwable error) {
            subscriber.onError(error);
            return;
        }
        subscriber.onComplete();
    }

    static Subscription cancelling(Runnable onCancel) {
        return new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                onCancel.run();
            }
        };
    }
}
