package ndrive;

/**
 * Declares an empty final subclass that adds nothing to ContinuationIntrinsics.
 */
public final class SettingsDefaultFragment extends ContinuationIntrinsics {
}
