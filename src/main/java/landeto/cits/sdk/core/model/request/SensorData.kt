/*
 * Turns a list of accelerometer and gyroscope samples into one motion sensor JSON message, tagged
 * with a session id and a base time. Each sample becomes an entry, in list order, whose time is an
 * offset from that base and whose axis values are keyed X, Y and Z. Equality and hashing compare
 * array contents, so two samples with equal readings match.
 */
package landeto.cits.sdk.core.model.request

import org.json.JSONArray
import org.json.JSONObject

data class SensorData(
    var accelerometerData: FloatArray = floatArrayOf(),
    var gyroscopeData: FloatArray = floatArrayOf(),
    val timestamp: Long
) {

    // Equality compares the timestamp and the arrays' contents
    override fun equals(other: Any?): Boolean {
        return other is SensorData && other.timestamp == timestamp &&
            other.accelerometerData.contentEquals(accelerometerData) &&
            other.gyroscopeData.contentEquals(gyroscopeData)
    }

    override fun hashCode(): Int {
        // The arrays hash by content, so equal contents in different arrays give equal hashes.
        var result = timestamp.hashCode()
        result = 31 * result + accelerometerData.contentHashCode()
        result = 31 * result + gyroscopeData.contentHashCode()
        return result
    }

    companion object {
        private const val TAG = "SensorData"

        private val COORDINATES = arrayOf("X", "Y", "Z")

        private fun generateSensorJson(list: List<SensorData>, sessionId: String?, initialTime: Long): JSONObject {

            return JSONObject().apply {
                put("type", "motionSensorData")
                put("sessionID", sessionId)
                // Entries store only offsets from this base, so the base must travel with them for
                // absolute times to be recovered.
                put("initialDateTimeUnixMS", initialTime)
                put("data", JSONArray().apply {
                    list.forEach {
                        put(generateSingleSensorEntry(it, initialTime))
                    }
                })
            }
        }

        private fun generateSingleSensorEntry(data: SensorData, initialTime: Long): JSONObject {
            return JSONObject().apply {
                // Example: a sample at 1500 with initialTime 1000 gives timeOffsetMs 500; a sample
                // taken before the base gives a negative offset.
                put("timeOffsetMs", data.timestamp - initialTime)

                // An empty array leaves the sensor key out of the entry. Values map to X, Y and Z
                // by index, so each array may hold at most three values.
                data.accelerometerData.takeIf { it.isNotEmpty() }?.let { v ->
                    val accel = JSONObject().apply {
                        v.forEachIndexed { index, f ->
                            put(COORDINATES[index], f)
                        }
                    }
                    put("accelerometer", accel)
                }

                data.gyroscopeData.takeIf { it.isNotEmpty() }?.let { v ->
                    val gyro = JSONObject().apply {
                        v.forEachIndexed { index, f ->
                            put(COORDINATES[index], f)
                        }
                    }
                    put("gyroscope", gyro)
                }
            }
        }

        fun generateSensorString(list: List<SensorData>, sessionId: String?, initialTime: Long): String {
            return generateSensorJson(list, sessionId, initialTime).toString()
        }
    }

}
