/*
 * A single Runnable carries a receiver and two arguments and runs one of ten unrelated deferred
 * actions chosen by kind. The actions are: loading an empty-state icon into an image target,
 * logging a personalization assignment once per key and choice, delivering an HTTP result or
 * failure, processing an intent and then completing its task, replaying a location fix, installing
 * a hierarchy listener, reporting a rewarded-ad completion, and forwarding to two library calls.
 * All four fields are fixed at construction, and run casts them with no checks, so the creator
 * must pass the types its kind expects.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.Target;
import com.mopub.common.MoPubReward;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;
import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.ui.main_activity.MainActivity;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchRunnable4(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind outside 0 to 8 falls to the default branch and is treated as the inbox call,
        // not rejected.
        switch (this.kind) {
            case 0:
                AutomotiveDetailsFragment automotiveDetailsFragment = ((CardImageListener) this.receiver).fragment;
                ImageLoader imageLoader = ImageLoader.with(automotiveDetailsFragment.getContext());
                Context context = automotiveDetailsFragment.getContext();
                imageLoader.getClass();
                // The request loads the empty-state icon for the search result in firstArg with
                // the default options. secondArg must be a Glide Target.
                ImageRequest imageRequest = (ImageRequest) ImageLoader.with(context).asDrawable().load(AbstractModelProvider.emptyStateIconFor((SearchResult2) this.firstArg)).withDefaults();
                imageRequest.into((Target) this.secondArg);
                return;
            case 1:
                PersonalizationLogger personalizationLogger = (PersonalizationLogger) this.receiver;
                String str = (String) this.firstArg;
                ConfigContainer configSnapshot = (ConfigContainer) this.secondArg;
                PersonalizationState personalizationState = personalizationLogger.state;
                AnalyticsConnector analyticsEventSink = (AnalyticsConnector) personalizationState.analyticsProvider.get();
                // Nothing is logged unless an analytics sink is present and the snapshot has at
                // least one metadata entry and one config entry.
                if (analyticsEventSink != null && configSnapshot.entryMetadata.length() >= 1) {
                    JSONObject jSONObject = configSnapshot.entries;
                    if (jSONObject.length() >= 1) {
                        // firstArg is the config key. If it has no metadata object or an empty
                        // choiceId, the action ends silently.
                        JSONObject optJSONObject = configSnapshot.entryMetadata.optJSONObject(str);
                        if (optJSONObject != null) {
                            String optString = optJSONObject.optString("choiceId");
                            if (!optString.isEmpty()) {
                                // The check and the put happen under one lock, so concurrent runs
                                // with the same key and choice log only once. A different choice
                                // for the key replaces the stored one and is logged.
                                synchronized ((Map) personalizationState.loggedChoices) {
                                    if (optString.equals(((Map) personalizationState.loggedChoices).get(str))) {
                                        return;
                                    }
                                    ((Map) personalizationState.loggedChoices).put(str, optString);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("arm_key", str);
                                bundle.putString("arm_value", jSONObject.optString(str));
                                bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                                // If armIndex is missing, it is sent as -1.
                                bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                                bundle.putString("group", optJSONObject.optString("group"));
                                AnalyticsConnectorImpl analyticsEventSinkImpl = (AnalyticsConnectorImpl) analyticsEventSink;
                                analyticsEventSinkImpl.logEvent("fp", "personalization_assignment", bundle);
                                // A second event is sent, carrying only the choice id.
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("_fpid", optString);
                                analyticsEventSinkImpl.logEvent("fp", "_fpc", bundle2);
                            }
                        }
                    }
                }
                return;
            case 2:
                CallDispatchTask callDispatchTask = (CallDispatchTask) this.receiver;
                HttpCall httpCall = callDispatchTask.call;
                // A cancelled call reports a failure with an IOException even though a response is
                // available in secondArg.
                if (httpCall.transmitter.isCanceled()) {
                    ((HttpCallback) this.firstArg).onFailure(httpCall, new IOException("Canceled"));
                    return;
                } else {
                    ((HttpCallback) this.firstArg).onResponse(httpCall, (HttpResponse) this.secondArg);
                    return;
                }
            case 3:
                ((HttpCallback) this.firstArg).onFailure(((CallDispatchTask) this.receiver).call, (Throwable) this.secondArg);
                return;
            case 4:
                Intent intent = (Intent) this.firstArg;
                TaskSource completionSource = (TaskSource) this.secondArg;
                IntentProcessor intentProcessor = (IntentProcessor) this.receiver;
                intentProcessor.getClass();
                try {
                    intentProcessor.process(intent);
                    return;
                } finally {
                    completionSource.setResult(null);
                }
            case 5:
                LocationLogPlayer locationLogPlayer = (LocationLogPlayer) this.receiver;
                Location location = (Location) this.firstArg;
                ValueCallback4 valueCallback4 = (ValueCallback4) this.secondArg;
                locationLogPlayer.getClass();
                try {
                    // In mode NONE the fix is dropped.
                    if (locationLogPlayer.mode != LocationMode.NONE) {
                        locationLogPlayer.logFile.getFilePointer();
                        // The fix is restamped with the current wall-clock time and
                        // elapsed-realtime time before delivery, so consumers see it as a fresh
                        // fix.
                        location.setTime(System.currentTimeMillis());
                        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                        valueCallback4.accept(new LocationFix(location));
                        locationLogPlayer.onFixDelivered((FixConsumer) valueCallback4);
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 6:
                ViewHierarchyDispatcher viewHierarchyDispatcher = (ViewHierarchyDispatcher) this.receiver;
                viewHierarchyDispatcher.getClass();
                // firstArg must be a ViewGroup, or this cast throws.
                ViewGroup viewGroup = (ViewGroup) ((View) this.firstArg);
                int i = MainActivity.NONE;
                ((MainActivity) viewHierarchyDispatcher.target).getClass();
                MainActivity.setHierarchyChangeListenerRecursive(viewGroup, (ViewGroup.OnHierarchyChangeListener) this.secondArg);
                return;
            case 7:
                AdAdapter adAdapter = (AdAdapter) this.receiver;
                MoPubReward moPubReward = MoPubRewardedAdManager.k.d.f.get(adAdapter);
                MoPubReward moPubReward2 = (MoPubReward) this.firstArg;
                // A successful reward in firstArg is replaced by the reward stored for this
                // adapter when one exists. An unsuccessful reward is passed on unchanged.
                if (moPubReward2.isSuccessful() && moPubReward != null) {
                    moPubReward2 = moPubReward;
                }
                HashSet hashSet = new HashSet();
                String str2 = (String) this.secondArg;
                // A null or empty id in secondArg means the recipients are the set the manager
                // returns for this adapter. Otherwise only that one id is used.
                if (TextUtils.isEmpty(str2)) {
                    MoPubRewardedAdManager moPubRewardedAdManager = MoPubRewardedAdManager.k;
                    hashSet.addAll(moPubRewardedAdManager.d.a(adAdapter));
                } else {
                    hashSet.add(str2);
                }
                MoPubLog.log(MoPubLog.AdLogEvent.SHOULD_REWARD, Integer.valueOf(moPubReward2.getAmount()), moPubReward2.getLabel());
                MoPubRewardedAdListener moPubRewardedAdListener = MoPubRewardedAdManager.k.e;
                // Without a registered listener, the reward is logged but not delivered.
                if (moPubRewardedAdListener != null) {
                    moPubRewardedAdListener.onRewardedAdCompleted(hashSet, moPubReward2);
                    return;
                }
                return;
            case 8:
                com.batch.android.localcampaigns.a.d((com.batch.android.localcampaigns.a) this.receiver, (Context) this.firstArg, (List) this.secondArg);
                return;
            default:
                com.batch.android.inbox.f.b((com.batch.android.inbox.f) this.receiver, (InboxCallback) this.firstArg, (String) this.secondArg);
                return;
        }
    }
}
