package ndrive;

import java.io.File;
import java.text.Normalizer;

/**
 * File path helpers: joining and resolving path parts, making directories ready, and folding text
 * for name matching.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** Parts joined with "/": {"a", "b"} gives "a/b". */
    public static String join(String[] parts) {
        return String.join(File.separator, parts);
    }

    /** child under root: ("data", "gps/probes") gives "data/gps/probes". */
    public static String resolve(String root, String child) {
        return new File(root, child).getPath();
    }

    /** Creates the directory and any missing parents; an existing directory is kept. */
    public static void ensureDirectory(File directory) {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new RuntimeException("Unable to create directory " + directory.getPath());
        }
    }

    /** Makes the parent directory of a file path exist, so the file can be written or moved there. */
    public static void preparePath(String path) {
        File parent = new File(path).getParentFile();
        if (parent != null) {
            ensureDirectory(parent);
        }
    }

    /** Drops accents and other combining marks: "Évora" gives "Evora". */
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** A stream of any of the stream types as an Observable3. */
    public static Observable3 fromSource(ObservableCore source) {
        return Observable3.wrap(source);
    }
}
