/*
 * Sends one analytics event when run. The variant picks the event id and action, and the event
 * goes through the analytics of the player held in holder.second.
 */
package ndrive;

public final class EventDispatcher2 implements Runnable {

    /**
     * Values 0 to 5 pick their own event. Any other value, including the 6 set by the first
     * constructor, falls to the default event 1011.
     */
    public final int variant;
    public final MultiHolder holder;

    /**
     * Fixes the variant at 6; the int and long arguments are not stored.
     */
    public EventDispatcher2(MultiHolder multiHolder, int i, long j, long j2) {
        this.variant = 6;
        this.holder = multiHolder;
    }

    /**
     * Fixes the variant at 2; the long argument is not stored.
     */
    public EventDispatcher2(MultiHolder multiHolder, long j) {
        this.variant = 2;
        this.holder = multiHolder;
    }

    /**
     * Fixes the variant at 3; the string and long arguments are not stored.
     */
    public EventDispatcher2(MultiHolder multiHolder, String str, long j, long j2) {
        this.variant = 3;
        this.holder = multiHolder;
    }

    /**
     * The variant is taken directly from i, and obj is not stored.
     */
    public EventDispatcher2(MultiHolder multiHolder, Object obj, int i) {
        this.variant = i;
        this.holder = multiHolder;
    }

    @Override
    public final void run() {
        // holder.second must be a PlayerHolder, or each branch throws ClassCastException.
        MultiHolder multiHolder = this.holder;
        switch (this.variant) {
            case 0:
                int i = TimeUtil.SDK_INT;
                AnalyticsDispatcher analyticsCollector = ((PlayerHolder) multiHolder.second).player.analytics;
                // Every branch stamps its event with getPlayingEventTime, so events carry the
                // current playback time rather than the time the runnable was built.
                analyticsCollector.sendEvent(analyticsCollector.getPlayingEventTime(), 1029, new EventAction(5));
                return;
            case 1:
                int i2 = TimeUtil.SDK_INT;
                PlayerImpl player = ((PlayerHolder) multiHolder.second).player;
                AnalyticsDispatcher analyticsCollector2 = player.analytics;
                // Variant 1 goes through PlayerImpl first; the resulting event 1007 uses the same
                // analytics object as the other branches.
                analyticsCollector2.sendEvent(analyticsCollector2.getPlayingEventTime(), 1007, new OverlayLauncher(7));
                return;
            case 2:
                int i3 = TimeUtil.SDK_INT;
                AnalyticsDispatcher analyticsCollector3 = ((PlayerHolder) multiHolder.second).player.analytics;
                analyticsCollector3.sendEvent(analyticsCollector3.getPlayingEventTime(), 1010, new EventAction2(9));
                return;
            case 3:
                int i4 = TimeUtil.SDK_INT;
                AnalyticsDispatcher analyticsCollector4 = ((PlayerHolder) multiHolder.second).player.analytics;
                analyticsCollector4.sendEvent(analyticsCollector4.getPlayingEventTime(), 1008, new EventAction3(6));
                return;
            case 4:
                int i5 = TimeUtil.SDK_INT;
                AnalyticsDispatcher analyticsCollector5 = ((PlayerHolder) multiHolder.second).player.analytics;
                analyticsCollector5.sendEvent(analyticsCollector5.getPlayingEventTime(), 1014, new OverlayLauncher(4));
                return;
            case 5:
                int i6 = TimeUtil.SDK_INT;
                AnalyticsDispatcher analyticsCollector6 = ((PlayerHolder) multiHolder.second).player.analytics;
                analyticsCollector6.sendEvent(analyticsCollector6.getPlayingEventTime(), 1012, new EventAction3(10));
                return;
            default:
                int i7 = TimeUtil.SDK_INT;
                AnalyticsDispatcher analyticsCollector7 = ((PlayerHolder) multiHolder.second).player.analytics;
                analyticsCollector7.sendEvent(analyticsCollector7.getPlayingEventTime(), 1011, new EventAction2(2));
                return;
        }
    }
}
