/*
 * Converts a Date either into a TimeUnit2 value or into a long millisecond count.
 */
package ndrive;

import java.util.Date;

public interface DateTimeConverter extends TypeConverter {
   TimeUnit2 toInstant(Date date);

   long toMillis(Date date);
}
