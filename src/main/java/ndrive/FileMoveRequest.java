package ndrive;

/** A file to move: its name, and the path it is moved to. */
public class FileMoveRequest {
    public final String fileName;
    public final String destinationPath;

    public FileMoveRequest(String fileName, String destinationPath) {
        this.fileName = fileName;
        this.destinationPath = destinationPath;
    }
}
