/*
 * Builder that sets one bytes, int or string value on its ProtoEntry instance, always calling
 * copyOnWrite before the write.
 */
package ndrive;

public final class ProtoFieldWriter extends MessageBuilder {
    public ProtoFieldWriter(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }

    public final void writeBytes(ImmutableBytes protoPolicy) {
        copyOnWrite();
        ProtoEntry.setBytes((ProtoEntry) this.instance, protoPolicy);
    }

    public final void writeInt(int i) {
        copyOnWrite();
        ProtoEntry.setInt((ProtoEntry) this.instance, i);
    }

    public final void writeString(String str) {
        copyOnWrite();
        ProtoEntry.setString((ProtoEntry) this.instance, str);
    }
}
