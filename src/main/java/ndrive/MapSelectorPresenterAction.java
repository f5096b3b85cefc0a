package ndrive;

import com.sysator.ui.onboard.OnboardMapSelectorPresenter;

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

    @Override
    public final void accept(Object value) {
        this.presenter.detectedOffer.onNext(value);
    }
}
