/*
 * Encodes an item into an EncoderContext, with the behaviour fixed by the type code given at
 * construction. Type 1 writes a Map.Entry as two fields, key first and then value; every other
 * code throws EncoderException naming the item's class.
 */
package ndrive;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    public final int type;
    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object item, Object encoder) throws IOException {
        switch (type) {
            case 0: {
                EncoderContext context;
                context = (EncoderContext)encoder;
                // item must be non-null, because getClass on null throws NullPointerException
                // before the EncoderException is built.
                throw new EncoderException("Couldn't find encoder for type " + item.getClass().getCanonicalName());
            }
            case 1: {
                // item must be a Map.Entry and encoder an EncoderContext, or the casts throw
                // ClassCastException; a null key or value is passed to add as it is.
                Map.Entry entry = (Map.Entry)item;
                EncoderContext context = (EncoderContext)encoder;
                Object object = entry.getKey();
                context.add(EncoderFields.KEY, object);
                object = entry.getValue();
                context.add(EncoderFields.VALUE, object);
                return;
            }
            default: {
                EncoderContext context;
                context = (EncoderContext)encoder;
                throw new EncoderException("Couldn't find encoder for type " + item.getClass().getCanonicalName());
            }
        }
    }
}
