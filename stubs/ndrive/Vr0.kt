// Stand-in for kotlinx's producer scope under the name the copied callback-flow blocks take as
// receiver: the channel side a flow's producer sends into.
package ndrive

typealias Vr0 = kotlinx.coroutines.channels.ProducerScope<Any?>
