package ndrive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes a text file whole: the text goes to "path.new" first, the old file is kept as
 * "path.bak" until the new one is in place, so a reader never sees half a file.
 */
public final class FileUtils {
    public static final Logger4 LOGGER = new Logger4("FileUtils", true, 0);

    public static boolean writeText(String text, String path) {
        File file = new File(path);
        File fresh = new File(path + ".new");
        File backup = new File(path + ".bak");
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(fresh)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
                out.getFD().sync();
            }
            backup.delete();
            if (file.exists() && !file.renameTo(backup)) {
                return false;
            }
            if (!fresh.renameTo(file)) {
                backup.renameTo(file);
                return false;
            }
            backup.delete();
            return true;
        } catch (IOException e) {
            LOGGER.warn(e);
            fresh.delete();
            return false;
        }
    }
}
