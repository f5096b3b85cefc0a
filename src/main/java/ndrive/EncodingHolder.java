package ndrive;

/** The name of a payload's encoding ("proto", "json"...). */
public final class EncodingHolder {
    public final String value;

    public EncodingHolder(String value) {
        if (value == null) {
            throw new NullPointerException("name is null");
        }
        this.value = value;
    }
}
