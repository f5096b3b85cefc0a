/*
 * Passes each StoreUpdate it receives to the store's send.
 */
package ndrive

class ForwardStoreContinuation(
    private val store: ApiService2
) {
    suspend operator fun invoke(receiver: StoreUpdate) {
        store.send(receiver)
    }
}
