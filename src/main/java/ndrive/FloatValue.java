package ndrive;

/** A fixed float value (EntryQuad.zero holds 0). */
public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
