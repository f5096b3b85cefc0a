package ndrive;

import android.os.Bundle;

import com.sysator.ui.store.StoreStateBinder;

import java.util.List;

/**
 * Presenter of the store updates loading screen: the store's offers that have an update available
 * (CatalogRepository.updates), each list as a state the screen shows (StoreStateBinder's updates
 * kind), a LoadingState until the first list.
 */
public final class UpdatesLoadPresenter extends ObservableFactory2 {
    public CatalogRepository catalogRepository;

    public final StateSubject updatesSubject = StateSubject.create(new LoadingState(null), true);

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Observable3 source = Observable3.wrap(catalogRepository.updates)
                .map(updates -> new ContentItem((List) updates))
                .onErrorReturn(error -> new ErrorState((Throwable) error))
                .subscribeOn(IoSchedulers.get());
        ((Observable3) buildMapper().apply(source)).subscribe(updatesSubject::onNext);
        ((Observable3) buildPipeline().apply(updatesSubject)).subscribe(create(new StoreStateBinder(4)));
    }
}
