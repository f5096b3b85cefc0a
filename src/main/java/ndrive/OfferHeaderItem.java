/*
 * Holds, unchanged after construction, what an offer's details header row shows: the store offer,
 * whether it is owned, its download info and whether it is installed.
 */
package ndrive;

/** Header row of an offer's details. */
public final class OfferHeaderItem {
    public final ProductOffer2 offer;
    public final boolean owned;
    public final DownloadInfo download;
    public final boolean installed;

    public OfferHeaderItem(ProductOffer2 offer, boolean owned, DownloadInfo download, boolean installed) {
        this.offer = offer;
        this.owned = owned;
        this.download = download;
        this.installed = installed;
    }
}
