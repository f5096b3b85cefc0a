package ndrive;

import com.sysator.common.services.aidl.AidlService;

/** Pairs each route value with the bound client's provider, as (route, provider), like NaviStateConsumer. */
public final class NaviStateServiceConsumer implements Reducer {
    public final NaviStateProviderProxy provider;
    public final int mode;
    public final AidlService service;

    public NaviStateServiceConsumer(NaviStateProviderProxy provider, int mode, AidlService service) {
        this.provider = provider;
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object apply(Object value) {
        return new Pair2(value, this.provider);
    }
}
