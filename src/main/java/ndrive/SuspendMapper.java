/*
 * Declares a single mapping call that also receives a ResumeHandle.
 */
package ndrive;

public interface SuspendMapper {
    Object map(Object value, ResumeHandle continuation);
}
