/*
 * A single shared zone category over the features in ZoneFeature.all.
 */
package ndrive

object TertiaryCategory : ZoneCategory(ZoneFeature.all)
