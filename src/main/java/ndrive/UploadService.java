package ndrive;

/**
 * The event runtime's uploader, which RuntimeHost is made with (ServiceFactory); nothing calls a member of it.
 */
public interface UploadService {
}
