package ndrive;

import android.os.Bundle;

import com.sysator.ui.near_by.CategorySearchStateUpdater;

public final class NearbyPresenter extends ObservableFactory2 {
    public ConfigFlags configFlags;
    public SearchEngine locationProvider;
    public final StateSubject errorSubject = StateSubject.create(null, false);
    public final StateSubject categoryForModeExplanation = StateSubject.create(null, false);
    public final SearchResult2 repository;

    public NearbyPresenter(SearchResult2 searchRepository, CategoryResult categoryResult) {
        // Published in the constructor so that onCreate can read it with getValue.
        categoryForModeExplanation.onNext(categoryResult);
        this.repository = searchRepository;
    }

    @Override // ndrive.ObservableFactory2
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Scheduler mainThread = MainThreadScheduler.INSTANCE;
        StateSubject category = this.categoryForModeExplanation;
        Observable3 categoryStream = category.subscribeOn(mainThread);
        StreamOperator operator = FieldElement.defaultOperator;
        // Combines category and error values on the main thread. The returned subscription is not
        // kept.
        Observable3.combineLatest(categoryStream.lift(operator), errorSubject.subscribeOn(mainThread).lift(operator),
                new IndexedCallback(this, 21)).subscribe();
        // locationProvider must be set before onCreate and must be a SearchRepository, or the cast
        // fails.
        SearchEngine engine = this.locationProvider;
        CategoryResult categoryResult = (CategoryResult) category.getValue();
        // Details load on the io scheduler, then pass through the lifecycle and delivery
        // transformers before reaching the updater.
        Observable3 details = StreamAdapters.from(((SearchRepository) engine).getDetails(categoryResult))
                .subscribeOn(IoSchedulers.get());
        Observable3 boundDetails = (Observable3) lifecycleTransformer().apply(details);
        ErrorHandler transformer = buildPipeline();
        boundDetails.getClass();
        ((Observable3) transformer.apply(boundDetails))
                .subscribe(ObservableFactory2.create(new CategorySearchStateUpdater(0)));
    }
}
