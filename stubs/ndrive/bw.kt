// Stand-in for kotlinx's coroutine scope under the name the copied suspend blocks take as receiver.
package ndrive

typealias bw = kotlinx.coroutines.CoroutineScope
