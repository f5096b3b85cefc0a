package ndrive;

/** A downloaded file to move into place: its name in the download folder and its final path. */
public class FileMove {
    public final String fileName;
    public final String path;

    public FileMove(String fileName, String path) {
        this.fileName = fileName;
        this.path = path;
    }
}
