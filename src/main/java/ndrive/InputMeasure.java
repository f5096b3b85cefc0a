package ndrive;

/** Holds the function (in name) that LambdaDispatcher's default kind applies to an Input to get a Long. */
public final class InputMeasure {
    public final Invoker name;

    public InputMeasure(Invoker name) {
        this.name = name;
    }
}
