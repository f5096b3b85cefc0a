package ndrive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A search's results as the app keeps them. Built with a repository and a kind, it maps engine
 * answers: kind 1 (streamed searches) takes a batch of Add/Delete/Update commands, keeps the
 * session's items in step with it and hands the batch on; kind 0 (one-shot queries) turns the
 * engine results of an answer into the results the screens show. Built with a position and an
 * address, it is the session of resolving that address near that position.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResolutionSession implements Invoker {
    public final SearchRepository repository;
    public final int kind;
    public final Object location;
    public final String address;

    public ResolutionSession(SearchRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
        this.location = null;
        this.address = null;
    }

    public ResolutionSession(Object repository, Object location, String address) {
        this.repository = (SearchRepository) repository;
        this.kind = -1;
        this.location = location;
        this.address = address;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 1) {
            List items = this.repository.session.items;
            for (Object entry : (List) value) {
                if (entry instanceof AddCommand) {
                    items.add(((AddCommand) entry).value);
                } else if (entry instanceof DeleteCommand) {
                    String id = ((DeleteCommand) entry).key;
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        if (id.equals(((SearchResult) it.next()).getId())) {
                            it.remove();
                        }
                    }
                } else if (entry instanceof UpdateCommand) {
                    for (int i = 0; i < items.size(); i++) {
                        SearchResult item = (SearchResult) items.get(i);
                        if (((UpdateCommand) entry).key.equals(item.getId())) {
                            items.set(i, item.update(((UpdateCommand) entry).value));
                        }
                    }
                }
            }
            return value;
        }
        if (value instanceof SearchResult) {
            return convert((SearchResult) value);
        }
        ArrayList results = new ArrayList();
        for (Object entry : (List) value) {
            SearchResult result = entry instanceof AddCommand ? ((AddCommand) entry).value : (SearchResult) entry;
            results.add(convert(result));
        }
        return results;
    }

    /** The screen result for one engine result (SearchRepository.convertResult answers at once). */
    private Object convert(SearchResult result) {
        final Object[] converted = new Object[1];
        final Throwable[] failure = new Throwable[1];
        SearchRepository.convertResult(this.repository, result).subscribe(new Acceptor() {
            @Override
            public void accept(Object obj) {
                converted[0] = obj;
            }
        }, new Acceptor() {
            @Override
            public void accept(Object obj) {
                failure[0] = (Throwable) obj;
            }
        });
        if (failure[0] != null) {
            throw new RuntimeException(failure[0]);
        }
        return converted[0];
    }
}
