package ndrive;

/**
 * Builds a message by setting fields on instance. copyOnWrite comes before each change, so a
 * message already returned by build() is never altered.
 */
public class ProtoBuilder {
    public GeneratedMessage instance;
    public boolean isBuilt;

    public ProtoBuilder(GeneratedMessage defaultInstance) {
        this.instance = defaultInstance.newMutableCopy();
    }

    public final void copyOnWrite() {
        if (isBuilt) {
            instance = instance.newMutableCopy();
            isBuilt = false;
        }
    }

    public final GeneratedMessage build() {
        if (!isBuilt) {
            instance.state.mutable = false;
            isBuilt = true;
        }
        return instance;
    }
}
