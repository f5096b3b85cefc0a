/*
 * One shared ZoneFeature instance, named "alpha", that adds no members of its own.
 */
package ndrive

object AlphaFeature : ZoneFeature("alpha")
