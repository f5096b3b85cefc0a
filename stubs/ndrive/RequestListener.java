// Stand-in for an outside loader library's request listener: told when a request or load fails.
package ndrive;

public interface RequestListener {
    void onFailure(Object failed);
}
