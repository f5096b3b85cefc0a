package ndrive

// A function of two arguments: suspend lambdas with a receiver and ThemeUtils' timeout blocks.
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
