// Stand-in for the ads SDK's loaded app open ad (no ad loads here): what its overlay shows.
package ndrive;

public final class AdSession2 {
    public final OverlayContentProvider overlayProvider;

    public AdSession2(OverlayContentProvider overlayProvider) {
        this.overlayProvider = overlayProvider;
    }

    /** Gives the overlay's content. */
    public interface OverlayContentProvider {
        Object obtain();
    }
}
