package ndrive

/** What CrashReporter2 puts in each crash row about the app: its product id. */
class RequestSettings(@JvmField val productId: String)
