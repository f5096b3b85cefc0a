// Stand-in for the Google Mobile Ads SDK's listener of a context's lifecycle (AdLifecycleObserver).
package ndrive;

import android.content.Context;

public interface ContextLifecycleListener {
    void onCreate(Context context);

    void onResume(Context context);

    void onPause(Context context);
}
