package ndrive;

/**
 * The body of a created stream: called with the stream's emitter (a BasicEmitter) to emit into.
 */
public interface SubscribeAction {
    void subscribe(Object emitter);
}
