package ndrive

/** What a start-flow request answered: the route result, if any, and its response code. */
class ErrorPayload(val result: RouteResult?, val code: ResponseCode?)
