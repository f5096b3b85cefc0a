package ndrive;

/**
 * Single-method interface mapping any object to a MappedResult, usable as a lambda.
 */
public interface ResultMapper {
    MappedResult map(Object obj);
}
