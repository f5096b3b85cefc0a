/*
 * Mutable pair of long values, first and second, both starting at zero.
 */
package ndrive;

public final class LongPair {
    public long first;
    public long second;
}
