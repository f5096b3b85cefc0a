/*
 * Implements many single-method callback interfaces in one class, with the kind chosen at
 * construction deciding what each method does. getDeviceInfo reads install and device details as
 * strings. apply and convert map stream values, test and combine filter and merge loading states
 * and results, and accept pushes values into a HelpCenterView. Kinds 12, 19 and 20 work together:
 * kind 12 builds a chain that runs a background task, then takes the first record status, mapped
 * through kind 19, that a kind-20 instance accepts.
 */
package ndrive;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.mopub.mobileads.BaseWebView;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.MoPubWebViewController;
import com.zendesk.sdk.model.request.UploadResponse;

import java.util.EnumSet;

import org.json.JSONObject;

public final class DeviceInfoDispatcher implements Mapper,
                                                   Converter,
                                                   ComponentFactory,
                                                   ResultMapper,
                                                   MoPubWebViewController.WebViewCacheListener,
                                                   Reducer,
                                                   Supplier2,
                                                   Predicate,
                                                   PairCallback {
  public final int kind;

  public DeviceInfoDispatcher(int i) {
    this.kind = i;
  }

  /**
   * Whenever the needed information is missing, the result is an empty string rather than null.
   */
  public final String getDeviceInfo(Context context) {
    switch (this.kind) {
      case 1:
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
      case 2:
        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
        // minSdkVersion exists only on API 24 (N) and later, so older devices get an empty string.
        return applicationInfo2 != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(applicationInfo2.minSdkVersion) : "";
      case 3:
        int i = Build.VERSION.SDK_INT;
        // Checks run in the order television, watch, automotive, embedded, and the first match
        // wins. Embedded is checked only on API 26 or newer, and a device matching none of them
        // gets an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type" +
            ".watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type" +
            ".embedded") ? "embedded" : "";
      default:
        // Any kind outside 1 to 3, 0 included, reports the installer package, passed through
        // FirebaseCommonRegistrar.a; a missing installer gives an empty string.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }
  }

  @Override
  public final Object apply(Object obj) {
    Object obj2;
    switch (this.kind) {
      // The converting kinds, when a stream maps through this (the help centre's typed text and its
      // searching flag).
      case 0: case 9: case 11: case 18: case 22: case 27:
        return convert(obj);
      case 12:
        ActiveTaskEntry record = (ActiveTaskEntry) ((TaskEntry) obj);
        // The record is first wrapped in a BackgroundTask of kind 4 and run as a completable.
        // Completion then waits on the record's state machine as described by the kind-19 and
        // kind-20 instances.
        BackgroundTask backgroundtask = new BackgroundTask(record, 4);
        AbstractFlowable chain = new CompletableSourceAdapter(backgroundtask, 1);
        DeviceInfoDispatcher mapper = new DeviceInfoDispatcher(19);
        return chain.andThen(CompletableTask.wrap(record.stateMachine.map(mapper).takeFirst(new DeviceInfoDispatcher(20))));
      case 19:
        // The record's statuses pass on as they are: the kind-20 check after it reads them.
        return obj;
      case 13:
        Throwable error = (Throwable) obj;
        // Any error maps to false, so a failure reads the same as not done.
        return Boolean.FALSE;
      case 16:
        obj2 = (LoadState) obj;
        // Kinds 16 and 20 turn a state into whether it is COMPLETED; every other state gives
        // false.
        return obj2 == LoadState.COMPLETED;
      case 20:
        obj2 = (TaskStatus2) obj;
        return obj2 == TaskStatus2.COMPLETED;
      default:
        // The remaining kinds turn a deferred flag into a work result: success only when the value
        // equals TRUE, otherwise failure.
        if (StringUtils2.areEqual((Boolean) ((Deferred2) obj).getValue(), Boolean.TRUE)) {
          return androidx.work.ListenableWorker.Result.success();
        }
        return androidx.work.ListenableWorker.Result.failure();
    }
  }

  @Override
  public final void accept(Object obj, Object obj2) {
    // The receiver is cast before the kind is checked, so every kind expects a HelpCenterView as
    // its first argument.
    HelpCenterView receiver = (HelpCenterView) obj;
    switch (this.kind) {
      case 25:
        receiver.onArticleSelected((Pair3) obj2);
        return;
      case 28:
        // The help structure's loading flag drives the main spinner, the articles' the search one.
        receiver.setMainSpinnerVisible((Boolean) obj2);
        return;
      default:
        // Every kind other than 25 and 28 lands here.
        receiver.setSearchSpinnerVisible((Boolean) obj2);
        return;
    }
  }

  public final Object convert(Object obj) {
    switch (kind) {
      case 9:
        // Kind 9 walks down through response and then venue, returning null once a level is
        // missing. For example, {response:{venue:{...}}} gives the inner venue object, while
        // {response:{}} gives null.
        JSONObject jSONObject = (JSONObject) obj;

        for(String str : new String[] {"response", "venue"}) {

          if (jSONObject == null) {
            return null;
          }

          jSONObject = jSONObject.optJSONObject(str);
        }

        return jSONObject;
      case 11:
        Throwable error = (Throwable) obj;
        // Kind 11 ignores the error and falls back to FallbackValues.EMPTY.
        return FallbackValues.EMPTY;
      case 0:
        return ((UploadResponse) obj).getToken();
      case 18:
        return new LocationFix((Location) obj);
      case 22:
        return ((TextAfterChangeEvent) obj).editable.toString();
      default:
        // The remaining kinds report whether the string is non-empty, so null and "" both give
        // false.
        return !TextUtils.isEmpty((String) obj);
    }
  }

  @Override
  public final PendingTask map(Object obj) {
    SyncState state = (SyncState) obj;
    return ContinuationIntrinsics.forResult((Object) null);
  }

  @Override
  public final Object create(ComponentLookup lookup) {
    // Kind 5 goes to FirebaseInstallationsRegistrar, and any other kind goes to
    // FirebaseMessagingRegistrar.
    switch (this.kind) {
      case 5:
        return FirebaseInstallationsRegistrar.a(lookup);
      default:
        return FirebaseMessagingRegistrar.a(lookup);
    }
  }

  @Override
  public final void onReady(BaseWebView baseWebView) {
    // Only reads the shared enum set; the web view passed in is not used.
    EnumSet enumSet = FullscreenAdController.t;
  }

  @Override
  public final boolean test(Object obj) {
    // Kind 14 passes only IDLE and kind 15 anything but LOADING; the default passes any status
    // other than LOADING and IDLE.
    switch (this.kind) {
      case 14:
        return Boolean.valueOf((LoadState) obj == LoadState.IDLE);
      case 15:
        return Boolean.valueOf((LoadState) obj != LoadState.LOADING);
      case 17:
        // Kind 17 defers to the shared EventIdMapper matcher.
        return (Boolean) EventIdMapper.matcher.invoke(obj);
      default:
        TaskStatus2 taskStatus = (TaskStatus2) obj;
        return Boolean.valueOf(taskStatus != TaskStatus2.LOADING && taskStatus != TaskStatus2.IDLE);
    }
  }

  @Override
  public final Object combine(Object obj, Object obj2) {
    Boolean bool = (Boolean) obj;
    Result3 result3 = (Result3) obj2;
    switch (this.kind) {
      case 23:
        // Kind 23 wraps the result when the flag is set and gives NoDestination.INSTANCE
        // otherwise, so a false flag drops the result.
        if (bool.booleanValue()) {
          return Deferred2.of(result3);
        }
        return NoDestination.INSTANCE;
      case 24:
        // True only when the flag is set and the result is a completed one (ContentItem). The default branch
        // follows the same rule.
        if (!bool.booleanValue() || !(result3 instanceof ContentItem)) {
          return false;
        }
        return true;
      default:
        if (!bool.booleanValue() || !(result3 instanceof ContentItem)) {
          return false;
        }
        return true;
    }
  }
}
