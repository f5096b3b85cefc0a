package ndrive;

import android.os.Bundle;

import com.sysator.ui.near_by.CategoriesListBinder;

/**
 * The nearby categories tab: loads the top place categories from the search engine (on the I/O
 * thread) and hands them to the attached view, which lists them or shows its empty state.
 */
public final class CategoriesPresenter extends ObservableFactory2 {
    public SearchEngine searchEngine;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Observable3 categories = CommonUtils.fromSource(((SearchRepository) searchEngine).getDetails(null))
                .subscribeOn(IoSchedulers.get());
        ((Observable3) viewTransformer().apply((Observable3) lifecycleTransformer().apply(categories)))
                .subscribe(ObservableFactory2.create((view, list) -> CategoriesListBinder.INSTANCE.invoke(view, list)));
    }
}
