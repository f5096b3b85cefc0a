/*
 * Pairs the two truck-parking message kinds with codes 1 and 2 and finds a kind by its code.
 */
package landeto.cits.sdk.core.model.enums

public enum class TruckParkingModuleType(val type: Int) {
    TRUCK_PARKING_LIST(1),
    TRUCK_PARKING(2);

    companion object {
        /**
         * Any other code, including 0, yields null.
         */
        public fun fromInt(type: Int): TruckParkingModuleType? {
            enumValues<TruckParkingModuleType>().forEach {
                if (it.type == type) {
                    return it;
                }
            }
            return null;
        }
    }
}
