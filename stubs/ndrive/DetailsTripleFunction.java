// Stand-in for an obfuscated outside-SDK function class (int kind kept) that MultiProtocolHandler.combineResults maps
// the managed details with: the same (offline details, details, list) triple as its empty branch.
package ndrive;

import kotlin.Triple;

public final class DetailsTripleFunction implements Reducer {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DetailsTripleFunction(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object value) {
        return new Triple(first, second, value);
    }
}
