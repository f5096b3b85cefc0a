/*
 * One Runnable class that serves many unrelated posted tasks: type picks a branch, target is cast
 * to that branch's owner, and value is the int that branch passes on. The branches cover index
 * handling, result callbacks, mode changes, calendar scrolling, notification cancelling, position
 * updates, a retried report fetch, window visibility forwarding and audio focus changes. A type
 * paired with the wrong kind of target fails with a ClassCastException only when run.
 */
package ndrive;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.batch.android.R;
import com.google.android.material.datepicker.MaterialCalendar;

import java.util.concurrent.Future;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Branch selector for run(): 0 through 8 have their own cases, and every other value falls
     * through to the audio focus branch.
     */
    public final int type;
    public final Object target;
    public final int value;

    /**
     * Arguments come as target, value, type, unlike the field order.
     */
    public DispatchRunnable2(Object target, int value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                ((IndexHandler) ((FragmentConfig) this.target).handler).handle(this.value);
                return;
            case 1:
                // A null listener drops the result without error.
                BranchUtils branchUtils = (BranchUtils) ((CoroutineScopeHolder) this.target).listener;
                if (branchUtils != null) {
                    branchUtils.onResult(this.value);
                    return;
                }
                return;
            case 2:
                ModeHolder modeHolder = (ModeHolder) this.target;
                int currentMode = modeHolder.mode;
                int newMode = this.value;
                // The mode is stored and refreshed only on a real change: with mode 2, value 2
                // does nothing, while value 3 stores 3 and refreshes.
                if (currentMode != newMode) {
                    modeHolder.mode = newMode;
                    modeHolder.refresh();
                    return;
                }
                return;
            case 3:
                // Finds the months list in the calendar's view; requireView throws if the fragment
                // has no view when this runs.
                RecyclerView recyclerView = ((MaterialCalendar<?>) this.target).requireView().findViewById(R.id.mtrl_calendar_months);
                // While layout is suppressed the scroll request is dropped, not queued.
                if (!recyclerView.isLayoutSuppressed()) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                        return;
                    } else {
                        recyclerView.smoothScrollToPosition(this.value);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                ((SystemForegroundService) this.target).cancelNotification(this.value);
                return;
            case 5:
                ((PositionUpdater) this.target).update(this.value);
                return;
            case 6:
                RequestContext requestContext = (RequestContext) this.target;
                // Attempt n waits n seconds before fetching: attempt 0 runs at once, attempt 3
                // sleeps 3000 ms, and an interrupt only ends the wait early.
                int attempt = this.value;
                if (attempt > 0) {
                    try {
                        Thread.sleep(attempt * 1000);
                    } catch (InterruptedException ignored) {
                    }
                }
                // Stays null if the package lookup or the report load throws, and the check below
                // counts that as a failed attempt.
                ReportMessage reportMessage = null;
                try {
                    // The app's own versionCode is passed as a string, together with its package
                    // name.
                    PackageInfo packageInfo = requestContext.context.getPackageManager().getPackageInfo(requestContext.context.getPackageName(), 0);
                    Context context = requestContext.context;
                    reportMessage = ContinuationIntrinsics.loadReport(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                } catch (Throwable ignored) {
                }
                ((RequestContext) this.target).report = reportMessage;
                // Retry with a growing delay until a complete report arrives
                if (this.value < 4 && (reportMessage == null || !reportMessage.hasHash() || reportMessage.getHash().equals("0000000000000000000000000000000000000000000000000000000000000000") || !reportMessage.hasConfig() || !reportMessage.getConfig().isValid() || reportMessage.getConfig().getValue() == -2)) {
                    // Because value must be below 4, attempts run from 0 to 4, five fetches in
                    // all, with sleeps adding up to 0+1+2+3+4 = 10 seconds by the last one. A
                    // report that fails any of the hash or config checks counts the same as no
                    // report.
                    RequestContext retryContext = (RequestContext) this.target;
                    int nextAttempt = this.value + 1;
                    // Retries happen only while the context is active; otherwise the chain ends
                    // with the failed report still stored.
                    if (retryContext.active) {
                        Future future = retryContext.executor.submit(new DispatchRunnable2(retryContext, nextAttempt, 6));
                        if (nextAttempt == 0) {
                            retryContext.pendingFuture = future;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                ViewDelegate viewDelegate = ((VisibilityForwarder) this.target).targetView;
                // A cleared target view drops the visibility change; case 8 does the same for the
                // secondary forwarder.
                if (viewDelegate != null) {
                    ((VisibilityAwareView) viewDelegate).onWindowVisibilityChanged(this.value);
                    return;
                }
                return;
            case 8:
                ViewDelegate secondaryDelegate = ((SecondaryVisibilityForwarder) this.target).targetView;
                if (secondaryDelegate != null) {
                    ((VisibilityAwareView) secondaryDelegate).onWindowVisibilityChanged(this.value);
                    return;
                }
                return;
            default:
                FocusManager focusManager = ((AudioFocusListener) this.target).focusManager;
                int focusChange = this.value;
                // For -3, only focus state 3 is set and the player is left alone; for -2, the
                // player is updated before state 2 is set.
                if (focusChange == -3 || focusChange == -2) {
                    if (focusChange != -2) {
                        focusManager.setFocusState(3);
                        return;
                    }
                    FocusPlayerControl control = focusManager.playerControl;
                    if (control != null) {
                        FocusAwarePlayer player = control.player;
                        boolean playRequested = player.isPlayRequested();
                        // The player's requested-play flag is passed back, and the last argument
                        // is 2 if play was requested, else 1.
                        player.applyPlayState(0, playRequested, playRequested ? 2 : 1);
                    }
                    focusManager.setFocusState(2);
                } else if (focusChange == -1) {
                    FocusPlayerControl lossControl = focusManager.playerControl;
                    if (lossControl != null) {
                        FocusAwarePlayer lossPlayer = lossControl.player;
                        boolean lossPlayRequested = lossPlayer.isPlayRequested();
                        lossPlayer.applyPlayState(-1, lossPlayRequested, !lossPlayRequested ? 1 : 2);
                    }
                    // The player is updated with -1 before focus is abandoned.
                    focusManager.abandonFocus();
                } else if (focusChange != 1) {
                    // Codes other than 1, -1, -2 and -3 are only logged.
                    DbUtil.logWarning(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                } else {
                    // On 1 the state is set before the player is told, the reverse of the order in
                    // the loss paths.
                    focusManager.setFocusState(1);
                    FocusPlayerControl gainControl = focusManager.playerControl;
                    if (gainControl != null) {
                        FocusAwarePlayer gainPlayer = gainControl.player;
                        gainPlayer.applyPlayState(1, gainPlayer.isPlayRequested(), 1);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
