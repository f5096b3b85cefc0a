/*
 * Zone category that covers every zone feature, ZoneFeature.all.
 */
package ndrive

object SecondaryCategory : ZoneCategory(ZoneFeature.all)
