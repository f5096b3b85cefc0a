package ndrive;

import com.sysator.common.services.aidl.AidlService;

/** Resyncs the bound client's map screen and camera flags whenever the navigation session changes. */
public final class AidlSessionListener implements Runnable {
    public final AidlService service;

    public AidlSessionListener(AidlService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        AidlService.syncMapScreenFlags(this.service);
    }
}
