package ndrive;

import com.sysator.ui.onboard.OnboardSlide5;

import java.util.List;

/**
 * The onboarding map download slide's stream steps, picked by kind. Kind 0 passes the download
 * queue states that are downloading; kind 1 turns the last licence error (null for none) into
 * whether the slide's offer is installed: false after an error, else as the queue's offers say.
 */
public final class OnboardSlide5Function implements Predicate, Reducer {
    public final OnboardSlide5 fragment;
    public final int kind;

    public OnboardSlide5Function(OnboardSlide5 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object state) {
        return Boolean.TRUE.equals(((ValueTriple) state).first);
    }

    @Override
    public final Object apply(Object error) {
        if (error != null) {
            return Observable3.just(Boolean.FALSE);
        }
        return fragment.offerService.observeOffers().map(offers -> {
            for (Object each : (List) offers) {
                ProductOffer2 offer = (ProductOffer2) each;
                if (offer.getId() == fragment.offer.id) {
                    return Boolean.valueOf(offer.getStatus() == InstallStatus.INSTALLED);
                }
            }
            return Boolean.FALSE;
        });
    }
}
