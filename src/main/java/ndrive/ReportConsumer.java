package ndrive;

/** kind 1: a report that was sent: its file is deleted. */
public final class ReportConsumer implements Acceptor {
    public final ReportUploader uploader;
    public final int kind;

    public ReportConsumer(ReportUploader uploader, int kind) {
        this.uploader = uploader;
        this.kind = kind;
    }

    @Override
    public final void accept(Object report) {
        ((java.io.File) report).delete();
    }
}
