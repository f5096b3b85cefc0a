// Stand-in for Kotlin's synchronized lazy value under the name the copies use: the initializer (a
// function of no arguments) runs once, on first read.
package ndrive

@Suppress("UNCHECKED_CAST")
class oN0(initializer: Any?) : Lazy<Any?> by lazy(initializer as () -> Any?)
