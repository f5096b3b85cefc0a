// The protobuf-lite enum verifier under the name SettingsMessage2's schema names it: the same
// verifier as ValueVerifier's.
package ndrive;

public final class SettingsEnumVerifier {
    public static final ValueVerifier INSTANCE = ValueVerifier.INSTANCE;
}
