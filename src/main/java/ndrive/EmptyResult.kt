package ndrive

/**
 * A stream of at most one value: it emits its value and completes (INSTANCE, holding none, only
 * completes). Holding another stream body (an ObservableSource), it follows that body instead.
 * As a route request's answer (FetchResult) it is the failure, its value the error.
 */
class EmptyResult(@JvmField val value: Any?) : Observable3<Any?>(), ObservableSource, Result2, FetchResult {

    val error: Throwable
        get() = value as Throwable

    override fun subscribeActual(subscriber: Subscriber<in Any?>?) {
        when (value) {
            is ObservableSource -> value.subscribe(subscriber)
            null -> Observable3.empty().subscribe(subscriber)
            else -> Observable3.just(value).subscribe(subscriber)
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun subscribe(subscriber: Any?) {
        subscribeActual(subscriber as Subscriber<in Any?>?)
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyResult(null)
    }
}
