package ndrive;

/** The report upload's steps; kind 6: a folder to its waiting files, 7: sends one file, giving it back once sent. */
public final class ReportStep implements Reducer {
    public final ReportUploader uploader;
    public final int kind;

    public ReportStep(ReportUploader uploader, int kind) {
        this.uploader = uploader;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (this.kind == 6) {
            return Stream.fromIterable(this.uploader.waiting((String) value));
        }
        java.io.File report = (java.io.File) value;
        return Stream.concat(Stream.wrap(this.uploader.sender.send(report)).filter(sent -> false), Stream.just(report));
    }
}
