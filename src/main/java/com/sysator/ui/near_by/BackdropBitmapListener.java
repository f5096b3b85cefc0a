package com.sysator.ui.near_by;

import android.os.Handler;

import ndrive.ZN0;
import ndrive.cy0;

public final class BackdropBitmapListener implements cy0 {
    public final NearByFragment fragment;

    public BackdropBitmapListener(NearByFragment nearByFragment) {
        this.fragment = nearByFragment;
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (this.fragment.backdropImageBlur != null) {
            // The load is posted rather than started here, so the blurred load begins only after
            // this callback has returned.
            new Handler().post(new BackdropImageLoader(this, obj2));
        }
    }

    @Override
    public final boolean b(ZN0 zN0) {
        return false;
    }
}
