// Stand-in for Google Play services' client settings of a bound service: the service config it binds with.
package ndrive;

public class ServiceSettings {
    public ServiceConfig serviceConfig;
}
