package ndrive;

/**
 * The binding that gives the event runtime's UploadService (ServiceFactory, kind 1).
 */
public interface UploadServiceProvider extends LazyProvider2 {
}
