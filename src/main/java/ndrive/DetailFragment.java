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

        Observable3 photoTakenData = locationObservable.filter(LocationFilter.INSTANCE).map(new MultiFunction2(5));

        // The filtered and mapped updates pass through ioTransformer first, then uiTransformer,
        // and only then are subscribed.
        Observable3 leftSide = (Observable3)this.ioTransformer().apply(photoTakenData);

        Subscription transformer = this.uiTransformer();

        ((Observable3)transformer.apply(leftSide)).subscribe(ObservableFactory2.create(new MultiFunction2(6)));
    }
}
