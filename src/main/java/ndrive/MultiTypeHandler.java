/*
 * One Handler class serves seven roles, chosen by kind, and target is cast to the type that role
 * needs. Kind 0 runs a pass of the expansion downloader service, 1 forwards messages to a
 * downloader client, 2 forwards them to the downloader service API, 3 applies player state
 * updates, 4 delivers pending local broadcasts, 5 handles socket events, and any other kind queues
 * media codec input buffers. A target whose type does not match its kind fails with
 * ClassCastException inside handleMessage. Any Throwable thrown while handling is rethrown as it
 * is, unchecked.
 */
package ndrive;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;

public final class MultiTypeHandler extends Handler
{
    /**
     * Picks the branch in handleMessage; it must agree with the runtime type of target.
     */
    public final int kind;
    public final Object target;


    public MultiTypeHandler(Object target, Looper looper, int kind)
    {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Without a Looper argument, the no-argument Handler constructor binds to the calling thread's
     * Looper, and Android throws if that thread has none.
     */
    public MultiTypeHandler(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Repeats until the pending list is empty. Each round copies and clears the list under the
     * receivers lock, then calls the receivers outside the lock, so broadcasts queued while
     * receivers run are delivered in the next round.
     */
    private final void drainPending(Message message) {
        if (message.what == 1) {
            LocalBroadcasts marker = (LocalBroadcasts) target;
            for (;;) {
                int size;
                DataWeb[] broadcasts;
                // only the hand-over of the pending broadcasts happens under the lock
                synchronized (marker.receivers) {
                    size = marker.pendingBroadcasts.size();
                    if (size <= 0) return;
                    broadcasts = new DataWeb[size];
                    marker.pendingBroadcasts.toArray(broadcasts);
                    marker.pendingBroadcasts.clear();
                }

                for (int i = 0; i < size; i++) {
                    DataWeb broadcast = broadcasts[i];
                    int count = broadcast.receivers.size();
                    for (int k = 0; k < count; k++) {
                        ReceiverRecord record = (ReceiverRecord) broadcast.receivers.get(k);
                        // Records marked dead since the snapshot was taken are skipped.
                        if (!record.dead) record.receiver.onReceive(marker.appContext, broadcast.intent);
                    }
                }
            }
        }
        // Reached only for messages whose what is not 1; those go to the default Handler handling.
        super.handleMessage(message);
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            switch (kind) {
                case 0: {
                    // message.obj carries the start Intent, and message.arg1 carries the start id
                    // later passed to stopSelf.
                    Intent intent = (Intent) message.obj;
                    DownloaderService service = (DownloaderService) target;
                    // The running flag stays set for the whole pass; the finally block clears it
                    // even when an exception escapes.
                    DownloaderService.setRunning(true);
                    try {
                        DownloadsDatabase db = DownloadsDatabase.getInstance(service);
                        // A pending intent passed in the "EPI" extra is stored on the service, so
                        // later starts without that extra reuse it.
                        PendingIntent pendingIntent = (PendingIntent) intent.getParcelableExtra("EPI");
                        boolean hasClientIntent = true;
                        if (pendingIntent != null) {
                            service.notification.clientIntent = pendingIntent;
                            service.pendingIntent = pendingIntent;
                        } else if (service.pendingIntent != null) {
                            service.notification.clientIntent = service.pendingIntent;
                        } else {
                            Log.e("LVLDL", "Downloader started in bad state without notification intent.");
                            // With no intent at all, the download pass is skipped, but the
                            // stopSelf check below still runs.
                            hasClientIntent = false;
                        }
                        if (hasClientIntent) {
                            // On a version code mismatch, a license check is posted to the main
                            // looper and no download runs in this pass.
                            if (db.versionCode != service.packageInfo.versionCode) {
                                // the stored downloads belong to another version code
                                Context applicationContext = service.getApplicationContext();
                                new Handler(applicationContext.getMainLooper())
                                        .post(new DownloaderLicenseCheck(service, applicationContext, service.pendingIntent));
                            } else {
                                ExpansionDownloadInfo[] downloads = db.getDownloads();
                                // Totals are rebuilt from the database on every pass rather than
                                // carried over from earlier runs.
                                service.bytesSoFar = 0L;
                                service.totalLength = 0L;
                                for (ExpansionDownloadInfo info : downloads) {
                                    // a completed download whose file does not check out starts over
                                    if (info.status == 200 && !DownloadHelpers.fileExists(service, info.totalBytes, info.fileName)) {
                                        info.status = 0;
                                        info.currentBytes = 0L;
                                    }
                                    service.totalLength += info.totalBytes;
                                    service.bytesSoFar += info.currentBytes;
                                }
                                service.updateNetworkState();
                                // The connectivity receiver is created and registered only once,
                                // then reused by later passes.
                                if (service.connectivityReceiver == null) {
                                    service.connectivityReceiver = new ConnectivityReceiver(service, service);
                                    IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                                    filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                                    // API 33 and later register through ReceiverRegistration;
                                    // older versions call registerReceiver directly.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        ReceiverRegistration.register(service, service.connectivityReceiver, filter);
                                    } else {
                                        service.registerReceiver(service.connectivityReceiver, filter);
                                    }
                                }
                                boolean allCompleted = true;
                                for (ExpansionDownloadInfo info : downloads) {
                                    // Progress from before this run, so that the later update adds
                                    // only the bytes gained now.
                                    long startBytes = info.currentBytes;
                                    if (info.status != 200) {
                                        DownloadThread thread = new DownloadThread(info, service, service.notification);
                                        // A 5000 ms alarm is set just before runDownload and
                                        // cancelled once that call returns.
                                        service.cancelAlarms();
                                        service.scheduleAlarm(5000L);
                                        thread.runDownload();
                                        service.cancelAlarms();
                                    }
                                    // Reloads info from its row, matched by file name, so the
                                    // status check below uses the values stored in the database.
                                    SQLiteDatabase readableDatabase = db.helper.getReadableDatabase();
                                    Cursor cursor = null;
                                    try {
                                        cursor = readableDatabase.query("DownloadColumns",
                                                DownloadsDatabase.DOWNLOAD_COLUMNS, "FN= ?", new String[]{info.fileName}, null,
                                                null, null);
                                        if (cursor != null && cursor.moveToFirst()) {
                                            DownloadsDatabase.readDownload(info, cursor);
                                        }
                                    } finally {
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }
                                    // The first file that is not at status 200 ends the loop
                                    // through the break below, so files after it wait for a later
                                    // pass.
                                    int status = info.status;
                                    if (status != 200) {
                                        allCompleted = false;
                                        if (status == 403) {
                                            Context applicationContext = service.getApplicationContext();
                                            new Handler(applicationContext.getMainLooper())
                                                    .post(new DownloaderLicenseCheck(service, applicationContext, service.pendingIntent));
                                        } else {
                                            // map the failed status to a notification state; retrying states set an alarm
                                            int state;
                                            boolean retry;
                                            switch (status) {
                                                case 487:
                                                    // Status 487 also saves zero bytes to the database,
                                                    // so the next attempt starts the file from the
                                                    // beginning.
                                                    info.currentBytes = 0L;
                                                    db.updateDownload(info);
                                                    state = 13;
                                                    retry = true;
                                                    break;
                                                case 490:
                                                    state = 18;
                                                    retry = true;
                                                    break;
                                                case 498:
                                                    state = 17;
                                                    retry = true;
                                                    break;
                                                case 499:
                                                    state = 14;
                                                    retry = true;
                                                    break;
                                                case 193:
                                                    state = 7;
                                                    retry = false;
                                                    break;
                                                case 194:
                                                case 195:
                                                    state = 6;
                                                    retry = true;
                                                    break;
                                                case 196:
                                                case 197: {
                                                    WifiManager wifiManager = service.wifiManager;
                                                    state = wifiManager != null && !wifiManager.isWifiEnabled() ? 8 : 9;
                                                    retry = true;
                                                    break;
                                                }
                                                default:
                                                    state = 19;
                                                    retry = false;
                                                    break;
                                            }
                                            // Retrying states schedule a 60000 ms alarm; status
                                            // 193 and any unlisted status cancel alarms instead.
                                            if (retry) {
                                                service.scheduleAlarm(60000L);
                                            } else {
                                                service.cancelAlarms();
                                            }
                                            service.notification.onDownloadStateChanged(state);
                                        }
                                        break;
                                    }
                                    // Adds only this run's progress; for example, a start at 100
                                    // and an end at 400 adds 300.
                                    service.bytesSoFar += info.currentBytes - startBytes;
                                    // After each file that completes, the current version code is
                                    // stored with 0 as the second argument.
                                    db.updateMetadata(service.packageInfo.versionCode, 0);
                                }
                                // Reached with allCompleted still true only when no file broke out
                                // of the loop; state 5 is then reported.
                                if (allCompleted) {
                                    service.notification.onDownloadStateChanged(5);
                                }
                            }
                        }
                    } finally {
                        DownloaderService.setRunning(false);
                    }
                    // stopSelf(startId) stops the service only when that id is the most recent
                    // start, and only when the stored flags are 0.
                    if (DownloadsDatabase.getInstance(service).flags == 0) {
                        service.stopSelf(message.arg1);
                    }
                    return;
                }
                case 1: {
                    // what 10 reports the "newState" int, 11 reports a progress parcelable, 12
                    // hands over the "EMH" Messenger; any other what is ignored.
                    int what = message.what;
                    AdsServiceBinder stub = (AdsServiceBinder) target;
                    switch (what) {
                        case 10:
                            stub.client.onServiceStatus(message.getData().getInt("newState"));
                            break;
                        case 11: {
                            Bundle data = message.getData();
                            Context context = stub.context;
                            if (context != null) {
                                // The class loader is set so the custom Parcelable in the bundle
                                // can be unmarshalled; with no context, the progress update is
                                // dropped.
                                data.setClassLoader(context.getClassLoader());
                                DownloadProgressInfo progress = (DownloadProgressInfo) message.getData()
                                        .getParcelable("progress");
                                stub.client.onDownloadProgress(progress);
                            }
                            break;
                        }
                        case 12:
                            stub.client.onServiceConnected((Messenger) message.getData().getParcelable("EMH"));
                            break;
                        default:
                            break;
                    }
                    return;
                }
                case 2: {
                    int what = message.what;
                    // what values 1 to 8 map to calls on dispatcher.primary: 3 reads the "flags"
                    // int, 6 and 7 read the "EMH" parcelable, and any other what is ignored.
                    TaggedDispatcher dispatcher = (TaggedDispatcher) target;
                    switch (what) {
                        case 1:
                            ((DownloaderServiceApi) dispatcher.primary).requestAbortDownload();
                            break;
                        case 2:
                            ((DownloaderServiceApi) dispatcher.primary).requestPauseDownload();
                            break;
                        case 3:
                            ((DownloaderServiceApi) dispatcher.primary).setDownloadFlags(message.getData().getInt("flags"));
                            break;
                        case 4:
                            ((DownloaderServiceApi) dispatcher.primary).requestContinueDownload();
                            break;
                        case 5:
                            ((DownloaderServiceApi) dispatcher.primary).requestDownloadStatus();
                            break;
                        case 6:
                            ((DownloaderServiceApi) dispatcher.primary).onClientUpdated((Messenger) message.getData().getParcelable("EMH"));
                            break;
                        case 7:
                            ((DownloaderServiceApi) dispatcher.primary).updateProgress((DownloadProgressInfo) message.getData().getParcelable("EMH"));
                            break;
                        case 8:
                            ((DownloaderServiceApi) dispatcher.primary).requestUpdate();
                            break;
                        default:
                            break;
                    }
                    return;
                }
                case 3: {
                    PlayerController player = (PlayerController) target;
                    int what = message.what;
                    // what 0 carries new playback info and what 1 new playback parameters; any
                    // other what throws IllegalStateException.
                    boolean positionDiscontinuity = true;
                    if (what != 0) {
                        if (what != 1) {
                            throw new IllegalStateException();
                        }
                        PlaybackParameters parameters = (PlaybackParameters) message.obj;
                        // A non-zero arg1 marks this message as the reply to a parameters request.
                        // Parameters apply only once no replies are pending and they differ from
                        // the current ones: with 2 pending, the first reply leaves 1 and is
                        // dropped, and the second reaches 0 and applies.
                        if (message.arg1 != 0) {
                            player.pendingParameterAcks--;
                        }
                        if (player.pendingParameterAcks == 0 && !player.playbackParameters.equals(parameters)) {
                            player.playbackParameters = parameters;
                            player.notifyListeners(new ParametersChangedInvocation(parameters));
                        }
                    } else {
                        PlaybackInfo info = (PlaybackInfo) message.obj;
                        // arg1 is the number of operations this message acknowledges, and arg2 the
                        // discontinuity reason, with -1 meaning there is no position
                        // discontinuity.
                        int operationAcks = message.arg1;
                        int discontinuityReason = message.arg2;
                        if (discontinuityReason == -1) {
                            positionDiscontinuity = false;
                        }
                        // The info applies only when the pending count reaches zero: with 3
                        // pending and arg1 of 2, the count becomes 1 and this info is dropped.
                        if ((player.pendingOperationAcks -= operationAcks) == 0) {
                            // an unset start position is replaced by position zero
                            PlaybackInfo newInfo = info.startPositionUs == -9223372036854775807L
                                    ? info.copyWithNewPosition(info.periodId, 0L, info.contentPositionUs, info.totalBufferedDurationUs)
                                    : info;
                            // When the timeline turns from non-empty to empty, the masking indices
                            // and position are reset to zero.
                            if (!player.playbackInfo.timeline.isEmpty() && newInfo.timeline.isEmpty()) {
                                player.maskingPeriodIndex = 0;
                                player.maskingWindowIndex = 0;
                                player.maskingWindowPositionMs = 0L;
                            }
                            // Reason 0 while a prepare is pending, otherwise 2; both pending flags
                            // are read before being cleared, so this update reports them.
                            int timelineChangeReason = player.hasPendingPrepare ? 0 : 2;
                            boolean seekProcessed = player.hasPendingSeek;
                            player.hasPendingPrepare = false;
                            player.hasPendingSeek = false;
                            PlaybackInfo previousInfo = player.playbackInfo;
                            player.playbackInfo = newInfo;
                            player.notifyPlaybackInfoUpdate(new PlaybackInfoUpdate(newInfo, previousInfo, player.listeners,
                                    player.trackSelector, positionDiscontinuity, discontinuityReason, timelineChangeReason,
                                    seekProcessed, player.playWhenReady));
                        }
                    }
                    return;
                }
                case 4:
                    drainPending(message);
                    return;
                case 5: {
                    int what = message.what;
                    SocketEventHandler handler = (SocketEventHandler) target;
                    if (what == 1) {
                        // what 1 starts one new thread per listener, each running a ConnectionTask
                        // with kind 2; every listener must be a SocketConnection.
                        for (SocketListener listener : (CopyOnWriteArraySet<SocketListener>) handler.listeners) {
                            SocketConnection connection = (SocketConnection) listener;
                            new Thread(new ConnectionTask(connection, 2)).start();
                        }
                    } else if (what == 2) {
                        // what 2 parses the "msg" text once per subscription and passes the result
                        // to that subscription's client callback. Invalid JSON logs a warning and
                        // moves on to the next subscription.
                        String text = message.getData().getString("msg");
                        Iterator iterator = handler.listeners.iterator();
                        while (iterator.hasNext()) {
                            for (SocketSubscription subscription : ((SocketConnection) iterator.next()).subscriptions) {
                                int logLevel = SubscriptionClient.LOGGER.level;
                                try {
                                    SubscriptionClient client = subscription.client;
                                    MessageCallback callback = client.callback;
                                    callback.onMessage(JsonUtil.parse(text), null);
                                } catch (JSONException e) {
                                    SubscriptionClient.LOGGER.warn(subscription.name, "Servermessage contains invalid JSON format");
                                }
                            }
                        }
                    } else {
                        // Any other what goes to the default Handler handling.
                        super.handleMessage(message);
                    }
                    return;
                }
                default: {
                    BufferEnqueuer enqueuer = (BufferEnqueuer) target;
                    int what = message.what;
                    // what 0 queues a plain input buffer, 1 queues a secure one, 2 opens
                    // flushCondition, and any other what is recorded as an IllegalStateException.
                    QueueRequest request;
                    if (what == 0) {
                        request = (QueueRequest) message.obj;
                        int index = request.index;
                        int size = request.size;
                        long presentationTimeUs = request.presentationTimeUs;
                        int flags = request.flags;
                        try {
                            // Codec errors are not thrown on this thread; they are handed to
                            // Failures.record with the enqueuer's pendingException.
                            enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                        } catch (RuntimeException e) {
                            Failures.record(enqueuer.pendingException, e);
                        }
                    } else if (what == 1) {
                        request = (QueueRequest) message.obj;
                        int index = request.index;
                        MediaCodec.CryptoInfo cryptoInfo = request.cryptoInfo;
                        long presentationTimeUs = request.presentationTimeUs;
                        int flags = request.flags;
                        try {
                            // The static lock serializes secure queueing across all enqueuers.
                            synchronized (BufferEnqueuer.CODEC_LOCK) {
                                enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                            }
                        } catch (RuntimeException e) {
                            Failures.record(enqueuer.pendingException, e);
                        }
                    } else {
                        request = null;
                        if (what == 2) {
                            enqueuer.flushCondition.open();
                        } else {
                            Failures.record(enqueuer.pendingException, new IllegalStateException(String.valueOf(message.what)));
                        }
                    }
                    // Only what 0 and 1 carry a request; it returns to the shared pool after use,
                    // under the pool's lock.
                    if (request != null) {
                        // hand the request back to the shared pool
                        ArrayDeque pool = BufferEnqueuer.REQUEST_POOL;
                        synchronized (pool) {
                            pool.add(request);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception passes through
     * undeclared. The declared return type lets callers write throw, although the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
