package ndrive;

/**
 * The engine's routing profile object ("route_profile"), created under the planner's root node.
 */
public final class ProfileHandle extends PathNode {
    public ProfileHandle(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
    }
}
