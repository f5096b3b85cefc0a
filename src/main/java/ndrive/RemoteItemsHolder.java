/*
 * Builds local lists from a remote items object in the constructor: map items are wrapped in
 * ValueHolder and track items in TrackItem, in the order the remote lists give them. Only entries
 * that are IBinder instances and yield a non-null stub are kept.
 */
package ndrive;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class RemoteItemsHolder extends ItemsHolderBase {
    public final ArrayList mapItems = new ArrayList<>();
    public final ArrayList trackItems = new ArrayList<>();
    public final RemoteItems remote;
    
    // Each remote call is guarded on its own so that one failure does not skip the others.
    public RemoteItemsHolder(RemoteItems remote) {
        this.remote = remote;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A null list leaves mapItems empty instead of failing.
            List items = remote.getMapItems();
            if (items != null) {
                for (Object item : items) {
                    RemoteMapItem mapItem;
                    // Non-binder entries become null and are dropped, so mapItems can be shorter
                    // than the remote list.
                    if (item instanceof IBinder) {
                        mapItem = NativeAdImageStub.fromBinder((IBinder) item);
                    } else {
                        mapItem = null;
                    }
                    if (mapItem != null) {
                        this.mapItems.add(new ValueHolder(mapItem));
                    }
                }
            }
        } catch (RemoteException e) {
            // The exception is logged with an empty message, and items added before the failure
            // stay in the list.
            AdsLogger.errorWithThrowable("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            List items = this.remote.getTrackItems();
            if (items != null) {
                for (Object item : items) {
                    RemoteTrackItem trackItem;
                    if (item instanceof IBinder) {
                        // Track items follow the same rule: only binders that yield a stub are
                        // kept, each wrapped in TrackItem.
                        trackItem = RemoteTrackItemStub.fromBinder((IBinder) item);
                    } else {
                        trackItem = null;
                    }
                    if (trackItem != null) {
                        this.trackItems.add(new TrackItem(trackItem));
                    }
                }
            }
        } catch (RemoteException e) {
            AdsLogger.errorWithThrowable("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteMapItem mainItem = this.remote.getMainMapItem();
            if (mainItem != null) {
                new ValueHolder(mainItem);
            }
        } catch (RemoteException e) {
            AdsLogger.errorWithThrowable("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (this.remote.getTrackDetails() != null) {
                new TrackDetails(this.remote.getTrackDetails());
            }
        } catch (RemoteException e) {
            AdsLogger.errorWithThrowable("", e);
        }
    }
}
