// Stand-in for the Firebase components holder an instance provider hands out; kind tells which.
package ndrive;

public final class ComponentHolder {
    public final int kind;

    public ComponentHolder(int kind) {
        this.kind = kind;
    }
}
