// Stand-in for the switch map that ConfigMessage's d reads: method number (1 initialized, 2 set
// initialized, 3 schema, 4 new instance, 5 new builder, 6 default instance, 7 parser) less one to
// the case the message answers it under.
package ndrive;

public final class ConfigMessageMethodMap {
    public static final int[] a = {6, 7, 3, 1, 2, 4, 5};

    private ConfigMessageMethodMap() {
    }
}
