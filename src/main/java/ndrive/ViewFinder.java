package ndrive;

import android.view.View;

import butterknife.internal.Utils;

/**
 * View lookups of the *_ViewBinding classes: the required forms throw when the layout lacks the id
 * or holds another view type; the optional forms answer null.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Read by bindings before their lookups (the same static under two names); never changes. */
    public static final int UNBOUND = 0;
    public static final int flag = UNBOUND;

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static View findView(View source, int id, String who) {
        return source.findViewById(id);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T castRequiredView(View view, int id, String who, Class<T> cls) {
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return Utils.castView(view, id, who, cls);
    }
}
