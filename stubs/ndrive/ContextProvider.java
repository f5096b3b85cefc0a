// Stand-in for the ads SDK's dependency graph (ads are not served here): a module that gives the
// context.
package ndrive;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
