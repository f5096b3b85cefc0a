package ndrive;

import com.sysator.common.services.aidl.AidlService;
import com.sysator.common.services.aidl.NearbyCategoryPois;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * The bound client's calls without arguments, by kind. Kinds 0 to 3 look up the POIs around the
 * position for the configured AIDL category at that index (as NearbyCategoryPois does for a
 * category the client names). Kind 4 ends the navigation, as the user would.
 */
public final class ServiceAction extends Lambda implements ZeroArgFunction, Runnable {
    public final AidlService service;
    public final int kind;

    public ServiceAction(AidlService service, int kind) {
        super(0);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        List categories = (List) this.service.lazyCategories.get();
        // A category the configuration does not hold searches nothing: NearbyCategoryPois gives "[]".
        String id = this.kind < categories.size() ? ((AidlService.AidlCategory) categories.get(this.kind)).id : "";
        return new NearbyCategoryPois(this.service, id).invoke();
    }

    @Override
    public final void run() {
        ((NavigationSessionImpl) this.service.navigationSession).stop(true);
    }
}
