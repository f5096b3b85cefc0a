package ndrive;

import android.os.Bundle;

public final class DetailFragment extends ObservableFactory2 {
    public DetailPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter must be a DetailPresenterImpl and must be set before onCreate, or this line
        // throws.
        Observable3 locationObservable = ((DetailPresenterImpl)this.presenter).locationUpdates;

        Observable3 photoTakenData = locationObservable.compose(LocationFilter.INSTANCE).map(new MultiFunction2(5));

        // The filtered and mapped updates are bound to the presenter's life first, then turned into
        // deliveries to the view, and only then are subscribed.
        Observable3 leftSide = (Observable3)this.lifecycleTransformer().apply(photoTakenData);

        ErrorHandler transformer = this.buildPipeline();

        ((Observable3)transformer.apply(leftSide)).subscribe(ObservableFactory2.create(new MultiFunction2(6)));
    }
}
