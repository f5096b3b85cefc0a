package ndrive;

/**
 * The part of the component graph the Glide module is injected with (NlifeGlideModule.glideComponent);
 * the module reads nothing of it yet.
 */
public interface GlideComponent {
}
