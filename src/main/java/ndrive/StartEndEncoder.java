/*
 * Encodes a TimeWindow as two fields: startMs, tagged 1, and endMs, tagged 2. The descriptors are
 * built once in the static block, and the single INSTANCE is shared by all callers.
 */
package ndrive;

import java.io.IOException;
import java.util.HashMap;

public final class StartEndEncoder implements ValueEncoder {
    public static final StartEndEncoder INSTANCE = new StartEndEncoder();
    public static final FieldSpec startMsDescriptor;
    public static final FieldSpec endMsDescriptor;

    static {
        HashMap startProperties = EnumUtil.propertyMap(FieldTag.class, new FieldTagImpl(1));
        startMsDescriptor = new FieldSpec("startMs", EnumUtil.immutableCopy(startProperties));
        HashMap endProperties = EnumUtil.propertyMap(FieldTag.class, new FieldTagImpl(2));
        endMsDescriptor = new FieldSpec("endMs", EnumUtil.immutableCopy(endProperties));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Throws ClassCastException if obj is not a TimeWindow or obj2 is not an EncoderContext.
        TimeWindow timeWindow = (TimeWindow) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(startMsDescriptor, timeWindow.startMs);
        context.add(endMsDescriptor, timeWindow.endMs);
    }
}
