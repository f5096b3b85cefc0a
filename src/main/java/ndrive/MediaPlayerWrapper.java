/*
 * Wraps media2 items into player media sources and keeps a queue of them in step with a
 * concatenated source. The wrapped items also record success or failure of a single ad load. In
 * the media role, setMediaItems keeps the current head and replaces everything after it.
 * removePlayedItems then drops the items the player has already passed, removing them from both
 * the queue and the concatenated source. The queue's head is always treated as the current item,
 * so the queue and the concatenated source must stay the same length and order. In the ad role,
 * onResult or onError measures elapsed time from the start timestamp. They then hand a status
 * code, and sometimes an error, to the tracker's logger, event logger, URL pinger and latency
 * tracker.
 */
package ndrive;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.media2.common.CallbackMediaItem;
import androidx.media2.common.FileMediaItem;
import androidx.media2.common.MediaItem;
import androidx.media2.common.UriMediaItem;
import androidx.media2.exoplayer.external.source.hls.HlsMediaSource$Factory;

import com.google.android.gms.ads.internal.client.zze;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/**
 * Serves two roles depending on the constructor: a media queue feeding a concatenated source,
 * or the callback state of a single ad load.
 */
public final class MediaPlayerWrapper implements ResultCallback7 {
    /**
     * Each of these fields holds a different type depending on which constructor ran; the casts in
     * every method assume the matching role, so media methods on an ad-role object throw
     * ClassCastException and the reverse.
     */
    public final Object contextOrTag;
    public final Object playerOrHandle;
    public final Object paramsOrDescriptor;
    public final Object dataSourceOrSourceFactory;
    public final Object concatSourceOrPlaylist;
    public final Object queueOrTracker;
    /**
     * In the ad role this is the start time compared against SystemClock.elapsedRealtime(); in the
     * media role it is -1 until playback of the current head is seen in state 3, then a
     * System.nanoTime() value.
     */
    public long timestamp;

    public MediaPlayerWrapper(AdTracker adTracker, long startTime, String tag, AdDescriptor adDescriptor, PlayerHandle playerHandle, SourceFactory sourceFactory, PlaylistHandle playlistHandle) {
        this.queueOrTracker = adTracker;
        this.timestamp = startTime;
        this.contextOrTag = tag;
        this.paramsOrDescriptor = adDescriptor;
        this.playerOrHandle = playerHandle;
        this.dataSourceOrSourceFactory = sourceFactory;
        this.concatSourceOrPlaylist = playlistHandle;
    }

    /**
     * Builds the user-agent text "MediaPlayer2/<versionName> (Linux;Android <release>)
     * ExoPlayerLib/2.10.4" for the data source; if the package lookup fails, the version part
     * stays "?".
     */
    public MediaPlayerWrapper(Context context, PlayerController playerController, PlaybackParamsStore playbackParamsStore) {
        this.contextOrTag = context;
        this.playerOrHandle = playerController;
        this.paramsOrDescriptor = playbackParamsStore;
        int sdkInt = MathUtils.sdkInt;
        String str2 = "?";
        try {
            String packageName = context.getPackageName();
            str2 = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        String str3 = Build.VERSION.RELEASE;
        StringBuilder sb = new StringBuilder(FragmentTransactions.addLength(FragmentTransactions.addLength(50, str2), str3));
        sb.append("MediaPlayer2/");
        sb.append(str2);
        sb.append(" (Linux;Android ");
        sb.append(str3);
        sb.append(") ");
        sb.append("ExoPlayerLib/2.10.4");
        this.dataSourceOrSourceFactory = new TaggedDispatcher(context, sb.toString());
        this.concatSourceOrPlaylist = new ConcatSource();
        this.queueOrTracker = new ArrayDeque<QueuedItem>();
        new HashMap<>();
        this.timestamp = -1L;
    }

    /**
     * Empties the queue from the head, releasing every item; the concatenated source is not
     * touched.
     */
    public void releaseAll() {
        ArrayDeque<QueuedItem> queue = (ArrayDeque<QueuedItem>) this.queueOrTracker;
        while (!queue.isEmpty()) {
            releaseItem(queue.remove());
        }
    }

    /**
     * Keeps only the first queued item and its source, and appends the new list after it. For
     * example, with 4 sources, sources 1 to 3 are removed and the last 3 queue entries are moved
     * into arrayList. They are released only after the new sources are added, or after an abort.
     */
    public void setMediaItems(List<MediaItem> list) {
        ConcatSource concatSource = (ConcatSource) this.concatSourceOrPlaylist;
        int size = concatSource.getSize();
        ArrayList<QueuedItem> arrayList = new ArrayList<>(size > 1 ? size - 1 : 0);
        ArrayDeque<QueuedItem> queue = (ArrayDeque<QueuedItem>) this.queueOrTracker;
        if (size > 1) {
            concatSource.removeMediaRange(1, size);
            while (queue.size() > 1) {
                arrayList.add(queue.removeLast());
            }
        }
        ArrayList<MediaSource2> arrayList2 = new ArrayList<>(list.size());
        for (MediaItem mediaItem : list) {
            // A null item aborts the whole call: one queue entry is popped for each source already
            // built in this pass, the saved old items are released, and error code 1 is reported.
            // Nothing is added to the concatenated source.
            if (mediaItem == null) {
                for (int i = 0; i < arrayList2.size(); i++) {
                    queue.removeLast();
                }
                for (QueuedItem queuedItem : arrayList) {
                    releaseItem(queuedItem);
                }
                ((PlaybackParamsStore) this.paramsOrDescriptor).notifyError(null, 1);
                return;
            }
            TaggedDispatcher taggedDispatcher = (TaggedDispatcher) this.dataSourceOrSourceFactory;
            boolean isFile = mediaItem instanceof FileMediaItem;
            // A FileMediaItem ends in a NullPointerException here.
            if (isFile) {
                throw null;
            }
            boolean isUri = mediaItem instanceof UriMediaItem;
            LoaderFactory loaderFactory = DefaultFactories.defaultLoaderFactory;
            MediaSource2 mediaSource2;
            build: {
                if (isUri) {
                    Uri uri = ((UriMediaItem) mediaItem).e;
                    int sdkInt = MathUtils.sdkInt;
                    String path = uri.getPath();
                    if (path != null) {
                        String lowerPath = MathUtils.toLowerCase(path);
                        // A path ending in .mpd skips the HLS check and falls through to the
                        // progressive source below, as do all other paths except .m3u8.
                        if (!lowerPath.endsWith(".mpd")) {
                            if (lowerPath.endsWith(".m3u8")) {
                                HlsMediaSource$Factory hlsMediaSource$Factory = new HlsMediaSource$Factory(taggedDispatcher);
                                // The factory may build only once: h is checked as false and then
                                // set true before the HLS source is created.
                                StateChecks.check(!hlsMediaSource$Factory.h);
                                hlsMediaSource$Factory.i = mediaItem;
                                hlsMediaSource$Factory.h = true;
                                hlsMediaSource$Factory.d.getClass();
                                mediaSource2 = new HlsSource(uri, hlsMediaSource$Factory.a, hlsMediaSource$Factory.b, hlsMediaSource$Factory.e, hlsMediaSource$Factory.f, hlsMediaSource$Factory.g, new HlsExtractorFactory(hlsMediaSource$Factory.a, hlsMediaSource$Factory.g, hlsMediaSource$Factory.c), (UriMediaItem) hlsMediaSource$Factory.i);
                                break build;
                            }
                            lowerPath.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?");
                        }
                    }
                    if ("android.resource".equals(uri.getScheme())) {
                        int i2;
                        String path2 = uri.getPath();
                        path2.getClass();
                        if (uri.getPathSegments().size() == 1 && ((String) uri.getPathSegments().get(0)).matches("\\d+")) {
                            i2 = Integer.parseInt((String) uri.getPathSegments().get(0));
                        } else {
                            String prefix = "";
                            String replaceAll = path2.replaceAll("^/", "");
                            String host = uri.getHost();
                            StringBuilder sb = new StringBuilder();
                            if (host != null) {
                                prefix = host.concat(":");
                            }
                            String sb2 = StringConcat.join(sb, prefix, replaceAll);
                            Context context = (Context) this.contextOrTag;
                            i2 = context.getResources().getIdentifier(sb2, "raw", context.getPackageName());
                        }
                        LogConfig.checkArgument(i2 != 0);
                        StringBuilder sb3 = new StringBuilder(26);
                        sb3.append("rawresource:///");
                        sb3.append(i2);
                        uri = Uri.parse(sb3.toString());
                    }
                    MultiProtocolHandler multiProtocolHandler = new MultiProtocolHandler(28);
                    LoaderFactory factory = loaderFactory == null ? new LoaderFactory() : loaderFactory;
                    mediaSource2 = new ProgressiveSource(uri, taggedDispatcher, factory, multiProtocolHandler, mediaItem);
                } else if (isFile) {
                    MultiProtocolHandler multiProtocolHandler = new MultiProtocolHandler(28);
                    LoaderFactory factory = loaderFactory == null ? new LoaderFactory() : loaderFactory;
                    mediaSource2 = new ProgressiveSource(Uri.EMPTY, taggedDispatcher, factory, multiProtocolHandler, mediaItem);
                } else if (mediaItem instanceof CallbackMediaItem) {
                    TypedFactory typedFactory = new TypedFactory(26);
                    MultiProtocolHandler multiProtocolHandler = new MultiProtocolHandler(28);
                    LoaderFactory factory = loaderFactory == null ? new LoaderFactory() : loaderFactory;
                    mediaSource2 = new ProgressiveSource(Uri.EMPTY, typedFactory, factory, multiProtocolHandler, mediaItem);
                } else {
                    throw new IllegalStateException();
                }
            }
            long startPosition = mediaItem.c;
            long endPosition = mediaItem.d;
            // 576460752303423487 marks an open end position
            if (startPosition != 0L || endPosition != 576460752303423487L) {
                if (endPosition == 576460752303423487L) {
                    endPosition = Long.MIN_VALUE;
                }
                mediaSource2 = new ClippingSource(mediaSource2, TimeUtils.toMicros(startPosition), TimeUtils.toMicros(endPosition));
            }
            boolean isRemote = false;
            if (isUri) {
                Uri uri2 = ((UriMediaItem) mediaItem).e;
                int sdkInt = MathUtils.sdkInt;
                String scheme = uri2.getScheme();
                // Only URI items can be remote: any non-empty scheme other than "file" counts, so
                // both https and content URIs are marked remote.
                if (!TextUtils.isEmpty(scheme) && !"file".equals(scheme)) {
                    isRemote = true;
                }
            }
            arrayList2.add(mediaSource2);
            queue.add(new QueuedItem(mediaItem, isRemote));
        }
        // New sources are appended after the retained head under the source's own lock, in the
        // same order as the queue entries added above.
        synchronized (concatSource) {
            concatSource.addMediaSources(concatSource.sources.size(), arrayList2);
        }
        for (QueuedItem queuedItem : arrayList) {
            releaseItem(queuedItem);
        }
    }

    /**
     * Drops every item before the player's current index. For example, at index 2 the two oldest
     * queue entries are released and sources 0 and 1 are removed, so the current item becomes
     * index 0 in both. With notify set, info 5 is reported for the old head and info 2 for the new
     * head.
     */
    public void removePlayedItems(boolean notify) {
        getCurrentMediaItem();
        PlayerController playerController = (PlayerController) this.playerOrHandle;
        if (notify) {
            playerController.syncState();
            playerController.exoPlayer.getClass();
        }
        int l1 = playerController.getCurrentIndex();
        if (l1 > 0) {
            PlaybackParamsStore playbackParamsStore = (PlaybackParamsStore) this.paramsOrDescriptor;
            if (notify) {
                playbackParamsStore.notifyInfo(getCurrentMediaItem(), 5, 0);
            }
            for (int i2 = 0; i2 < l1; i2++) {
                releaseItem(((ArrayDeque<QueuedItem>) this.queueOrTracker).removeFirst());
            }
            if (notify) {
                playbackParamsStore.notifyInfo(getCurrentMediaItem(), 2, 0);
            }
            ((ConcatSource) this.concatSourceOrPlaylist).removeMediaRange(0, l1);
            // The timestamp is reset here, so the check below always sees -1 and restarts timing
            // whenever the playback state is 3.
            this.timestamp = -1L;
            if (playerController.getPlaybackState() == 3 && this.timestamp == -1L) {
                this.timestamp = System.nanoTime();
            }
        }
    }

    /**
     * Returns the queue head, or null when the queue is empty.
     */
    public MediaItem getCurrentMediaItem() {
        ArrayDeque<QueuedItem> queue = (ArrayDeque<QueuedItem>) this.queueOrTracker;
        return queue.isEmpty() ? null : queue.peekFirst().mediaItem;
    }

    public boolean isCurrentItemRemote() {
        ArrayDeque<QueuedItem> queue = (ArrayDeque<QueuedItem>) this.queueOrTracker;
        return !queue.isEmpty() && queue.peekFirst().isRemote;
    }

    /**
     * Only file and callback items reach a throw; any other item type returns without doing
     * anything.
     */
    public static void releaseItem(QueuedItem queuedItem) {
        MediaItem mediaItem = queuedItem.mediaItem;
        try {
            // Lets the IOException handler below compile.
            if (false) {
                throw (IOException) null;
            }
            // File and callback items end in a NullPointerException here.
            if (mediaItem instanceof FileMediaItem) {
                ((FileMediaItem) mediaItem).getClass();
                throw null;
            } else if (mediaItem instanceof CallbackMediaItem) {
                ((CallbackMediaItem) mediaItem).getClass();
                throw null;
            }
        } catch (IOException e) {
            Log.w("ExoPlayerWrapper", "Error releasing media item " + mediaItem, e);
        }
    }

    /**
     * Elapsed time is measured against the start time passed to the ad-role constructor, so that
     * value must come from SystemClock.elapsedRealtime(). Success is logged with status 0, and the
     * latency tracker records it with no error.
     */
    @Override
    public void onResult(Object obj) {
        AdTracker adTracker = (AdTracker) this.queueOrTracker;
        ((NoOpCallback) adTracker.clock).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.timestamp;
        String str = ((AdDescriptor) this.paramsOrDescriptor).adSourceName;
        AdTracker.logOutcome((AdTracker) this.queueOrTracker, (String) this.contextOrTag, 0, elapsedRealtime, str, null);
        if (adTracker.eventLoggingEnabled) {
            adTracker.eventLogger.logLoadResult((PlayerHandle) this.playerOrHandle, (AdDescriptor) this.paramsOrDescriptor, 0, null, elapsedRealtime);
        }
        adTracker.latencyTracker.record((AdDescriptor) this.paramsOrDescriptor, elapsedRealtime, null, true);
    }

    @Override
    public void onError(Throwable th) {
        Integer errorCode;
        int status;
        AdTracker adTracker = (AdTracker) this.queueOrTracker;
        ((NoOpCallback) adTracker.clock).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.timestamp;
        // The throwable's class picks the status: timeout 2, no ad 3, cancellation 4, adapter
        // failure 5, and any other throwable 6. An AdRequestException gives 1 when its converted
        // error has code 3, and 6 otherwise.
        if (th instanceof TimeoutException) {
            status = 2;
            errorCode = null;
        } else if (th instanceof NoAdException) {
            status = 3;
            errorCode = null;
        } else if (th instanceof CancellationException) {
            status = 4;
            errorCode = null;
        } else if (th instanceof AdapterFailureException) {
            status = 5;
            errorCode = null;
        } else if (th instanceof AdRequestException) {
            status = CursorUtil.toAdError(th).a == 3 ? 1 : 6;
            zze wrappedError;
            // The numeric error code is passed on only when the INCLUDE_ERROR_CODE flag is on and
            // the throwable is an AdErrorException with a non-null wrapped error; in all other
            // cases the code stays null.
            if (((Boolean) ConfigRegistry.INSTANCE.flags.get(Flags.INCLUDE_ERROR_CODE)).booleanValue() && (th instanceof AdErrorException) && (wrappedError = ((AdErrorException) th).error) != null) {
                errorCode = wrappedError.a;
            } else {
                errorCode = null;
            }
        } else {
            status = 6;
            errorCode = null;
        }
        AdDescriptor adDescriptor = (AdDescriptor) this.paramsOrDescriptor;
        String str = adDescriptor.adSourceName;
        AdTracker.logOutcome((AdTracker) this.queueOrTracker, (String) this.contextOrTag, status, elapsedRealtime, str, errorCode);
        if (adTracker.eventLoggingEnabled) {
            adTracker.eventLogger.logLoadResult((PlayerHandle) this.playerOrHandle, (AdDescriptor) this.paramsOrDescriptor, status, th instanceof AdErrorException ? (AdErrorException) th : null, elapsedRealtime);
        }
        // With the PING_FAILURE_URLS flag on, the descriptor's tracking URLs are built through the
        // source factory and pinged on every failure, whatever the status.
        if (((Boolean) ConfigRegistry.INSTANCE.flags.get(Flags.PING_FAILURE_URLS)).booleanValue()) {
            ArrayList urls = ((SourceFactory) this.dataSourceOrSourceFactory).buildUrls((PlaylistHandle) this.concatSourceOrPlaylist, adDescriptor, adDescriptor.trackingUrls);
            adTracker.urlPinger.ping(urls);
        }
        zze adError = CursorUtil.toAdError(th);
        // An error with code 3 or 0 whose cause d carries a field c other than
        // "com.google.android.gms.ads" is rewrapped as code 13 with the same cause. Only this
        // final error goes to the latency tracker.
        if ((adError.a == 3 || adError.a == 0) && adError.d != null) {
            String str2 = adError.d.c;
            String str3 = "com.google.android.gms.ads";
            if (!str2.equals(str3)) {
                adError = CursorUtil.toAdError(new AdErrorException(13, adError.d));
            }
        }
        adTracker.latencyTracker.record((AdDescriptor) this.paramsOrDescriptor, elapsedRealtime, adError, false);
    }
}
