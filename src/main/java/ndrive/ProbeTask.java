package ndrive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** kind 28: once the settings are in, moves the finished probe files to the ready folder. */
public final class ProbeTask implements Function1 {
    public final ProbeUploader uploader;
    public final int kind;
    public final String probesPath;

    public ProbeTask(ProbeUploader uploader, int kind, String probesPath) {
        this.uploader = uploader;
        this.kind = kind;
        this.probesPath = probesPath;
    }

    @Override
    public final Object invoke(Object settings) {
        this.uploader.moveFinished(this.probesPath);
        return Stream.just(Unit.INSTANCE);
    }
}
