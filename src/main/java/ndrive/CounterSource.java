/*
 * Header holding two integer counters, both starting at zero; createWrapper wraps this instance in
 * a CounterWrapper.
 */
package ndrive;

public final class CounterSource extends Header {
    public int firstCount;
    public int secondCount;

    public CounterSource() {
        super(2);
        this.firstCount = 0;
        this.secondCount = 0;
    }

    public final Header createWrapper() {
        return new CounterWrapper(this);
    }
}
