package ndrive

/**
 * A start-flow step made for one stored request state: the remote feature settings it runs under,
 * the request state it answers with, and its mode. Events get a step's default handling (Holder is
 * the built value holder, another shape).
 */
abstract class SettingsStep(
    @JvmField val config: FeatureConfig,
    @JvmField val state: PlaceSelectionState,
    @JvmField val mode: HolderMode,
) : FlowStep

/** How a settings step runs; the default one is the only mode the first commit names. */
open class HolderMode

object DefaultHolderMode : HolderMode()

/** A successful outcome holding its value: the built Result3 success, ContentItem. */
typealias SuccessState = ContentItem

/** A request's answer: the item it was made for and the stored request state. */
class HolderHolder(@JvmField val item: SourceItem, @JvmField val state: PlaceSelectionState)

/** The stored item a request was made for. */
class SourceItem(@JvmField val item: Item2)
