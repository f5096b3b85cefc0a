package ndrive;


/** A result still being computed (e.g. collected ad signals): the ad code's listenable future. */
public interface PendingFuture extends SignalFuture {
}
