// Stand-in for the Google Mobile Ads SDK's future transform: maps a value (or a failure) to a result.
package ndrive;

public interface ApplyFunction {
    Object apply(Object value);
}
