/*
 * A single receiver class whose kind, fixed at construction, selects what onReceive does. target
 * holds the object that kind works on and is cast to the type its branch expects. Several kinds
 * feed broadcast facts into their target: network type codes, screen and keyguard state,
 * connectivity changes, media becoming noisy and measurement triggers. Kinds 8 and 9 act once:
 * after handling they unregister this receiver and clear target, so later calls find null and
 * return. register pairs with kind 8.
 */
package ndrive;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.media.AudioAttributesCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class TypedBroadcastReceiver extends BroadcastReceiver {
  public final int kind;
  /**
   * Not final: kinds 8 and 9 set it to null after their one-time action, and the kind-only
   * constructor leaves it null until assigned.
   */
  public Object target;

  /**
   * Kinds that dereference target need it assigned before the first broadcast.
   */
  public TypedBroadcastReceiver(int i) {
    this.kind = i;
  }

  public TypedBroadcastReceiver(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  /**
   * Fixes kind 15, the measurement trigger branch.
   */
  public TypedBroadcastReceiver(MeasurementService measurementService) {
    this.kind = 15;
    this.target = measurementService;
  }

  private final void dispatchToReceivers(Context context, Intent intent) {
    ForegroundMonitor foregroundMonitor = (ForegroundMonitor) this.target;
    synchronized (foregroundMonitor) {
      // Matching receivers are copied out first and called from the list, so a receiver that
      // changes the map while handling does not disturb the iteration. The monitor's lock is held
      // throughout.
      ArrayList arrayList = new ArrayList();
      for (Map.Entry<BroadcastReceiver, IntentFilter> entry : ((WeakHashMap<BroadcastReceiver, IntentFilter>) foregroundMonitor.receivers).entrySet()) {
        if (entry.getValue().hasAction(intent.getAction())) {
          arrayList.add(entry.getKey());
        }
      }
      int size = arrayList.size();
      for (int i = 0; i < size; i++) {
        ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
      }
    }
  }

  public void register() {
    if (!Log.isLoggable("FirebaseMessaging", Log.DEBUG) && Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
      Log.isLoggable("FirebaseMessaging", Log.DEBUG);
    }
    // Listens for connectivity changes through the object reached from target; case 8 later
    // unregisters through the same path.
    IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    ((FirebaseMessaging) ((com.facebook.appevents.a) this.target).d).c.registerReceiver(this, intentFilter);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    switch (this.kind) {
      case 0: {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // Maps the active network's type and subtype to a network type code.
        int networkType;
        detect:
        {
          // A missing ConnectivityManager, or a SecurityException while reading the active
          // network, gives code 0.
          if (connectivityManager != null) {
            NetworkInfo networkInfo;
            try {
              networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
              networkType = 0;
              break detect;
            }
            if (networkInfo == null || !networkInfo.isConnected()) {
              networkType = 1;
              break detect;
            }
            // Type 1 gives 2, and types 0, 4 and 5 are resolved by subtype. Type 6 gives 5, 9
            // gives 7 and anything else gives 8.
            int type = networkInfo.getType();
            if (type == 1) {
              networkType = 2;
              break detect;
            }
            if (type != 0 && type != 4 && type != 5) {
              if (type == 6) {
                networkType = 5;
              } else if (type == 9) {
                networkType = 7;
              } else {
                networkType = 8;
              }
              break detect;
            }
            switch (networkInfo.getSubtype()) {
              // Subtypes 1 and 2 give 3; 3 to 17, except 13 and 16, give 4. Subtype 13 gives 5 and
              // 18 gives 2. Unlisted subtypes such as 16 or 19 give 6.
              case 1:
              case 2:
                networkType = 3;
                break detect;
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
              case 14:
              case 15:
              case 17:
                networkType = 4;
                break detect;
              case 13:
                networkType = 5;
                break detect;
              case 18:
                networkType = 2;
                break detect;
              case 20:
                // Subtype 20 below Q leaves the switch by break, not break detect, and so falls to
                // code 0.
                if (DeviceInfo.sdkInt >= Build.VERSION_CODES.Q) {
                  networkType = 9;
                  break detect;
                }
                break;
              default:
                networkType = 6;
                break detect;
            }
          }
          // Reached when there is no ConnectivityManager, and by subtype 20 below Q.
          networkType = 0;
        }
        int sdkInt = DeviceInfo.sdkInt;
        NetworkTypeSink networkTypeSink = (NetworkTypeSink) this.target;
        // Only code 5 on S or later takes this path. On success nothing is reported here; any
        // value comes from NetworkTypeCallback.
        if (sdkInt >= Build.VERSION_CODES.S && networkType == 5) {
          // Registers and immediately unregisters a telephony callback; on failure type 5 is reported.
          TelephonyManager telephonyManager;
          try {
            telephonyManager = (TelephonyManager) context.getSystemService("phone");
          } catch (RuntimeException e) {
            // If the telephony service cannot be fetched, code 5 is reported directly.
            NetworkTypeSink.setNetworkType(networkTypeSink, 5);
            return;
          }
          Objects.requireNonNull(telephonyManager);
          try {
            NetworkTypeCallback callback = new NetworkTypeCallback(networkTypeSink);
            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
            telephonyManager.unregisterTelephonyCallback(callback);
            return;
          } catch (RuntimeException e) {
            NetworkTypeSink.setNetworkType(networkTypeSink, 5);
          }
        } else {
          NetworkTypeSink.setNetworkType(networkTypeSink, networkType);
        }
        return;
      }
      case 1:
        ((Refresher) this.target).refresh();
        return;
      case 2:
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
          int usage;
          // The active flag and attributes are read under the holder's lock; pausing or lowering
          // volume happens after the lock is released.
          synchronized (((MediaSessionHolder) this.target).lock) {
            intent.toString();
            MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.target;
            boolean active = mediaSessionHolder.active;
            Objects.toString(mediaSessionHolder.attributes);
            MediaSessionHolder mediaSessionHolder2 = (MediaSessionHolder) this.target;
            if (!mediaSessionHolder2.active) {
              return;
            }
            AudioAttributesCompat attributes = mediaSessionHolder2.attributes;
            if (attributes == null) {
              return;
            }
            usage = attributes.getUsage();
          }
          // 1: media usage, 14: game usage
          if (usage == 1) {
            ((MediaSessionHolder) this.target).player.pause();
          } else if (usage == 14) {
            AudioFocusPlayer player = ((MediaSessionHolder) this.target).player;
            // Volume drops to a fifth of its current value, e.g. 1.0 to 0.2; a second noisy
            // broadcast takes it to 0.04.
            player.setVolume(player.getVolume() * 0.2F);
          }
        }
        return;
      case 3:
        // A null intent is ignored; otherwise it is handed on unchanged.
        if (intent != null) {
          ((IntentHandler) this.target).handle(intent);
          return;
        }
        return;
      case 4:
        ActionHandler actionHandler = (ActionHandler) this.target;
        // Skipped while the holder's source is active or the intent is null.
        if (true == ((ListenerHolder) actionHandler).source.isActive() || intent == null) {
          return;
        }
        actionHandler.handle(intent);
        return;
      case 5: {
        if (intent == null || intent.getAction() == null) {
          return;
        }
        // Only connectivity-change broadcasts are handled; the logger is flushed and the task
        // refreshed with its current state.
        if (!intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
          return;
        }
        WorkLogger tagLogger = WorkLogger.getInstance();
        String tag = ConnectivityTask.TAG;
        tagLogger.flush();
        ConnectivityTask connectivityTask = (ConnectivityTask) this.target;
        connectivityTask.refresh(connectivityTask.getState());
        return;
      }
      case 6:
        // Messages stop once the subscriber's subscriptions are unsubscribed.
        if (((BaseSubscriber) this.target).subscriptions.unsubscribed) {
          return;
        }
        ((BaseSubscriber) this.target).onMessage(intent);
        return;
      case 7:
        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
        connectivityMonitor.getClass();
        // The work runs on ConnectivityMonitor.executor, so onReceive returns without waiting for
        // it.
        ConnectivityMonitor.executor.execute(new ConnectivityReceiverTask(connectivityMonitor, 2));
        return;
      case 8: {
        com.facebook.appevents.a syncTask = (com.facebook.appevents.a) this.target;
        // Acts only when target is still set and its c() check passes; otherwise the receiver
        // stays registered for the next broadcast.
        if (syncTask != null && syncTask.c()) {
          if (!Log.isLoggable("FirebaseMessaging", Log.DEBUG) && Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG);
          }
          com.facebook.appevents.a currentTask = (com.facebook.appevents.a) this.target;
          ((FirebaseMessaging) currentTask.d).getClass();
          FirebaseMessaging.b(0L, currentTask);
          ((FirebaseMessaging) ((com.facebook.appevents.a) this.target).d).c.unregisterReceiver(this);
          // Clearing target makes any broadcast delivered after unregistering return at the null
          // check.
          this.target = null;
        }
        return;
      }
      case 9: {
        com.facebook.appevents.a syncTask = (com.facebook.appevents.a) this.target;
        if (syncTask == null) {
          return;
        }
        ConnectivityManager connectivityManager2 = (ConnectivityManager) syncTask.b().getSystemService("connectivity");
        NetworkInfo networkInfo2 = connectivityManager2 != null ? connectivityManager2.getActiveNetworkInfo() : null;
        // Unlike case 8, this kind checks connectivity itself: without a connected active network
        // it stays registered and waits.
        if (networkInfo2 != null && networkInfo2.isConnected()) {
          if (!Log.isLoggable("FirebaseInstanceId", Log.DEBUG) && Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            Log.isLoggable("FirebaseInstanceId", Log.DEBUG);
          }
          com.facebook.appevents.a currentTask = (com.facebook.appevents.a) this.target;
          ((FirebaseInstanceId) currentTask.d).getClass();
          // Then unregisters through target.b() and clears target, as case 8 does.
          FirebaseInstanceId.c(0L, currentTask);
          ((com.facebook.appevents.a) this.target).b().unregisterReceiver(this);
          this.target = null;
        }
        return;
      }
      case 10:
        if (intent != null) {
          // SCREEN_OFF passes true and USER_PRESENT passes false. SCREEN_ON passes false only when
          // a KeyguardManager exists and is not in restricted input mode, so a locked screen
          // turning on is ignored until USER_PRESENT arrives.
          if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            ForegroundMonitor.updateForeground((ForegroundMonitor) this.target, true);
            return;
          }
          if (!"android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            if (!"android.intent.action.SCREEN_ON".equals(intent.getAction())) {
              return;
            }
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
            if (keyguardManager == null || keyguardManager.inKeyguardRestrictedInputMode()) {
              return;
            }
          }
          ForegroundMonitor.updateForeground((ForegroundMonitor) this.target, false);
        }
        return;
      case 11: {
        ScanReceiverManager tracker = (ScanReceiverManager) this.target;
        tracker.getClass();
        String action;
        if (intent != null) {
          action = intent.getAction();
        } else {
          action = null;
        }
        // Broadcasts without a context or an action are dropped.
        if (context != null && action != null) {
          tracker.getCallbacks().getClass();
          long currentTimeMillis = System.currentTimeMillis();
          // Broadcasts arriving before lastScanTime are dropped. The accepted arrival time is
          // passed to the task.
          if (currentTimeMillis >= ScanReceiverManager.lastScanTime) {
            CoroutineLauncher.launch(tracker.getScheduler(), new ReceiveBroadcastTask(tracker, currentTimeMillis, action, context, intent, null));
          }
        }
        return;
      }
      case 12:
        ((PeriodicRefresher) this.target).refresh();
        return;
      case 13:
        ((RetryScheduler) this.target).schedule(3);
        return;
      case 14:
        // Forwards to receivers registered on the ForegroundMonitor whose filters match the
        // intent's action.
        dispatchToReceivers(context, intent);
        return;
      case 15: {
        MeasurementService measurementService = (MeasurementService) this.target;
        // A null intent, a null action and any action other than TRIGGERS_AVAILABLE are each
        // logged as errors and ignored.
        if (intent == null) {
          MeasurementService.checkInitialized(measurementService.logger);
          measurementService.logger.errorLog.log("App receiver called with null intent");
          return;
        }
        String action = intent.getAction();
        if (action == null) {
          MeasurementService.checkInitialized(measurementService.logger);
          measurementService.logger.errorLog.log("App receiver called with null action");
          return;
        } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
          MeasurementService.checkInitialized(measurementService.logger);
          measurementService.logger.errorLog.log("App receiver called with unknown action");
          return;
        } else {
          Tracing.begin();
          // With the TRIGGERS feature enabled, a FlushTask owned by this service is queued on its
          // task queue; when disabled, the broadcast is dropped after Tracing.begin.
          if (measurementService.config.isEnabled(null, FeatureFlags.TRIGGERS)) {
            MeasurementService.checkInitialized(measurementService.logger);
            measurementService.logger.infoLog.log("App receiver notified triggers are available");
            MeasurementService.checkInitialized(measurementService.taskQueue);
            FlushTask flushTask = new FlushTask(26);
            flushTask.owner = measurementService;
            measurementService.taskQueue.enqueue(flushTask);
            return;
          }
          return;
        }
      }
      default:
        // Kinds with no case of their own land here, and the intent must be non-null since
        // getAction is called without a check. USER_PRESENT sets screenOn and SCREEN_OFF clears
        // it; SCREEN_ON leaves it unchanged.
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
          ScreenStateHolder screenStateHolder = (ScreenStateHolder) this.target;
          screenStateHolder.screenOn = true;
          return;
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
          ScreenStateHolder screenStateHolder2 = (ScreenStateHolder) this.target;
          screenStateHolder2.screenOn = false;
          return;
        } else {
          return;
        }
    }
  }
}
