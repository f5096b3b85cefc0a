package ndrive;

/** Reads a JSON null as null and writes null as a JSON null; anything else goes to the delegate. */
public final class NullSafeAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NullSafeAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object readValue(JsonSource source) {
        if (source.peek() == 9) {
            source.nextNull();
            return null;
        }
        return delegate.readValue(source);
    }

    @Override
    public void writeValue(JsonSink sink, Object value) {
        if (value == null) {
            sink.nullValue();
        } else {
            delegate.writeValue(sink, value);
        }
    }
}
