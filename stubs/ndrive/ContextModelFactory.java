// Stand-in for the ads SDK's dependency graph (ads are not served here): a context with its model
// provider.
package ndrive;

import android.content.Context;

public final class ContextModelFactory {
    public final Context context;
    public final ModelProvider models;

    public ContextModelFactory(Context context, ModelProvider models) {
        this.context = context;
        this.models = models;
    }
}
