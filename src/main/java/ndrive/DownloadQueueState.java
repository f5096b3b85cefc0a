package ndrive;

import java.util.List;

/**
 * The background download queue as its notification sees it: the products still waiting, the
 * product downloading now (null when none), and its progress from 0 to 1 (negative while unknown).
 */
@SuppressWarnings("rawtypes")
public final class DownloadQueueState {
    public final List pending;
    public final ProductOffer2 product;
    public final float progress;

    public DownloadQueueState(List pending, ProductOffer2 product, float progress) {
        this.pending = pending;
        this.product = product;
        this.progress = progress;
    }
}
