/*
 * Pairs a file name with a byte array; equality, hash and text form all use the array's contents
 * rather than its identity.
 */
package ndrive;

import java.util.Arrays;

public final class FileContents extends FileEntry {
    public final String filename;
    public final byte[] contents;

    public FileContents(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public String toString() {
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FileEntry)) {
            return false;
        }
        FileEntry that = (FileEntry) other;
        return this.filename.equals(((FileContents) that).filename) && Arrays.equals(this.contents, ((FileContents) that).contents);
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Example: h starts at 1, so this step gives 1000003 ^ the filename hash, which is then
        // multiplied by 1000003 again and XORed with the array hash.
        h = 1000003 * h ^ this.filename.hashCode();
        return (h * 1000003) ^ Arrays.hashCode(this.contents);
    }
}
