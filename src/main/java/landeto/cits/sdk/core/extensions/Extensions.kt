/*
 * Gives Kotlin callers receiver-style calls for byte and Base64 conversion, JSON parsing,
 * user-agent building, GeoJSON output, predicate removal from maps, coroutine launching and
 * classification of incoming JSON messages. Each function passes its receiver as the first
 * argument of the matching static facade method and returns that result unchanged. So the
 * functions share no state and need no call order.
 */
package landeto.cits.sdk.core.extensions

import android.location.Location
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import landeto.cits.sdk.core.model.data.CITSRegistration
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import landeto.cits.sdk.core.model.response.generalObjects.SlowMovingVehicleEvent
import landeto.cits.sdk.core.model.response.parking.BaseParkingEvent
import okio.ByteString
import org.json.JSONObject

// Kotlin (extension) forms of the extensions/*_ExtensionsKt facades, as the SDK's Kotlin code
// calls them. Each delegates to the facade, which holds the behaviour.

fun String.fromBouncyCastleBase64(): ByteArray = String_ExtensionsKt.fromBouncyCastleBase64(this)
fun String.toByteString(): ByteString = String_ExtensionsKt.toByteString(this)
/**
 * The two toByteString forms are chosen by receiver type, String or ByteArray, and they go to
 * different facades.
 */
fun ByteArray.toByteString(): ByteString = ByteArray_ExtensionsKt.toByteString(this)
fun ByteArray.toBase64String(): String = ByteArray_ExtensionsKt.toBase64String(this)

/**
 * Can be called on a null String. The result may be null, and which inputs give null is up to the
 * facade.
 */
fun String?.toJSONObject(): JSONObject? = JSONObject_ExtensionsKt.toJSONObject(this)
fun JSONObject.getStringOrNull(key: String): String? = JSONObject_ExtensionsKt.getStringOrNull(this, key)

/**
 * The registration may be null, yet the declared result is a non-null String.
 */
fun CITSRegistration?.generateUserAgent(): String = CITSRegistration_ExtensionsKt.generateUserAgent(this)

/**
 * The list form builds one JSONObject covering all the locations; the single-location form
 * follows.
 */
fun List<Location>.toFeatureCollection(): JSONObject = Location_ExtensionsKt.toFeatureCollection(this)
fun Location.toGeoJson(): JSONObject = Location_ExtensionsKt.toGeoJson(this)

/**
 * The predicate sees each entry's key and value. The receiver map itself is handed over, and the
 * return type is whatever the facade gives back.
 */
fun <K, V> HashMap<K, V>.removeAll(predicate: (K, V) -> Boolean) = Map_ExtensionsKt.removeAll(this, predicate)

/**
 * On the JVM, a suspend lambda with a CoroutineScope receiver is a function of the scope and a
 * Continuation. This unchecked cast exposes that shape so the facade's launchers can accept it.
 */
@Suppress("UNCHECKED_CAST")
private fun (suspend CoroutineScope.() -> Unit).asFunction() =
    this as (CoroutineScope, Continuation<Unit>) -> Any?

fun runOnMainThread(block: suspend CoroutineScope.() -> Unit): Job = Coroutine_ExtensionsKt.runOnMainThread(block.asFunction())
/**
 * Uses the same conversion as runOnMainThread. Each launcher returns the facade's Job, which the
 * caller can cancel or join.
 */
fun runOnIOThread(block: suspend CoroutineScope.() -> Unit): Job = Coroutine_ExtensionsKt.runOnIOThread(block.asFunction())
fun runOnAsyncThread(block: suspend CoroutineScope.() -> Unit): Job = Coroutine_ExtensionsKt.runOnAsyncThread(block.asFunction())

/**
 * The three getters return nullable event objects. The slow-moving-vehicle getter has its own
 * type, matching isSlowMovingVehicleEvent below.
 */
fun JSONObject.getGeneralEvent(): BaseEvent? = Message_ExtensionsKt.getGeneralEvent(this)
fun JSONObject.getParkingEvent(): BaseParkingEvent? = Message_ExtensionsKt.getParkingEvent(this)
fun JSONObject.getSlowMovingVehicleEvent(): SlowMovingVehicleEvent? = Message_ExtensionsKt.getSlowMovingVehicleEvent(this)
/**
 * Each Boolean test from here on reads one JSONObject message and returns a non-null answer from
 * Message_ExtensionsKt.
 */
fun JSONObject.isCITSEvent(): Boolean = Message_ExtensionsKt.isCITSEvent(this)
fun JSONObject.isCancelRouteResponse(): Boolean = Message_ExtensionsKt.isCancelRouteResponse(this)
fun JSONObject.isClientUpdateResponse(): Boolean = Message_ExtensionsKt.isClientUpdateResponse(this)
fun JSONObject.isConnectionStatusUpdate(): Boolean = Message_ExtensionsKt.isConnectionStatusUpdate(this)
fun JSONObject.isCustomGPSInterval(): Boolean = Message_ExtensionsKt.isCustomGPSInterval(this)
fun JSONObject.isDriverServiceTimesResponse(): Boolean = Message_ExtensionsKt.isDriverServiceTimesResponse(this)
fun JSONObject.isErrorEvent(): Boolean = Message_ExtensionsKt.isErrorEvent(this)
fun JSONObject.isEventDeletion(): Boolean = Message_ExtensionsKt.isEventDeletion(this)
fun JSONObject.isHealthCheckResponse(): Boolean = Message_ExtensionsKt.isHealthCheckResponse(this)
fun JSONObject.isOBUHelloResponse(): Boolean = Message_ExtensionsKt.isOBUHelloResponse(this)
fun JSONObject.isOBUTypeCITS(): Boolean = Message_ExtensionsKt.isOBUTypeCITS(this)
fun JSONObject.isOBUTypeCompany(): Boolean = Message_ExtensionsKt.isOBUTypeCompany(this)
fun JSONObject.isOBUTypeEcho(): Boolean = Message_ExtensionsKt.isOBUTypeEcho(this)
fun JSONObject.isOBUTypeFleetDispatchMessage(): Boolean = Message_ExtensionsKt.isOBUTypeFleetDispatchMessage(this)
fun JSONObject.isOBUTypeFleetMetadata(): Boolean = Message_ExtensionsKt.isOBUTypeFleetMetadata(this)
fun JSONObject.isOBUTypeGPS(): Boolean = Message_ExtensionsKt.isOBUTypeGPS(this)
fun JSONObject.isOBUTypeJob(): Boolean = Message_ExtensionsKt.isOBUTypeJob(this)
fun JSONObject.isOBUTypeNavigation(): Boolean = Message_ExtensionsKt.isOBUTypeNavigation(this)
fun JSONObject.isOBUTypeTruckParking(): Boolean = Message_ExtensionsKt.isOBUTypeTruckParking(this)
fun JSONObject.isPingRequest(): Boolean = Message_ExtensionsKt.isPingRequest(this)
fun JSONObject.isRegistrationDone(): Boolean = Message_ExtensionsKt.isRegistrationDone(this)
fun JSONObject.isRouteStoppedNotification(): Boolean = Message_ExtensionsKt.isRouteStoppedNotification(this)
fun JSONObject.isSetRouteResponse(): Boolean = Message_ExtensionsKt.isSetRouteResponse(this)
fun JSONObject.isSlowMovingVehicleEvent(): Boolean = Message_ExtensionsKt.isSlowMovingVehicleEvent(this)
fun JSONObject.isSpeedTrapEventResponse(): Boolean = Message_ExtensionsKt.isSpeedTrapEventResponse(this)
fun JSONObject.isSyncRequest(): Boolean = Message_ExtensionsKt.isSyncRequest(this)
fun JSONObject.isTLCPriorityResponse(): Boolean = Message_ExtensionsKt.isTLCPriorityResponse(this)
fun JSONObject.isTimestamp(): Boolean = Message_ExtensionsKt.isTimestamp(this)
fun JSONObject.isTyrePressureMeasurement(): Boolean = Message_ExtensionsKt.isTyrePressureMeasurement(this)
fun JSONObject.isWelcome(): Boolean = Message_ExtensionsKt.isWelcome(this)
/**
 * Unlike the is tests, this one is named for an action, but this wrapper itself only returns the
 * facade's Boolean.
 */
fun JSONObject.shouldResetCustomGPSInterval(): Boolean = Message_ExtensionsKt.shouldResetCustomGPSInterval(this)
