package ndrive;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Converts a list by mapping each of its elements (in order) with the mapper of a converter config. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListConverter {
    public final Function1 mapper;

    public ListConverter(Function1 mapper) {
        this.mapper = mapper;
    }

    public final List convert(List list) {
        ArrayList result = new ArrayList(list.size());
        for (Object item : list) {
            result.add(mapper.invoke(item));
        }
        return result;
    }
}
