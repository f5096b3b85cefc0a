// Stand-in for an obfuscated outside-SDK scheduler holder that MultiProtocolHandler.combineResults observes on:
// the tasks run at once on the calling thread.
package ndrive;

public final class DetailsSchedulerHolder {
    public static final Scheduler scheduler = ImmediateScheduler.instance;
}
