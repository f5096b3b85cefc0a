// The protobuf-lite enum verifiers that ProtoRecord's schema names for its mode and state fields: the
// same verifier as ValueVerifier's, as the enums' values are not in the first commit.
package ndrive;

public final class RecordEnums {
    public static final ValueVerifier MODE_VERIFIER = ValueVerifier.INSTANCE;
    public static final ValueVerifier STATE_VERIFIER = ValueVerifier.INSTANCE;

    private RecordEnums() {
    }
}
