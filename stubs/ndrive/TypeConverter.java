// Stand-in for the date-time library's converter base (a converter of one kind of object), as
// DateTimeConverter extends it.
package ndrive;

public interface TypeConverter {
}
