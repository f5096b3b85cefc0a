/*
 * A one-argument Kotlin lambda that works through a list of names: given true it returns a Handle
 * of TRUE, otherwise it calls AdsServiceBinder.resolveAll on the names after the first, passing
 * along the resolver, binder, banner view and refresh flag.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ResultFunction extends Lambda implements Invoker {

    public final AdsServiceBinder binder;
    public final List names;
    public final AdBannerView bannerView;
    public final Resolver resolver;
    public final boolean refresh;

    public ResultFunction(List names, Resolver resolver,
                          AdsServiceBinder binder,
                          AdBannerView bannerView, boolean refresh) {
        super(1);
        this.binder = binder;
        this.names = names;
        this.bannerView = bannerView;
        this.resolver = resolver;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object resolved) {
        // A null argument throws NullPointerException when it is unboxed.
        boolean success = (Boolean) resolved;
        final Logger4 logger = ((Logger4) this.binder.messenger);
        final List names = this.names;
        // The list must not be empty: get(0) runs on both paths and throws
        // IndexOutOfBoundsException for an empty list.
        final String request = (String) names.get(0);
        logger.getClass();

        return (success) ?
                Handle.of(Boolean.TRUE) :
                AdsServiceBinder.resolveAll(names.subList(1, names.size()),
                        this.resolver, this.binder, this.bannerView, this.refresh);
    }
}
