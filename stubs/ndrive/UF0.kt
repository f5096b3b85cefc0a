// Stand-in for Kotlin's listOf(vararg) under the name the copied blocks call: I gives the array's
// elements as a list, in order.
package ndrive

object UF0 {
    @JvmStatic
    fun <T> I(elements: Array<out T>): List<T> = listOf(*elements)
}
