/*
 * Marker type for a Callable; it adds no methods of its own.
 */
package ndrive;

import java.util.concurrent.Callable;

public interface ResultCallable extends Callable {}
