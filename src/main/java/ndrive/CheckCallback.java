package ndrive;

/**
 * The expansion download's licence callback (kind 4; owner is the SwitchRunnable of kind 8 whose
 * target is the download service). Allowed: nothing left to fetch, so the download is complete (5);
 * refused: unlicensed (15); no answer: URLs not fetched (16). Either end stops the service.
 */
public final class CheckCallback implements LicenseCallback {
    public final int kind;
    public final Object owner;
    public final ExpansionPolicy policy;

    public CheckCallback(int kind, Object owner, ExpansionPolicy policy, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.policy = policy;
    }

    @Override
    public void allow() {
        finish(5);
    }

    @Override
    public void dontAllow(int reason) {
        finish(reason == ExpansionPolicy.RETRY ? 16 : 15);
    }

    private void finish(int state) {
        try {
            ((DownloaderService) ((SwitchRunnable) owner).target).notification.onDownloadStateChanged(state);
        } finally {
            DownloaderService.setRunning(false);
        }
    }
}
