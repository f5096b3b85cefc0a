package ndrive;

import java.util.Map;

/**
 * Looks an id up in a map of entries (KeyLookupFunction mode 0), or the other way round (any other
 * mode).
 */
public interface KeyResolver {
    Object lookup(Map entries, String id);

    Object reverseLookup(Map entries, String value);
}
