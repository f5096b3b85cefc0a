package ndrive;

import java.util.List;

/** The list shorthand RoutingConfig names: ListUtils.listOf under its name. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return ListUtils.listOf(elements);
    }
}
