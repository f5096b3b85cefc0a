/*
 * Holds one snapshot of the offer details screen; every field is final, so a changed screen takes
 * a new instance.
 */
package ndrive;

/** What the offer details screen shows: the offer, its media lists and download state. */
public final class OfferDetailsState {
    public final ProductOffer2 offer;
    public final boolean showInstall;
    public final OfferMedia media;
    public final DownloadInfo download;
    public final boolean installed;
    public final boolean owned;
    public final OfferType offerType;

    public OfferDetailsState(ProductOffer2 offer, boolean showInstall, OfferMedia media, DownloadInfo download, boolean installed, OfferType offerType) {
        this.offer = offer;
        this.showInstall = showInstall;
        this.media = media;
        this.download = download;
        this.installed = installed;
        // owned is worked out here rather than passed in, and a null offer counts as not owned.
        this.owned = offer != null && offer.isOwned();
        this.offerType = offerType;
    }
}
