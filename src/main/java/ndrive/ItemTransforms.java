package ndrive;

/** Item-to-text functions for joined engine values. */
public final class ItemTransforms {
    /** An address component as the one-character type code the engine reads. */
    public static final Invoker TO_STRING = item -> String.valueOf(((AddressComponent) item).mapObjectType.code);

    private ItemTransforms() {
    }
}
