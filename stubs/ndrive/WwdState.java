// Stand-in for the wrong-way-driver monitoring SDK's event model (an outside SDK the app bundles):
// the wrong-way state WwdTracker works out.
package ndrive;

public enum WwdState {
    NoWWD,
    WWDInFront,
    IAmWWD
}
