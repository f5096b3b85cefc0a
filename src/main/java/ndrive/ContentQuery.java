package ndrive;

import java.util.concurrent.Callable;

/** Reads the content packs; kind 2 the installed ones, 0 the available ones. */
public final class ContentQuery implements Callable {
    public final ContentRepository repository;
    public final int kind;

    public ContentQuery(ContentRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return this.kind == 2 ? this.repository.installed() : this.repository.available();
    }
}
