/*
 * Converts a list of ActionType values into provider objects, asks RouteFetcher for a route with
 * them, and converts the fetched providers back into ActionType values. requestRoute first chooses
 * a size provider from sizeType, then maps each action through a fixed one-to-one table. It checks
 * the fetched size and items against known objects before running that table in reverse. Any value
 * outside these tables, at any step, throws ExceptionWithCode(14). loadState skips the mapping and
 * returns the converted prefetch result.
 */
package ndrive

import android.content.Context

/**
 * Maps action types to their value providers, fetches through [RouteFetcher]
 * and maps the fetched result back to action types.
 */
object ActionMapper {

    suspend fun requestRoute(
        context: Context,
        sizeType: Int,
        list: ArrayList<ActionType>,
        text: String?,
        clickCallback: ClickCallback
    ): Any {

        // The lookup key is EnumUtil.ordinal(sizeType), not sizeType itself. Only mapped values 1,
        // 2 and 3 are accepted; any other value, including a missing entry, throws before any
        // fetch starts.
        val sizeProvider = when (ActionMapperWhenMappings.sizeTypeMapping[EnumUtil.ordinal(sizeType)]) {
            1 -> DefaultIntProvider.INSTANCE
            2 -> SharedIntSource.INSTANCE
            3 -> DefaultIntProvider2
            else -> throw ExceptionWithCode(14)
        }
        // Sources are added in the same order as list, so sources[i] stands for list[i]. An empty
        // list still reaches fetchRoutes with an empty source list.
        val sources = ArrayList<ValueProvider4>(CollectionUtils3.collectionSizeOrDefault(list))
        for (action in list) {
            val source : ValueProvider4 = when {
                action == ActionType.ABANDON -> ConstantValueHolder.INSTANCE
                action == ActionType.ACTIVATION_TYPE -> FileSource
                action == ActionType.ALLOW_MOTORWAYS -> ConstantIntProvider.INSTANCE
                action == ActionType.ALL_FILES -> MemorySource
                action == ActionType.ACTIVE_DIRECTIONS -> ResourceSource
                action == ActionType.ACTION -> AssetSource
                action == ActionType.SET_DEMONSTRATION_SPEED_MULTIPLIER -> SpeedMultiplierSource
                action == ActionType.SETTINGS_DISPLAY_MAP_POI_CATEGORIES -> PoiCategorySource
                action == ActionType.APPLYING_PUNCTUATION_NORMALIZATION -> PunctuationSource
                action == ActionType.FORMATTED_AREA_ADDRESS_POSTAL_CODE -> PostalCodeSource
                action == ActionType.STARTUP_FLOW_CONTROLLER_STATE_SAVER -> ControllerStateSource
                else -> throw ExceptionWithCode(14)
            }
            sources.add(source)
        }


        val wrappedCallback = SwitchFunction(clickCallback, 7)
        val result = RouteFetcher.fetchRoutes(context, sizeProvider, sources, text, wrappedCallback)
        if (result is FoundRoute) {
            val size = result.item.getSize()
            // The returned size must be one of the three providers that the sizeType lookup can
            // choose, or the result is rejected.
            if (size != DefaultIntProvider.INSTANCE &&  size != SharedIntSource.INSTANCE && size != DefaultIntProvider2) {
                throw ExceptionWithCode(14)
            }
            val items = result.item.getItems()
            // Items must be one of these five source objects; anything else is rejected even when
            // the size check passed.
            if (items != LocalSource && items != CacheSource && items != NetworkSource && items != SourceRegistry.instance && items != FallbackSource) {
                throw ExceptionWithCode(14)
            }
            val providers = result.item.providers
            val actions = ArrayList<ActionType>(providers.size)
            for (provider in providers) {
                val value = provider.value
                // This is the reverse of the outgoing table, so FileSource maps back to
                // ACTIVATION_TYPE. A provider value outside those eleven throws, and no partial
                // list is returned.
                val action = when (value) {
                    ConstantValueHolder.INSTANCE -> ActionType.ABANDON
                    FileSource -> ActionType.ACTIVATION_TYPE
                    ConstantIntProvider.INSTANCE -> ActionType.ALLOW_MOTORWAYS
                    MemorySource -> ActionType.ALL_FILES
                    ResourceSource -> ActionType.ACTIVE_DIRECTIONS
                    AssetSource -> ActionType.ACTION
                    SpeedMultiplierSource -> ActionType.SET_DEMONSTRATION_SPEED_MULTIPLIER
                    PoiCategorySource -> ActionType.SETTINGS_DISPLAY_MAP_POI_CATEGORIES
                    PunctuationSource -> ActionType.APPLYING_PUNCTUATION_NORMALIZATION
                    PostalCodeSource -> ActionType.FORMATTED_AREA_ADDRESS_POSTAL_CODE
                    ControllerStateSource -> ActionType.STARTUP_FLOW_CONTROLLER_STATE_SAVER
                    else -> throw ExceptionWithCode(14)
                }
                actions.add(action)
            }
            // The Any result is a ListHolder on success or a FailureHolder carrying the fetch
            // cause; any other result type throws.
            return ListHolder(actions)
        } else if (result is FailureResult) {
            return FailureHolder(result.cause)
        } else {
            throw ExceptionWithCode(14)
        }
    }

    suspend fun loadState(context: Context): Any {
        val result = RouteFetcher.prefetchRoutes(context)
        return result.toResult()
    }
}
