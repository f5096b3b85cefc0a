/*
 * Abstract base whose subclasses each supply an integer status code.
 */
package ndrive;

public abstract class ResponseCode {
  public abstract int getStatusCode();
}
