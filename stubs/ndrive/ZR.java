// Stand-in for Kotlin's two-argument function type as the copied suspend lambdas implement it
// (receiver, continuation).
package ndrive;

import kotlin.jvm.functions.Function2;

public interface ZR extends Function2<Object, Object, Object> {
}
