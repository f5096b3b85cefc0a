/*
 * Stores the CameraAttributes delivered to this listener as the presenter's
 * originalCameraAttributes, replacing any earlier value; any other argument type fails the cast.
 */
package com.sysator.ui.settings;

import ndrive.CameraAttributes;
import ndrive.CameraAttributesListener;

public final class CameraAttributesCallback implements CameraAttributesListener {

    public final LocatorsPreviewPresenter presenter;

    public CameraAttributesCallback(LocatorsPreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object attributes) {
        presenter.originalCameraAttributes = (CameraAttributes) attributes;
    }
}
