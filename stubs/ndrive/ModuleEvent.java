// Stand-in for the Batch SDK's module event, handed to its module stand-in that ignores it.
package ndrive;

public final class ModuleEvent {
}
