/*
 * Passes values on to a delegate ValueMapper, with the rule chosen by the fixed kind. Some kinds
 * keep only one type (0, 1, 5, 8, 9 and any unlisted kind) or drop nulls (3). Others reshape lists
 * (2, 10), collect a SuspendOperation into the delegate (4), or keep only app and universal links
 * (6). Kind 7 turns those links into a "branch_deep_link" BranchEvent.
 */
package ndrive

/**
 * Forwards values to [delegate], filtering or transforming them first according to [kind].
 */
class StateMachineWrapper(val delegate: ValueMapper, val kind: Int) : ValueMapper {
    /** An event played through the wrapper takes map's path (ResumableCall resumes it). */
    suspend fun playEvent(event: Any?) = map(event)

    /**
     * Any kind without its own branch, such as 11 or a negative value, falls to else and passes
     * only Authenticated values, as kind 9 does.
     */
    override suspend fun map(o: Any?) {
        when (kind) {
            0 -> {
                if (o is LinkType) {
                    delegate.map(o)
                }
            }
            1 -> {
                if (o is Retryable) {
                    delegate.map(o)
                }
            }
            2 -> {
                // Values that are not a List, null included, make the cast throw. A list is
                // wrapped with 0 as its second argument.
                delegate.map(ListWrapper(o as List<*>, 0))
            }
            3 -> {
                if (o != null) {
                    delegate.map(o)
                }
            }
            4 -> {
                val suspendOp = o as SuspendOperation

                // A FailureHolder delegate makes this throw its stored error, so the operation is
                // never collected.
                if (delegate is FailureHolder) {
                    throw delegate.error
                } else {
                    suspendOp.collect(delegate)
                }
            }
            5 -> {
                if (o is ConfigProvider) {
                    delegate.map(o)
                }
            }
            6 -> {
                val link = o as LinkType
                if (StringUtils2.areEqual(link, AppLinkType) || StringUtils2.areEqual(link, UniversalLinkType)) {
                    delegate.map(link)
                }
            }
            7 -> {
                // Turns app links and universal links into a "branch_deep_link" event.
                val link = o as LinkType
                // This local kind shadows the constructor's kind. Link types other than the two
                // listed give null, and nothing is sent.
                val kind = when (link) {
                    is AppLinkType -> LinkSourceKind.APP_LINK
                    is UniversalLinkType -> LinkSourceKind.UNIVERSAL_LINK
                    else -> null
                }
                if (kind != null) {
                    val now = System.currentTimeMillis()
                    val date = System.currentTimeMillis()
                    val channelId = ChannelFactory.routeOf(link)
                    val dedupKey = CursorUtil.formatTimestamp(now)
                    // The event uses now as its timestamp and the formatted form of now as its
                    // dedup key.
                    val event = BranchEvent(0L, "branch_deep_link", now, kind, date, dedupKey, false, channelId)
                    delegate.map(event)
                }
            }
            8 -> {
                if (o is Retryable) {
                    delegate.map(o)
                }
            }
            9 -> {
                if (o is Authenticated) {
                    delegate.map(o)
                }
            }
            10 -> {
                // As in kind 2, the cast throws for any non-List input.
                val result = StringUtils2.convertList(o as List<*>)
                delegate.map(result)
            }
            else -> {
                if (o is Authenticated) {
                    delegate.map(o)
                }
            }
        }
    }
}
