package ndrive;

/** The two fields a map entry is encoded as. */
public final class EncoderFields {
    public static final FieldSpec KEY = new FieldSpec("key");
    public static final FieldSpec VALUE = new FieldSpec("value");

    private EncoderFields() {
    }
}
