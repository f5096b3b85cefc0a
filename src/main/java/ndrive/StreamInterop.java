package ndrive;

/** Streams made from the bodies of calls (CallSource). */
public final class StreamInterop {
    private StreamInterop() {
    }

    public static Observable3 fromCall(ObservableSource source) {
        return Observable3.create(source);
    }
}
