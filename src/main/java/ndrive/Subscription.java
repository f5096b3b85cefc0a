/*
 * Lets a downstream ask its upstream for n more values or cancel it.
 */
package ndrive;

public interface Subscription {
    void request(long n);

    void cancel();
}
