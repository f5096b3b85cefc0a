package ndrive;

/** An emitter that can end its stream with an error. */
public interface FailableEmitter {
    void fail(Throwable error);
}
