package ndrive;

/** One step of a screen's stream chain: takes the upstream (or a value) and gives what follows it. */
public interface ResultHandler extends Reducer {
}
