package ndrive;

/** Reads a value of one type from JSON and writes it back: RR0 under the name the adapters here use. */
public abstract class ValueAdapter extends RR0 {
}
