// Stand-in for kotlinx.coroutines' internal distinct-until-changed flow (not public in the served
// kotlinx-coroutines): the key it compares each value by and the comparison, as DistinctFlow reads them.
package ndrive

class DistinctOptions(
    val keySelector: (Any?) -> Any?,
    val comparator: (Any?, Any?) -> Boolean
)
