package ndrive;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * One entry of an expansion (OBB) zip: its name, checksum, sizes and where its data starts in the zip
 * file.
 */
public final class ObbZipEntry {
    public final String zipFileName;
    public final String fileName;
    public final long crc32;
    public final long compressedLength;
    public final long uncompressedLength;
    public final int method;
    public final long dataOffset;

    public ObbZipEntry(String zipFileName, String fileName, long crc32, long compressedLength, long uncompressedLength, int method, long dataOffset) {
        this.zipFileName = zipFileName;
        this.fileName = fileName;
        this.crc32 = crc32;
        this.compressedLength = compressedLength;
        this.uncompressedLength = uncompressedLength;
        this.method = method;
        this.dataOffset = dataOffset;
    }

    /**
     * The entry's bytes inside the zip file, for a reader that opens the zip itself; null for a
     * compressed entry, whose bytes can't be read in place, or when the zip can't be opened.
     */
    public final AssetFileDescriptor openDescriptor() {
        if (method != 0) {
            return null;
        }
        try {
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(new File(zipFileName), ParcelFileDescriptor.MODE_READ_ONLY);
            return new AssetFileDescriptor(pfd, dataOffset, uncompressedLength);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
