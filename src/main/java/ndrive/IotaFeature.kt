/*
 * The one ZoneFeature instance, constructed with the string "iota".
 */
package ndrive

object IotaFeature : ZoneFeature("iota")
