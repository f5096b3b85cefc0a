package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function under the name its implementations (ObjectLifecycleFunction) and
 * holders (IntTransformer) give it.
 */
public interface KR extends Function1 {
}
