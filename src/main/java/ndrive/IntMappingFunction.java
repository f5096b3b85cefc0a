package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * A function from an Integer to a Number, as an IntTransformer applies it.
 */
public interface IntMappingFunction extends Function1 {
}
