package ndrive;

/**
 * Room type converters of the lake table: a LakeType is stored as its code. Kind 20 is the event
 * sink the analytics logger falls back on when its kit is missing: it drops every event.
 */
public final class LakeTypeConverters implements EventSink {
    public final int kind;

    public LakeTypeConverters(int kind) {
        this.kind = kind;
    }

    public static LakeType toLakeType(int code) {
        return new LakeType(code);
    }
}
