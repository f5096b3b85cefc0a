/*
 * Packs many unrelated roles into one class: each instance carries two untyped slots, primary and
 * secondary, plus a kind number. Every method casts the slots to the types its role expects, so a
 * method only works on an instance built by the matching constructor. Roles include a seek scanner
 * over program-stream pack headers, a linked multi-producer queue (offer, poll, isEmpty, clear),
 * observer callbacks routed by kind, access-token requests, cached hex digests of cache keys, a
 * lazily loaded transport-backend registry, Room preference reads and transactions, child-view
 * range checks, window-inset padding and speech-engine listeners. Methods of one role share the
 * slot contents, such as the queue's head and tail or the ViewBounds scratch object; the (Object,
 * int, Object) constructor stores its arguments swapped.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.BaseBundle;
import android.util.Log;
import android.util.Pair;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.pool.FactoryPools;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.media2.common.SessionPlayer;

import com.batch.android.R;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.nuance.android.vocalizer.VocalizerEngine;
import com.nuance.android.vocalizer.VocalizerEngineListener;
import com.nuance.android.vocalizer.VocalizerVoice;
import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.AuthenticationRequestWrapper;
import com.zendesk.sdk.model.access.JwtIdentity;
import com.zendesk.sdk.network.AccessProvider;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import android.media.AudioManager;

public final class DispatchHolder
implements ListenerEvent<TrackCallback>, Queue2,
VocalizerEngineListener,
Schedulable, TrackListener, Handler2,
ZipSource,
Delegate, ResponseListener,
AccessProvider, Supplier, MaybeObserver2 {
    /**
     * Role-dependent first slot, set by the constructor that built the instance: for example the
     * queue's tail reference, a RoomDatabase, a LayoutHelper or the template-group map. get
     * reassigns it lazily.
     */
    public Object primary;
    /**
     * Role-dependent second slot. loadBackendFactory replaces a null value here with the loaded
     * scheme map, and the queue keeps its consumer-side head reference here.
     */
    public Object secondary;
    /**
     * Chooses branches in onSubscribe, onSuccess and onError (14 and 15 have their own paths,
     * everything else takes the default) and in the int-kind constructors.
     */
    public final int kind;
    /** The raw bytes a holder carries (a stream descriptor's data, read by parseCaptionServices). */
    public Object payload;

    /**
     * Stores both slots as given; the boolean argument is not used.
     */
    public DispatchHolder(int kind, Object primary, Object secondary, boolean z) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Goes through the (Object, int, Object) constructor, which swaps its arguments. primary
     * therefore ends up as the StubServiceAdapter and secondary as the IntHolder, with kind 24.
     */
    public static DispatchHolder createDefault() {
        return new DispatchHolder(new IntHolder(28), 24, new StubServiceAdapter(27));
    }

    /**
     * Registers tmpl in the HashMap in primary under the string form of each of its operations,
     * which resolveTemplate later looks up by call name. A name already present is overwritten, so
     * the last group added for a name wins.
     */
    public void addGroup(TemplateGroup tmpl) {
        for (Object item : tmpl.operations) {
            String name = item.toString();
            ((HashMap)this.primary).put(name, tmpl);
        }
    }

    /**
     * Removes the pair in secondary from the collection of the FragmentConfig in primary. The
     * config's lock is held so the removal does not interleave with other code synchronized on it;
     * request is passed back unchanged.
     */
    @Override
    public Object continueWith(PendingTask request) {
        FragmentConfig fc = (FragmentConfig)this.primary;
        Pair pair = (Pair)this.secondary;
        synchronized (fc) {
            ((AnimatorCollection)fc.collection).remove(pair);
            return request;
        }
    }

    /**
     * Searches the bytes ahead of input.position for pack headers and compares each pack's SCR,
     * converted by the ScrConverter in primary, with _lookup. Result kinds: -1 with the SCR time
     * when the first SCR found is already past the target; 0 with a byte position when the target
     * is bracketed; -2 with the last SCR time and the end of the last pack when every SCR is at or
     * below the target; NO_SUN_EVENT when no SCR was read. The ByteReader in secondary is the
     * scratch buffer.
     */
    @Override
    public SunTimes schedule(StreamInput input, long _lookup) {
        long pos = input.position;
        // search at most 20000 bytes ahead
        long maxSearchLen = Math.min(20000L, input.length - pos);

        ByteReader sb = (ByteReader)this.secondary;
        // The int casts are exact because maxSearchLen is capped at 20000. Only this buffered
        // window is scanned.
        sb.ensureCapacity((int)maxSearchLen);
        input.readInto(sb.data, 0, (int)maxSearchLen, false);

        int lastPackEnd = -1;
        int startOfPack = -1;
        // Sentinel for no SCR seen. The same value from readScr means that pack's SCR could not be
        // read, and such a pack is walked past without updating the bracket.
        long lastScrSeen = -9223372036854775807L;

        // Four bytes are needed to peek a full start code.
        while (sb.bytesLeft() >= 4) {
            if (ByteReaderTask.readIntBigEndian(sb.position, sb.data) != 0x1ba) { // 442
                sb.skipBytes(1); // continue search to next pack header
                continue;
            }

            // Step over the start code so readScr starts at the SCR field.
            sb.skipBytes(4);
            long scr = ScrCodec.readScr(sb);
            if (scr != -9223372036854775807L) {
                long scrTimeUs = ((ScrConverter)this.primary).convert(scr);
                if (scrTimeUs > _lookup) { // we reached past our lookup time
                    if (lastScrSeen == -9223372036854775807L) {
                        // Even the first readable SCR lies after the target, so the target
                        // precedes this window. The caller gets that SCR time and the window
                        // start.
                        return new SunTimes(-1, scrTimeUs, pos);
                    } else {
                        // Worked case: window at 1000, converted SCRs 0, 50000 and 250000, target
                        // 200000. Neither 0 nor 50000 comes within 100000 of the target, so each
                        // only updates the bracket. 250000 overshoots, so the answer is 1000 plus
                        // the offset saved just after the 50000 pack's SCR.
                        return new SunTimes(0, -9223372036854775807L, pos+startOfPack);
                    }
                } else if (scrTimeUs + 100000 > _lookup) {
                    // our time is contained within this last chunk we found
                    long foundLocation = pos+sb.position;
                    // Example: with SCR 150000 and target 200000, the SCR is not past the target
                    // but within 100000 below it. The position right after this SCR is returned as
                    // the exact spot.
                    return new SunTimes(0, -9223372036854775807L, foundLocation);
                }

                // Remember this pack as the latest one at or before the target. The offset is
                // taken after the SCR bytes, not at the start code.
                startOfPack = sb.position;
                lastScrSeen = scrTimeUs;
            }

            // walk to the end of the current pack
            int limit = sb.limit;
            // Walks past the rest of the pack: nine fixed bytes, then a byte whose low three bits
            // give how many more bytes to skip, then an optional system header. It then walks each
            // packet until the next pack start, the end code 0x1b9 or a non-start-code. Any
            // truncated field jumps to the buffer limit, which also ends the outer loop.
            skipPack: {
                if (sb.bytesLeft() < 10) {
                    sb.setPosition(limit);
                    break skipPack;
                }
                sb.skipBytes(9);
                int pesLenBytes = sb.readUnsignedByte() & 7;
                if (sb.bytesLeft() < pesLenBytes) {
                    sb.setPosition(limit);
                    break skipPack;
                }
                sb.skipBytes(pesLenBytes);

                if (sb.bytesLeft() < 4) {
                    sb.setPosition(limit);
                    break skipPack;
                }

                // A system header is 0x1bb followed by a two-byte length of the bytes after it.
                if (ByteReaderTask.readIntBigEndian(sb.position, sb.data) == 0x1bb) { // 443
                    sb.skipBytes(4);
                    int pesLength = sb.readUnsignedShort();
                    if (sb.bytesLeft() < pesLength) {
                        sb.setPosition(limit);
                        break skipPack;
                    }
                    sb.skipBytes(pesLength); // skip the system header
                }

                while (sb.bytesLeft() >= 4) {
                    int peek = ByteReaderTask.readIntBigEndian(sb.position, sb.data);
                    // peek >>> 8 != 1 means the first three bytes are not 00 00 01, so no further
                    // packet starts here.
                    if (peek == 0x1ba || peek == 0x1b9 || peek >>> 8 != 1) {
                        break;
                    }

                    sb.skipBytes(4);

                    if (sb.bytesLeft() < 2) {
                        sb.setPosition(limit);
                        break;
                    }

                    int pktLength = sb.readUnsignedShort();
                    // Clamping to the limit makes a packet length that runs past the buffer end
                    // the scan instead of moving beyond the data.
                    sb.setPosition(Math.min(sb.limit, sb.position + pktLength));
                }
            }

            // Recorded after every pack so the -2 result can point just past the last pack walked.
            lastPackEnd = sb.position;
        }

        // lastPackEnd is at least 0 whenever an SCR was seen, because every pack that sets
        // lastScrSeen also reaches the assignment above.
        return lastScrSeen != -9223372036854775807L
                ? new SunTimes(-2, lastScrSeen, pos + lastPackEnd)
                : SunTimes.NO_SUN_EVENT;
    }

    /**
     * Resets the ByteReader in secondary to the shared DEFAULT_PAYLOAD bytes; cancel does the same
     * with ByteReader.EMPTY.
     */
    @Override
    public void writeDefaultPayload() {
        byte[] data = PayloadHolder.DEFAULT_PAYLOAD;
        int len = data.length;
        ((ByteReader)this.secondary).setData(len, data);
    }

    /**
     * Drains the queue: keeps polling until poll returns null or isEmpty reports that the consumer
     * has caught up with the producers.
     */
    @Override
    public void clear() {
        do {
            if (poll() == null) {
                return;
            }
        } while (!isEmpty());
    }

    /**
     * Forwards to the Delegate in secondary, as emitNext and the default branches of onSuccess and
     * onError do.
     */
    @Override
    public void flushDelegate() {
        ((Delegate)this.secondary).flushDelegate();
    }

    @Override
    public void emitNext(Object value) {
        ((Delegate)this.secondary).emitNext(value);
    }

    /**
     * Kind 14 passes the disposable on to the ZipSource in primary. Every other kind stores it
     * into the AtomicReference in primary through DisposableHelper.replace.
     */
    @Override
    public void onSubscribe(Disposable d) {
        switch (this.kind) {
            case 14:
                ((ZipSource)this.primary).onSubscribe(d);
                break;
            default:
                DisposableHelper.replace((AtomicReference) this.primary, d);
                break;
        }
    }

    /**
     * Runs only while the RequestState's current request is this very Pending (identity
     * comparison), so failures from superseded requests are dropped. Otherwise it reports e with
     * the call's priority.
     */
    @Override
    public void reportFailure(Exception e) {
        RequestState rs = (RequestState)this.secondary;
        Pending key = (Pending) this.primary;

        if (rs.current != null && rs.current == key) {
            rs.dispatcher.dispatchFailure(rs.tag, e, key.call, key.call.getPriority());
        }
    }

    /**
     * Kind 14 forwards to the ZipSource in primary and kind 15 to the downstream MaybeObserver2 in
     * secondary. Every other kind emits the value through the Delegate in secondary.
     */
    @Override
    public void onSuccess(Object v) {
        switch (this.kind) {
            case 14:
                ((ZipSource)this.primary).onSuccess(v);
                break;
            case 15:
                ((MaybeObserver2)this.secondary).onSuccess(v);
                break;
            default:
                ((Delegate)this.secondary).emitNext(v);
                break;
        }
    }

    /**
     * Asynchronously asks the access service in primary for an anonymous token. The identity goes
     * into an AuthenticationRequestWrapper, the enqueued call reports through
     * RetrofitZendeskCallbackAdapter, and the AccessTokenCallback (mode 1 here, 0 for JWT) wraps
     * the caller's callback.
     */
    @Override
    public void getAndStoreAuthTokenViaAnonymous(AnonymousIdentity variant, ZendeskCallback original) {
        Logger.d("ZendeskAccessProvider", "Requesting an access token for anonymous identity.");
        AccessTokenCallback wrapped = new AccessTokenCallback(this, original, original, 1);

        ZendeskAccessHolder holder = (ZendeskAccessHolder) this.primary;
        // getClass() throws NullPointerException if no holder is set, before the request is built.
        holder.getClass();
        AuthenticationRequestWrapper wrapper = new AuthenticationRequestWrapper();
        wrapper.setUser(variant);
        holder.accessService.getAuthTokenForAnonymous(wrapper).enqueue(
                new RetrofitZendeskCallbackAdapter(wrapped, ZendeskAccessHolder.helper));
    }

    @Override
    public void getAndStoreAuthTokenViaJwt(JwtIdentity variant, ZendeskCallback callback) {
        Logger.d("ZendeskAccessProvider", "Requesting an access token for jwt identity.");

        // An empty or null JWT user identifier stops the request. The error goes to the callback
        // when one is given, and no call is enqueued.
        if (StringUtils.isEmpty((variant.getJwtUserIdentifier()))) {
            String msg = "The jwt user identifier is null or empty. We cannot proceed to get an access token";
            Logger.e("ZendeskAccessProvider", msg, new Object[0]);
            if (callback != null) {
                callback.onError(new ErrorResponseAdapter(msg));
            }
            return;
        }

        AccessTokenCallback wrapped = new AccessTokenCallback(this, callback, callback, 0);

        ZendeskAccessHolder holder = (ZendeskAccessHolder) this.primary;
        holder.getClass();
        AuthenticationRequestWrapper wrapper = new AuthenticationRequestWrapper();
        wrapper.setUser(variant);
        holder.accessService.getAuthToken(wrapper).enqueue(
                new RetrofitZendeskCallbackAdapter(wrapped, ZendeskAccessHolder.helper));
    }

    /**
     * The int array in secondary is a one-element write offset into the byte array in primary, so
     * successive calls append. The offset moves by len only after read returns, and the stream is
     * closed whether or not read throws.
     */
    public void readFully(QueueFileInputStream is, int len) throws IOException {
        int[] idxa = (int[])this.secondary;
        try {
            is.read((byte[])this.primary, idxa[0], len);
            idxa[0] += len;
        } finally {
            is.close();
        }
    }

    /**
     * Like reportFailure, this ignores results for a Pending that is no longer current. A non-null
     * result whose priority the config's matcher accepts is parked in rs.result and the dispatcher
     * is drained. Null results and other priorities are dispatched directly as successes.
     */
    @Override
    public void deliverResult(Object result) {
        RequestState rs = (RequestState)this.secondary;
        Pending key = (Pending) this.primary;

        if (rs.current != null && rs.current == key) {
            if (result != null && rs.config.matcher.matches(key.call.getPriority())) {
                rs.result = result;
                rs.dispatcher.drain();
            } else {
                rs.dispatcher.dispatchSuccess(key.key, result, key.call, key.call.getPriority(), rs.tag);
            }
        }
    }

    /**
     * Empty when the consumer's head node in secondary is the same node as the producers' tail in
     * primary.
     */
    @Override
    public boolean isEmpty() {
        return ((AtomicReference)this.secondary).get() == ((AtomicReference)this.primary).get();
    }

    /**
     * Same search as schedule, but it peeks from peekPosition within streamLength and converts
     * SCRs with the TimestampAdjuster in primary. Results carry the same -1, 0, -2 and
     * NO_SUN_EVENT meanings.
     */
    @Override
    public SunTimes findSeekPositionPs(ExtractorInput input, long _lookup) throws IOException {
        long pos = input.peekPosition;
        // search at most 20000 bytes ahead
        long maxSearchLen = Math.min(20000L, input.streamLength - pos);

        ByteReader br = (ByteReader)this.secondary;
        br.ensureCapacity((int)maxSearchLen);
        // peekOrRead fills the window from the peek position; the casts are exact because the
        // length is at most 20000.
        input.peekOrRead(br.data, 0, (int)maxSearchLen, false);

        int lastPackEnd = -1;
        int startOfPack = -1;
        long lastScrSeen = -9223372036854775807L;

        while (br.bytesLeft() >= 4) {
            if (ByteReaderTask.readIntBigEndian(br.position, br.data) != 0x1ba) { // 442
                br.skipBytes(1); // continue search to next pack header
                continue;
            }

            br.skipBytes(4);
            long scr = ScrCodec.readScr(br);
            if (scr != -9223372036854775807L) {
                // The converted time is compared with _lookup in whatever units adjustTsTimestamp
                // returns, and the 100000 window below applies in those same units.
                long scrTimeUs = ((TimestampAdjuster)this.primary).adjustTsTimestamp(scr);
                if (scrTimeUs > _lookup) { // we reached past our lookup time
                    if (lastScrSeen == -9223372036854775807L) {
                        return new SunTimes(-1, scrTimeUs, pos);
                    } else {
                        return new SunTimes(0, -9223372036854775807L, pos+startOfPack);
                    }
                } else if (scrTimeUs + 100000 > _lookup) {
                    // our time is contained within this last chunk we found
                    long foundLocation = pos+br.position;
                    return new SunTimes(0, -9223372036854775807L, foundLocation);
                }

                startOfPack = br.position;
                lastScrSeen = scrTimeUs;
            }

            // walk to the end of the current pack
            int limit = br.limit;
            skipPack: {
                if (br.bytesLeft() < 10) {
                    br.setPosition(limit);
                    break skipPack;
                }
                br.skipBytes(9);
                int pesLenBytes = br.readUnsignedByte() & 7;
                if (br.bytesLeft() < pesLenBytes) {
                    br.setPosition(limit);
                    break skipPack;
                }
                br.skipBytes(pesLenBytes);

                if (br.bytesLeft() < 4) {
                    br.setPosition(limit);
                    break skipPack;
                }

                if (ByteReaderTask.readIntBigEndian(br.position, br.data) == 0x1bb) { // 443
                    br.skipBytes(4);
                    int pesLength = br.readUnsignedShort();
                    if (br.bytesLeft() < pesLength) {
                        br.setPosition(limit);
                        break skipPack;
                    }
                    br.skipBytes(pesLength); // skip the system header
                }

                while (br.bytesLeft() >= 4) {
                    int peek = ByteReaderTask.readIntBigEndian(br.position, br.data);
                    if (peek == 0x1ba || peek == 0x1b9 || peek >>> 8 != 1) {
                        break;
                    }

                    br.skipBytes(4);

                    if (br.bytesLeft() < 2) {
                        br.setPosition(limit);
                        break;
                    }

                    int pktLength = br.readUnsignedShort();
                    br.setPosition(Math.min(br.limit, br.position + pktLength));
                }
            }

            lastPackEnd = br.position;
        }

        // -2 tells the caller that every SCR here was at or below the target, so searching should
        // continue from pos + lastPackEnd.
        return lastScrSeen != -9223372036854775807L
                ? new SunTimes(-2, lastScrSeen, pos + lastPackEnd)
                : SunTimes.NO_SUN_EVENT;
    }

    /**
     * Empties the ByteReader in secondary by giving it the shared zero-length array.
     */
    @Override
    public void cancel() {
        byte[] data = ByteReader.EMPTY;
        ((ByteReader)this.secondary).setData(data.length, data);
    }

    /**
     * Borrows a DigestHolder from the pool in secondary, feeds the key into its digest and returns
     * the digest as hex. The shared static scratch array is locked while it is filled so
     * concurrent callers don't mix characters. The holder goes back to the pool in finally, even
     * on failure.
     */
    public String computeHexDigest(Key key) {
        DigestHolder digestHolder = (DigestHolder)((Pools.Pool)this.secondary).acquire();
        try {
            key.updateDiskCacheKey(digestHolder.digest);
            byte[] digestBytes = digestHolder.digest.digest();
            synchronized (HexUtils.scratch) {
                for (int i = 0; i < digestBytes.length; i++) {
                    byte byteVal = digestBytes[i];
                    int indexUpper = i * 2;
                    // Masking with 0xff first stops sign extension. Byte -1 (0xff) gives index 15
                    // for the high nibble and 15 for the low one, whereas -1 >>> 4 alone would be
                    // a huge index.
                    HexUtils.scratch[indexUpper] = HexUtils.HEX_DIGITS[(byteVal & 0xff) >>> 4];
                    HexUtils.scratch[indexUpper + 1] = HexUtils.HEX_DIGITS[byteVal & 0xf];
                }

                // Converts the whole scratch array, so its length must be exactly twice the digest
                // length.
                return new String(HexUtils.scratch);
            }
        } finally {
            ((Pools.Pool)this.secondary).release(digestHolder);
        }
    }

    /**
     * Walks children from start toward end, end excluded, and tests each decorated span against
     * the padded parent bounds using the shared ViewBounds in secondary. A match on firstSpec
     * returns at once. Matches on secondSpec are only remembered, and a later one replaces an
     * earlier one, so the last in walk order is returned when no firstSpec match occurs. A spec of
     * 0 is skipped, and the result is null if nothing matches.
     */
    public View findViewInRange(int start, int end, int firstSpec, int secondSpec) {
        LayoutHelper lh = (LayoutHelper)this.primary;
        int boundsStart = lh.getStartAfterPadding();
        int boundsEnd = lh.getEndAfterPadding();
        // 1 or -1
        int diff = end > start ? 1 : -1;
        View secondMatch = null;
        // Example: start 5 and end -1 walk 5, 4, ..., 0; start equal to end walks nothing and
        // returns null.
        for (int i = start; i != end; i += diff) {
            View current = lh.getChildAt(i);
            int viewStart = lh.getDecoratedStart(current);
            int viewEnd = lh.getDecoratedEnd(current);
            ViewBounds vb = (ViewBounds)this.secondary;
            vb.parentStart = boundsStart;
            vb.parentEnd = boundsEnd;
            vb.viewStart = viewStart;
            vb.viewEnd = viewEnd;

            // first option takes precedence where both specify
            if (firstSpec != 0) {
                vb.kind = firstSpec;
                if (vb.matches())
                    return current;
            }
            if (secondSpec != 0) {
                vb.kind = secondSpec;
                if (vb.matches()) {
                    secondMatch = current;
                }
            }
        }

        return secondMatch;
    }

    /**
     * Looks up which CctBackendFactory class serves scheme and instantiates it through its
     * no-argument constructor. On the first call, while secondary is still null, it builds a
     * scheme-to-class map from the metadata of the TransportBackendDiscovery service; later calls
     * reuse that map. Any lookup or reflection failure is logged and yields null.
     */
    public CctBackendFactory loadBackendFactory(String scheme) {
        if ((Map)this.secondary == null) {
            BaseBundle bundle;
            // The local named secondary is the Context from primary.
            Context secondary = (Context)this.primary;
            try {
                PackageManager pm = secondary.getPackageManager();
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ComponentName componentName = new ComponentName(secondary, TransportBackendDiscovery.class);
                    ServiceInfo si = pm.getServiceInfo(componentName, PackageManager.GET_META_DATA);
                    if (si == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    } else {
                        bundle = si.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }

            // Missing metadata is cached as an empty map, so later calls return null without
            // querying the PackageManager again.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                this.secondary = Collections.emptyMap();
            } else {
                HashMap<String, String> map = new HashMap<>();
                for (String key : bundle.keySet()) {
                    Object valueObj = bundle.get(key);
                    // Example: key backend:a.B with value "s1, ,s2" maps s1 and s2 to a.B, and
                    // substring(8) drops the eight-character prefix. split with -1 keeps empty
                    // tokens, which the isEmpty check then skips; a host listed under two keys
                    // keeps the later one.
                    if (valueObj instanceof String && key.startsWith("backend:")) {
                        for (String hostToken : ((String) valueObj).split(",", -1)) {
                            String host = hostToken.trim();
                            if (!host.isEmpty()) {
                                map.put(host, key.substring(8));
                            }
                        }
                    }
                }
                this.secondary = map;
            }
        }

        String backendFactoryClass = (String)((Map)this.secondary).get(scheme);
        if (backendFactoryClass == null) {
            return null;
        }
        try {
            // Creates a fresh instance on every call; the map holds only class names.
            return (CctBackendFactory) Class.forName(backendFactoryClass).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + backendFactoryClass + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + backendFactoryClass + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + backendFactoryClass + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(backendFactoryClass), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(backendFactoryClass), e);
        }
        return null;
    }

    /**
     * Synchronized on this holder; the ServiceRegistry in primary answers the lookup.
     */
    public synchronized ArrayList getSubscribers(Class cls) {
        return ((ServiceRegistry)this.primary).getRegisteredDataClasses(cls);
    }

    /**
     * Multi-producer enqueue: getAndSet atomically claims the tail slot in primary for the new
     * node, and the previous tail is then linked to it with lazySet. Between those two steps the
     * node is not reachable from the head, which poll handles by spinning.
     */
    @Override
    public boolean offer(Object value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }

        QueueNode node = new QueueNode();
        node.value = value;
        ((QueueNode)((AtomicReference)this.primary).getAndSet(node)).lazySet(node);
        return true;
    }

    /**
     * Kind 14 first reports t to the reporter in secondary. If reporting itself throws, both
     * errors travel on together as a CompositeError so neither is lost, and the ZipSource in
     * primary receives it. Kind 15 forwards to the downstream MaybeObserver2, and other kinds
     * forward to the Delegate.
     */
    @Override
    public void onError(Throwable t) {
        switch (this.kind) {
            case 14:
                try {
                    ((ErrorHolder)this.secondary).reporter.report(t);
                } catch (Throwable ex) {
                    t = new CompositeError(t, ex);
                }
                ((ZipSource)this.primary).onError(t);
                break;
            case 15:
                ((MaybeObserver2)this.secondary).onError(t);
                break;
            default:
                ((Delegate)this.secondary).onError(t);
        }
    }

    /** Kind 15 (the inner observer of a flattened maybe) hands completion on to the downstream observer. */
    @Override
    public void onComplete() {
        ((MaybeObserver2)this.secondary).onComplete();
    }

    /**
     * Marks playback as stopped and gives up the audio focus requested in onSpeakElementStarted.
     * The same focusListener object must be passed for the abandon to match that request.
     */
    @Override
    public void onSpeakElementCompleted(String id) {
        NuanceSynthesizer synth = (NuanceSynthesizer)this.primary;
        // Speaking has stopped
        synth.playingState.onNext(Boolean.FALSE);
        AudioManagerHolder player = synth.player;
        player.audioManager.abandonAudioFocus(player.focusListener);
    }

    /**
     * Publishes true and requests transient audio focus on the music stream, letting other audio
     * duck rather than stop.
     */
    @Override
    public void onSpeakElementStarted(String id) {
        NuanceSynthesizer synth = (NuanceSynthesizer)this.primary;
        // Speaking has started
        synth.playingState.onNext(Boolean.TRUE);
        AudioManagerHolder player = synth.player;
        player.audioManager.requestAudioFocus(player.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

    /**
     * Only state 2 acts: the first voice that the engine in secondary lists is loaded, and a null
     * list or null first entry loads nothing. The getClass call fails fast if the synthesizer's
     * logger is null.
     */
    @Override
    public void onStateChanged(int i) {
        ((NuanceSynthesizer)this.primary).logger.getClass();
        if (i == 2) {
            VocalizerEngine engine = (VocalizerEngine) this.secondary;
            VocalizerVoice[] voiceList = engine.getVoiceList();
            if (voiceList != null) {
                VocalizerVoice voice = (VocalizerVoice) ArrayUtils.firstOrNull(voiceList);
                if (voice != null) {
                    engine.loadVoice(voice);
                }
            }
        }
    }

    @Override
    public void onVoiceListChanged() {

    }

    /**
     * Returns the long_value of the Preference row whose key equals str, or null if there is no
     * row or the column is NULL. The pooled query is bound and run on the RoomDatabase in primary.
     * In finally the cursor is closed and the query is released back to its pool, even if reading
     * fails.
     */
    public Long getLongPreference(String str) {
        Long valObj;
        RoomSQLiteQuery selectQuery = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        selectQuery.bindString(1, str);
        RoomDatabase database = (RoomDatabase)this.primary;
        database.assertNotSuspendingTransaction();
        Cursor result = database.query(selectQuery);
        try {
            if (result.moveToFirst() && !result.isNull(0)) {
                valObj = Long.valueOf(result.getLong(0));
            } else {
                valObj = null;
            }
            return valObj;
        } finally {
            result.close();
            selectQuery.release();
        }
    }

    /**
     * Single-consumer dequeue: secondary holds the current head node, and the value lives in the
     * node after it. The taken node becomes the new head with its value cleared, so the queue
     * keeps no reference to a returned element. Head updates are plain lazySet calls, so only one
     * thread may poll at a time.
     */
    @Override
    public Object poll() {
        AtomicReference nodeRef = ((AtomicReference)this.secondary);
        AtomicReference headNode = (AtomicReference)nodeRef.get();
        QueueNode node = (QueueNode)headNode.get();
        if (node != null) {
            Object val = node.value;
            node.value = null;
            nodeRef.lazySet(node);
            return val;
        }

        AtomicReference tailRef = (AtomicReference)this.primary;
        // No linked successor and head equal to tail means the queue is truly empty.
        if (headNode == tailRef.get()) {
            return null;
        }

        // a producer has claimed the tail but not linked its node yet
        do {
            node = (QueueNode)headNode.get();
        } while (node == null);

        Object value = node.value;
        node.value = null;
        nodeRef.lazySet(node);
        return value;
    }

    /**
     * Records key once in the ordered key list in primary (a linear contains check), then returns
     * the list stored for it in the map in secondary. An empty ArrayList is created and stored on
     * first use. The returned list is the live one, so entries added to it are what
     * findAssignableTypes later reads.
     */
    public synchronized List getOrCreateList(String key) {
        ArrayList<String> keyList = (ArrayList<String>)this.primary;
        if (!keyList.contains(key)) {
            keyList.add(key);
        }

        HashMap<String, List> valueMap = (HashMap<String, List>)this.secondary;
        List value = valueMap.get(key);
        if (value == null) {
            value = new ArrayList<>();
            valueMap.put(key, value);
        }

        return value;
    }

    /**
     * Pads view by its initial padding plus the system window insets on each side whose flag is
     * set, and records insets on the behavior. The AdSizeSpec in secondary supplies the initial
     * padding: type as left, width as right, height as bottom. Example, left-to-right with all
     * flags set, initial 8/4/2 and insets left 10, right 0, bottom 30: padding becomes left 18,
     * right 4, bottom 32. In right-to-left the initial values swap sides, giving left 14 and right
     * 8.
     */
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        AdSizeSpec initialPadding = (AdSizeSpec)this.secondary;
        int left = initialPadding.type;
        BehaviorHolder holder = (BehaviorHolder)this.primary;
        holder.getClass();

        int b = insetsCompat.getSystemWindowInsetBottom();

        InsetSheetBehavior bsb = (InsetSheetBehavior) holder.behavior;
        // The bottom inset is stored on every call, whether or not the bottom flag is set.
        bsb.r = b;

        WeakHashMap weakHashMap = ViewLayerCache.cache;
        boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;

        int bottom = view.getPaddingBottom();
        int start = view.getPaddingLeft();
        int end = view.getPaddingRight();

        if (bsb.m) {
            bsb.q = insetsCompat.getSystemWindowInsetBottom();
            bottom = bsb.q + initialPadding.height;
        }
        if (bsb.n) {
            start = isRtl ? initialPadding.width : left;
            start += insetsCompat.getSystemWindowInsetLeft();
        }
        if (bsb.o) {
            end = isRtl ? left : initialPadding.width;
            end += insetsCompat.getSystemWindowInsetRight();
        }

        // Sides whose flags are off keep the view's current padding, and the top is never changed.
        view.setPadding(start, view.getPaddingTop(), end, bottom);
        boolean set = holder.applyInsets;
        if (set) {
            bsb.k = insetsCompat.getSystemGestureInsets().bottom;
        }
        // I() runs only when the bottom padding or the gesture inset was updated.
        if (bsb.m || set) {
            bsb.I();
        }

        return insetsCompat;
    }

    /**
     * Collects, without duplicates, the target class of every registered entry whose source
     * accepts type and whose target fits targetType. Keys are walked in registration order, then
     * each key's entries in order; keys with no list are skipped. Example: an entry from Object to
     * String matches type Integer with targetType CharSequence.
     */
    public synchronized ArrayList findAssignableTypes(Class type, Class targetType) {
            ArrayList matches = new ArrayList();
            for (String k : (ArrayList<String>) this.primary) {
                List list = (List) ((HashMap) this.secondary).get(k);
                if (list != null) {
                    for (TypeEntry v : (List<TypeEntry>) list) {
                        if (v.source.isAssignableFrom(type) &&
                                targetType.isAssignableFrom(v.target) &&
                                !matches.contains(v.target)) {
                            matches.add(v.target);
                        }
                    }
                }
            }
            return matches;
    }

    /**
     * Reports the track held in primary as deselected on the PlaybackEngine in secondary.
     */
    @Override
    public void onValue(TrackCallback trackCallback) {
        SessionPlayer.TrackInfo track = ((TrackHolder)this.primary).track;
        PlaybackEngine engine = (PlaybackEngine)this.secondary;
        trackCallback.onTrackDeselected(engine, track);
    }

    /**
     * Cache lookups and stores lock the SizeLimitedCache in primary, but the digest is computed
     * outside the lock so hashing doesn't block other callers. Two threads that miss on the same
     * key may both compute it, and the put also runs on hits, writing the same value back.
     */
    public String getCachedHexDigest(Key key) {
        String digest;
        synchronized ((SizeLimitedCache) this.primary) {
            digest = (String)((SizeLimitedCache) this.primary).get(key);
        }

        if (digest == null) {
            digest = computeHexDigest(key);
        }

        synchronized ((SizeLimitedCache) this.primary) {
            ((SizeLimitedCache) this.primary).put(key, digest);
            return digest;
        }
    }

    /**
     * getIdentifier returns 0 when no string resource of that name exists in the package from
     * secondary, and that becomes null here.
     */
    public String getStringResourceByName(String name) {
        Resources res = (Resources)this.primary;
        String pkg = (String)this.secondary;
        int id = res.getIdentifier(name, "string", pkg);
        return id == 0 ? null : res.getString(id);
    }

    /**
     * Runs the insert from the adapter in secondary inside a transaction on the database in
     * primary. setTransactionSuccessful is reached only if the insert returns normally.
     * endTransaction in finally then commits in that case and rolls back otherwise.
     */
    public void runInTransaction(Transaction transaction) {
        RoomDatabase database = (RoomDatabase)this.primary;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter2)this.secondary).insertAndReturnId(transaction);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Loads the padded parent bounds and the view's decorated span into the shared ViewBounds and
     * checks them against the fixed flag set 24579.
     */
    public boolean isFullyVisible(View view0) {
        LayoutHelper lh = (LayoutHelper)this.primary;
        int ls = lh.getStartAfterPadding();
        int le = lh.getEndAfterPadding();
        int vs = lh.getDecoratedStart(view0);
        int ve = lh.getDecoratedEnd(view0);
        ViewBounds vb = (ViewBounds)this.secondary;
        vb.parentStart = ls;
        vb.parentEnd = le;
        vb.viewStart = vs;
        vb.viewEnd = ve;
        vb.kind = 24579;
        return vb.matches();
    }

    /**
     * Checks the payload first. A NamedCall is then evaluated by the TemplateGroup registered
     * under its name via addGroup, or by the default group in secondary; any other value is
     * returned unchanged.
     */
    public ScriptValue resolveTemplate(ScriptScope payload, ScriptValue value) {
        ByteUtils.checkPayload(payload);

        if (value instanceof NamedCall) {
            NamedCall call = (NamedCall)value;
            ArrayList args = call.args;
            HashMap tmplMap = (HashMap)this.primary;
            String lookupName = call.name;
            // fall back to the default group when no group is registered for the name
            if (tmplMap.containsKey(lookupName)) {
                Object indexed = tmplMap.get(lookupName);
                value = ((TemplateGroup)indexed).invoke(lookupName, payload, args);
            } else {
                Object def = this.secondary;
                value = ((TemplateGroup)def).invoke(lookupName, payload, args);
            }
        }

        return value;
    }

    /**
     * On the first call, builds the volley directory under the Context's cache dir and keeps it in
     * primary. Later calls return the same File without touching the Context.
     */
    @Override
    public File get() {
        File cacheDir = (File)this.primary;
        if (cacheDir == null) {
            cacheDir = new File(((Context)this.secondary).getCacheDir(), "volley");
            this.primary = cacheDir;
        }
        return cacheDir;
    }

    /**
     * Swaps its arguments: the first goes into secondary and the third into primary.
     */
    public DispatchHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.secondary = primary;
        this.primary = secondary;
    }

    /**
     * Always kind 27, whatever is passed, and prop1 is unused. groups is wrapped read-only, so
     * later changes to the passed list still show through, and a null groups becomes an empty
     * list.
     */
    public DispatchHolder(int kind, String prop1, ArrayList groups, byte[] decor) {
        this.kind = 27;
        this.primary = groups == null ?
                Collections.emptyList() :
                Collections.unmodifiableList(groups);
        this.secondary = decor;
    }

    /**
     * Kind 26 backs findSeekPositionPs: the adjuster converts SCRs and a fresh ByteReader is the
     * scan buffer.
     */
    public DispatchHolder(TimestampAdjuster tsAdj) {
        this.kind = 26;
        this.primary = tsAdj;
        this.secondary = new ByteReader();
    }

    /**
     * Kind 7 keeps the last saved map latitude in primary and the longitude in secondary.
     */
    public DispatchHolder(AppSettings appSettings) {
        this.kind = 7;
        this.primary = appSettings.prefs.getDouble("map.last_latitude");
        this.secondary = appSettings.prefs.getDouble("map.last_longitude");
    }

    /**
     * Kind 21 builds its insertion adapter with variant 8, and every other kind with 5. The
     * database is shared by runInTransaction and getLongPreference.
     */
    public DispatchHolder(RoomDatabase db, int _kind) {
        this.kind = _kind;
        switch (this.kind) {
            case 21:
                this.primary = db;
                this.secondary = new EntityInsertionAdapter2(db, 8);
                break;
            default:
                this.primary = db;
                this.secondary = new EntityInsertionAdapter2(db, 5);
        }
    }

    /**
     * Kind 2 builds an empty ServiceRegistry around the given pool and the default storage;
     * getSubscribers queries it.
     */
    public DispatchHolder(Pools.Pool stringProvider) {
        this.kind = 2;
        DispatchAdapter callback = ServiceRegistry.DEFAULT_SIZE_HOLDER;
        ServiceRegistry registry = new ServiceRegistry();
        registry.entries = new ArrayList();
        registry.pending = new HashSet();
        registry.settingsProvider = stringProvider;
        registry.storage = callback;

        this.secondary = new Counter(1);
        this.primary = registry;
    }

    /**
     * Sets the slots for simple roles by kind: 5 gets two AtomicIntegers; 12 the key list and map
     * for getOrCreateList; 6 two fixed strings; 23 a ByteReader shared with a ServiceHolder2; 29
     * nothing; 13 a 1000-entry cache plus a pool of 10 DigestHolders for getCachedHexDigest. Any
     * other kind gets an empty queue.
     */
    public DispatchHolder(int _kind) {
        this.kind = _kind;

        switch (this.kind) {
            case 5:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                break;
            case 12:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                break;
            case 6:
                this.primary = "mopub";
                this.secondary = "5.16.3";
                break;

            case 23:
                ByteReader bh = new ByteReader(8);
                this.primary = bh;
                this.secondary = new ServiceHolder2(bh, 8);
                break;
            case 29:
                break;
            default:
                AtomicReference firstRef = new AtomicReference();
                this.primary = firstRef;
                AtomicReference secondRef = new AtomicReference();
                this.secondary = secondRef;
                // The queue starts with one empty sentinel node that is both head (secondary) and
                // tail (primary), which isEmpty reads as empty.
                QueueNode headNode = new QueueNode();
                secondRef.lazySet(headNode);
                QueueNode previous = (QueueNode) firstRef.getAndSet(headNode);

                break;
            // The default label sits above case 13, but Java still picks case 13 for kind 13. The
            // break before it keeps the default branch from falling into it.
            case 13:
                SizeLimitedCache lfuCache = new SizeLimitedCache(0, 1000L);
                this.primary = lfuCache;
                this.secondary = CommonUtils.createStream(10, (FactoryPools.Factory) DigestHolder::create);
                break;
        }

    }

    /**
     * Kind 18 allocates one Slot per declaration, all initially null.
     */
    public DispatchHolder(List decls) {
        this.kind = 18;
        this.primary = decls;
        this.secondary = new Slot[decls.size()];
    }

    /**
     * Kind 9 backs schedule with its converter and a fresh ByteReader buffer.
     */
    public DispatchHolder(ScrConverter scrConverter) {
        this.kind = 9;
        this.primary = scrConverter;
        this.secondary = new ByteReader();
    }

    /**
     * Kind 17 feeds getStringResourceByName. Kind 28 leaves primary null so get
     * builds the directory on first use. Other kinds keep the context in primary with secondary
     * null, which loadBackendFactory treats as not yet loaded.
     */
    public DispatchHolder(Context ctx, int _kind) {
        this.kind = _kind;
        switch (this.kind) {
            case 17:
                // The package name comes from the package that owns
                // R.string.common_google_play_services_unknown_issue, so getStringResourceByName
                // looks names up in that package.
                ActionBarController.requireContext(ctx);
                Resources res = ctx.getResources();
                this.primary = res;
                this.secondary = res.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                break;
            case 28:
                this.secondary = ctx;
                this.primary = null;
                break;
            default:
                this.secondary = null;
                this.primary = ctx;
        }
    }

    /**
     * Kind 19 backs findViewInRange and isFullyVisible. Both set every field of this single
     * ViewBounds before each matches call, so nothing carries over between checks.
     */
    public DispatchHolder(LayoutHelper lh) {
        this.kind = 19;
        this.primary = lh;
        ViewBounds vb = new ViewBounds();
        vb.kind = 0;
        this.secondary = vb;
    }
}
