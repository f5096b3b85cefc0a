package ndrive

import kotlin.coroutines.Continuation

/** One database operation: the query and the handler that carries it out on Database's tables. */
class DbOperation(val query: Any, val handler: DbHandler, val continuation: Continuation<*>?)
