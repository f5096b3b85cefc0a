/*
 * One shared ZoneFeature instance, built from the single string "delta".
 */
package ndrive

object DeltaFeature : ZoneFeature("delta")
