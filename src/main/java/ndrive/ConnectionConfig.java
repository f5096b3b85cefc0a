/*
 * Holds a fixed set of connection and playback defaults, built in one constructor from an Android
 * Context and a coroutine scope holder. Most fields are final. internalDispatcher and
 * onUpdatedHigherVersionUpdateInfo can be replaced after construction, and built starts false.
 */
package ndrive;

import android.content.Context;
import android.os.Looper;

public final class ConnectionConfig {

    public boolean built;

    public final boolean enabled;

    public final ScopeSupplier followThemeResources;
    public final MultiProtocolHandler forgetPin;
    public final PlaybackAttributes getWlanClient;

    public final SpeedControl hasPoiIcon;

    public final boolean addStartTagMem;

    public ComponentSupplier internalDispatcher;

    public ComponentSupplier onUpdatedHigherVersionUpdateInfo;
    public final ContextFactory onUpdatedLowerVersionUpdateInfo;
    public final ContextSupplier popUpNotificationHolder;
    public final int removeCreateLockContentsMem;

    public final SeekSettings setUpdatedHigherVersionUpdateInfo;

    public final long lowVersionUpdateFail;

    public final Context inputUtil;

    public final long onCheckedUpdateElementWithServiceTask;

    public final Looper looper;

    public ConnectionConfig(Context context, CoroutineScopeHolder coroutineScopeHolder) {
        ScopeSupplier scopeSupplier = new ScopeSupplier(coroutineScopeHolder, 23);
        ContextSupplier gy = new ContextSupplier();
        gy.context = context;
        ContextComponentSource contextSource = new ContextComponentSource(context);
        MultiProtocolHandler ignoreEventUpdate = MultiProtocolHandler.TYPE_10;
        ContextFactory onUpdatedLowerVersionUpdateInfo = new ContextFactory(context, 3);
        // Calling getClass on a null context throws NullPointerException here, before any field is
        // assigned.
        context.getClass();
        this.inputUtil = context;
        this.followThemeResources = scopeSupplier;
        this.popUpNotificationHolder = gy;
        this.internalDispatcher = contextSource;
        this.onUpdatedHigherVersionUpdateInfo = ignoreEventUpdate;
        this.onUpdatedLowerVersionUpdateInfo = onUpdatedLowerVersionUpdateInfo;
        int i = PlatformUtil.sdkInt;
        Looper myLooper = Looper.myLooper();
        // Uses the looper of the thread that builds the config. If that thread has none, it falls
        // back to the main looper, so looper is never null.
        this.looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        this.getWlanClient = PlaybackAttributes.DEFAULT;
        this.removeCreateLockContentsMem = 1;
        this.addStartTagMem = true;
        this.setUpdatedHigherVersionUpdateInfo = SeekSettings.DEFAULT;
        // Both bounds are given in milliseconds, 20 and 500, and passed through
        // PlatformUtil.millisToMicros before reaching SpeedControl.
        this.hasPoiIcon = new SpeedControl(PlatformUtil.millisToMicros(20L), PlatformUtil.millisToMicros(500L));
        this.forgetPin = MultiProtocolHandler.TYPE_2;
        this.lowVersionUpdateFail = 500L;
        this.onCheckedUpdateElementWithServiceTask = 2000L;
        this.enabled = true;
    }
}
