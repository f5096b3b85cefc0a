/*
 * A Session that forwards each call, with the same arguments, to a wrapped Session and adds no
 * state or logic of its own. Each override returns exactly what the delegate returns, so the
 * wrapper behaves like the wrapped object wherever a BaseSession is needed. Any exception from the
 * delegate reaches the caller unchanged.
 */
package ndrive;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingSession extends BaseSession {
    /**
     * The target of every forwarded call. It is public and final and is set once in the
     * constructor, so the wrapped session cannot be swapped later.
     */
    public final Session delegate;

    /**
     * The delegate is not checked for null here. A null delegate only fails, with
     * NullPointerException, on the first forwarded call.
     */
    public DelegatingSession(Session delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long getLong() {
        return this.delegate.getLong();
    }

    @Override
    public final int getInt(String key) {
        return this.delegate.getInt(key);
    }

    @Override
    public final void clearKey(String key) {
        this.delegate.clearKey(key);
    }

    @Override
    public final void storeString(Bundle bundle, String key, String value) {
        this.delegate.storeString(bundle, key, value);
    }

    @Override
    public final void readString(Bundle bundle, String key, String value) {
        this.delegate.readString(bundle, key, value);
    }

    @Override
    public final List queryList(String key, String prefix) {
        return this.delegate.queryList(key, prefix);
    }

    @Override
    public final void saveState(Bundle bundle) {
        this.delegate.saveState(bundle);
    }

    @Override
    public final void removeKey(String key) {
        this.delegate.removeKey(key);
    }

    @Override
    public final Map loadMap(String key, String prefix, boolean shouldRemove) {
        return this.delegate.loadMap(key, prefix, shouldRemove);
    }

    @Override
    public final String getToken() {
        return this.delegate.getToken();
    }

    @Override
    public final String getId() {
        return this.delegate.getId();
    }

    @Override
    public final String getUserName() {
        return this.delegate.getUserName();
    }

    @Override
    public final String getSessionName() {
        return this.delegate.getSessionName();
    }
}
