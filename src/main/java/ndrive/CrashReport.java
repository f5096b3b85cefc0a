package ndrive;

import java.io.File;

/** A crash report sent to the transport: its id and the file it was read from. */
public final class CrashReport {
    public final String name;
    public final File file;

    public CrashReport(String name, File file) {
        this.name = name;
        this.file = file;
    }
}
