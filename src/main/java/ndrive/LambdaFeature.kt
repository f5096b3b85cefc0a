/*
 * Declares the single lambda feature, a ZoneFeature named "lambda".
 */
package ndrive

object LambdaFeature : ZoneFeature("lambda")
