/*
 * Immutable triple that ties a JSON property name to its reflected Field and the Moshi JsonAdapter
 * for its value.
 */
package ndrive;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Field;

public final class FieldBinding
{
    public final String name;
    public final Field field;
    public final JsonAdapter accessor;
    
    public FieldBinding(final String name, final Field field, final JsonAdapter accessor) {
        this.name = name;
        this.field = field;
        this.accessor = accessor;
    }
}
