/*
 * Subject that keeps the latest notification in a SubjectState and pushes each notification to the
 * current subscribers. The state's value holds a plain item, the NULL_VALUE marker for null, the
 * COMPLETE marker or an ErrorNotification. After onComplete or onError, open is false and the
 * subscriber list is swapped for TERMINATED. From then on further onNext, onComplete and onError
 * calls are dropped.
 */
package ndrive;

import java.util.ArrayList;

public final class LatestValueSubject extends SubjectBase {
    public static final Object[] EMPTY = new Object[0];
    public final SubjectState state;

    public LatestValueSubject(SubjectState source, SubjectState state) {
        super(source);
        this.state = state;
    }

    /**
     * The initial value is stored only when hasValue is true. A null is mapped to NULL_VALUE so
     * that a stored null can be told apart from having no value. The update and end hooks are then
     * replaced by a StateHook over the same state.
     */
    public static LatestValueSubject createWithValue(Object value, boolean hasValue) {
        SubjectState state = new SubjectState(SubscriberList.INITIAL);
        state.open = true;
        SubjectHook emptyHook = DefaultHooks.EMPTY;
        state.startHook = emptyHook;
        state.updateHook = emptyHook;
        state.endHook = emptyHook;
        if (hasValue) {
            state.value = value == null ? Notifications.NULL_VALUE : value;
        }
        state.endHook = state.updateHook = new StateHook(state, 1);
        return new LatestValueSubject(state, state);
    }

    public final Object getValue() {
        Object object = this.state.value;
        // No value, an error and completion all read as null. Any other value is unwrapped, so a
        // stored NULL_VALUE also comes back as null.
        if (object == null || (object instanceof ErrorNotification) || object == Notifications.COMPLETE) {
            return null;
        } else {
            return Notifications.unwrap(object);
        }
    }

    @Override
    public final void onNext(Object t) {
        // Drops the item once a terminal event has closed the subject; a closed subject always has
        // a non-null value.
        if (this.state.value != null && !this.state.open) {
            return;
        }
        // Null items travel as NULL_VALUE, because a null value field would mean "no value yet".
        Object input = Notifications.NULL_VALUE;
        if (t != null) {
            input = t;
        }
        SubjectState state = this.state;
        state.value = input;
        SubjectSubscriber[] array = state.get().subscribers;
        Object t1 = input;
        for (SubjectSubscriber subscriber : array) {
            subscriber.emit(t1);
        }
        return;
    }

    @Override
    public final void onComplete() {
        if (this.state.value != null && !this.state.open) {
            return;
        }
        Object input = Notifications.COMPLETE;
        SubjectState state = this.state;
        state.value = input;
        state.open = false;
        SubjectSubscriber[] result;
        // If the list is already terminated there is nobody left to notify. Otherwise getAndSet
        // installs TERMINATED and returns the earlier subscribers, so later subscribers are not
        // reached.
        if (state.get().terminated) {
            result = SubscriberList.EMPTY_SUBSCRIBERS;
        } else {
            result = state.getAndSet(SubscriberList.TERMINATED).subscribers;
        }

        for (SubjectSubscriber subscriber : result) {
            subscriber.emit(input);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.state.value != null && !this.state.open) {
            return;
        }
        Object input = new ErrorNotification(th);
        SubjectState state = this.state;
        state.value = input;
        state.open = false;
        SubjectSubscriber[] subscribers;
        if (state.get().terminated) {
            subscribers = SubscriberList.EMPTY_SUBSCRIBERS;
        } else {
            subscribers = state.getAndSet(SubscriberList.TERMINATED).subscribers;
        }
        // Exceptions thrown by subscribers are collected so that every subscriber still receives
        // the error. They are then handed to ErrorUtils.rethrowAll after the loop.
        ArrayList arrayList = null;
        for (SubjectSubscriber subscriber : subscribers) {
            try {
                subscriber.emit(input);
            } catch (Throwable exception) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add(exception);
            }
        }
        ErrorUtils.rethrowAll(arrayList);
    }
}
