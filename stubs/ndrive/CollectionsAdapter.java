// Stand-in for the collections library's collection-views helper of an array set (outside code):
// the set its views read.
package ndrive;

public final class CollectionsAdapter extends ViewAdapter {
    public final ArraySet set;
    public final int kind;

    public CollectionsAdapter(ArraySet set, int kind) {
        this.set = set;
        this.kind = kind;
    }
}
