/*
 * A single shared ZoneFeature, built with the string "theta".
 */
package ndrive

object ThetaFeature : ZoneFeature("theta")
