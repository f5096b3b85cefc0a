/*
 * Runtime-visible annotation with one flag, encoded, false by default.
 */
package ndrive;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME) public @interface EncodedMarker {
    boolean encoded() default false;
}
