/*
 * Multipurpose adapter that implements many small callback interfaces over one untyped target
 * object, tagged with an int kind. Most methods cast target to the type they need without
 * checking. A method therefore works only on a holder built with the matching target, and other
 * holders throw ClassCastException. dispatch, onResult, onError and accept also switch on kind to
 * choose their behaviour. Alongside the delegating callbacks sit routines that need little or no
 * target: naming coordinate tiles, peeking and decoding ID3 tags, and parsing caption-service
 * descriptors.
 */
package ndrive;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.zzaen;
import com.google.android.gms.internal.ads.zzbue;
import com.google.android.gms.internal.ads.zzbz;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.sysator.persistence.PreferencesBuilder;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ServiceHolder2 implements Reducer, ViewActionCommand, ViewTracker, LoadTimingListener, ServiceConnectionCallbacks, MotionEventSink, AdapterResultHandler, PreferenceSource, ResultCallback7, Visitable, ViewEventListener, SignalRequestHandler, Acceptor {
    /**
     * Chooses the branch in dispatch, onResult, onError and accept. The one-argument and (Object,
     * int) constructors take it from the caller; the other constructors fix it.
     */
    public final int kind;
    /**
     * Delegate whose runtime type depends on the constructor used; methods cast it directly.
     */
    public final Object target;

    public ServiceHolder2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Name of the tile holding the given coordinate, one degree of latitude by two of longitude,
     * e.g. "E008_N45".
     */
    public static String tileName(double latitude, double longitude) {
        // An integer's absolute value mod 1.0 is always 0, so latitudeStart is just
        // floor(latitude): 45.7 gives 45 and -0.5 gives -1.
        double latitudeStart = Math.floor(latitude) - Math.abs(Math.floor(latitude)) % 1.0;
        // Longitude snaps down to an even degree: 9.5 floors to 9, 9 % 2 = 1, giving 8; -4.5
        // floors to -5, |-5| % 2 = 1, giving -6.
        double longitudeStart = Math.floor(longitude) - Math.abs(Math.floor(longitude)) % 2.0;
        // Zero counts as north and east, so a tile starting at 0 is named E000 or N00.
        String latitudeHemisphere = latitudeStart >= 0.0 ? "N" : "S";
        String longitudeHemisphere = longitudeStart >= 0.0 ? "E" : "W";
        // Absolute values are zero-padded, longitude to three digits and latitude to two, so
        // (-0.5, -4.5) gives W006_S01. Locale.US keeps the digits ASCII whatever the device
        // locale.
        return String.format(Locale.US, "%s%03d_%s%02d", longitudeHemisphere, Integer.valueOf((int) Math.abs(longitudeStart)), latitudeHemisphere,
                Integer.valueOf((int) Math.abs(latitudeStart)));
    }

    @Override
    public void clearAndNotifyService(int cause) {
        // Clearing and notifying under the connection lock means any thread woken from waiting on
        // it already sees service as null.
        synchronized (((CacheServiceConnection) this.target).lock) {
            CacheServiceConnection connection = (CacheServiceConnection) this.target;
            connection.service = null;
            connection.lock.notifyAll();
        }
    }

    @Override
    public void onReset() {
        // A missing sink simply drops the event.
        ViewEventSink eventSink = ((MediaViewHost) this.target).eventSink;
        if (eventSink != null) {
            eventSink.reportEvent("_videoMediaView");
        }
    }

    @Override
    public Object apply(Object obj) {
        // The zipper (target) of a zip over one source always receives a one-element array
        // holding the single source value.
        Object result = ((Reducer) this.target).apply(new Object[]{obj});
        // A null zipper result fails here with a NullPointerException carrying this message
        // instead of travelling downstream.
        java.util.Objects.requireNonNull(result, "The zipper returned a null value");
        return result;
    }

    /**
     * Hands target to the listener passed as obj. kind picks the listener type: 23 gets a payload,
     * 24 request options, 25 a configuration, and any other kind an ad state.
     */
    public void dispatch(Object obj) {
        switch (this.kind) {
            case 23:
                AdPayload adPayload = (AdPayload) this.target;
                ((AdPayloadListener) obj).onAdPayload(adPayload);
                return;
            case 24:
                AdResultCallback adResultCallback = (AdResultCallback) obj;
                // Kind 24 passes only the options of the target context's request, not the context
                // itself.
                adResultCallback.onOptions(((AdRequestContext) this.target).request.options);
                return;
            case 25:
                AdConfiguration adConfiguration = (AdConfiguration) this.target;
                ((ConfigurationListener) obj).onConfiguration(adConfiguration);
                return;
            default:
                AdState adState = (AdState) this.target;
                ((AdStateListener) obj).onState(adState);
                return;
        }
    }


    /**
     * Always null, so this holder adds nothing to the JSON.
     */
    @Override
    public JSONObject toJson() {
        return null;
    }

    /**
     * Elapsed time is the current wall-clock time minus startTimeMs, so the start must also come
     * from System.currentTimeMillis; a start of 1000 and a current time of 1250 report 250 ms.
     */
    @Override
    public void recordElapsed(int type, long startTimeMs) {
        ((AdLoadReporter) this.target).onLoaded(type, System.currentTimeMillis() - startTimeMs);
    }

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        // When the behavior refuses the dismissal, the view is left untouched and false is
        // returned.
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap viewMap = ViewLayerCache.viewMap;
        // Direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean rtl = androidx.core.view.ViewCompat.getLayoutDirection(view) == 1;
        int swipeDirection = com.google.android.material.behavior.SwipeDismissState.swipeDirection(swipeDismissBehavior);
        // Shifts the view one full width: left (negative) for swipe direction 0 in RTL or
        // direction 1 in LTR, right otherwise. Direction 0 in LTR therefore moves it by +width.
        view.offsetLeftAndRight((!(swipeDirection == 0 && rtl) && !(swipeDirection == 1 && !rtl)) ? view.getWidth() : -view.getWidth());
        // The view becomes fully transparent before the listener hears of the dismissal.
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener dismissListener = swipeDismissBehavior.getListener();
        if (dismissListener != null) {
            dismissListener.onDismiss(view);
        }
        return true;
    }

    @Override
    public void onResult(Object obj) {
        // Kind 22 reports success to the query task and ignores the value. Every other kind
        // expects a String result and an AdapterStatusTracker target.
        switch (this.kind) {
            case 22:
                zzbue request = (zzbue) obj;
                ((AdQueryTask) this.target).completionListener.onCompleted(true);
                return;
            default:
                String result = (String) obj;
                // Uses the same monitor as onError on this holder, so the two never update the
                // tracker at the same time.
                synchronized (this) {
                    ((AdapterStatusTracker) this.target).finished = true;
                    // getClass() only fails fast if the shared clock is missing. The latency is
                    // SystemClock.elapsedRealtime minus startTimeMs, cast to int and recorded as a
                    // success. The string result then goes to the tracker's executor inside a
                    // DeferredTask.
                    AppServices.instance.clock.getClass();
                    ((AdapterStatusTracker) this.target).recordStatus((int) (SystemClock.elapsedRealtime() - ((AdapterStatusTracker) this.target).startTimeMs), true, "com.google.android.gms.ads.MobileAds", "");
                    ((AdapterStatusTracker) this.target).executor.execute(new DeferredTask(this, 23, result));
                }
                return;
        }
    }

    @Override
    public Object reportNullAd(Object obj) {
        // The value must be null on this path. The mediation callback is then told of the failure
        // with a fixed message.
        FragmentUtils.requireNull(obj);
        AdsLogger.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((MediationCallback) this.target).onFailure("Adapter returned null.");
            return null;
        } catch (RemoteException e) {
            // A RemoteException from the callback is logged and swallowed, and the method still
            // returns null.
            AdsLogger.errorWithThrowable("", e);
            return null;
        }
    }

    /**
     * Touch events are ignored.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
    }

    /**
     * Kind 26: a listener set's listener is told of the visibility change in target
     * (ViewVisibilityTracker). Any other kind takes the value as its apply does.
     */
    @Override
    public void accept(Object value) {
        if (this.kind == 26) {
            ((VisibilityListener) value).onVisibilityChanged((VisibilityEvent) this.target);
            return;
        }
        // Other kinds wrap the value in a one-element array for the zipper and discard the result;
        // a null result still throws.
        apply(value);
    }

    @Override
    public void accept(Visitor2 visitor2) {
        // The visitor must be a DispatchingVisitor. The target bundle is posted to its host's
        // dispatcher inside a BundleTask, and getClass() fails fast if that dispatcher is null.
        Dispatcher dispatcher = (Dispatcher) ((DispatchingVisitor) visitor2).host.dispatcher;
        dispatcher.getClass();
        dispatcher.post(new BundleTask(dispatcher, (Bundle) this.target, 1));
    }

    /**
     * Sends the target TelemetryData as a one-way binder call (flag 1) with transaction code 1.
     * The task then resolves with null.
     */
    public void transactTelemetry(Object telemetryClient, Object callbackHolder) {
        try {
            BaseClient client = (TelemetryServiceClient) telemetryClient;
            TaskSource taskSource = (TaskSource) callbackHolder;
            BaseProxy proxy = (TelemetryServiceProxy) client.getService();
            Parcel parcel = Parcel.obtain();
            // The parcel holds the interface token, then 0 for a null payload, or 1 followed by
            // the TelemetryData fields.
            parcel.writeInterfaceToken(proxy.descriptor);
            ClassLoader loader = ParcelHelper.classLoader;
            TelemetryData telemetryData = (TelemetryData) this.target;
            if (telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            try {
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle();
            }
            taskSource.setResult(null);
        } catch (Throwable th) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrowUnchecked, and
            // setResult is skipped.
            throw rethrowUnchecked(th);
        }
    }


    /**
     * Synchronized on this holder, matching the emptiness check in the Context constructor. commit
     * writes synchronously.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    @Override
    public void forwardResponse(AdErrorInfo adErrorInfo) {
        // The error info is converted to its internal form for the mediation callback; a
        // RemoteException is only logged.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((MediationCallback) this.target).onFailureWithError(adErrorInfo.toInternalError());
        } catch (RemoteException e) {
            AdsLogger.errorWithThrowable("", e);
        }
    }

    @Override
    public void recordTiming(String message, int type, long startTimeMs) {
        ((AdLoadReporter) this.target).onLoadFailed(type, System.currentTimeMillis() - startTimeMs, null, null, message);
    }

    @Override
    public void reportError(String message) {
        // Builds a zze with code 0, the message and the literal "undefined", then forwards it.
        // Remote failures are only logged.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((MediationCallback) this.target).onFailureWithError(new zze(0, message, "undefined", null, null));
        } catch (RemoteException e) {
            AdsLogger.errorWithThrowable("", e);
        }
    }



    @Override
    public void onConnected() {
        // Under the connection lock, fetches the service from the client if a client is still set.
        // A DeadObjectException tears the connection down. Either way every waiter is woken and
        // may find service still null.
        synchronized (((CacheServiceConnection) this.target).lock) {
            try {
                if (false) {
                    throw (DeadObjectException) null;
                }
                CacheServiceConnection connection = (CacheServiceConnection) this.target;
                BaseClient client = connection.client;
                if (client != null) {
                    connection.service = (CacheService) client.getService();
                }
            } catch (DeadObjectException e) {
                AdsLogger.errorWithThrowable("Unable to obtain a cache service instance.", e);
                CacheServiceConnection.disconnect((CacheServiceConnection) this.target);
            }
            ((CacheServiceConnection) this.target).lock.notifyAll();
        }
    }

    @Override
    public JSONObject collectViewData(View view) {
        // Every view reports the same all-zero rectangle.
        return GeometryJson.fromRect(0, 0, 0, 0);
    }

    @Override
    public PendingFuture startOnce(zzbue request) {
        // Starting is allowed only from state 1 or 2; any other state yields a failed future
        // carrying SignalException(2).
        SignalTask task = (SignalTask) this.target;
        Object lock = task.lock;
        synchronized (lock) {
            int state = task.state;
            if (state != 1 && state != 2) {
                return FutureUtils.immediateFailedFuture(new SignalException(2));
            }
            // After the first start, calls return the same future without reconnecting.
            if (task.started) {
                return task.future;
            }
            // The first start moves to state 2, stores the request, connects the client and
            // attaches a SignalRunnable as a listener on AdExecutors.direct.
            task.state = 2;
            task.started = true;
            task.request = request;
            task.client.connect();
            task.future.addListener(new SignalRunnable(task, 1), AdExecutors.direct);
            return task.future;
        }
    }

    @Override
    public void applyViewData(View view, JSONObject jsonObject, Marker marker, boolean z) {
        // Collects the distinct root windows of visible tracked sessions, sorted by z. The marker,
        // as a TreeWalker, then walks each root with target as the tracker and writes into
        // jsonObject.
        ArrayList<View> rootViews = new ArrayList<>();
        ListRegistry listRegistry = ListRegistry.INSTANCE;
        if (listRegistry != null) {
            Collection sessions = Collections.unmodifiableCollection(listRegistry.active);
            // Identity comparison keeps distinct root views apart even if equals would match them;
            // the capacity is 2n+3 for n sessions, e.g. 7 for 2.
            IdentityHashMap<View, View> seenRoots = new IdentityHashMap<>(sessions.size() * 2 + 3);
            // Sessions whose view has a fully transparent ancestor are skipped; root views stay ordered by z.
            nextSession:
            for (TrackedSession session : (Collection<TrackedSession>) sessions) {
                View sessionView = (View) session.viewRef.get();
                // A session counts only when its referenced view exists, is attached to a window
                // and is shown.
                if (sessionView != null && sessionView.isAttachedToWindow() && sessionView.isShown()) {
                    View current = sessionView;
                    while (current != null) {
                        // An alpha of 0 on the view or any ancestor skips the whole session, even
                        // though isShown passed.
                        if (current.getAlpha() == 0.0f) {
                            continue nextSession;
                        }
                        ViewParent parent = current.getParent();
                        if (parent instanceof View) {
                            current = (View) parent;
                            continue;
                        }
                        // The walk stops at the first parent that is not a View, such as the
                        // window's root.
                        current = null;
                    }
                    View rootView = sessionView.getRootView();
                    if (rootView != null && !seenRoots.containsKey(rootView)) {
                        seenRoots.put(rootView, rootView);
                        float rootZ = rootView.getZ();
                        int index;
                        // Insertion sort: step back past roots with larger z so the list stays
                        // ascending and equal z keeps arrival order. Arrivals with z 0, 2, then 1
                        // end as 0, 1, 2.
                        for (index = rootViews.size(); index > 0 && rootViews.get(index - 1).getZ() > rootZ; index--) {
                        }
                        rootViews.add(index, rootView);
                    }
                }
            }
        }
        // Roots are walked from lowest to highest z. With no registry the list is empty and
        // nothing is walked.
        for (View root : rootViews) {
            ViewTracker viewTracker = (ViewTracker) this.target;
            ((TreeWalker) marker).walkChild(root, viewTracker, jsonObject);
        }
    }


    /**
     * Builds a fixed chain: the stream is composed with a DefaultScheduler, wrapped in a
     * SubscribeDispatcher, run through the target TicketLine, mapped by a ResponseMapper and
     * composed with a second DefaultScheduler.
     */
    public Observable3 decorateTask(Observable3 stream) {
        DefaultScheduler defaultScheduler = new DefaultScheduler(2);
        Observable3 mapped = stream.compose(defaultScheduler);
        SubscribeDispatcher subscribeDispatcher = new SubscribeDispatcher(mapped, 4);
        TicketLine processor = (TicketLine) this.target;
        Pipeline2 pipeline = processor.execute(subscribeDispatcher);
        ResponseMapper responseMapper = new ResponseMapper(pipeline, 5);
        return new Observable3(responseMapper).compose(new DefaultScheduler(18));
    }

    public void invokeIfAlive() {
        // Target is the weak reference from the ActivityWatcher constructor; once the watcher is
        // collected the call does nothing.
        ActivityWatcher activityWatcher = (ActivityWatcher) ((WeakReference) this.target).get();
        if (activityWatcher == null) {
            return;
        }
        ActivityWatcher.update(activityWatcher);
    }






    /**
     * The generic throws T lets a checked Throwable escape undeclared. It never returns; callers
     * write throw rethrowUnchecked(th) only so the statement type-checks.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Peeks every consecutive ID3 tag at the current peek position and keeps the first tag that
     * decodes, skipping the rest unread. It then leaves the peek position just past the last tag.
     * Target must be a ByteReader with at least 10 bytes of data.
     */
    public zzbz decodeId3(PeekableInput input, FramePredicate framePredicate) throws IOException {
        ByteReader headerReader = (ByteReader) this.target;
        int peekedBytes = 0;
        zzbz metadata = null;
        while (true) {
            try {
                // Each round peeks one 10-byte tag header, and running out of input ends the scan.
                input.peekFully(headerReader.data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            headerReader.setPosition(0);
            // 4801587 is "ID3"
            if (headerReader.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips version and flags (3 bytes) to reach the synch-safe size, which leaves out the
            // 10-byte header: frames of 1000 bytes give a tagLength of 1010.
            headerReader.skipBytes(3);
            int framesLength = headerReader.readSynchSafeInt();
            int tagLength = framesLength + 10;
            readTag:
            {
                // metadata stays null after a tag fails to parse, so the next tag is tried. Once a
                // tag decodes, all later ones are skipped.
                if (metadata == null) {
                    byte[] tagData = new byte[tagLength];
                    // The whole tag, header included, is copied into its own buffer so the parser
                    // can reread the header from position 0.
                    System.arraycopy(headerReader.data, 0, tagData, 0, 10);
                    input.peekFully(tagData, 10, framesLength, false);
                    ArrayList frames = new ArrayList();
                    ByteReader tagReader = new ByteReader(tagLength, tagData);
                    Id3Header header;
                    parseHeader:
                    {
                        if (tagReader.bytesLeft() < 10) {
                            BranchUtils.logWarning("Id3Decoder", "Data too short to be an ID3 tag");
                            header = null;
                        } else {
                            int id = tagReader.readUnsignedInt24();
                            if (id == 4801587) {
                                int majorVersion = tagReader.readUnsignedByte();
                                // Skips the revision byte between major version and flags.
                                tagReader.skipBytes(1);
                                int flags = tagReader.readUnsignedByte();
                                int framesSize = tagReader.readSynchSafeInt();
                                if (majorVersion == 2) {
                                    if ((flags & 64) != 0) {
                                        BranchUtils.logWarning("Id3Decoder", "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                        header = null;
                                        break parseHeader;
                                    }
                                } else if (majorVersion == 3) {
                                    if ((flags & 64) != 0) {
                                        // In v2.3 the extended header size is a plain int that
                                        // leaves out its own 4 bytes, so the frame area shrinks by
                                        // size + 4.
                                        int extendedHeaderSize = tagReader.readInt();
                                        tagReader.skipBytes(extendedHeaderSize);
                                        framesSize -= extendedHeaderSize + 4;
                                    }
                                } else {
                                    if (majorVersion != 4) {
                                        BranchUtils.logWarning("Id3Decoder", "Skipped ID3 tag with unsupported majorVersion=" + majorVersion);
                                        header = null;
                                        break parseHeader;
                                    }
                                    if ((flags & 64) != 0) {
                                        // In v2.4 the size is synch-safe and includes its own 4
                                        // bytes, so size - 4 bytes are skipped and the full size
                                        // is subtracted.
                                        int extendedHeaderSize = tagReader.readSynchSafeInt();
                                        tagReader.skipBytes(extendedHeaderSize - 4);
                                        framesSize -= extendedHeaderSize;
                                    }
                                    // Flag 0x10 (footer present) removes 10 bytes from the frame
                                    // area.
                                    if ((flags & 16) != 0) {
                                        framesSize -= 10;
                                    }
                                }
                                // The unsynchronisation flag 0x80 is honoured only for versions
                                // below 4.
                                boolean unsynchronized = majorVersion < 4 && (flags & 128) != 0;
                                header = new Id3Header(majorVersion, unsynchronized, framesSize);
                            } else {
                                BranchUtils.logWarning("Id3Decoder", "Unexpected first three bytes of ID3 tag header: 0x".concat(String.format("%06X", Integer.valueOf(id))));
                                header = null;
                            }
                        }
                    }
                    if (header != null) {
                        int startPosition = tagReader.position;
                        int majorVersion = header.majorVersion;
                        // v2.2 frame headers are 6 bytes; later versions use 10.
                        int frameHeaderSize = majorVersion == 2 ? 6 : 10;
                        boolean unsynchronized = header.isUnsynchronized;
                        int framesSize = header.framesSize;
                        if (unsynchronized) {
                            // framesSize takes the helper's result, so the limit set next uses the
                            // adjusted size.
                            framesSize = Id3FrameParser.removeUnsynchronization(framesSize, tagReader);
                        }
                        tagReader.setLimit(startPosition + framesSize);
                        boolean unsignedIntFrameSize;
                        // Frames that fail validation as declared get a second try only for v2.4,
                        // with the boolean flag set to true; that flag then goes to every frame
                        // decode. Otherwise the tag is dropped.
                        if (!Id3FrameParser.validateFrames(tagReader, majorVersion, frameHeaderSize, false)) {
                            if (majorVersion != 4 || !Id3FrameParser.validateFrames(tagReader, 4, frameHeaderSize, true)) {
                                BranchUtils.logWarning("Id3Decoder", "Failed to validate ID3 tag with majorVersion=" + majorVersion);
                                metadata = null;
                                break readTag;
                            }
                            unsignedIntFrameSize = true;
                        } else {
                            unsignedIntFrameSize = false;
                        }
                        // Decodes until fewer bytes than one frame header remain, and null frames
                        // are left out of the list.
                        while (tagReader.bytesLeft() >= frameHeaderSize) {
                            zzaen frame = Id3FrameParser.decodeFrame(majorVersion, tagReader, unsignedIntFrameSize, frameHeaderSize, framePredicate);
                            if (frame != null) {
                                frames.add(frame);
                            }
                        }
                        metadata = new zzbz(frames);
                    } else {
                        metadata = null;
                    }
                } else {
                    // Later tags are skipped by advancing the peek position over their frame
                    // bytes.
                    input.advancePeekPosition(framesLength, false);
                }
            }
            // Counts every tag's full length, whether parsed, skipped or rejected.
            peekedBytes += tagLength;
        }
        // Resetting and then advancing leaves the peek position just after the last tag, e.g. 1010
        // for one tag with 1000 bytes of frames.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes, false);
        return metadata;
    }

    /**
     * Walks the descriptor loop in the holder's payload, where each descriptor is a tag byte, a
     * length byte and a body.
     */
    public List parseCaptionServices(DispatchHolder holder) {
        ByteReader reader = new ByteReader((byte[]) holder.payload);
        // The target list is returned as it is when no descriptor has tag 134.
        List formats = (List) this.target;
        while (reader.bytesLeft() > 0) {
            int descriptorTag = reader.readUnsignedByte();
            int descriptorLength = reader.readUnsignedByte();
            int nextDescriptorPosition = reader.position + descriptorLength;
            // Each tag-134 descriptor replaces the result with a fresh list, so only the last such
            // descriptor's services are returned.
            if (descriptorTag == 134) {
                ArrayList captionFormats = new ArrayList();
                formats = captionFormats;
                // The low five bits hold the service count, so a byte 0xE3 gives 3.
                int serviceCount = reader.readUnsignedByte() & 31;
                for (int service = 0; service < serviceCount; service++) {
                    String language = reader.readString(3, Charsets2.UTF_8);
                    int serviceFlags = reader.readUnsignedByte();
                    // A set top bit marks a CEA-708 service whose channel is the low six bits, so
                    // 0x85 gives channel 5. Otherwise the service is CEA-608 on channel 1.
                    boolean digital = (serviceFlags & 128) != 0;
                    int accessibilityChannel;
                    String mimeType;
                    if (digital) {
                        accessibilityChannel = serviceFlags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        accessibilityChannel = 1;
                    }
                    byte flags = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);
                    // Only 708 services get initialization data: a single byte 1 when flag bit
                    // 0x40 is set, else 0.
                    List initializationData = digital ? Collections.singletonList((flags & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = mimeType;
                    formatBuilder.language = language;
                    formatBuilder.accessibilityChannel = accessibilityChannel;
                    formatBuilder.initializationData = initializationData;
                    captionFormats.add(new IdSource(formatBuilder));
                }
            }
            // Jumping to the descriptor's computed end keeps the walk aligned whether the body was
            // parsed or skipped.
            reader.setPosition(nextDescriptorPosition);
        }
        return formats;
    }

    @Override
    public JSONObject toJsonAlt() {
        return null;
    }

    /**
     * Kind 10; the watcher is held weakly so this holder does not keep it alive.
     */
    public ServiceHolder2(ActivityWatcher activityWatcher) {
        this.kind = 10;
        this.target = new WeakReference(activityWatcher);
    }

    @Override
    public Object getFlagConfiguration() {
        // Returns the stored JSON text, or "{}" when the key is absent.
        return ((FlagStore) this.target).prefs.getString("flag_configuration", "{}");
    }

    /**
     * Kind 17; target is the mediation callback that reportNullAd, forwardResponse and reportError
     * call.
     */
    public ServiceHolder2(MediationAdapterHost adapterHost, MediationCallback callback, MediationConfig config) {
        this.kind = 17;
        this.target = callback;
    }

    @Override
    public void onError(Throwable th) {
        // Kind 22 reports failure to the query task. Other kinds record a failed status with
        // elapsed realtime and fail the tracker's result future with a plain Exception, under the
        // same monitor as onResult.
        switch (this.kind) {
            case 22:
                ((AdQueryTask) this.target).completionListener.onCompleted(false);
                return;
            default:
                synchronized (this) {
                    ((AdapterStatusTracker) this.target).finished = true;
                    AppServices.instance.clock.getClass();
                    ((AdapterStatusTracker) this.target).recordStatus((int) (SystemClock.elapsedRealtime() - ((AdapterStatusTracker) this.target).startTimeMs), false, "com.google.android.gms.ads.MobileAds", "Internal Error.");
                    ((AdapterStatusTracker) this.target).resultFuture.setException(new Exception());
                }
                return;
        }
    }

    /**
     * Builds its own target from kind: 12 gives a 10-byte ByteReader (the header buffer decodeId3
     * reads into), 18 a WeakHashMap, and any other kind a RegistryBuilder.
     */
    public ServiceHolder2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.target = new ByteReader(10);
                return;
            case 18:
                this.target = new WeakHashMap();
                return;
            default:
                this.target = new RegistryBuilder(9);
                return;
        }
    }

    /**
     * Kind 21; target is a caching provider over a graph built from the component's providers plus
     * constant context, ad size and unit id. The shared-state and signal providers are wrapped
     * once and passed to both factories, so they share one cached instance.
     */
    public ServiceHolder2(AdComponent component, Context context, String adUnitId, zzq adSize) {
        this.kind = 21;
        ConstantProvider contextInstance = ConstantProvider.of(context);
        ConstantProvider adSizeInstance = ConstantProvider.of(adSize);
        ConstantProvider adUnitIdInstance = ConstantProvider.of(adUnitId);
        CachingProvider sharedStateProvider = component.sharedStateProvider;
        CachingProvider sharedProvider = CachingProvider.of(new SwitchingProvider2(sharedStateProvider, 0));
        CachingProvider signalsProvider = CachingProvider.of(new SwitchingProvider2(component.signalSourceProvider, 22));
        CachingProvider factoryProvider = CachingProvider.of(new FactoryProvider(contextInstance, component.applicationProvider, component.settingsProvider, sharedProvider, signalsProvider, 15));
        this.target = CachingProvider.of(new MultiFactoryProvider(contextInstance, adSizeInstance, adUnitIdInstance, factoryProvider, sharedProvider, signalsProvider, component.executorProvider, component.clockProvider, component.eventLoggerProvider, 3));
    }

    /**
     * Kind 3; target is a new TicketLine, the type decorateTask casts to.
     */
    public ServiceHolder2(String name) {
        this.kind = 3;
        this.target = new TicketLine(name, 0);
    }

    /**
     * Kind 1 over the app-id preferences. The call that creates the marker file in the no-backup
     * directory clears any existing preferences; later calls find the file and keep them.
     */
    public ServiceHolder2(Context context) {
        this.kind = 1;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!empty) {
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // An IOException while creating the marker is swallowed and the preferences stay
                // as they are.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Kind 4; target is a FilteredPreferences built from the builder's registry and preferences
     * plus a fixed list of seven keys.
     */
    public ServiceHolder2(ConfigHolder3 configHolder3) {
        this.kind = 4;
        PreferencesBuilder preferencesBuilder = configHolder3.preferencesBuilder;
        List listOf = CollectionHelpers.listOf(new String[]{"T180", "T216", "T212", "T2", "T259", "T251", "T191"});
        this.target = new FilteredPreferences(preferencesBuilder.registry, preferencesBuilder.preferences, listOf);
        CollectionHelpers.listOf(new String[]{"T180", "T216", "T212", "T2", "T259", "T251", "T191"});
        configHolder3.preferencesBuilder.getClass();
    }


}
