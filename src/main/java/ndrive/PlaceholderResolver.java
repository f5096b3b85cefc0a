package ndrive;

import com.kartatech.karta.gps.fr.R;

/** The icon a store row shows until (or instead of) the product's image: owned products apart. */
public final class PlaceholderResolver {
    public final int resolvePlaceholder(ProductOffer2 product) {
        return product.isOwned() ? R.drawable.store_product_placeholder_owned : R.drawable.store_product_placeholder;
    }
}
