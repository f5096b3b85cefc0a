package ndrive;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Events of one view, from subscription until cancel: kind 0 its bounds (a Rect) after each
 * layout, kind 1 the window's visible frame (a Rect) after each global layout of the view's tree,
 * kind 2 the touch events it gets (MotionEvent; the view still handles them as before).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RootViewSource extends Observable2 implements ObservableSource {
    public final View view;
    public final int kind;

    public RootViewSource(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Runnable remove;
        switch (this.kind) {
            case 0: {
                View.OnLayoutChangeListener listener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                        subscriber.onNext(new Rect(left, top, right, bottom));
                view.addOnLayoutChangeListener(listener);
                remove = () -> view.removeOnLayoutChangeListener(listener);
                break;
            }
            case 1: {
                ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
                    Rect frame = new Rect();
                    view.getWindowVisibleDisplayFrame(frame);
                    subscriber.onNext(frame);
                };
                view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                remove = () -> view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                break;
            }
            default: {
                view.setOnTouchListener((v, event) -> {
                    subscriber.onNext(event);
                    return false;
                });
                remove = () -> view.setOnTouchListener(null);
                break;
            }
        }
        subscriber.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                remove.run();
            }
        });
    }

    @Override
    public void subscribe(Object subscriber) {
        subscribeActual((Subscriber) subscriber);
    }
}
