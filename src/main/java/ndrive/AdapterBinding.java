/*
 * Annotation kept at run time that names a class and carries a nullSafe switch, which is true
 * unless set.
 */
package ndrive;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface AdapterBinding {

  Class value();

  boolean nullSafe() default true;
}
