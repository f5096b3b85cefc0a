package ndrive;

import java.io.IOException;

public final class LogRequestEncoder implements ValueEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldSpec LOG_REQUEST_KEY = new FieldSpec("logRequest");

    /**
     * Writes only the request's entries under "logRequest". obj must be a LogRequest and obj2 an
     * EncoderContext, or the casts throw.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncoderContext context = (EncoderContext) obj2;
        context.add(LOG_REQUEST_KEY, ((LogRequestBase) ((LogRequest) obj)).entries);
    }
}
