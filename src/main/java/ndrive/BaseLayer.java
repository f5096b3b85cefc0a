package ndrive;

/**
 * Base of a map layer: the owner it was made for (none for DefaultBaseLayer) and its id.
 */
public abstract class BaseLayer {
    public final Object owner;
    public final int id;

    protected BaseLayer(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }
}
