// Stand-in for the initializer interface of the library CacheInitializer comes from (not served here); the calls CacheInitializer implements.
package ndrive;

public interface Initializer {
    Observable3 initialize(TagInterface tag);
    void stop();
}
