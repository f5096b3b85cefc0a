// Stand-in for the ad SDK's preloaded interstitial provider: no ad loads here, so its state stays
// the idle marker and showing it over an activity does nothing.
package ndrive;

import android.content.Context;

public final class InterstitialProvider extends TaskCallback {
    public final Context context;
    public final StateSubject holder = StateSubject.create(InstanceHolder.INSTANCE, true);

    public InterstitialProvider(Context context) {
        this.context = context;
    }

    @Override
    public Observable2 observe() {
        return new ResultObservable(holder, CursorUtil.scheduler);
    }

    @Override
    public void attachFragment(androidx.fragment.app.FragmentActivity activity) {
    }
}
