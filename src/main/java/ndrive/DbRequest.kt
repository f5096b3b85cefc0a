package ndrive

/** A request to the navigation-info database; its answer goes to callback. */
abstract class DbRequest(val callback: (DbResult) -> Unit)
