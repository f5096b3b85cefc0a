/*
 * Declares one call that turns a list of items into a single result of any type.
 */
package ndrive;

import java.util.List;

public interface ListProcessor {
    Object process(List items);
}
