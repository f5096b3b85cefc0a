/*
 * Runs a FavoritesRepository query for a fixed string when invoked with Unit. The mode is picked
 * by constructor argument order. (repository, string) gives mode 0: a Pipeline2 over the
 * downloader's fetch, narrowed to Favourite results. (string, repository) gives mode 1: a chained
 * Observable3 built from the downloader's stream.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class RepositoryQueryFunction extends Lambda implements Invoker {
    public final int mode;
    public final FavoritesRepository repository;
    public final String query;

    public RepositoryQueryFunction(String s, FavoritesRepository k) {
        super(1);
        this.mode = 1;
        this.query = s;
        this.repository = k;
    }

    public RepositoryQueryFunction(FavoritesRepository k, String s) {
        super(1);
        this.mode = 0;
        this.repository = k;
        this.query = s;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // The argument must be a Unit, or the cast throws.
                Unit unit = (Unit) obj;
                QueryResult result = this.repository.downloader.fetch(this.query).select().ofType(Favourite.class);
                return new Pipeline2(result, 0);
            }
            default: {
                Unit unit = (Unit) obj;
                String query = this.query;
                Observable3 stream;
                // An empty query skips the repository and yields EmptyStream.INSTANCE.
                if (query.length() == 0) {
                    stream = EmptyStream.INSTANCE;
                } else {
                    FavoritesRepository receiver = this.repository;
                    Pipeline2 source = receiver.downloader.stream(query);
                    RepositoryCallback callback = new RepositoryCallback(receiver, 5);
                    FunctionAdapter adapter = new FunctionAdapter(callback, 29);
                    // The stream is wrapped in three stages, in order: a step using repository
                    // callback 5, one using callback 6, then an IndexedFunction step. Each stage
                    // wraps the one before it.
                    ReactiveOperator mapped = new ReactiveOperator(source.toObservable(), adapter, 0);
                    RepositoryCallback secondCallback = new RepositoryCallback(receiver, 6);
                    StreamFunction function = new StreamFunction(secondCallback, 0);
                    ChainedStream chained = new ChainedStream(mapped, function, 1);
                    IndexedFunction indexedFunction = new IndexedFunction(3);
                    StreamFunction finalFunction = new StreamFunction(indexedFunction, 1);
                    stream = new ChainedStream(chained, finalFunction, 0);
                }
                return stream;
            }
        }
    }
}
