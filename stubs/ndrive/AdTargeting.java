// Stand-in for the ads SDK's targeting of an ad response (no ad loads here): its name and id.
package ndrive;

public final class AdTargeting {
    public String name;
    public String id;
}
