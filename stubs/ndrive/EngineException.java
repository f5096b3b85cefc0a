// Stand-in for the ads SDK's failure to get a JavaScript engine.
package ndrive;

public final class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
