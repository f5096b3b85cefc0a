package ndrive;

import java.io.IOException;

/** Work that delivers its one result to an emitter (a download saved to a file). */
public interface SourceAction {
    void downloadToFile(ResultEmitter emitter) throws IOException;
}
