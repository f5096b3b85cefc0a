/*
 * A File that carries a mutable cachedLastModified value, starting at -1.
 */
package ndrive;

import java.io.File;

public final class CachedFile2 extends File {
    public long cachedLastModified = -1;
    public CachedFile2(File file, String str) {
        super(file, str);
    }
}
