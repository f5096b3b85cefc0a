// Stand-in for the lifecycle library's view-model base type made by a ModelFactory.
package ndrive;

public interface ModelInstance {
}
