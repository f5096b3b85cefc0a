/*
 * Mutable holder of three public int fields, each starting at zero.
 */
package ndrive;

public final class IntTriple {

    public int first;
    public int second;
    public int third;
}
