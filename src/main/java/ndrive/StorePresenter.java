package ndrive;

import android.os.Bundle;

import com.sysator.ui.store.StoreStateBinder;

/**
 * Presenter of the store screen: loads the store's lists (CatalogRepository.loadCatalog, the three
 * lists of ThreeLists, with the promotions the store server names: MethodRef kind 9) into
 * storeSubject, which starts in a LoadingState, and hands each state to the screen
 * (StoreStateBinder kind 1).
 */
public final class StorePresenter extends ObservableFactory2 {
    public CatalogRepository catalogRepository;

    public final StateSubject storeSubject = StateSubject.create(new LoadingState(null), true);

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Observable3 source = Observable3.create(new CatalogSource(new Pipeline(catalogRepository.loadCatalog(), new MethodRef(catalogRepository, 9), 1), 5))
                .map(lists -> new ContentItem(lists))
                .onErrorReturn(error -> new ErrorState((Throwable) error))
                .subscribeOn(IoSchedulers.get());
        ((Observable3) buildMapper().apply(source)).subscribe(storeSubject::onNext);
        ((Observable3) buildPipeline().apply(storeSubject)).subscribe(create(new StoreStateBinder(1)));
    }
}
