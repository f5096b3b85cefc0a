package ndrive;

/** One step applied to a Chain; steps given as an array are applied in array order. */
public interface Step {
    Chain applyTransforms(Chain chain);
}
