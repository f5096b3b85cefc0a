/*
 * Keeps an ad-placing adapter in step with the adapter it wraps. On a data change, the wrapped
 * item count goes to the ad placer first, then observers are notified; invalidation is passed
 * straight through.
 */
package ndrive;

import android.database.DataSetObserver;

import com.mopub.nativeads.MoPubAdAdapter;

public final class AdapterDataObserver2 extends DataSetObserver {
	public final MoPubAdAdapter adapter;

	public AdapterDataObserver2(MoPubAdAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onChanged() {
		adapter.mStreamAdPlacer.setItemCount(adapter.mOriginalAdapter.getCount());
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onInvalidated() {
		adapter.notifyDataSetInvalidated();
	}
}
