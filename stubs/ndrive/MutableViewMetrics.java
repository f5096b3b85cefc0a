// Stand-in for the ads SDK's mutable holder of the view signal's five metric values; -1 until a
// value is read.
package ndrive;

public final class MutableViewMetrics {
    public Long p = -1L;
    public Long q = -1L;
    public Long r = -1L;
    public Long s = -1L;
    public Long t = -1L;
}
