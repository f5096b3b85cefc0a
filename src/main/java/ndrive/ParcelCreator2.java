/*
 * Acts as the Parcelable creator for kind 21: it rebuilds a FileItemParcel around an ItemPayload
 * read from the parcel, and makes FileItemParcel arrays; any other kind throws from both methods.
 */
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.mi9.content.item.parcel.FileItemParcel;
import com.sysator.mi9.model.parcel.base.core.item.ItemPayload;

/** Restores a parcelled item: kind 21 a file item (its payload reads what it wrote). */
public final class ParcelCreator2 implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both methods switch on the same kind, so the array type always matches what
        // createFromParcel returns.
        switch (this.kind) {
            case 21:
                return new FileItemParcel(new ItemPayload(parcel));
            default:
                throw new IllegalStateException("no parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 21:
                return new FileItemParcel[size];
            default:
                throw new IllegalStateException("no parcel creator of kind " + this.kind);
        }
    }
}
