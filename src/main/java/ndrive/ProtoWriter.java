/*
 * Fluent writer contract for a field-by-field binary encoding that is also a WritableByteChannel.
 * Most write methods return the writer, so calls chain; finish yields the built Buffer2, and clear
 * returns the writer for reuse.
 */
package ndrive;

import java.nio.channels.WritableByteChannel;

public interface ProtoWriter extends WriterBase, WritableByteChannel {
    ProtoWriter clear();

    Buffer2 finish();

    ProtoWriter endMessage();

    ProtoWriter writeBytes(byte[] source, int offset, int byteCount);

    ProtoWriter writeEnum(int value);

    ProtoWriter writeField(int fieldNumber, int wireType, String value);

    ProtoWriter writeFixed32(int value);

    ProtoWriter writeFixed64(long value);

    @Override
    void flush();

    ProtoWriter writeInt(int value);

    ProtoWriter writeMessage(Payload payload);

    ProtoWriter writeRawBytes(byte[] bytes);

    long writeFrom(ByteSource fileHandle);

    ProtoWriter writeString(String value);

    ProtoWriter writeVarint64(long value);
}
