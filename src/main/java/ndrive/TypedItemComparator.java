/*
 * Orders script values for sorting. Undefined values go last. Other values compare by their string
 * form, unless a resolver function is set, in which case the resolver's numeric result decides the
 * order.
 */
package ndrive;

import java.util.Arrays;
import java.util.Comparator;

public final class TypedItemComparator implements Comparator {
    public final ScriptFunction resolver;
    public final ScriptScope context;

    public TypedItemComparator(ScriptFunction resolver, ScriptScope context) {
        this.resolver = resolver;
        this.context = context;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ScriptValue left = (ScriptValue) obj;
        ScriptValue right = (ScriptValue) obj2;
        // Undefined values sort after all others.
        if (left instanceof UndefinedValue) {
            return right instanceof UndefinedValue ? 0 : 1;
        }
        if (right instanceof UndefinedValue) {
            return -1;
        }
        ScriptFunction resolver = this.resolver;
        if (resolver == null) {
            // Without a resolver this is a plain string comparison, so "10" sorts before "9".
            return left.asString().compareTo(right.asString());
        }
        // The resolver is called with left and then right. Its double result goes through
        // ByteUtils.truncate and is then cast to int.
        return (int) ByteUtils.truncate(resolver.invoke(context, Arrays.asList(left, right)).asDouble());
    }
}
