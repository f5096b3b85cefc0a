package ndrive;

/** A native crash signal as reported (Signal holds its name, code and fault address). */
public abstract class AbstractSignal {
}
