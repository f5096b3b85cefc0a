package ndrive;

/**
 * A service method whose calls go over HTTP: the request spec, the call factory and the response
 * body converter its calls are made with. A subclass adapts each call to what the method returns.
 */
public abstract class XX {
    public final ay0 requestSpec;
    public final cm caller;
    public final Ju converter;

    public XX(ay0 requestSpec, cm caller, Ju converter) {
        this.requestSpec = requestSpec;
        this.caller = caller;
        this.converter = converter;
    }

    /** Adapts the call made with these args to the method's return. */
    public abstract Object a(Hl0 call, Object[] args);
}
