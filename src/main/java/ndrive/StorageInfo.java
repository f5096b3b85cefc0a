package ndrive;

/**
 * Where the app update goes: the volume whose free space is checked (path) and the folder the
 * downloads are made under (rootPath).
 */
public final class StorageInfo {
    public final String path;
    public final String rootPath;

    public StorageInfo(String path, String rootPath) {
        this.path = path;
        this.rootPath = rootPath;
    }
}
