// Stand-in for the lifecycle library's view-model factory: only the member called.
package ndrive;

public interface ModelFactory {
    ModelInstance createInstance(Class<?> type);
}
