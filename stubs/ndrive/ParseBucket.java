// Stand-in for the date-time library's parser bucket (the fields parsed so far), the type its parsers fill.
package ndrive;

public abstract class ParseBucket {
}
