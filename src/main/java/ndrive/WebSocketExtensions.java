/*
 * Immutable value of six settings, four booleans and two nullable integer window sizes, with
 * equals, hashCode and toString working field by field.
 */
package ndrive;

public final class WebSocketExtensions {
    public final boolean clientNoContextTakeover;
    public final Integer clientMaxWindowBits;
    public final boolean perMessageDeflate;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;
    public final Integer serverMaxWindowBits;

    /**
     * Parameters come in a different order from the field declarations; equals, hashCode and
     * toString all follow the parameter order.
     */
    public WebSocketExtensions(
            boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions extensions = (WebSocketExtensions) other;
        // Booleans compare with !=, the nullable window sizes through StringUtils2.areEqual; the
        // first difference returns false.
        if (perMessageDeflate != extensions.perMessageDeflate) {
            return false;
        }
        if (!StringUtils2.areEqual(clientMaxWindowBits, extensions.clientMaxWindowBits)) {
            return false;
        }
        if (clientNoContextTakeover != extensions.clientNoContextTakeover) {
            return false;
        }
        if (!StringUtils2.areEqual(serverMaxWindowBits, extensions.serverMaxWindowBits)) {
            return false;
        }
        if (serverNoContextTakeover != extensions.serverNoContextTakeover) {
            return false;
        }
        return unknownValues == extensions.unknownValues;
    }

    @Override
    public final int hashCode() {
        boolean deflate = perMessageDeflate;
        // Each boolean counts as 1 or 0 and a null window size as 0; every term but the last is
        // multiplied by 31 once for each term after it.
        int result = ((deflate ? 1 : 0) * 31 + (clientMaxWindowBits == null ? 0 : clientMaxWindowBits.hashCode())) * 31;
        boolean clientTakeover = clientNoContextTakeover;
        int withClientTakeover = result + (clientTakeover ? 1 : 0);
        result = withClientTakeover * 31;
        // With only unknownValues true the hash is 1; with only perMessageDeflate true it is 31 to
        // the fifth, 28629151; with everything false or null it is 0.
        return (((result + (serverMaxWindowBits == null ? 0 : serverMaxWindowBits.hashCode())) * 31 + (serverNoContextTakeover ? 1 : 0)) * 31) + (unknownValues ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WebSocketExtensions(perMessageDeflate=");
        builder.append(perMessageDeflate);
        builder.append(", clientMaxWindowBits=");
        builder.append(clientMaxWindowBits);
        builder.append(", clientNoContextTakeover=");
        builder.append(clientNoContextTakeover);
        builder.append(", serverMaxWindowBits=");
        builder.append(serverMaxWindowBits);
        builder.append(", serverNoContextTakeover=");
        builder.append(serverNoContextTakeover);
        builder.append(", unknownValues=");
        // The last value and the closing parenthesis are handed to FormatUtil.concat together with
        // the builder, and its result is returned.
        return FormatUtil.concat(builder, unknownValues, ')');
    }
}
