package ndrive;

import java.io.File;
import java.io.FileFilter;

/** Accepts the engine's ".mib" map index files (plain files only). */
public final class MibFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".mib");
    }
}
