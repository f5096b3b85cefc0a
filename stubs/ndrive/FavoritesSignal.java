// Stand-in for the ad SDK's signal read from the favourites helper. No signal is collected.
package ndrive;

public final class FavoritesSignal {
    public final FavoritesHelper helper;

    public FavoritesSignal(FavoritesHelper helper) {
        this.helper = helper;
    }
}
