/*
 * Packs five jobs, chosen by classId, into one single-argument function. Kind 0 filters the first
 * C-ITS data source event by a country config. Kind 1 computes an (active, included) pair, and
 * kind 2 publishes that pair to the store's two subjects. Kind 3 starts the C-ITS service and
 * streams location updates into mapSubject. Any other kind resends the registration with a new
 * trailer flag.
 */
package ndrive

import landeto.cits.sdk.core.model.data.CITSConfiguration
import landeto.cits.sdk.core.model.enums.CITSBaseURL
import landeto.cits.sdk.core.model.request.ServiceSettings

/** ActiveEventsStore 的合并 lambda，按 classId 分派。 */
class CitsSetupLambda(
    private val target: Any,
    private val classId: Int,
) : (Any?) -> Any? {
    // Kind 0 is made by CitsEventProcessor over its C-ITS data source; the others by ActiveEventsStore.
    private val owner: ActiveEventsStore get() = target as ActiveEventsStore

    /**
     * Each branch casts p1 to its own type, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> {
            val config = p1 as CountryFeatureConfig
            val source = (target as CitsDataSourceImpl).events.take(1)
            val filter = ConfigFilter(config, 20)
            val predicate = PredicateAdapter(filter, 6)
            LH0(source, predicate, 1)
        }
        1 -> {
            val triple = p1 as ValueTriple
            val setting = triple.first as CountryFeatureConfig
            val items = triple.second as List<Any?>
            val state = triple.third as CurrentState
            val enabled = owner.debugMode
            // Example: debugMode is on, the setting is enabled, items are [A, B] and countries are
            // [B, C]. They share B, so active is true; a current value of A then makes included
            // true, while C makes it false.
            val active = enabled && setting.enabled &&
                items.intersect((setting.countries as List<Any?>).toSet()).isNotEmpty()
            val included = active && items.contains(state.currentValue())
            Pair(active, included)
        }
        2 -> {
            val (active, included) = p1 as Pair<Boolean, Boolean>
            (owner.hasAtLeastOneSupportedMapState as StateSubject<Any?>).onNext(active)
            (owner.isCurrentIncluded as StateSubject<Any?>).onNext(included)
            Unit
        }
        3 -> {
            // CITSBaseURL.valueOf throws IllegalArgumentException for an unknown baseUrlName,
            // which skips start and the listener setup below.
            try {
                // The collection flags are set before start: FCD collecting on, sensor data
                // collecting off.
                owner.service.enableFCDCollecting(true)
                owner.service.enableSensorDataCollecting(false)
                val configuration = CITSConfiguration(
                    CITSBaseURL.valueOf(owner.baseUrlName),
                    owner.apiKey,
                    serviceSettings = ServiceSettings(enabled = true),
                )
                owner.service.start(configuration, owner.registration)
                configuration.baseURL.url
                owner.registration.fleetClientId
                owner.service.eventManager.eventListener = owner
                owner.service.eventManager.matrixSignListener = owner
                owner.service.eventManager.trafficSignListener = owner
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                // 启动失败时仍继续下面的订阅
            }
            val updates = (owner.store as LocationService).updates()
            val mapped = MappedStream(updates, StreamFunction(22), 1)
            val identity = RxFunctions.IDENTITY
            val distinct = ScanOrDistinctStream(mapped, identity)
            val wrapped = MappedStream(distinct, ValueFunction(50, 3), 1)
            val stream = ScanOrDistinctStream(wrapped, identity).I(emptyList<Any>(), StreamFunction(23)).subscribeOn(IoSchedulers.get())
            // Values that reach the end of the chain are pushed into mapSubject.
            stream.subscribe(ConsumerAdapter(Invoker { (owner.mapSubject as StateSubject<Any?>).onNext(it) }, 14), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION)
            Unit
        }
        else -> {
            val flag = p1 as Boolean
            val registration = owner.registration
            val vehicleMetaData = registration.vehicleMetaData
            // A null vehicleMetaData stays null, so the flag is dropped, but the registration is
            // still replaced and sent.
            val data = vehicleMetaData?.copy(hasTrailer = flag)
            owner.registration = registration.copy(vehicleMetaData = data)
            owner.service.updateRegistration(owner.registration)
            Unit
        }
    }
}
