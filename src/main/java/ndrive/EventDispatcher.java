/*
 * Dispatches media-load events to registered listeners, or holds a filtered key-to-entry table,
 * depending on which constructor built it. The list constructor stores ListenerAndHandler pairs.
 * Each notify or dispatch call wraps the event in one task per listener and hands it to
 * PlatformUtil.postOrRun with that listener's handler. The second constructor keeps a
 * SparseBooleanKeys source and a SparseArray of RangeKey entries, and isEnabled reads that source.
 * The methods cast entries and source to one shape or the other, so calling a method meant for the
 * other constructor throws ClassCastException.
 */
package ndrive;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
   /**
    * Typed as Cloneable, which both the CopyOnWriteArrayList and the SparseArray kept here
    * implement.
    */
   public final Cloneable entries;
   public final Object source;

   public EventDispatcher(CopyOnWriteArrayList listeners, TimedValue2 source) {
      this.entries = listeners;
      this.source = source;
   }

   public void notifyLoadStarted(final MediaLoadData mediaData) {
      // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed while
      // tasks are being handed out do not affect this pass.
      for (ListenerAndHandler holder : (CopyOnWriteArrayList<ListenerAndHandler>) (CopyOnWriteArrayList) this.entries) {
         final LoadEventListener listener = holder.listener;
         PlatformUtil.postOrRun(holder.handler, new ListenerEventTask(this, listener, mediaData, 6));
      }
   }

   public void notifyLoadCompleted(final LoadEventInfo loadInfo, final MediaLoadData mediaData) {
      for (ListenerAndHandler holder : (CopyOnWriteArrayList<ListenerAndHandler>) (CopyOnWriteArrayList) this.entries) {
         final LoadEventListener listener = holder.listener;
         // The last argument picks the LoadEventTask event: 0 for completed here, 1 for
         // upstream-discarded and 2 for canceled.
         PlatformUtil.postOrRun(holder.handler, new LoadEventTask(this, listener, loadInfo, mediaData, 0));
      }
   }

   /**
    * An (int, long, long) sample, as DispatchRunnable hands it on, to each listener through its own
    * handler (AnalyticsCollector reports it against the loading period).
    */
   public void dispatch(final int index, final long timestamp, final long extra) {
      for (ListenerAndHandler holder : (CopyOnWriteArrayList<ListenerAndHandler>) (CopyOnWriteArrayList) this.entries) {
         final LoadEventListener listener = holder.listener;
         PlatformUtil.postOrRun(holder.handler, () -> listener.notifySeekStarted(index, timestamp, extra));
      }
   }

   public boolean isEnabled(int key) {
      // SparseBooleanArray.get returns false for a key that was never set.
      return ((SparseBooleanKeys)this.source).values.get(key);
   }

   public void notifyLoadCanceled(final LoadEventInfo loadInfo, final MediaLoadData mediaData) {
      for (ListenerAndHandler holder : (CopyOnWriteArrayList<ListenerAndHandler>) (CopyOnWriteArrayList) this.entries) {
         final LoadEventListener listener = holder.listener;
         PlatformUtil.postOrRun(holder.handler, new LoadEventTask(this, listener, loadInfo, mediaData, 2));
      }
   }

   public void notifyLoadError(final LoadEventInfo loadInfo, final MediaLoadData mediaData, final IOException exception, final boolean wasCanceled) {
      for (ListenerAndHandler holder : (CopyOnWriteArrayList<ListenerAndHandler>) (CopyOnWriteArrayList) this.entries) {
         final LoadEventListener listener = holder.listener;
         PlatformUtil.postOrRun(holder.handler, new LoadErrorTask(this, listener, loadInfo, mediaData, exception, wasCanceled, 3));
      }
   }

   public void notifyUpstreamDiscarded(final LoadEventInfo loadInfo, final MediaLoadData mediaData) {
      for (ListenerAndHandler holder : (CopyOnWriteArrayList<ListenerAndHandler>) (CopyOnWriteArrayList) this.entries) {
         final LoadEventListener listener = holder.listener;
         PlatformUtil.postOrRun(holder.handler, new LoadEventTask(this, listener, loadInfo, mediaData, 1));
      }
   }

   public EventDispatcher(SparseBooleanKeys keys, SparseArray events) {
      this.source = keys;
      SparseBooleanArray array = keys.values;
      // For each index i of keys.values, stores the events entry under keys.keyAt(i). For keys 3
      // and 7 it copies events' entries at 3 and 7, and a key missing from events makes
      // requireNonNull throw NullPointerException.
      SparseArray filtered = new SparseArray<>(array.size());
      for (int i = 0; i < array.size(); i++) {
         int key = keys.keyAt(i);
         RangeKey entry = (RangeKey) events.get(key);
         Objects.requireNonNull(entry);
         filtered.append(key, entry);
      }
      this.entries = filtered;
   }
}
