/*
 * Runtime annotation naming a query parameter, with a flag for pre-encoded values.
 */
package ndrive;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryParam {
    boolean encoded() default false;

    String value();
}
