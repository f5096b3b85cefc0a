/*
 * Converts a Request3 into a Task, the only operation implementers supply.
 */
package ndrive;

public interface Converter3 {
    Task convert(Request3 request);
}
