package ndrive;

import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

/**
 * A function of one value standing for several lambdas: kind picks which, first/second are what it
 * captured. 17: pairs each added POI id with the captured value, as the one value of a stream (the
 * POI pipeline's flatMap; SearchPipeline step 0 reads the pair). 21: a stream transformer mapping
 * each value of the stream through the captured step (values pass on unchanged while that step is
 * not a function). 25: a permission result mapped back against the asked names (first: the
 * PermissionManager, second: the names): each name counts as granted when the result holds it or the
 * context holds it now. 26: a permission result joined with the names already held before asking
 * (first: the names, second: the held flags). 3: the favorites query's last stage, passing values on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IndexedFunction implements Reducer {
    public final Object first;
    public final int kind;
    public final Object second;

    public IndexedFunction(int kind) {
        this(null, kind, null);
    }

    public IndexedFunction(Object first, int kind) {
        this(first, kind, null);
    }

    public IndexedFunction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 17:
                return Observable2.just(new Pair2(first, value));
            case 21: {
                Observable3 stream = (Observable3) value;
                return first instanceof Reducer ? stream.map((Reducer) first) : stream;
            }
            case 25: {
                PermissionManager manager = (PermissionManager) first;
                String[] names = (String[]) second;
                Set held = ((PermissionResult) value).granted;
                HashSet granted = new HashSet();
                for (String name : names) {
                    if (held.contains(name)
                            || manager.context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
                        granted.add(name);
                    }
                }
                return new PermissionResult(granted, granted.size() == names.length);
            }
            case 26: {
                String[] names = (String[]) first;
                boolean[] heldBefore = (boolean[]) second;
                HashSet granted = new HashSet(((PermissionResult) value).granted);
                for (int index = 0; index < names.length; index++) {
                    if (heldBefore[index]) {
                        granted.add(names[index]);
                    }
                }
                boolean all = true;
                for (String name : names) {
                    all &= granted.contains(name);
                }
                return new PermissionResult(granted, all);
            }
            default:
                return value;
        }
    }
}
