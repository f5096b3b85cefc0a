// Stand-in for Firebase Crashlytics' native session file provider (kind 8 of its merged provider): the
// session's files as the store found them.
package ndrive;

public final class NativeSessionFileProvider implements SessionFileProvider {
    public final SessionFileStore.Files files;
    public final int kind;

    public NativeSessionFileProvider(SessionFileStore.Files files, int kind) {
        this.files = files;
        this.kind = kind;
    }
}
