package ndrive;

import kotlin.Pair;

/** The content packs the screens show: the (installed, available) lists read at boot. */
public final class ContentManager {
    public final ContentRepository repository;
    public final StateSubject content = StateSubject.create();

    public ContentManager(ContentRepository repository) {
        this.repository = repository;
    }

    public final void update(Pair installedAndAvailable) {
        this.content.onNext(installedAndAvailable);
    }
}
