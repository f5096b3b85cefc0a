/*
 * Serves several roles chosen by kind, and reuses its fields differently in each. With the (int,
 * long) constructor, kind 8 is a rate gate: store is a lock object and tryAcquire compares elapsed
 * realtime with the last grant. Other kinds from that constructor form an LRU cache over an
 * access-ordered LinkedHashMap, where put, get and trimToSize keep the summed sizeOf of entries
 * within maxSize. The FileChannel constructor (kind 7) describes a file region that updateDigests
 * hashes. Other kinds produce polling flows through createFlow and createTask.
 */
package ndrive;

import android.os.SystemClock;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedCache implements PollingFlows, DigestSink {
    /**
     * Chooses the role, and also the branch taken in createTask and createFlow.
     */
    public final int kind;
    /**
     * The entry-size limit for the cache, the interval in milliseconds for the rate gate, the
     * region start for kind 7, and the value createTask tests for kinds 4 and 5.
     */
    public long maxSize;
    public Object store;
    /**
     * The summed entry size for the cache, the last grant time for the rate gate, the region
     * length for kind 7, and the polling period for createFlow.
     */
    public long size;

    public SizeLimitedCache(long maxSize, long size, Object store, int kind) {
        this.kind = kind;
        this.maxSize = maxSize;
        this.size = size;
        this.store = store;
    }

    @Override
    public long getMaxSize() {
        // Every kind returns maxSize unchanged.
        switch (this.kind) {
            case 1:
                return this.maxSize;
            case 3:
                return this.maxSize;
            case 4:
                return this.maxSize;
            case 5:
                return this.maxSize;
            default:
                return this.maxSize;
        }
    }

    public synchronized Object get(Object key) {
        CacheEntry entry = (CacheEntry) ((LinkedHashMap) this.store).get(key);
        if (entry != null) {
            return entry.value;
        }
        return null;
    }

    @Override
    public Result2 createTask() {
        Result2 result = EmptyResult.INSTANCE;
        switch (this.kind) {
            case 4:
                // Only kinds 4 and 5 build a task, and only when maxSize passes
                // Durations.isPositive; every other case returns EmptyResult.INSTANCE.
                if (Durations.isPositive(this.maxSize)) {
                    FlowSource source = (FlowSource) this.store;
                    source.owner.getClass();
                    FlowStage updates = new FlowStage(source.updates, 4);
                    result = new FlowStage(updates, 5);
                }
                return result;
            case 5:
                if (Durations.isPositive(this.maxSize)) {
                    ListenerStore res = (ListenerStore) this.store;
                    Source3 source = res.source;
                    source.getClass();
                    RegisterListenerContinuation registerListenerContinuation = new RegisterListenerContinuation(source, null);
                    ListenerFlow listenerFlow = new ListenerFlow(registerListenerContinuation);
                    result = new RetryFlowCollector(listenerFlow, res, 3);
                }
                return result;
            default:
                return result;
        }
    }

    @Override
    public Result2 createFlow() {
        // Each kind passes size as the period to RxPlugins.interval with its own coroutine. A
        // period that fails Durations.isPositive yields EmptyResult.INSTANCE instead.
        switch (this.kind) {
            case 1: {
                long period = this.size;
                return Durations.isPositive(period) ? RxPlugins.interval(period, new SourceCoroutine(this, null)) : EmptyResult.INSTANCE;
            }
            case 3: {
                long period = this.size;
                return Durations.isPositive(period) ? RxPlugins.interval(period, new SuspendGetterLambda(this, null)) : EmptyResult.INSTANCE;
            }
            case 4: {
                long period = this.size;
                return Durations.isPositive(period) ? RxPlugins.interval(period, new BranchDeepLinkCoroutine(this, null)) : EmptyResult.INSTANCE;
            }
            case 5: {
                long period = this.size;
                Result2 result;
                if (Durations.isPositive(period)) {
                    LambdaFlow ticks = RxPlugins.interval(period, new PollCoroutine(this, null));
                    FlowStage mapped = new FlowStage(ticks, 2);
                    EmitAllBlock collector = new EmitAllBlock(mapped, null);
                    result = new LambdaFlow(collector, 1);
                } else {
                    result = EmptyResult.INSTANCE;
                }
                return result;
            }
            default: {
                long period = this.size;
                return Durations.isPositive(period) ? RxPlugins.interval(period, new TickCoroutine(this, null)) : EmptyResult.INSTANCE;
            }
        }
    }

    @Override
    public long getSize() {
        switch (this.kind) {
            case 1:
                return this.size;
            case 3:
                return this.size;
            case 4:
                return this.size;
            case 5:
                return this.size;
            default:
                return this.size;
        }
    }

    /**
     * Called for an entry that put rejects, for a previous value replaced by a different one, and
     * for each entry trimToSize evicts; does nothing here.
     */
    public void onEntryRemoved(Object key, Object value) {
    }

    /**
     * Each entry counts as 1 by default, so size is the entry count and maxSize a maximum number
     * of entries.
     */
    public int sizeOf(Object value) {
        return 1;
    }

    public void setMaxSize(long maxSize) {
        // Only updates the limit; entries are trimmed to it on the next put.
        synchronized (this.store) {
            this.maxSize = maxSize;
        }
    }

    // Returns true at most once per maxSize milliseconds of elapsed realtime.
    public boolean tryAcquire() {
        synchronized (this.store) {
            AppServices.instance.clock.getClass();
            long now = SystemClock.elapsedRealtime();
            // For example, with a last grant at 5000 and an interval of 1000, a call at 5999
            // fails, and one at 6000 succeeds and records 6000.
            if (this.size + this.maxSize <= now) {
                this.size = now;
                return true;
            }
        }
        return false;
    }

    @Override
    public long getByteCount() {
        // For kind 7 this is the region length.
        return this.size;
    }

    public SizeLimitedCache(FileChannel fileChannel, long offset, long length) {
        this.kind = 7;
        this.store = fileChannel;
        this.maxSize = offset;
        this.size = length;
    }

    public SizeLimitedCache(int kind, long maxSize) {
        this.kind = kind;
        switch (kind) {
            case 8:
                // Long.MIN_VALUE as the last grant time makes the first tryAcquire succeed for any
                // non-negative interval.
                this.size = Long.MIN_VALUE;
                this.store = new Object();
                this.maxSize = maxSize;
                return;
            default:
                // Access order makes iteration start at the least recently used entry, which
                // trimToSize evicts first. get also moves an entry to the end.
                this.store = new LinkedHashMap<>(100, 0.75F, true);
                this.maxSize = maxSize;
                return;
        }
    }

    public SizeLimitedCache() {
        this.kind = 2;
        this.maxSize = 0L;
        this.size = 576460752303423487L;
    }

    public synchronized Object put(Object key, Object value) {
        int entrySize = sizeOf(value);
        long length = entrySize;
        // An entry that alone reaches the limit is not stored: it goes to onEntryRemoved and null
        // is returned. With the default sizeOf, a maxSize of 1 or less rejects every put.
        if (length >= this.maxSize) {
            onEntryRemoved(key, value);
            return null;
        }
        if (value != null) {
            // Size is added before the map put so the previous entry's size can be subtracted
            // afterwards; a null value adds nothing.
            this.size += length;
        }
        CacheEntry previous = (CacheEntry) ((LinkedHashMap) this.store).put(key, value != null ? new CacheEntry(value, entrySize) : null);
        if (previous != null) {
            this.size -= previous.size;
            // Replacing an entry with an equal value skips the removal callback.
            if (!previous.value.equals(value)) {
                onEntryRemoved(key, previous.value);
            }
        }
        // For example, with maxSize 100 and 100 entries, a 101st new key raises size to 101 and
        // evicts the least recently used entry.
        trimToSize(this.maxSize);
        if (previous != null) {
            return previous.value;
        }
        return null;
    }

    public synchronized void trimToSize(long limit) {
        while (this.size > limit) {
            // The iterator is rebuilt on each pass so the current eldest entry is taken. Its size
            // is subtracted, and the callback runs after it leaves the map.
            Iterator it = ((LinkedHashMap) this.store).entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            CacheEntry cacheEntry = (CacheEntry) entry.getValue();
            this.size -= cacheEntry.size;
            Object key = entry.getKey();
            it.remove();
            onEntryRemoved(key, cacheEntry.value);
        }
    }

    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException {
        // Maps length bytes starting at the region start plus offset. For example, start 4096,
        // offset 100 and length 50 cover bytes 4196 to 4245.
        MappedByteBuffer buffer = ((FileChannel) this.store).map(FileChannel.MapMode.READ_ONLY, this.maxSize + offset, length);
        buffer.load();
        for (MessageDigest digest : digests) {
            // MessageDigest.update(ByteBuffer) consumes the buffer, so the position is reset to 0
            // to feed every digest the same bytes.
            buffer.position(0);
            digest.update(buffer);
        }
    }
}
