/*
 * Declares a single callback that takes no arguments, returns nothing and is run on demand.
 */
package ndrive;

public interface Action {
   void run();
}
