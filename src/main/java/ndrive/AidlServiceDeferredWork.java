package ndrive;

import com.sysator.app.Application;
import com.sysator.common.services.aidl.AidlService;

import kotlin.Unit;

/**
 * AidlService's deferred work, by kind: 6 runs when the installer reports the package installed,
 * 7 builds the renderer of the client's map surface (on the graph's render host), 8 hands out the
 * injected places source.
 */
public final class AidlServiceDeferredWork implements ZeroArgFunction {
    public final AidlService service;
    public final int kind;

    public AidlServiceDeferredWork(AidlService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                InstallSessionHelper.log.log("Install succeeded");
                return Unit.INSTANCE;
            case 7:
                return new FrameRenderer((RenderHost) ((AppComponent) Application.currentInstance.component).get(RenderHost.class));
            default:
                return this.service.dataSource;
        }
    }
}
