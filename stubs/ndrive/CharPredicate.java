// Stand-in for Guava's character matcher a SeparatorSplitter splits at.
package ndrive;

public interface CharPredicate {
    boolean matches(char c);
}
