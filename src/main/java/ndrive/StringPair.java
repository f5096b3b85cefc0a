/*
 * Holds two strings fixed at construction as public final fields.
 */
package ndrive;

public final class StringPair {

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
