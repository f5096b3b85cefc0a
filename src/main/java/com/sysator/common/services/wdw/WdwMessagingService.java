/*
 * Firebase messaging service that hands push payloads to the shared SocketEventHandler and, while
 * created, follows the warning state. c posts a message's "message" text as handler message 2 when
 * the text contains all five expected substrings; d posts an empty message 1. onCreate injects
 * dependencies, combines the warning controller's state stream with the background lifecycle
 * tracker, filters and maps the pairs, and passes them through ScanOrDistinctStream and a filter
 * that calls back into this service. It then subscribes a second callback, and onDestroy disposes
 * that subscription.
 */
package com.sysator.common.services.wdw;

import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Message;
import android.util.Log;
import android.os.Vibrator;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

import com.sysator.app.Application;

import ndrive.BackgroundServiceController;
import ndrive.FunctionAdapter;
import ndrive.ConfigHolder;
import ndrive.ConsumerAdapter;
import ndrive.Disposable;
import ndrive.Disposables;
import ndrive.Observable2;
import ndrive.PredicateFilteredStream;
import ndrive.ScanOrDistinctStream;
import ndrive.RxFunctions;
import ndrive.NotificationFactory;
import ndrive.ServiceCallback;
import ndrive.SwitchFunction2;
import ndrive.WdwWarningController;
import ndrive.SocketEventHandler;
import ndrive.ObservableFactory;
import ndrive.MappedStream;
import ndrive.ReactiveOperator;

public final class WdwMessagingService extends FirebaseMessagingService {

    public static final int NONE = 0;
    // Read by callbacks to have this class initialised first.
    public static int initMarker;

    /**
     * c and d throw when this is null; nothing in this class assigns it.
     */
    public Context context;
    public WdwWarningController warningController;
    public NotificationManager notificationManager;
    public NotificationFactory notificationFactory;
    public ConfigHolder configHolder;
    public Vibrator vibrator;
    public BackgroundServiceController backgroundController;
    public Disposable warningSubscription;

    @Override
    public final void c(RemoteMessage remoteMessage) {
        final Context context = this.context;
        if (context == null) {
            throw new IllegalArgumentException("RemoteMessage and Context should not be null");
        }
        if (Log.isLoggable("WdwMessagingService", Log.DEBUG)) {
            BaseBundle bundle = remoteMessage.a;
            bundle.getString("from");
            bundle.getString("message_type");
            if (bundle.getString("google.message_id") == null) {
                bundle.getString("message_id");
            }
            Objects.toString(remoteMessage.g());
        }
        SocketEventHandler bus = SocketEventHandler.getInstance(context);
        // With a null default, a message lacking a "message" entry gives null and is dropped
        // below.
        String payload = remoteMessage.g().getOrDefault("message", null);
        // only messages carrying all the expected keys are forwarded
        if (payload != null && payload.contains("meta") && payload.contains("driveId")
                && payload.contains("event") && payload.contains("uniqueId") && payload.contains("location")) {
            Message message = new Message();
            // Code 2 carries the text in its data bundle under "msg"; getData creates that bundle
            // when the message has none.
            message.what = 2;
            message.getData().putString("msg", payload);
            bus.handler.sendMessage(message);
        }
    }

    @Override
    public final void d() {
        final Context context = this.context;
        if (context == null) {
            throw new IllegalArgumentException("RemoteMessage and Context should not be null");
        }
        SocketEventHandler bus = SocketEventHandler.getInstance(context);
        // Code 1 with no data, as opposed to the code 2 payload sent by c.
        bus.handler.sendEmptyMessage(1);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must precede the next lines, which read warningController and backgroundController;
        // nothing here assigns them.
        Application.currentInstance.injectObject(this);
        ReactiveOperator states = this.warningController.stateFlow();
        Observable2 combined = ObservableFactory.combineLatest(states, this.backgroundController.lifecycleTracker);
        // Only combined values that pass this filter reach the mapping.
        PredicateFilteredStream filtered = new PredicateFilteredStream(combined, new SwitchFunction2(26), 0);
        MappedStream mapped = new MappedStream(filtered, new SwitchFunction2(27), 1);
        ScanOrDistinctStream distinct = new ScanOrDistinctStream(mapped, RxFunctions.IDENTITY);
        // A second filter whose test goes through ServiceCallback variant 0 on this service;
        // values that pass reach variant 1 in subscribe.
        Observable2 handled = new PredicateFilteredStream(distinct, new FunctionAdapter(new ServiceCallback(this, 0), 19), 0);
        // Released in onDestroy, so a destroyed service posts no more warnings.
        warningSubscription = handled.subscribe(new ConsumerAdapter(new ServiceCallback(this, 1), 11), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
    }

    @Override
    public final void onDestroy() {
        if (warningSubscription != null) {
            Disposables.dispose(warningSubscription);
        }
        // Nulling the field makes a repeated onDestroy skip disposal.
        warningSubscription = null;
        super.onDestroy();
    }

}
