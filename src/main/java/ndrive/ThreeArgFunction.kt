package ndrive

// A function of three arguments: suspend lambdas with two arguments and a continuation (SuspendInvoker).
typealias ThreeArgFunction = Function3<Any?, Any?, Any?, Any?>
