// Stand-in for the crash-reporting SDK's answers client (obfuscated name kept): custom events are not sent anywhere.
package ndrive;

public final class N6 {
    public static final N6 a = new N6();

    public final void f(R30 event) {
    }
}
