// Stand-in for the crash-report SDK's (Firebase Crashlytics) report file entry: a file name and its contents.
package ndrive;

public final class CrashFile {
    public final String filename;
    public final byte[] contents;

    public CrashFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
