/*
 * Encodes and decodes protocol buffer fields. Writer appends each field's tag varint and value to
 * one growing byte buffer, and toByteArray copies out what has been written. Reader keeps a read
 * position in a fixed array. After each next() that returns true, the caller must consume the
 * field with exactly one of readInt, readBytes, readString or skip. Otherwise the next tag is read
 * from inside a value.
 */
package ndrive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Protocol buffer wire format for the key messages: a writer of varint and length-delimited
 * fields, and a reader that walks fields in order. Fields equal to their default are not written.
 */
public final class ProtoWire {
    private ProtoWire() {
    }

    public static final class Writer {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        void writeVarint(long value) {
            // Emits seven low bits per byte, with the high bit set while more bytes follow: 300
            // becomes 0xAC 0x02.
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }

        public void uint32(int field, int value) {
            if (value != 0) {
                // The tag is the field number shifted left by three, with wire type 0 in the low
                // bits, so field 2 gives 0x10. A zero value writes nothing, and a reader keeps its
                // default.
                writeVarint((field << 3));
                // The mask reads the int as unsigned, so -1 becomes 4294967295 and takes five
                // bytes instead of the ten a sign-extended long would need.
                writeVarint(value & 0xFFFFFFFFL);
            }
        }

        public void bytes(int field, byte[] value) {
            // An empty array writes nothing, and so does an empty string. A null array throws
            // NullPointerException.
            if (value.length != 0) {
                writeVarint((field << 3) | 2);
                writeVarint(value.length);
                out.write(value, 0, value.length);
            }
        }

        public void string(int field, String value) {
            // The length written counts UTF-8 bytes, not chars: "é" counts as 2.
            bytes(field, value.getBytes(StandardCharsets.UTF_8));
        }

        public void message(int field, GeneratedMessage value) {
            // Unlike bytes(), a non-null message whose encoding is empty still writes its tag and
            // a zero length.
            if (value != null) {
                byte[] encoded = value.toByteString().toBytes();
                writeVarint((field << 3) | 2);
                writeVarint(encoded.length);
                out.write(encoded, 0, encoded.length);
            }
        }

        public byte[] toByteArray() {
            return out.toByteArray();
        }
    }

    public static final class Reader {
        final byte[] data;
        int position;
        public int field;
        int wireType;

        public Reader(byte[] data) {
            this.data = data;
        }

        /** Moves to the next field; false at the end of the data. */
        public boolean next() throws InvalidProtoException {
            if (position >= data.length) {
                return false;
            }
            long tag = readVarint();
            // Tag 0x12 splits into field 2 with wire type 2.
            field = (int) (tag >>> 3);
            wireType = (int) (tag & 7);
            if (field == 0) {
                throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
            }
            return true;
        }

        long readVarint() throws InvalidProtoException {
            long result = 0;
            // At most ten bytes are read, at shifts 0 through 63. A continuation bit still set on
            // the tenth byte is rejected as malformed.
            for (int shift = 0; shift < 64; shift += 7) {
                if (position >= data.length) {
                    throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly.");
                }
                byte b = data[position++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
        }

        public int readInt() throws InvalidProtoException {
            if (wireType != 0) {
                throw new InvalidProtoException("Protocol message tag had invalid wire type.");
            }
            // Keeps the low 32 bits, which reverses uint32's mask: 4294967295 reads back as -1.
            return (int) readVarint();
        }

        public byte[] readBytes() throws InvalidProtoException {
            if (wireType != 2) {
                throw new InvalidProtoException("Protocol message tag had invalid wire type.");
            }
            long length = readVarint();
            // The length is checked against the bytes left before anything is allocated. A length
            // too large for the input fails here, and so does one that came out negative from a
            // ten-byte varint.
            if (length < 0 || length > data.length - position) {
                throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte[] result = new byte[(int) length];
            System.arraycopy(data, position, result, 0, (int) length);
            position += (int) length;
            return result;
        }

        public String readString() throws InvalidProtoException {
            return new String(readBytes(), StandardCharsets.UTF_8);
        }

        /** Skips the current field's value. */
        public void skip() throws InvalidProtoException {
            switch (wireType) {
                case 0:
                    readVarint();
                    break;
                case 1:
                    // Fixed-width values are passed over by moving the position alone. An overrun
                    // is caught by the check below.
                    position += 8;
                    break;
                case 2:
                    readBytes();
                    break;
                case 5:
                    position += 4;
                    break;
                default:
                    // Wire types 3 and 4 (groups), 6 and 7 are not handled.
                    throw new InvalidProtoException("Protocol message tag had invalid wire type.");
            }
            if (position > data.length) {
                throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly.");
            }
        }
    }
}
