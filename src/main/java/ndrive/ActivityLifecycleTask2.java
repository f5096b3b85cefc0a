/*
 * Runs one activity lifecycle event on the worker, stamped with the event timestamp: kind 0
 * handles a pause and any other kind handles a resume. A pause schedules a PauseTask on the
 * owner's handler 2000 ms later and may start the session. A resume may restart the session timer,
 * cancels that task if it is still queued, clears the foreground preference and pendingResume, and
 * then updates engagement. Both paths check the worker thread and initialization before touching
 * any state.
 */
package ndrive;

public final class ActivityLifecycleTask2 implements Runnable {

    public final int kind;
    public final long timestamp;
    public final SessionHost host;

    public ActivityLifecycleTask2(final SessionHost host, final long timestamp, final int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final SessionHost host = this.host;
                host.checkOnWorker();
                host.checkInitialized();
                final EventLogger logger = host.logger();
                final long timestamp = this.timestamp;
                logger.verbose.log(Long.valueOf(timestamp), "Activity paused, time");
                final PauseTracker pauseTracker = host.pauseTracker;
                final SessionHost owner = (SessionHost)pauseTracker.owner;
                final long currentTimeMillis = System.currentTimeMillis();
                // The task captures both the wall-clock time now and the event timestamp, so the
                // two can differ when the event waited in a queue.
                final PauseTask task = new PauseTask(pauseTracker, currentTimeMillis, timestamp);
                // Kept on the tracker so that a later resume can find this task and cancel it.
                pauseTracker.pendingTask = task;
                // A resume that runs within 2000 ms removes this task before it fires.
                owner.handler.postDelayed(task, 2000L);
                if (((ServiceContext)host.context).config.isEnabled()) {
                    ((SessionStarter)host.sessionTimer.session).start();
                }
                return;
            }
            default: {
                final SessionHost host = this.host;
                host.checkOnWorker();
                host.checkInitialized();
                final EventLogger logger = host.logger();
                final long timestamp = this.timestamp;
                logger.verbose.log(Long.valueOf(timestamp), "Activity resumed, time");
                final ServiceContext context = (ServiceContext)host.context;
                // With the resume flag on, a pending resume can start the session; with it off,
                // the stored foreground preference can instead. An enabled config is enough in
                // either branch.
                final boolean resumeFlagEnabled = context.config.isFlagEnabled(null, Flags.resumeFlag);
                final MeasurementConfig config = context.config;
                final SessionTimer timer = host.sessionTimer;
                if (resumeFlagEnabled) {
                    if (config.isEnabled() || host.pendingResume) {
                        ((SessionHost)timer.host).checkOnWorker();
                        ((SessionStarter)timer.session).start();
                        // Start and last time take the event timestamp rather than the current
                        // clock, so the session's span begins at the resume event.
                        timer.startTime = timestamp;
                        timer.lastTime = timestamp;
                    }
                }
                else if (config.isEnabled() || host.preferences().foreground.get()) {
                    ((SessionHost)timer.host).checkOnWorker();
                    ((SessionStarter)timer.session).start();
                    timer.startTime = timestamp;
                    timer.lastTime = timestamp;
                }
                final PauseTracker pauseTracker = host.pauseTracker;
                final SessionHost owner = (SessionHost)pauseTracker.owner;
                owner.checkOnWorker();
                final PauseTask task = (PauseTask)pauseTracker.pendingTask;
                // Null when no pause has scheduled a task yet.
                if (task != null) {
                    owner.handler.removeCallbacks(task);
                }
                // Cleared only after the flag-off branch above has read it; moving this earlier
                // would stop that branch from ever starting a session through the preference.
                owner.preferences().foreground.set(false);
                owner.checkOnWorker();
                owner.pendingResume = false;
                final EngagementTracker tracker = host.engagementTracker;
                ((SessionHost)tracker.owner).checkOnWorker();
                final HostBase trackerOwner = (SessionHost)tracker.owner;
                // Engagement updates only when the context reports ready, and it uses the current
                // clock, not the event timestamp.
                if (((ServiceContext)trackerOwner.context).isReady()) {
                    tracker.update(false, System.currentTimeMillis());
                }
                return;
            }
        }
    }
}
