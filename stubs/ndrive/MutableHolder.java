// Stand-in for the Google ads SDK's holder of one value ServiceSupplier kind 1 hands out.
package ndrive;

public final class MutableHolder {
    public Object value;
}
