/*
 * A single ZoneFeature instance, identified by the name "beta".
 */
package ndrive

object BetaFeature : ZoneFeature("beta")
