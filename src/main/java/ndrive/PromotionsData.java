package ndrive;

import java.util.List;

/**
 * The store server's promotions answer (PromotionsParser): its catalog categories (SuggestionCategory),
 * the promotion banners as (offer id, banner image) pairs, and the offer ids of the menu's cards.
 */
public final class PromotionsData {
    public final List categories;
    public final List banners;
    public final List menuOfferIds;
    public final boolean cached;

    public PromotionsData(List categories, List banners, List menuOfferIds, boolean cached) {
        this.categories = categories;
        this.banners = banners;
        this.menuOfferIds = menuOfferIds;
        this.cached = cached;
    }
}
