package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * The map content packs over the engine's content object: those installed on the device and
 * those the engine can offer.
 */
public final class ContentRepository {
    public final PathNode content;

    public ContentRepository(PathNode content) {
        this.content = content;
    }

    public final List installed() {
        return query("GetInstalledContent");
    }

    public final List available() {
        return query("GetAvailableContent");
    }

    /** The data rows of the answer, as maps; an error status gives an empty list. */
    private List query(String method) {
        ArrayList rows = new ArrayList();
        Blocking.await(Stream.wrap(this.content.observeCall(method)).doOnNext(reply -> {
            ConfigParser parser = (ConfigParser) reply;
            parser.ensurePayload();
            if (parser.payload instanceof java.util.Map) {
                rows.add(parser.getMap());
            }
        }));
        return rows;
    }
}
