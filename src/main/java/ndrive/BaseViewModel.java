package ndrive;

import android.os.Bundle;

/**
 * The presenter of a presenter screen. PresenterFragment creates it with the screen, hands it the
 * screen as its view while the view exists, and tells it the screen's start, stop and end.
 */
public abstract class BaseViewModel {
    public Object view;
    public boolean started;

    /** The view while attached, else null. */
    public final Object getView() {
        return view;
    }

    public final void create(Bundle state) {
        onCreate(state);
    }

    public void onCreate(Bundle state) {
    }

    public void attachView(Object view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    public void onDestroy() {
    }

    public final void destroy() {
        detachView();
        onDestroy();
    }
}
