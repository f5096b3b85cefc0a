// Stand-in for Google Play services' API options: a is the "no options" value a client of an API
// without options is built with.
package ndrive

object NoApiOptions {
    @JvmField
    val a: Any = NoApiOptions
}
