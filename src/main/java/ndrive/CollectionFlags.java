/*
 * Carries two switches fixed at construction: whether crash reports are collected and whether ANRs
 * are.
 */
package ndrive;

/**
 * Which crash reports are collected.
 */
public final class CollectionFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;

    public CollectionFlags(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
