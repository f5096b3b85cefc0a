/*
 * The zone feature named "zeta"; ZoneFeature.of("zeta") finds it through ZoneFeature.all.
 */
package ndrive

object ZetaFeature : ZoneFeature("zeta")
