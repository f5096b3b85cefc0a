package ndrive

/**
 * The kind of link that opened the app, as StateMachineWrapper filters and reports them (the name
 * LinkSource is NetworkCallbackRegistrar's network handler).
 */
sealed interface LinkType

/** A link the app's own scheme opened. */
object AppLinkType : LinkType

/** A web link (universal link) verified for the app. */
object UniversalLinkType : LinkType
