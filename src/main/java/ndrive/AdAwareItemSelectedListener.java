/*
 * Forwards item selections from a list that has ads mixed into its content. Selections that land
 * on an ad position are dropped. All other selections reach the delegate, with the position
 * translated back to the list as it was without ads.
 */
package ndrive;

import android.view.View;
import android.widget.AdapterView;

import com.mopub.nativeads.MoPubAdAdapter;

public final class AdAwareItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MoPubAdAdapter adAdapter;
    public final AdapterView.OnItemSelectedListener delegate;

    public AdAwareItemSelectedListener(MoPubAdAdapter adapter, AdapterView.OnItemSelectedListener delegate) {
        this.adAdapter = adapter;
        this.delegate = delegate;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
        MoPubAdAdapter adAdapter = this.adAdapter;
        // Nothing reaches the delegate when n is an ad. Otherwise mStreamAdPlacer maps n to its
        // original position, so the delegate never sees the shifted index. onNothingSelected is
        // passed through unchanged.
        if (!adAdapter.isAd(n)) {
            delegate.onItemSelected(adapterView, view, adAdapter.mStreamAdPlacer.getOriginalPosition(n), l);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        delegate.onNothingSelected(adapterView);
    }

}
