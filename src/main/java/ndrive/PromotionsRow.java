package ndrive;

import java.util.List;

/** The store's promotions row: the promotion images shown in its pager. */
public final class PromotionsRow {
    public final List items;

    public PromotionsRow(List items) {
        this.items = items;
    }
}
