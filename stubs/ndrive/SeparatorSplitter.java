// Stand-in for Guava's splitter strategy over a single-character separator (the matcher it splits at).
package ndrive;

public final class SeparatorSplitter {
    public final Object separator;

    public SeparatorSplitter(CharPredicate separator) {
        this.separator = separator;
    }
}
