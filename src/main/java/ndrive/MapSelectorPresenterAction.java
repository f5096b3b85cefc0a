package ndrive;

import com.sysator.ui.onboard.OnboardMapSelectorPresenter;

import java.util.concurrent.TimeUnit;

/**
 * The onboarding map selector's steps, by kind. Kind 0: the offer the lookup found becomes the
 * presenter's detected offer, which the view shows.
 */
public final class MapSelectorPresenterAction implements Acceptor {
    public final OnboardMapSelectorPresenter presenter;
    public final int kind;

    public MapSelectorPresenterAction(OnboardMapSelectorPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    /** The lookup answers on a background thread: the offer is set on the main thread, where the view follows it. */
    @Override
    public final void accept(Object value) {
        MainThreadScheduler.INSTANCE.schedule(() -> this.presenter.detectedOffer.onNext(value), 0L, TimeUnit.MILLISECONDS);
    }
}
