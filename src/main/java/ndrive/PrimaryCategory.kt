/*
 * A single shared ZoneCategory object constructed from ZoneFeature.all.
 */
package ndrive

object PrimaryCategory : ZoneCategory(ZoneFeature.all)
