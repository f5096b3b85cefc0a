package ndrive;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.lists.adapter_delegate.PoiCategoryAdapterDelegate;
import com.sysator.automotive.ui.nearby.AutomotiveCategoriesFragment;

/**
 * The car nearby categories grid's cells (CategoryResult, the category row layout); a tap goes to
 * fragment, which searches the tapped category around its place.
 */
public final class CategoryDelegate extends PoiCategoryAdapterDelegate {
    public final AutomotiveCategoriesFragment fragment;

    public CategoryDelegate(AutomotiveCategoriesFragment fragment) {
        super(R.layout.category_result_row, CategoryResult.class);
        this.fragment = fragment;
    }
}
