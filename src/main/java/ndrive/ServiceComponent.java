package ndrive;

/**
 * A part of the analytics service, made with the service's context; collectDeviceInfo gathers what
 * the part reports and says whether it still has work to do.
 */
public abstract class ServiceComponent {
    public ServiceComponent(ServiceHost context) {
    }

    public abstract boolean collectDeviceInfo();
}
