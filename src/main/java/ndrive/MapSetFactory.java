/*
 * Builds a new SignalComponent on each get call from the map held by the map provider, the shared
 * SignalSourceHolder instance (checked by CommonUtils.checkProvided first), and a fresh set from
 * the delegate factory wrapped in a SignalSet.
 */
package ndrive;

import java.util.Map;
import java.util.Set;

public final class MapSetFactory implements InstanceFactory {
    public final Supplier mapProvider;
    public final Supplier setProvider;

    public MapSetFactory(Supplier mapProvider, DelegateProvider setProvider) {
        this.mapProvider = mapProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Map map = ((MapProvider) this.mapProvider).map;
        SignalSource signalSource = SignalSourceHolder.INSTANCE;
        CommonUtils.checkProvided(signalSource);
        Set set = ((SetFactory) ((DelegateProvider) this.setProvider).delegate).get();
        return new SignalComponent(map, signalSource, new SignalSet(set));
    }
}
