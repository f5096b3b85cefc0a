package ndrive;

/** A value LambdaDispatcher's default kind measures: it hands it to the wrapped function and answers the Long that gives. */
public class Input {
}
