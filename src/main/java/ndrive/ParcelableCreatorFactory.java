/*
 * Acts as a Parcelable creator for the four fragment transition types. kind picks both the
 * constructor that reads the parcel and the array type. createFromParcel and newArray share the
 * same mapping, so an array always holds the type the creator builds.
 */
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.ui.common.fragments.FragmentTransition$DismissAndMoreTransition;
import com.sysator.ui.common.fragments.FragmentTransition$DismissToLevelTransition;
import com.sysator.ui.common.fragments.FragmentTransition$DismissTopTransition;
import com.sysator.ui.common.fragments.FragmentTransition$ShowTransition;

/**
 * Restores a saved screen transition: kind 19 dismiss-and-more, 20 dismiss to level, 21 dismiss
 * top, 22 show.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 19:
                return new FragmentTransition$DismissAndMoreTransition(parcel);
            case 20:
                return new FragmentTransition$DismissToLevelTransition(parcel);
            case 21:
                return new FragmentTransition$DismissTopTransition(parcel);
            // Kind 22 lands here, and so does every kind other than 19, 20 or 21, so an unexpected
            // kind restores a ShowTransition instead of throwing as ParcelCreator2 does.
            default:
                return new FragmentTransition$ShowTransition(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 19:
                return new FragmentTransition$DismissAndMoreTransition[size];
            case 20:
                return new FragmentTransition$DismissToLevelTransition[size];
            case 21:
                return new FragmentTransition$DismissTopTransition[size];
            // Matches the default above, so an unknown kind also gets a ShowTransition array.
            default:
                return new FragmentTransition$ShowTransition[size];
        }
    }
}
