/*
 * A one-argument function whose kind field picks what it does. Kind 0 looks up the coordinator's
 * provider for a PoiSource key and returns it as a PlaceProvider. Any other kind releases the
 * given ProviderHandle and returns Unit.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class DispatchFunction extends Lambda implements Invoker {
    public final int kind;
    public final ProviderCoordinator owner;

    public DispatchFunction(ProviderCoordinator providerCoordinator, int kind) {
        super(1);
        this.kind = kind;
        this.owner = providerCoordinator;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0: {
                PoiSource query = (PoiSource) it;

                PlaceProvider sdkProvider = (PlaceProvider) this.owner.providersByKey.get(query);

                return sdkProvider;
            }
            // Every kind other than 0 ends up here, so the argument must be a ProviderHandle or
            // the cast throws ClassCastException.
            default: {
                ProviderHandle handle = (ProviderHandle) it;
                handle.release();
                return Unit.INSTANCE;
            }
        }
    }
}
