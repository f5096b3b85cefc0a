/*
 * Abstract Layer base whose constructor passes null and 0 to BaseLayer.
 */
package ndrive;

public abstract class DefaultBaseLayer extends BaseLayer implements Layer {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    protected DefaultBaseLayer() {
        super(null, 0);
    }
}
