// Stand-in for Google Play services' API descriptor (Play services are not on this machine): the
// name an API is registered under, with its client builder and key.
package ndrive;

public class ApiDescriptor {
    public final String name;
    public final Object builder;
    public final Object key;

    public ApiDescriptor(String name, Object builder, Object key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
