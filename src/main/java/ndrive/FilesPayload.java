package ndrive;

/** The files a report sends, and the id of the organisation they go to (FilesOrgEncoder writes both). */
public final class FilesPayload {
    public final FileList files;
    public final String orgId;

    public FilesPayload(FileList files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }
}
