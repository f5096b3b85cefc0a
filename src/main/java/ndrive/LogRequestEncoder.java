package ndrive;

import java.io.IOException;

public final class LogRequestEncoder implements Encoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");

    /**
     * Writes only the request's entries under "logRequest". obj must be a LogRequest and obj2 a
     * DataEncoder, or the casts throw.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DataEncoder context = (DataEncoder) obj2;
        context.add(LOG_REQUEST_KEY, ((LogRequestBase) ((LogRequest) obj)).entries);
    }
}
