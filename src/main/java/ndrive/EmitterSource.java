package ndrive;

/** A single-value source that, once subscribed, is handed the emitter to deliver its value or error through. */
public interface EmitterSource {
    void attach(EmitterCallback emitter) throws Exception;
}
