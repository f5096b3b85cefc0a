// Stand-in for the ads SDK's dependency graph (ads are not served here): a module that gives the
// context.
package ndrive;

import android.content.Context;

public interface ContextProvider extends LazyProvider2 {
    Context getContext();

    /** As a binding of the app's graph (AppComponent.contextProvider), it provides the context. */
    @Override
    default Object get() {
        return getContext();
    }
}
