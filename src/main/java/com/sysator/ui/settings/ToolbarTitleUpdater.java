/*
 * Sets the preview fragment's toolbar title to the locator's name; the first argument must be a
 * LocatorsPreviewFragment and the second a LocatorData.
 */
package com.sysator.ui.settings;

import ndrive.LocatorData;
import ndrive.PairCallback;

public final class ToolbarTitleUpdater implements PairCallback {

    @Override
    public final void accept(Object view, Object locator) {
        LocatorsPreviewFragment fragment = (LocatorsPreviewFragment) view;
        fragment.toolbar.setTitle(((LocatorData) locator).name);
    }
}
