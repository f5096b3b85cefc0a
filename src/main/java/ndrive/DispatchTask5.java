/*
 * Runs one of many small zero-argument jobs, chosen by taskId, against the target it was built
 * with; each branch casts target to the type it expects, so an id paired with the wrong target
 * fails with ClassCastException. Jobs range from building lazy values such as system services,
 * header maps, network clients and executors to side effects like ads setup, log upload and
 * rerouting. Any throwable, checked ones included, leaves invoke unwrapped through sneakyThrow.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.app.job.JobScheduler;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;

import landeto.cits.sdk.core.service.CITSService;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateProgressPresenter;
import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;
import com.sysator.state.parcel.ParcelableState;
import com.nuance.android.vocalizer.VocalizerEngine;

import java.io.File;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import android.content.pm.PackageManager;

public final class DispatchTask5 extends Lambda implements ZeroArgFunction {
   /**
    * Selects the branch in invoke; values outside 0 to 24 fall to the default branch, which builds
    * a Handler executor.
    */
   public final int taskId;
   /**
    * Receiver for the chosen job; its runtime type must match the cast in that branch.
    */
   public final Object target;


   public DispatchTask5(Object target, int taskId) {
      super(0);
      this.taskId = taskId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.taskId) {
         case 0: {
            FrameRenderer limiter = (FrameRenderer)this.target;
            limiter.getClass();
            // Integer division, so the interval is truncated to whole milliseconds.
            limiter.frameIntervalMillis = 1000 / MathUtils.normalizeRate(2);
            return Unit.INSTANCE;
         }
         case 1:
            return PreferenceStores.of((PreferenceStore)this.target).load();
         case 2:
            ((AutomotiveApkUpdateProgressPresenter)this.target).getDownloadProcessor().onComplete();
            return Unit.INSTANCE;
         case 3:
            ((ToggleHandler)this.target).setEnabled(false);
            return Unit.INSTANCE;
         case 4: {
            Context context = ((ActiveEventsStore)this.target).context;
            return new CITSService(context);
         }
         case 5: {
            ReportEventInteractor interactor = (ReportEventInteractor)this.target;
            String authToken = interactor.authToken;
            Pair2 authorization = new Pair2("Authorization", authToken);
            // The User-Agent is the app name followed by a fixed build and platform suffix.
            String userAgent = FragmentTransactions.concat(new StringBuilder(), interactor.appName, "/2.48.06 (82529800) Android");
            return MapUtils.toMap(Arrays.asList(authorization, new Pair2("User-Agent", userAgent)));
         }
         case 6: {
            // Only a Throwable stored under default_size is returned; any other value, or none,
            // gives null.
            Serializable value = ((ParcelableState)this.target).toBundle().getSerializable("default_size");
            return value instanceof Throwable ? (Throwable)value : null;
         }
         case 7: {
            Application application = Application.currentInstance;
            AdsSettingManager manager = AdsSettingManager.getInstance();
            // The labeled block lets an ongoing or finished initialization skip setup, while the
            // test-device step after the block still runs.
            initialize: {
               // initializing is checked and set under initLock, so among concurrent callers only
               // the first that finds both flags false goes on to set up.
               synchronized(manager.initLock) {
                  if(manager.initializing) {
                     break initialize;
                  }
                  if(manager.initialized) {
                     break initialize;
                  }
                  manager.initializing = true;
               }

               if(application == null) {
                  throw new IllegalArgumentException("Context cannot be null.");
               }

               synchronized(manager.serviceLock) {
                  try {
                     manager.ensureService(application);
                     ((AdsSettingService)manager.service).setInitListener(new InitStatusListener(manager, 1));
                     ((AdsSettingService)manager.service).setAdapterListener(new AdapterListener());
                     ((AdRequestConfig)manager.requestConfig).getClass();
                     ((AdRequestConfig)manager.requestConfig).getClass();
                  } catch (RemoteException e) {
                     // A RemoteException while wiring the listeners is logged and setup continues
                     // with the thread choice below.
                     AdsLogger.warnWithThrowable("MobileAdsSettingManager initialization failed", e);
                  }

                  Flags.initialize(application);
                  // With backgroundInit and the registry's initOnBackgroundThread both true, setup
                  // runs on the background executor; otherwise, with executorInit and that
                  // registry flag true, on the secondary executor; in every other case now on this
                  // thread. For example backgroundInit true with the registry flag false falls
                  // through, finds the same false flag under executorInit, and initializes on the
                  // calling thread.
                  dispatch: {
                     if((Boolean)InitFlags.backgroundInit.get()) {
                        ConfigFlag flag = Flags.initOnBackgroundThread;
                        if((Boolean)ConfigRegistry.INSTANCE.values.get(flag)) {
                           AdsLogger.debug("Initializing on bg thread");
                           AdsExecutors.BACKGROUND.execute(new IndexedTask(26, manager, application, false));
                           break dispatch;
                        }
                     }

                     if((Boolean)InitFlags.executorInit.get()) {
                        ConfigFlag flag = Flags.initOnBackgroundThread;
                        if((Boolean)ConfigRegistry.INSTANCE.values.get(flag)) {
                           AdsExecutors.SECONDARY.execute(new IndexedRunnable(manager, 23, application));
                        } else {
                           AdsLogger.debug("Initializing on calling thread");
                           manager.initializeNow(application);
                        }
                     } else {
                        AdsLogger.debug("Initializing on calling thread");
                        manager.initializeNow(application);
                     }
                  }
               }
            }

            // Runs on each invocation while the resource flag is set, whether or not
            // initialization was skipped above.
            if(Application.currentInstance.getResources().getBoolean(R.bool.moca_ads_test_ads)) {
               // Registers this device as an ads test device, identified by the MD5 of its Android id
               ArrayList list = new ArrayList<>();
               ((AdsServiceBinder)this.target).getClass();
               String androidId = Settings.Secure.getString(Application.currentInstance.getContentResolver(), "android_id");
               MessageDigest digest = MessageDigest.getInstance("MD5");
               digest.update(androidId.getBytes(Charsets2.DEFAULT));
               Locale locale = Locale.US;
               byte[] hash = digest.digest();
               // %032X prints the 16-byte digest as 32 upper-case hex digits, zero-padded; signum
               // 1 keeps a leading 1 bit from making the number negative.
               List deviceIds = Collections.singletonList(String.format(locale, "%032X", new Object[]{new BigInteger(1, hash)}).toUpperCase(Locale.ROOT));
               list.clear();
               list.addAll(deviceIds);
               MobileAds.a(new RequestConfiguration(list));
            }

            return Unit.INSTANCE;
         }
         case 8:
            return ((MapConsumerHolder)this.target).consumer.get();
         case 9:
            ((UpdatesWatcher)this.target).errorHandler.report("Updates observable finished unexpectedly");
            return Unit.INSTANCE;
         case 10: {
            StoreSync sync = (StoreSync)this.target;
            Object result;
            try {
               // A failed lookup is held as ResultFailure and then mapped to null, as is a service
               // that is not a WifiManager, so the caller gets a manager or null.
               Object systemService = sync.context.getApplicationContext().getSystemService("wifi");
               if(systemService instanceof WifiManager) {
                  result = (WifiManager)systemService;
               } else {
                  result = null;
               }
            } catch (Throwable e) {
               result = new ResultFailure(e);
            }
            return (WifiManager)(!(result instanceof ResultFailure) ? result : null);
         }
         case 11: {
            ChainedSource source = (ChainedSource)((ServiceHolder)this.target).providerTwo.get();
            return new NetworkClient(source);
         }
         case 12: {
            VocalizerEngine vocalizer = ((NuanceSynthesizer)this.target).vocalizer;
            // Null when no vocalizer exists; otherwise the result of stopping it.
            return vocalizer != null ? Boolean.valueOf(vocalizer.stop()) : null;
         }
         case 13: {
            ApiConfig config = (ApiConfig)this.target;
            // Drops any queued run of the upload runnable before this pass, which may call
            // reschedule below.
            config.handler.removeCallbacks(config.uploadRunnable);
            String path = config.logDirectory;
            File directory = new File(path);
            boolean isDirectory = directory.isDirectory();
            Logger4 logger = config.logger;
            if(!isDirectory) {
               logger.getClass();
            } else {
               File[] files = directory.listFiles();
               if(files != null) {
                  int length = files.length;
                  int maxFiles = config.maxFiles;
                  // Keeps at most maxFiles files, deleting the first ones in sort order
                  if(length > maxFiles) {
                     if(files.length > 1) {
                        OrderComparator comparator = new OrderComparator(29);
                        if(files.length > 1) {
                           Arrays.sort(files, comparator);
                        }
                     }

                     StepRangeIterator iterator = ThemeUtils.rangeUntil(0, files.length - maxFiles).iterator();
                     while(iterator.hasNext) {
                        files[iterator.nextInt()].delete();
                     }
                  }
               }

               // The directory is listed again so files pruned above are not uploaded.
               File[] remaining = directory.listFiles();
               if(remaining != null) {
                  ResourceResolver client = (ResourceResolver)config.services.providerOne.getValue();
                  for(File file : remaining) {
                     // Connectivity is checked before each file; going offline stops the pass and
                     // reschedules, leaving the rest for a later pass.
                     if(!config.network.isOnline()) {
                        config.reschedule();
                        break;
                     }

                     String userId = config.session.userId;
                     Pair2 uid = new Pair2("uid", userId);
                     String name = file.getName();
                     // Each request sends the user id and file name as query parameters and the
                     // file itself as a text/plain body to index.php under serverUrl.
                     Map params = MapUtils.toMap(Arrays.asList(uid, new Pair2("filename", name)));
                     String url = FragmentTransactions.concat(new StringBuilder(), config.serverUrl, "/index.php");
                     HttpRequest2 request = new HttpRequest2(url);
                     request.queryParams = params;
                     request.uploadFile = file;
                     request.contentType = "text/plain";
                     request.method = 2;
                     // A failed upload ends the pass and reschedules. That file and the ones after
                     // it are kept.
                     // The upload went through when a 2xx response came back (getKey gives its body).
                     if(client.getKey(request) == null) {
                        file.getName();
                        logger.getClass();
                        config.reschedule();
                        break;
                     }

                     // A file that cannot be deleted is only logged, so it stays in the directory
                     // and is listed again on the next pass.
                     if(!file.delete()) {
                        logger.warn("Couldn't delete file: %s", file.getName());
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 14: {
            RoutePlanner planner = (RoutePlanner)this.target;
            RoutingState state = planner.getLastRoutingState();
            CompletedRoutingState completed;
            if(state instanceof CompletedRoutingState) {
               completed = (CompletedRoutingState)state;
            } else {
               completed = null;
            }

            // Rerouting is tried only with a completed route and active navigation; otherwise the
            // task does nothing.
            if(completed != null && planner.isInNavigation()) {
               planner.logger.getClass();
               RoutePlanRequest request = completed.request;
               // A pending state built from the same request is published first, so observers see
               // routing in progress.
               PendingRoutingState pending = new PendingRoutingState(request, 0.0F, 1);
               TaskStateMachine progress = planner.routingStateSubject;
               progress.onNext(pending);
               NavigationSettings selection = planner.selectedRoute;
               ManeuverClient layer = selection.dispatcher;
               Object key = layer != null ? layer : null;
               // The reroute is asked of the selected route's itinerary, for its map layer.
               Observable3 observable = selection.itinerary.observeCall("ReRoute", key);
               SubscribeDispatcher dispatcher = new SubscribeDispatcher(observable, 0);
               TypeFilter filter = new TypeFilter(RerouteStatus.class);
               // Blocks this thread until the reroute call yields a first RerouteStatus, picked
               // out of its results by type.
               RerouteStatus status = (RerouteStatus)Pipeline.toStream(new Pipeline(dispatcher, filter, 1)).firstOrError().await();
               // An unhandled reroute republishes the earlier completed state, replacing the
               // pending one.
               if(status != null && !status.isHandled()) {
                  progress.onNext(completed);
               }
            }

            return Unit.INSTANCE;
         }
         case 15: {
            ScanController controller = (ScanController)this.target;
            controller.logger.getClass();
            controller.pending = false;
            controller.update();
            return Unit.INSTANCE;
         }
         case 16: {
            WifiScanTrigger trigger = (WifiScanTrigger)this.target;
            try {
               // Scanning needs CHANGE_WIFI_STATE; without it, or with no WifiManager, nothing
               // happens, and any throwable from the scan is swallowed so the task still returns
               // Unit.
               if(AppServices2.hasPermission((Context)trigger.context, "android.permission.CHANGE_WIFI_STATE")) {
                  WifiManager wifiManager = HandlerHelper.getWifiManager((Context)trigger.context);
                  if(wifiManager != null) {
                     wifiManager.startScan();
                  }
               }
            } catch (Throwable e) {
            }
            return Unit.INSTANCE;
         }
         case 17:
            SessionRefresher.refresh((SessionRefresher)this.target);
            return Unit.INSTANCE;
         case 18: {
            Locale locale = (Locale)this.target;
            String tag;
            // Builds a language-country tag: fr with FR gives fr-FR, while a locale with no
            // country gives just fr.
            if(locale.getCountry().length() > 0) {
               tag = locale.getLanguage() + "-" + locale.getCountry();
            } else {
               tag = locale.getLanguage();
            }

            return SoundManagerJni.openSystemVoiceWithLocale(tag);
         }
         case 19:
            return ((ValueHolder)this.target).value;
         case 20: {
            Reader2 reader = (Reader2)this.target;
            Object result;
            try {
               Object systemService = ((Context)reader.owner).getApplicationContext().getSystemService("batterymanager");
               if(systemService instanceof BatteryManager) {
                  result = (BatteryManager)systemService;
               } else {
                  result = null;
               }
            } catch (Throwable e) {
               result = new ResultFailure(e);
            }
            // Same failure-to-null mapping as the Wi-Fi lookup, giving a BatteryManager or null.
            return (BatteryManager)(!(result instanceof ResultFailure) ? result : null);
         }
         case 21: {
            ScanReceiverManager receiverManager = (ScanReceiverManager)this.target;
            // Gives null without fine location permission, with no WifiManager, or when reading
            // the results throws.
            if(AppServices2.hasPermission(receiverManager.getContext(), "android.permission.ACCESS_FINE_LOCATION")) {
               Object scanResults;
               try {
                  WifiManager wifiManager = HandlerHelper.getWifiManager(receiverManager.getContext());
                  if(wifiManager != null) {
                     scanResults = wifiManager.getScanResults();
                  } else {
                     scanResults = null;
                  }
               } catch (Throwable e) {
                  scanResults = new ResultFailure(e);
               }
               return (List)(!(scanResults instanceof ResultFailure) ? scanResults : null);
            }

            return null;
         }
         case 22: {
            Context context = ((WorkSpecDao)this.target).context;
            // True when either location permission is granted; false only when coarse and fine are
            // both denied.
            return !AppServices2.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                  && context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED ? false : true;
         }
         case 23:
            return ((Source3)this.target).get();
         case 24: {
            Object systemService = ((PermissionChecker)this.target).getContext().getApplicationContext().getSystemService("jobscheduler");
            // Null when the service is missing or is not a JobScheduler.
            return systemService instanceof JobScheduler ? (JobScheduler)systemService : null;
         }
         default: {
            Looper looper = ((Worker2)this.target).looper;
            // The default branch wraps a Handler on the worker's looper as an executor, so
            // submitted work runs on that looper's thread.
            Handler handler = new Handler(looper);
            int flags = ExecutorDefaults.flags;
            return new HandlerExecutor(handler, null, false);
         }
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as NoSuchAlgorithmException from MessageDigest.getInstance pass
         // through undeclared.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
