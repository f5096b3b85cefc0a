// Stand-in for Google Play services' API options: a is the "no options" value a client of an API
// without options is built with.
package ndrive

object R6 {
    @JvmField
    val a: Any = R6
}
