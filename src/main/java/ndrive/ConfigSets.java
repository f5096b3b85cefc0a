/*
 * Holds fourteen HashSets and one Observer2 taken from a SetBuilder, plus two mutable fields,
 * listener and value, that the constructor leaves null. The sets are stored by reference, so later
 * changes to those same set objects show up on both sides.
 */
package ndrive;

import java.util.HashSet;

public final class ConfigSets {
    public final HashSet alphaSet;
    public final HashSet betaSet;
    public final HashSet deltaSet;
    public final HashSet epsilonSet;
    public final HashSet etaSet;
    public final HashSet gammaSet;
    public final HashSet iotaSet;
    public final HashSet kappaSet;
    public final HashSet lambdaSet;
    /**
     * The constructor does not set this; it stays null until something assigns it.
     */
    public SetListener listener;
    public final HashSet muSet;
    public final HashSet nuSet;
    public final Observer2 options;
    public final HashSet thetaSet;
    public final HashSet xiSet;
    public final HashSet zetaSet;
    /** The value the ads SDK's supplier of this holder hands out (ValueSupplier reads it on every call). */
    public Object value;

    /**
     * Copies each builder field one to one. If a builder field is later reassigned to a new set,
     * this object does not see it; only changes to the set objects it already holds do.
     */
    public ConfigSets(SetBuilder setBuilder) {
        this.alphaSet = setBuilder.alphaSet;
        this.betaSet = setBuilder.betaSet;
        this.deltaSet = setBuilder.deltaSet;
        this.epsilonSet = setBuilder.epsilonSet;
        this.gammaSet = setBuilder.gammaSet;
        this.zetaSet = setBuilder.zetaSet;
        this.etaSet = setBuilder.etaSet;
        this.thetaSet = setBuilder.thetaSet;
        this.iotaSet = setBuilder.iotaSet;
        this.kappaSet = setBuilder.kappaSet;
        this.lambdaSet = setBuilder.lambdaSet;
        this.muSet = setBuilder.muSet;
        this.options = setBuilder.options;
        this.nuSet = setBuilder.nuSet;
        this.xiSet = setBuilder.xiSet;
    }
}
