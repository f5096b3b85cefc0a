package ndrive;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;

/**
 * The presenter of a presenter screen. PresenterFragment creates it with the screen, hands it the
 * screen as its view while the view exists, and tells it the screen's start, stop and end.
 *
 * Streams are tied to it through transformers (Reducer: stream in, stream out): lifecycle ends a
 * stream when the presenter is destroyed, view when the view goes, visibility passes values only
 * while the screen is started. Values delivered to the view go through a view action
 * (action.invoke(view, value)); a value that arrives while no view is attached waits for the next
 * one.
 */
public abstract class BaseViewModel {
    public Object view;
    public boolean started;
    /** LifecycleEvent of the presenter: CREATE, START, STOP, DESTROY. */
    public final StateSubject lifecycle = StateSubject.create();
    /** Emits each time the view goes. */
    public final StateSubject viewDetached = StateSubject.create();
    /** Boolean: whether a view is attached; starts false. */
    public final StateSubject viewState = StateSubject.create(Boolean.FALSE, true);
    /** A stream of ValueHolder the presenter offers to others (SwitchFunction kind 15 follows its held values); none unless set. */
    public ObservableCore source;
    public Function2 pendingAction;
    public Object pendingValue;
    /** Set by RequestPresenter, which keeps its listeners here; nothing adds to it. */
    public CopyOnWriteArrayList listeners;

    /** The view while attached, else null. */
    public final Object getView() {
        return view;
    }

    public final void create(Bundle state) {
        lifecycle.onNext(LifecycleEvent.CREATE);
        onCreate(state);
    }

    public void onCreate(Bundle state) {
    }

    /** What the presenter keeps of itself in the screen's saved state (RequestPresenter: its requested ids). */
    public void saveState(Bundle outState) {
    }

    public void attachView(Object view) {
        this.view = view;
        viewState.onNext(Boolean.TRUE);
        Function2 action = pendingAction;
        if (action != null) {
            pendingAction = null;
            action.invoke(view, pendingValue);
            pendingValue = null;
        }
    }

    public void detachView() {
        if (view != null) {
            view = null;
            viewState.onNext(Boolean.FALSE);
            viewDetached.onNext(Boolean.TRUE);
        }
    }

    public void onStart() {
        started = true;
        lifecycle.onNext(LifecycleEvent.START);
    }

    public void onStop() {
        started = false;
        lifecycle.onNext(LifecycleEvent.STOP);
    }

    public void onDestroy() {
    }

    public final void destroy() {
        detachView();
        lifecycle.onNext(LifecycleEvent.DESTROY);
        onDestroy();
    }

    /** Emits false once, when the presenter is destroyed (its callers end their streams on the false). */
    public final Observable3 lifecycleEvents() {
        return lifecycle.filter(event -> event == LifecycleEvent.DESTROY).map(event -> Boolean.FALSE);
    }

    /** The view each time one is attached, null each time it goes. */
    public final Observable3 viewEvents() {
        return viewState.map(attached -> Boolean.TRUE.equals(attached) ? view : null);
    }

    /** Ends the stream when the presenter is destroyed. */
    public final Reducer lifecycleTransformer() {
        return source -> bindToLifecycle((ObservableCore) source);
    }

    /** Ends the stream when the view goes. */
    public Reducer viewTransformer() {
        return bindToView();
    }

    public final Reducer bindToView() {
        return source -> Observable3.wrap((ObservableCore) source).takeUntil(viewDetached);
    }

    /** Passes values only while the screen is started. */
    public final Reducer visibilityTransformer() {
        return source -> Observable3.wrap((ObservableCore) source).filter(value -> started);
    }

    public final Observable3 bindToLifecycle(ObservableCore source) {
        Observable3 destroyed = lifecycle.filter(event -> event == LifecycleEvent.DESTROY);
        return Observable3.wrap(source).takeUntil(destroyed);
    }

    public final Observable3 prepareForView(ObservableCore source) {
        return bindToLifecycle(source);
    }

    /** Each value goes to the view through action; see the class comment. */
    public final void subscribe(ObservableCore source, Function2 action) {
        source.subscribe(value -> deliver(action, value));
    }

    public final void subscribeWith(ObservableCore source, Function2 action) {
        subscribe(source, action);
    }

    public final void observe(ObservableCore source, Function2 action) {
        subscribe(source, action);
    }

    public final void deliverToView(ObservableCore source, Function2 action) {
        subscribe(source, action);
    }

    public final void deliverOnceToView(ObservableCore source, Function2 action) {
        subscribe(Observable3.wrap(source).take(1), action);
    }

    /** The view action handing each (view, value) pair to callback. */
    public static Function2 subscriberFor(PairCallback callback) {
        return (view, value) -> {
            callback.accept(view, value);
            return kotlin.Unit.INSTANCE;
        };
    }

    public final void deliver(Function2 action, Object value) {
        Object v = view;
        if (v != null) {
            action.invoke(v, value);
        } else {
            pendingAction = action;
            pendingValue = value;
        }
    }
}
