package ndrive

/** A request the server knows by its kind number alone (13: the check before records are collected). */
class RequestFactory(val kind: Int)
