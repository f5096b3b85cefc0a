package ndrive;

import com.sysator.common.services.aidl.AidlService;

/** AidlService's actions, by kind: 0 (the map's camera events ended) copies the session's map screen and camera flags again. */
public final class o4 implements Action {
    public final AidlService service;
    public final int kind;

    public o4(AidlService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AidlService.syncMapScreenFlags(this.service);
    }
}
