// Stand-in for the protobuf-lite runtime's enum verifier (outside library) named in a generated
// message's schema: it accepts every number as a known enum value.
package ndrive;

public final class ValueVerifier {
    public static final ValueVerifier INSTANCE = new ValueVerifier();

    private ValueVerifier() {
    }

    public boolean isInRange(int number) {
        return true;
    }
}
