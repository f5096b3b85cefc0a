package ndrive;

import android.content.Context;

/**
 * The ad component graph's context: the application context its parts are built with. The ads
 * graphs' parent hands it out as their context source, which DependencyFactory asks for its
 * context and SwitchingProvider2 takes whole.
 */
public final class ContextModule implements Supplier, ContextProvider {
    public final Context context;
    /** The ad options the ads graph hands out; nothing in this app sets them. */
    public Object adOptions;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final Object get() {
        return context;
    }
}
