package ndrive;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigOption {
    String name() default "\u0000";

    boolean ignore() default false;
}
