package ndrive

/** An event ChannelSender passes on to the repository's events. */
interface RepositoryEvent
