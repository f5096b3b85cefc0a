package ndrive

/** Asks the server for its status ("attached" text, "atomic" flag). */
object StatusRequest
