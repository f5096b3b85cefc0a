package ndrive;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * An expansion (OBB) zip file opened for reading: its entries by name, each with the offset of its
 * data in the file, and a stream over any entry's contents.
 */
public final class ObbZipFile {
    public final String path;
    public final HashMap entries = new HashMap();

    public ObbZipFile(String path) throws IOException {
        this.path = path;
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            // The central directory gives each entry's local header; the data follows that header's
            // 30 fixed bytes, its name and its extra field.
            long[] directory = findCentralDirectory(file);
            file.seek(directory[0]);
            long count = directory[1];
            for (int i = 0; i < count; i++) {
                byte[] header = new byte[46];
                file.readFully(header);
                if (readInt(header, 0) != 0x02014b50) {
                    throw new IOException("Bad central directory in " + path);
                }
                int method = readShort(header, 10);
                long crc = readInt(header, 16) & 0xffffffffL;
                long compressed = readInt(header, 20) & 0xffffffffL;
                long uncompressed = readInt(header, 24) & 0xffffffffL;
                int nameLength = readShort(header, 28);
                int extraLength = readShort(header, 30);
                int commentLength = readShort(header, 32);
                long localOffset = readInt(header, 42) & 0xffffffffL;
                byte[] name = new byte[nameLength];
                file.readFully(name);
                file.skipBytes(extraLength + commentLength);
                long next = file.getFilePointer();
                byte[] local = new byte[30];
                file.seek(localOffset);
                file.readFully(local);
                long dataOffset = localOffset + 30 + readShort(local, 26) + readShort(local, 28);
                file.seek(next);
                String fileName = new String(name, "UTF-8");
                entries.put(fileName, new ObbZipEntry(path, fileName, crc, compressed, uncompressed, method, dataOffset));
            }
        }
    }

    /** The entry's uncompressed contents; the caller closes the stream, which closes the zip. */
    public final InputStream openEntryStream(String name) throws IOException {
        final ZipFile zip = new ZipFile(path);
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            zip.close();
            throw new IOException("No entry " + name + " in " + path);
        }
        return new java.io.FilterInputStream(zip.getInputStream(entry)) {
            @Override
            public void close() throws IOException {
                super.close();
                zip.close();
            }
        };
    }

    /** The central directory's offset and entry count, from the zip's end record. */
    private static long[] findCentralDirectory(RandomAccessFile file) throws IOException {
        long length = file.length();
        // The end record is 22 bytes plus a comment of at most 65535 bytes.
        int window = (int) Math.min(length, 22 + 65535);
        byte[] tail = new byte[window];
        file.seek(length - window);
        file.readFully(tail);
        for (int i = window - 22; i >= 0; i--) {
            if (readInt(tail, i) == 0x06054b50) {
                return new long[]{readInt(tail, i + 16) & 0xffffffffL, readShort(tail, i + 10)};
            }
        }
        throw new IOException("No zip end record in " + file);
    }

    private static int readShort(byte[] b, int at) {
        return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8;
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | (b[at + 3] & 0xff) << 24;
    }
}
