package ndrive;

import com.sysator.common.services.aidl.AidlService;

/**
 * Actions, by kind: 0 (AidlService: the map's camera events ended) copies the session's map screen and
 * camera flags again; 6 (the ad request handler's shared load ended or failed) is the ads SDK's own step,
 * which has nothing to do here.
 */
public final class StreamEndAction implements Action {
    public final Object service;
    public final int kind;

    public StreamEndAction(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            AidlService.syncMapScreenFlags((AidlService) this.service);
        }
    }
}
