// Stand-in for Firebase's blocking fetch task (runs on a background executor and completes a task
// with what it fetched); with no Firebase here there is nothing to fetch.
package ndrive;

public final class BlockingFetcher {
    public Object fetch() throws Exception {
        return null;
    }
}
