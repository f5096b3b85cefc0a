/*
 * Declares the single ZoneFeature instance constructed with the string "epsilon".
 */
package ndrive

object EpsilonFeature : ZoneFeature("epsilon")
