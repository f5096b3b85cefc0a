package ndrive;

/**
 * Parameters serialized as a key template.
 */
public final class SerializedParameters {
    public final KeyTemplateProto template;

    public SerializedParameters(KeyTemplateProto template) {
        this.template = template;
    }
}
