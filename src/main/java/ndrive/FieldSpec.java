package ndrive;

import java.util.Collections;
import java.util.Map;

/** One field of an encoded object: the name it is written under and its properties (e.g. its tag). */
public final class FieldSpec {
    public final String name;
    public final Map properties;

    public FieldSpec(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public FieldSpec(String name) {
        this(name, Collections.emptyMap());
    }

    public static FieldSpec of(String name) {
        return new FieldSpec(name);
    }
}
