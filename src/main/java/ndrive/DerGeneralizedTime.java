package ndrive;

/**
 * A GeneralizedTime in its DER form: the same bytes, already in the form DER writes.
 */
public final class DerGeneralizedTime extends GeneralizedTime {
    public DerGeneralizedTime(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final Asn1Object toDerObject() {
        return this;
    }
}
