package ndrive

/** What a block run under ThemeUtils.withTimeout throws when its time runs out. */
typealias BlockTimeoutException = TimeoutFailure
