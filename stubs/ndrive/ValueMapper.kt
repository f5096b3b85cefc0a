// Stand-in for kotlinx.coroutines' flow collector under the name the copied flow operators use:
// each value of a flow is handed to map.
package ndrive

interface ValueMapper {
    suspend fun map(value: Any?)
}
