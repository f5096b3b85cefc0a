/*
 * Kotlin object: one shared ZoneFeature instance, built with the string gamma.
 */
package ndrive

object GammaFeature : ZoneFeature("gamma")
