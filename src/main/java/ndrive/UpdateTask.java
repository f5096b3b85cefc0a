/*
 * Runnable whose kind picks the work. Kind 0 records a new status for a track in the profile
 * session's queue and posts a snapshot when the queue is marked changed. Any other kind forwards
 * id and state as progress to the owner's listener, if one is set. The owner is cast to
 * SessionHolder, Owner2 or Owner3 according to kind.
 */
package ndrive;

import android.util.SparseArray;

import java.util.ArrayList;

public final class UpdateTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final int id;
    public final int state;

    public UpdateTask(int id, int state, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ProfileSession profileSession = ((SessionHolder) this.owner).session.profile;
                QueueState queueState = profileSession.queueState;
                int index = 0;
                // Scans entries in SparseArray order for the first item of this track whose status
                // is -1; if none exists, a new item is added with defaultIndex, a null payload and
                // nextId as its last argument, and nextId is advanced.
                while (true) {
                    SparseArray entries = queueState.entries;
                    int size = entries.size();
                    int trackId = this.id;
                    int status = this.state;
                    if (index >= size) {
                        QueueEntry newEntry = new QueueItem(queueState.defaultIndex, trackId, null, status, queueState.nextId++);
                        entries.put(newEntry.key.id, newEntry);
                        queueState.changed = true;
                        break;
                    }
                    QueueItem queueItem = (QueueItem) entries.valueAt(index);
                    // Example for trackId 9: an item of track 9 with status 2 is skipped, and only
                    // one with status -1 is replaced, keeping its index, payload and key.
                    if (queueItem.trackId != trackId || queueItem.status != -1) {
                        index++;
                        continue;
                    }
                    int key = queueItem.key.id;
                    entries.put(key, new QueueItem(queueItem.index, trackId, queueItem.payload, status, key));
                    QueueEntry current = queueState.current;
                    // Compares current's key with the replaced entry's key (new entries all take
                    // defaultIndex, so the index does not tell them apart). The listener hears only
                    // about the current entry.
                    if (current != null && current.key.id == key) {
                        queueState.listener.notifyDownloadStatus(trackId, status);
                    }
                    break;
                }
                QueueState queueState2 = profileSession.queueState;
                boolean changed = queueState2.changed;
                // changed is read and reset together, so each change yields one snapshot; the
                // replace path above does not set it, so a replacement alone posts nothing unless
                // changed was already set.
                queueState2.changed = false;
                if (changed) {
                    ArrayList arrayList = profileSession.snapshot();
                    PlaybackParamsStore playbackParamsStore = profileSession.playbackParams;
                    playbackParamsStore.post(new NotifyTask(playbackParamsStore, 16, arrayList));
                }
                break;
            case 1:
                NativeListener nativeListener = ((Owner2) this.owner).listener;
                // Without a listener the progress is dropped.
                if (nativeListener != null) {
                    ((NativeListenerImpl) nativeListener).notifyProgress(this.id, this.state);
                }
                break;
            default:
                NativeListener nativeListener2 = ((Owner3) this.owner).listener;
                if (nativeListener2 != null) {
                    ((NativeListenerImpl) nativeListener2).notifyProgress(this.id, this.state);
                }
                break;
        }
    }
}
