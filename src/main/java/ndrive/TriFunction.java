/*
 * Single-method contract that takes three untyped arguments and returns an untyped result.
 */
package ndrive;

public interface TriFunction {

    Object apply2(Object arg1, Object arg2, Object arg3);
}
