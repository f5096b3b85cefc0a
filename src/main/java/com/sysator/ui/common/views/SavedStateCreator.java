/*
 * Rebuilds RtlViewPager.SavedState from a parcel during state restoration; the overload without a
 * loader passes null, and SavedState then uses its own class loader.
 */
package com.sysator.ui.common.views;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return new RtlViewPager.SavedState(source, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RtlViewPager.SavedState[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new RtlViewPager.SavedState(source, null);
    }
}
