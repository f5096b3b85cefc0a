// Stand-in for Guava's splitter settings: whether empty pieces are dropped, and the trimmer.
package ndrive;

public final class SplitOptions {
    public final boolean omitEmpty;
    public final Object trimmer;

    public SplitOptions(boolean omitEmpty, Object trimmer) {
        this.omitEmpty = omitEmpty;
        this.trimmer = trimmer;
    }
}
