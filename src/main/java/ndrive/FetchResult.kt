package ndrive

/** What a route request answered: EmptyResult holding its error, or StateHolder2 holding the reply. */
sealed interface FetchResult
