package ndrive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The car activation code kept as a file (when the build is set to hand the code over that way
 * instead of through the licence settings): one UTF-8 line in the given directory.
 */
public final class ActivationCodeFile {
    public static final String NAME = "activation_code";

    private ActivationCodeFile() {
    }

    public static void write(String code, File dir) {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, NAME))) {
            out.write(code.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the activation code", e);
        }
    }
}
