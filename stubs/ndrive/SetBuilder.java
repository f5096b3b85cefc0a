// Stand-in for the ads SDK's builder of its configuration sets (the sets ConfigSets holds); each set starts empty.
package ndrive;

import java.util.HashSet;

public final class SetBuilder {
    public final HashSet alphaSet = new HashSet();
    public final HashSet betaSet = new HashSet();
    public final HashSet gammaSet = new HashSet();
    public final HashSet deltaSet = new HashSet();
    public final HashSet epsilonSet = new HashSet();
    public final HashSet zetaSet = new HashSet();
    public final HashSet etaSet = new HashSet();
    public final HashSet thetaSet = new HashSet();
    public final HashSet iotaSet = new HashSet();
    public final HashSet kappaSet = new HashSet();
    public final HashSet lambdaSet = new HashSet();
    public final HashSet muSet = new HashSet();
    public final HashSet nuSet = new HashSet();
    public final HashSet xiSet = new HashSet();
    public Observer2 options;
}
