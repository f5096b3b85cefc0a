package ndrive;

/**
 * Kind 1: once all files of a product download are fetched, the download queue shows it complete
 * (still downloading: the files are moved into place next).
 */
public final class DownloadCompletion implements Action {
    public final OfferView owner;
    public final int kind;
    public final Object batch;

    public DownloadCompletion(OfferView owner, int kind, Object batch) {
        this.owner = owner;
        this.kind = kind;
        this.batch = batch;
    }

    @Override
    public final void run() {
        this.owner.state.onNext(new ValueTriple(Boolean.TRUE, null, Float.valueOf(1f)));
    }
}
