/*
 * Shows how full the storage holding the app's storage root is. On start it first emits the
 * current used fraction and free bytes. After that it recomputes the values each time the
 * debounced offer stream or the offers stream passes its filter. The recompute goes through an
 * error-handling switchMap, and the results are delivered on the main thread to a
 * StoreLoadCallback.
 */
package com.sysator.ui.store;

import ndrive.MainThreadScheduler;
import android.os.StatFs;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.LabelProgressView;

import java.util.concurrent.TimeUnit;

import ndrive.BaseFragment;
import ndrive.ConstantFilter;
import ndrive.DemoSimulationStream;
import ndrive.ErrorHandler;
import ndrive.FieldElement;
import ndrive.LogConfig;
import ndrive.Observable3;
import ndrive.OfferView;
import ndrive.Pair3;

public class MemoryUsageFragment extends BaseFragment {

	@BindView(R.id.available_memory_view) LabelProgressView availableMemoryView;

	@Override public final int getLayoutResId() {
		return R.layout.memory_usage_fragment;
	}

	/**
	 * Returns a pair of the used fraction and the available bytes for the storage that holds
	 * the app's storage root (appConfig.storageRoot).
	 */
	public final DemoSimulationStream createMemoryInfo() {
		// Free bytes and total bytes come from two separate StatFs snapshots, taken at slightly
		// different moments.
		long size = new StatFs(appConfig.storageRoot).getAvailableBytes();

		StatFs memoryStats = new StatFs(appConfig.storageRoot);
		// Example: 8 GB free of 32 GB total gives 1 - 0.25 = 0.75. A total of zero makes the float
		// division yield infinity, or NaN when free bytes are also zero.
		float usage = 1f - size / (float)memoryStats.getTotalBytes();

		Pair3 result = new Pair3(usage, size);
		return new DemoSimulationStream(result);
	}

	@Override public final void onStart() {
		super.onStart();

		// Debouncing by one second means a burst of offer changes causes one recompute, which
		// happens after the stream has been quiet for a second.
		Observable3 refresh1 = ((OfferView)rootViewModel).observeOffers()
			.debounce(1, TimeUnit.SECONDS)
			.observeOn(FieldElement.scheduler)
			.filter(new ConstantFilter(18));

        Observable3 refresh2 = ((OfferView)rootViewModel).offers
			.filter(new ConstantFilter(18));

		// switchMap drops an older refresh still in progress once a newer trigger arrives.
		Observable3 refresh = Observable3
            .merge(refresh1, refresh2)
            .switchMap(new ErrorHandler(this, 20))
            .observeOn(MainThreadScheduler.INSTANCE);

		// Only refresh results pass through this transform; the initial value concatenated ahead
		// of it does not.
		Observable3 bound = (Observable3)createBindingChain().transform(refresh);
		// emit the current memory info first, then the refreshed values
		Observable3 initial = Observable3.concat(createMemoryInfo(), bound);

		((Observable3)LogConfig.of("memory usage fragment").apply(initial))
            .subscribe(new StoreLoadCallback(this, 0));
	}
}
