/*
 * Reads optional traffic measurements from a JSON object into boxed fields, so each value is
 * either the parsed number or null when its key is absent. Besides plain integers, it turns the
 * evolution code into an Evolution through Evolution.Companion.parseFromInt and wraps the
 * relSectionDistributions object in a RelSectionDistribution. After construction, the getters and
 * setters read and replace fields directly, with no validation.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrafficProperties {

    /**
     * Integer rather than int, so an absent key stays null and can be told apart from a real zero.
     */
    private Integer optimal;
    private Integer actual;
    private Integer advised;
    private Integer maxAllowed;
    private Integer delay;
    private Evolution evolution;
    private Integer length;
    private Integer speed;

    private RelSectionDistribution relSectionDistributions;
    private Integer los;

    /**
     * Each key is checked with has before getInt, so a missing key leaves its field null; but a
     * key that is present with JSON null or a value that cannot be turned into a number makes
     * getInt throw JSONException, which aborts the whole object.
     */
    public TrafficProperties(JSONObject properties) throws JSONException {
        if (properties.has("optimal")) {
            this.optimal = properties.getInt("optimal");
        }

        if (properties.has("actual")) {
            this.actual = properties.getInt("actual");
        }

        if (properties.has("advised")) {
            this.advised = properties.getInt("advised");
        }

        if (properties.has("maxAllowed")) {
            this.maxAllowed = properties.getInt("maxAllowed");
        }

        if (properties.has("delay")) {
            this.delay = properties.getInt("delay");
        }

        if (properties.has("evolution")) {
            // The raw integer is passed to Evolution.Companion.parseFromInt, which decides what
            // any given code maps to.
            this.evolution = Evolution.Companion.parseFromInt(properties.getInt("evolution"));
        }

        if (properties.has("length")) {
            this.length = properties.getInt("length");
        }

        if (properties.has("speed")) {
            this.speed = properties.getInt("speed");
        }

        if (properties.has("relSectionDistributions")) {
            // The nested object is parsed right away; a value under this key that is not a JSON
            // object throws JSONException.
            this.relSectionDistributions = new RelSectionDistribution(properties.getJSONObject("relSectionDistributions"));
        }

        if (properties.has("los")) {
            this.los = properties.getInt("los");
        }
    }

    public final Integer getActual() {
        return this.actual;
    }

    public final Integer getAdvised() {
        return this.advised;
    }

    public final Integer getDelay() {
        return this.delay;
    }

    public final Evolution getEvolution() {
        return this.evolution;
    }

    public final Integer getLength() {
        return this.length;
    }

    public final Integer getLos() {
        return this.los;
    }

    public final Integer getMaxAllowed() {
        return this.maxAllowed;
    }

    public final Integer getOptimal() {
        return this.optimal;
    }

    public final RelSectionDistribution getRelSectionDistributions() {
        return this.relSectionDistributions;
    }

    public final Integer getSpeed() {
        return this.speed;
    }

    public final void setActual(Integer actual) {
        this.actual = actual;
    }

    public final void setAdvised(Integer advised) {
        this.advised = advised;
    }

    public final void setDelay(Integer delay) {
        this.delay = delay;
    }

    public final void setEvolution(Evolution evolution) {
        this.evolution = evolution;
    }

    public final void setLength(Integer length) {
        this.length = length;
    }

    public final void setLos(Integer los) {
        this.los = los;
    }

    public final void setMaxAllowed(Integer maxAllowed) {
        this.maxAllowed = maxAllowed;
    }

    public final void setOptimal(Integer optimal) {
        this.optimal = optimal;
    }

    public final void setRelSectionDistributions(RelSectionDistribution relSectionDistributions) {
        this.relSectionDistributions = relSectionDistributions;
    }

    public final void setSpeed(Integer speed) {
        this.speed = speed;
    }
}
