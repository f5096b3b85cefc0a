package ndrive;

import java.io.Serializable;

/**
 * A store section as the store screens show it: its category's name, and whether it shows as a
 * single header button (meta.header) or as a group listing its products.
 */
public class Status implements Serializable {
    public static final class Meta implements Serializable {
        public final boolean header;

        public Meta(boolean header) {
            this.header = header;
        }
    }

    public static final class Named implements Serializable {
        public final String name;

        public Named(String name) {
            this.name = name;
        }
    }

    public final Meta meta;
    public final Named category;

    public Status(Meta meta, Named category) {
        this.meta = meta;
        this.category = category;
    }
}
