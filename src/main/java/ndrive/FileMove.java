package ndrive;

/**
 * A downloaded file to move into place: its name in the download folder and its final path (the
 * move request's destination).
 */
public class FileMove extends FileMoveRequest {
    public final String path;

    public FileMove(String fileName, String path) {
        super(fileName, path);
        this.path = path;
    }
}
