/*
 * Declares the single ZoneFeature instance constructed with the string "eta".
 */
package ndrive

object EtaFeature : ZoneFeature("eta")
