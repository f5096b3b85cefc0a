/*
 * Schema for messages whose whole content is kept in the unknown field set and treated as message
 * set items. Size, hash and equality are computed only from that set. Merging between messages is
 * handed to ByteUtils with the default factory, and newInstance builds a new message from the
 * prototype given at construction.
 */
package ndrive;

public final class MessageSchema2 implements Schema {
    public final TypedFactory factory;
    public final ExtensionSchema extensionSchema;
    public final MessageLite message;

    public MessageSchema2(MessageLite message) {
        this.factory = ByteUtils.DEFAULT_FACTORY;
        this.extensionSchema = ExtensionSchemas.DEFAULT_EXTENSIONS;
        this.message = message;
    }

    @Override
    public final boolean isInitialized(Object message) {
        ExtensionAccess.requireExtendable(message);
        throw null;
    }

    @Override
    public final int getSerializedSize(Object message) {
        UnknownFieldSet unknownFs = ((GeneratedMessage) message).unknownFields;
        // A cachedSize of -1 means the size has not been computed yet; the sum is stored back so
        // later calls return it directly.
        int n = unknownFs.cachedSize;
        if (n == -1) {
            n = 0;
            // each entry is a message set item: start and end group tags, type id and payload
            for (int i = 0; i < unknownFs.count; i++) {
                // Shifting out the low three wire-type bits leaves the field number, which is used
                // as the item's type id; for example, a stored tag of 802 gives type id 100.
                int typeId = unknownFs.tags[i] >>> 3;
                ByteData bytes = (ByteData) unknownFs.objects[i];
                // The start and end group tags each take one varint byte, since 8 is below 128, so
                // this value is 2.
                int groupTagsSize = CodedOutput.varintSize(8) << 1;
                int typeIdSize = CodedOutput.uint32FieldSize(2, typeId) + groupTagsSize;
                n += CodedOutput.bytesFieldSize(3, bytes) + typeIdSize;
            }
            unknownFs.cachedSize = n;
        }
        return n;
    }

    @Override
    public final void writeTo(Object message) {
        TypedFactory.clearFlag(message);
        ExtensionAccess.requireExtendable(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, byte[] data, int position, int limit, ExtensionRegistry extensionRegistry) {
        GeneratedMessage generated = (GeneratedMessage) message;

        // Replaces the shared EMPTY set with a new one, so later writes go to a set owned by this
        // message and not to the shared instance.
        if (generated.unknownFields == UnknownFieldSet.EMPTY) {
            generated.unknownFields = UnknownFieldSet.newInstance();
        }

        ExtensionAccess.requireExtendable(message);
        throw null;
    }

    @Override
    public final void writeFields(Object message, Writer writer) {
        ExtensionAccess.requireExtendable(message);
        throw null;
    }

    @Override
    public final int hashCodeOf(Object message) {
        UnknownFieldSet unknownFs = ((GeneratedMessage) message).unknownFields;
        return unknownFs.hashCode();
    }

    @Override
    public final void mergeInto(Object source, Object dest) {
        ByteUtils.mergeFields(factory, source, dest);
    }

    @Override
    public final boolean isEqual(Object message, Object other) {
        UnknownFieldSet unknownFs = ((GeneratedMessage) message).unknownFields;
        if (!unknownFs.equals(((GeneratedMessage) other).unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final GeneratedMessage newInstance() {
        // A GeneratedMessage prototype produces the instance directly; otherwise a builder is
        // obtained and built.
        MessageLite message = this.message;
        if (message instanceof GeneratedMessage) {
            return (GeneratedMessage) ((GeneratedMessage) message).dynamicMethod(4);
        } else {
            // builder
            return ((MessageLiteBuilder) ((GeneratedMessage) message).dynamicMethod(5)).build();
        }
    }
}
