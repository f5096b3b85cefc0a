/*
 * Holds the maps-category load state in a saved subject that starts as LoadingState. In onCreate,
 * unless the restored value is already a ContentItem, it starts a load triggered by the demo
 * stream merged with the first connectivity state and hands the results to StoreLoadCallback. In
 * both cases it then publishes the subject through buildPipeline to a StoreStateBinder.
 * catalogSource must be set before onCreate whenever the load branch runs.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import com.evernote.android.state.State;

import ndrive.ErrorHandler;
import ndrive.AbstractBundler;
import ndrive.ObservableFactory2;
import ndrive.StateSubject;
import ndrive.CatalogRepository;
import ndrive.CommonUtils;
import ndrive.ConstantFilter;
import ndrive.ContentItem;
import ndrive.DemoSimulationStream;
import ndrive.TaskDispatcher2;
import ndrive.Result3;
import ndrive.LoadingState;
import ndrive.NetworkMonitor;
import ndrive.Observable3;
import ndrive.StoreFunctionAdapter;
import ndrive.Subscription;

public class StoreLoadOsmCatalogPresenter extends ObservableFactory2
{
    public static final int DEFAULT_VALUE = 0;

    public CatalogRepository mapsRepository;
    public NetworkMonitor catalogSource;

    /**
     * Restored with the presenter, so content loaded before recreation lets onCreate skip the
     * reload.
     */
    @State(AbstractBundler.class) StateSubject mapsCategorySubject = StateSubject.create(new LoadingState(null), true);

    @Override public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Load the maps category unless it is already available
        final Result3 v = (Result3) mapsCategorySubject.getValue();
        // A null value is also not a ContentItem, so it starts the load.
        if (!(v instanceof ContentItem))
        {
            // Only the first connectivity state is used. The merged stream is cut off once the
            // mapsCategorySubject holds content.
            final Observable3 source = Observable3.merge(new DemoSimulationStream(null), CommonUtils.fromSource(catalogSource.connectedState).take(1)
                    .map(new StoreFunctionAdapter(9)).filter(new ConstantFilter(18)))
                    .flatMap(new TaskDispatcher2(this, 18))
                    .takeUntil(mapsCategorySubject.filter(new StoreFunctionAdapter(10)));

            ((Observable3) buildMapper().apply(source)).subscribe(new StoreLoadCallback(this, 2));
        }

        // This subscription is made on both paths, so restored content still reaches the view.
        final ErrorHandler pipeline = buildPipeline();
        ((Observable3) pipeline.apply(mapsCategorySubject)).subscribe(create(new StoreStateBinder(2)));
    }
}
