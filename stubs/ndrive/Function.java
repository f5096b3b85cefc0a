// Stand-in for the Google Mobile Ads SDK's future transform function: maps a value (or a failure)
// to a result.
package ndrive;

public interface Function {
    Object apply(Object value);
}
