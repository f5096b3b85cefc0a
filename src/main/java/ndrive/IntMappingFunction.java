package ndrive;

/**
 * A function from an Integer to a Number, as an IntTransformer applies it.
 */
public interface IntMappingFunction extends KR {
}
