package ndrive;

import com.google.android.gms.internal.ads.zzaeg;
import com.google.android.gms.internal.ads.zzaen;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The frame level of an ID3v2 tag (ServiceHolder2.decodeId3 reads the tag header): undoing the
 * tag's unsynchronisation, checking that the frame sizes add up, and decoding one frame. Comment
 * frames (COMM, COM in version 2) become comment entries; the other frames are skipped (null).
 */
public final class Id3FrameParser {
    private static final int FLAG_V3_COMPRESSED = 0x0080;
    private static final int FLAG_V3_ENCRYPTED = 0x0040;
    private static final int FLAG_V3_GROUPED = 0x0020;
    private static final int FLAG_V4_GROUPED = 0x0040;
    private static final int FLAG_V4_COMPRESSED = 0x0008;
    private static final int FLAG_V4_ENCRYPTED = 0x0004;
    private static final int FLAG_V4_UNSYNCHRONIZED = 0x0002;
    private static final int FLAG_V4_DATA_LENGTH = 0x0001;

    private Id3FrameParser() {
    }

    /**
     * Turns every 0xFF 0x00 pair of the next length bytes back into 0xFF, in place, and gives the
     * length left.
     */
    public static int removeUnsynchronization(int length, ByteReader data) {
        byte[] bytes = data.data;
        int start = data.position;
        for (int i = start; i + 1 < start + length; i++) {
            if ((bytes[i] & 0xFF) == 0xFF && bytes[i + 1] == 0) {
                int relative = i - start;
                System.arraycopy(bytes, i + 2, bytes, i + 1, length - relative - 2);
                length--;
            }
        }
        return length;
    }

    /**
     * Whether the frames from the reader's position fit the tag: each frame's size stays inside
     * what is left, up to the end or to padding. Version 4 sizes are synchsafe unless
     * unsignedIntFrameSize reads them as plain integers. The position is left where it was.
     */
    public static boolean validateFrames(ByteReader id3Data, int majorVersion, int frameHeaderSize, boolean unsignedIntFrameSize) {
        int start = id3Data.position;
        try {
            while (id3Data.bytesLeft() >= frameHeaderSize) {
                int id;
                long frameSize;
                int flags;
                if (majorVersion >= 3) {
                    id = id3Data.readInt();
                    frameSize = id3Data.readInt() & 0xFFFFFFFFL;
                    flags = id3Data.readUnsignedShort();
                } else {
                    id = id3Data.readUnsignedInt24();
                    frameSize = id3Data.readUnsignedInt24();
                    flags = 0;
                }
                if (id == 0 && frameSize == 0 && flags == 0) {
                    // Padding: the rest of the tag holds no frames.
                    return true;
                }
                if (majorVersion == 4 && !unsignedIntFrameSize) {
                    if ((frameSize & 0x808080L) != 0) {
                        return false;
                    }
                    frameSize = (frameSize & 0xFF) | ((frameSize >> 8) & 0xFF) << 7
                            | ((frameSize >> 16) & 0xFF) << 14 | ((frameSize >> 24) & 0xFF) << 21;
                }
                int minimumSize = 0;
                if (majorVersion == 4) {
                    if ((flags & FLAG_V4_GROUPED) != 0) {
                        minimumSize++;
                    }
                    if ((flags & FLAG_V4_DATA_LENGTH) != 0) {
                        minimumSize += 4;
                    }
                } else if (majorVersion == 3) {
                    if ((flags & FLAG_V3_GROUPED) != 0) {
                        minimumSize++;
                    }
                    if ((flags & FLAG_V3_COMPRESSED) != 0) {
                        minimumSize += 4;
                    }
                }
                if (frameSize < minimumSize || id3Data.bytesLeft() < frameSize) {
                    return false;
                }
                id3Data.skipBytes((int) frameSize);
            }
            return true;
        } finally {
            id3Data.setPosition(start);
        }
    }

    /**
     * Reads the frame at the reader's position and leaves the position after it. Gives null for
     * padding, a frame the predicate declines, a compressed or encrypted frame, one running past
     * the tag, and frames of a kind not decoded here.
     */
    public static zzaen decodeFrame(int majorVersion, ByteReader id3Data, boolean unsignedIntFrameSize, int frameHeaderSize, FramePredicate predicate) {
        int id0 = id3Data.readUnsignedByte();
        int id1 = id3Data.readUnsignedByte();
        int id2 = id3Data.readUnsignedByte();
        int id3 = majorVersion >= 3 ? id3Data.readUnsignedByte() : 0;
        int frameSize;
        if (majorVersion == 4) {
            frameSize = unsignedIntFrameSize ? id3Data.readInt() : id3Data.readSynchSafeInt();
        } else if (majorVersion == 3) {
            frameSize = id3Data.readInt();
        } else {
            frameSize = id3Data.readUnsignedInt24();
        }
        int flags = majorVersion >= 3 ? id3Data.readUnsignedShort() : 0;
        if (id0 == 0 && id1 == 0 && id2 == 0 && id3 == 0 && frameSize == 0 && flags == 0) {
            id3Data.setPosition(id3Data.limit);
            return null;
        }
        int nextFramePosition = id3Data.position + frameSize;
        if (frameSize < 0 || nextFramePosition > id3Data.limit) {
            android.util.Log.w("Id3Decoder", "Frame size exceeds remaining tag data");
            id3Data.setPosition(id3Data.limit);
            return null;
        }
        if (predicate != null && !predicate.evaluate(majorVersion, id0, id1, id2, id3)) {
            id3Data.setPosition(nextFramePosition);
            return null;
        }
        boolean compressed;
        boolean encrypted;
        boolean unsynchronized = false;
        boolean hasDataLength = false;
        boolean grouped;
        if (majorVersion == 3) {
            compressed = (flags & FLAG_V3_COMPRESSED) != 0;
            encrypted = (flags & FLAG_V3_ENCRYPTED) != 0;
            grouped = (flags & FLAG_V3_GROUPED) != 0;
            hasDataLength = compressed;
        } else if (majorVersion == 4) {
            grouped = (flags & FLAG_V4_GROUPED) != 0;
            compressed = (flags & FLAG_V4_COMPRESSED) != 0;
            encrypted = (flags & FLAG_V4_ENCRYPTED) != 0;
            unsynchronized = (flags & FLAG_V4_UNSYNCHRONIZED) != 0;
            hasDataLength = (flags & FLAG_V4_DATA_LENGTH) != 0;
        } else {
            compressed = false;
            encrypted = false;
            grouped = false;
        }
        if (compressed || encrypted) {
            android.util.Log.w("Id3Decoder", "Skipping unsupported compressed or encrypted frame");
            id3Data.setPosition(nextFramePosition);
            return null;
        }
        if (grouped) {
            frameSize--;
            id3Data.skipBytes(1);
        }
        if (hasDataLength) {
            frameSize -= 4;
            id3Data.skipBytes(4);
        }
        if (unsynchronized) {
            frameSize = removeUnsynchronization(frameSize, id3Data);
        }
        try {
            boolean comment = majorVersion == 2 ? (id0 == 'C' && id1 == 'O' && id2 == 'M')
                    : (id0 == 'C' && id1 == 'O' && id2 == 'M' && id3 == 'M');
            return comment && frameSize >= 4 ? decodeComment(id3Data, frameSize) : null;
        } finally {
            id3Data.setPosition(nextFramePosition);
        }
    }

    /** COMM: text encoding, three-letter language, then description and text, each ended by a terminator. */
    private static zzaeg decodeComment(ByteReader id3Data, int frameSize) {
        int encoding = id3Data.readUnsignedByte();
        Charset charset = charsetOf(encoding);
        byte[] language = new byte[3];
        id3Data.read(language, 0, 3);
        byte[] rest = new byte[frameSize - 4];
        id3Data.read(rest, 0, rest.length);
        int descriptionEnd = terminatorIndex(rest, 0, encoding);
        String description = new String(rest, 0, descriptionEnd, charset);
        int textStart = Math.min(rest.length, descriptionEnd + terminatorLength(encoding));
        int textEnd = terminatorIndex(rest, textStart, encoding);
        String text = new String(rest, textStart, textEnd - textStart, charset);
        return new zzaeg(new String(language, StandardCharsets.ISO_8859_1), description, text);
    }

    private static Charset charsetOf(int encoding) {
        switch (encoding) {
            case 1:
                return StandardCharsets.UTF_16;
            case 2:
                return StandardCharsets.UTF_16BE;
            case 3:
                return StandardCharsets.UTF_8;
            default:
                return StandardCharsets.ISO_8859_1;
        }
    }

    private static int terminatorLength(int encoding) {
        return encoding == 1 || encoding == 2 ? 2 : 1;
    }

    /** Where the text from start ends: its terminator (one zero byte, or an aligned zero pair for UTF-16) or the data's end. */
    private static int terminatorIndex(byte[] data, int start, int encoding) {
        if (terminatorLength(encoding) == 1) {
            for (int i = start; i < data.length; i++) {
                if (data[i] == 0) {
                    return i;
                }
            }
            return data.length;
        }
        for (int i = start; i + 1 < data.length; i += 2) {
            if (data[i] == 0 && data[i + 1] == 0) {
                return i;
            }
        }
        return data.length;
    }
}
