// Stand-in for the MoPub ad SDK's list adapter that mixes ads into an app adapter (ads are not
// served here): it shows the original adapter's items and no ad.
package com.mopub.nativeads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

public class MoPubAdAdapter extends BaseAdapter {
    public final MoPubStreamAdPlacer mStreamAdPlacer = new MoPubStreamAdPlacer();
    public final Adapter mOriginalAdapter;

    public MoPubAdAdapter(Adapter originalAdapter) {
        this.mOriginalAdapter = originalAdapter;
    }

    // No ad is ever placed, so no row is an ad.
    public boolean isAd(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return mOriginalAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return mOriginalAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return mOriginalAdapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return mOriginalAdapter.getView(position, convertView, parent);
    }
}
