/*
 * Updates the map selector from a fragment and a possibly null catalog offer. The location-finding
 * view is always hidden. A present offer shows the proceed and another-map buttons with the
 * offer's name, and a missing one shows the map choose button with no name.
 */
package com.sysator.ui.onboard;

import android.view.View;
import ndrive.ClickHandler;
import ndrive.CatalogOffer;
import ndrive.PairCallback;

public final class MapSelectorStateObserver implements PairCallback {

    @Override
    public final void accept(Object obj, Object obj2) {
        OnboardMapSelectorFragment onboardMapSelectorFragment = (OnboardMapSelectorFragment) obj;
        CatalogOffer offer = (CatalogOffer) obj2;
        onboardMapSelectorFragment.findingLocation.setVisibility(View.GONE);
        boolean isPresent = offer != null;
        onboardMapSelectorFragment.proceedBtn.setVisibility(isPresent ? View.VISIBLE : View.GONE);
        // With no offer, the another-map button becomes INVISIBLE rather than GONE, so it still
        // keeps its layout space.
        onboardMapSelectorFragment.anotherMapBtn.setVisibility(isPresent ? View.VISIBLE : View.INVISIBLE);
        onboardMapSelectorFragment.mapChooseBtn.setVisibility(isPresent ? View.GONE : View.VISIBLE);
        onboardMapSelectorFragment.mapName.setText(offer == null ? null : offer.name);
        if (isPresent) {
            onboardMapSelectorFragment.proceedBtn.setOnClickListener(new ClickHandler(onboardMapSelectorFragment, 14, offer));
        } else {
            // With no offer, analytics is told no map was suggested and the proceed button keeps whatever listener
            // it had.
            onboardMapSelectorFragment.analytics.onNoMapSuggested();
        }
    }
}
