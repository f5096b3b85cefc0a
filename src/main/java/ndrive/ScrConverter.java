package ndrive;

/**
 * Turns a 90 kHz system clock reference into microseconds of the stream.
 */
public interface ScrConverter {
    long convert(long scr);
}
