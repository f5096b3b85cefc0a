package ndrive;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The output format asked of the engine for one kind of result: the fields, in order, that each
 * of its records carries after the id (SetOutputFormat sends them by the component's type code).
 */
public class FormatEntry {
    public final AddressComponent component;
    public final List items;

    public FormatEntry(AddressComponent component, FormatItem[] items) {
        this.component = component;
        this.items = Arrays.asList(items);
    }

    /**
     * Names an engine record's values by the output format asked for its component: the format
     * entry of that component in formats lists the field names in the order the values come.
     * Values beyond the format, or a component with no format, are left out.
     */
    public static JsonObjectWrapper parseRecord(AddressComponent component, List formats, ArgList values) {
        Map fields = new HashMap();
        for (Object format : formats) {
            FormatEntry entry = (FormatEntry) format;
            if (entry.component != component) {
                continue;
            }
            int count = Math.min(entry.items.size(), values.items.size());
            for (int i = 0; i < count; i++) {
                fields.put(((FormatItem) entry.items.get(i)).getValue(), values.items.get(i));
            }
            break;
        }
        return new JsonObjectWrapper(fields);
    }
}
