package ndrive

/**
 * This returns null once started is set; otherwise it runs guarded by that flag.
 */
internal suspend fun SingleRunHolder.runOnce() =
    if (started.get()) null
    else FlagGuard.runGuarded(started, SingleRunActionBlock(this, CheckStatus.UNKNOWN, null))
