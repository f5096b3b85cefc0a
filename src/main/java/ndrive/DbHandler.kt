package ndrive

import kotlin.coroutines.Continuation

/** Carries out one kind of query on Database's tables (called with Database held). */
abstract class DbHandler(val owner: Any, val continuation: Continuation<*>?) {
    abstract fun handle(query: Any): Any?
}
