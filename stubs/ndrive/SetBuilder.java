// Stand-in for the ads SDK's builder of its configuration sets (the sets ConfigSets holds); each set starts empty.
// ValueSet.builder hands one out to collect the entries of one ValueSet (add, addAll, build).
package ndrive;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;

public class SetBuilder {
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

    /** What ValueSet.builder collects, in order, for build(). */
    public final LinkedHashSet items = new LinkedHashSet();

    public final SetBuilder add(Object item) {
        this.items.add(item);
        return this;
    }

    public final SetBuilder addAll(Collection items) {
        this.items.addAll(items);
        return this;
    }

    public ValueSet build() {
        return new ValueSet(this.items);
    }
}
