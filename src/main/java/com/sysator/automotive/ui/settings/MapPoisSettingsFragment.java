/*
 * Lists map point-of-interest categories for the presenter bound as SearchRepository.
 * onViewCreated only sets up a single-delegate adapter over an empty list. refreshSettings
 * requests category resources, keeps only CategoryResult values and flat-maps them with
 * TypedFunction mode 11. It then subscribes through the fragment's binding chain: ClickCallback
 * mode 12 sees each value, the stream is lifted with IoScheduler2, and ActionConsumer2 mode 7
 * receives the values.
 */
package com.sysator.automotive.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;

import ndrive.ActionConsumer2;
import ndrive.CategoryResult;
import ndrive.ClickCallback;
import ndrive.CommonUtils;
import ndrive.ConditionalSupplier;
import ndrive.DelegateAdapter;
import ndrive.DemoSimulationStream;
import ndrive.EnumUtil;
import ndrive.FixedSupplier;
import ndrive.FlatMapper;
import ndrive.IoScheduler2;
import ndrive.Observable3;
import ndrive.PresenterBinding;
import ndrive.ResourceKey;
import ndrive.PublisherOperator;
import ndrive.SearchRepository;
import ndrive.Observable2;
import ndrive.CompletableSourceAdapter;
import ndrive.StreamDefaults;
import ndrive.TypedFunction;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;

@PresenterBinding(SearchRepository.class)
public class MapPoisSettingsFragment extends AutomotiveSettingsFragment {
    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.SETTINGS_DISPLAY_MAP_POI_CATEGORIES;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setToolbarTitle(R.string.settings_map_visible_pois_header);
        ArrayList items = new ArrayList<>();
        ArrayList delegates = new ArrayList<>();
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(3));
        this.adapter = new DelegateAdapter(items, delegates);
        this.settingsList.setAdapter(this.adapter);
        EnumUtil.setupRecyclerView(this.settingsList);
    }

    @Override
    public final void refreshSettings() {
        // The presenter field is untyped here, so it is cast to the bound SearchRepository.
        SearchRepository repository = (SearchRepository) this.presenter;
        // The signal and the category request are combined in PublisherOperator; 3, 2 and null are
        // passed straight to getPoiCategoryResources.
        CompletableSourceAdapter signal = repository.createSignal();
        Observable2 request = repository.api.getPoiCategoryResources(3, 2, null);
        // filterListByType narrows the wrapped result to CategoryResult entries before the stream
        // is adapted to Observable3.
        Observable3 poiRequestObservable = CommonUtils.fromSource(repository.wrapResult(new PublisherOperator(signal, 0, request)).filterListByType(CategoryResult.class));
        TypedFunction categoryMapper = new TypedFunction(11);
        Observable3 observable = poiRequestObservable.lift(new FlatMapper(categoryMapper));
        // The default capacity is used only when the source is not a DemoSimulationStream.
        int capacityHint = StreamDefaults.DEFAULT_SIZE;
        Observable3 stream;
        // A scalar source is wrapped directly by its single item.
        if (observable instanceof DemoSimulationStream) {
            DemoSimulationStream demoStream = (DemoSimulationStream) observable;
            stream = Observable3.create(new FixedSupplier(demoStream.items));
        } else {
            // Any other source is wrapped with ConditionalSupplier, which is given the source and
            // the capacity hint.
            stream = Observable3.create(new ConditionalSupplier(observable, capacityHint));
        }

        ((Observable3) createBindingChain().bind(stream))
                .doOnNext(new ClickCallback(this, 12))
                .lift(IoScheduler2.INSTANCE)
                .subscribe(new ActionConsumer2(this, 7));
    }
}
