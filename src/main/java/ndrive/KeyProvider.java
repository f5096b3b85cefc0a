/*
 * A Transformer that can also supply an ExecutionContext through getKey.
 */
package ndrive;

public interface KeyProvider extends Transformer {
    ExecutionContext getKey();
}
