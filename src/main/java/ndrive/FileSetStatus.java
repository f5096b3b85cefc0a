package ndrive;

/** A parsed file-set answer (Operation kind 7): its "core" status and the two names of "all_files". */
public final class FileSetStatus {
    public final String status;
    public final StringPair files;

    public FileSetStatus(String status, StringPair files) {
        this.status = status;
        this.files = files;
    }
}
