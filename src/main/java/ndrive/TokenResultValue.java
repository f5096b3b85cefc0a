package ndrive;

public final class TokenResultValue {
    public final int responseCode;
    public final String token;
    public final long tokenExpirationTimestamp;

    public TokenResultValue(String token, int responseCode, long tokenExpirationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public static TokenResultBuilder createDefault() {
        TokenResultBuilder flagValue = new TokenResultBuilder('\u0000', 4);
        flagValue.value = 0L;
        return flagValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResultValue) {
            TokenResultValue other = (TokenResultValue) obj;
            String token = this.token;
            if (token != null ? token.equals(other.token) : other.token == null) {
                long expiration = this.tokenExpirationTimestamp;
                long otherExpiration = other.tokenExpirationTimestamp;
                if (expiration == otherExpiration) {
                    int code = this.responseCode;
                    int otherCode = other.responseCode;
                    if (code == 0 ? otherCode == 0 : EnumUtil.intEquals(code, otherCode)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        int hashCode = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
        long expiration = this.tokenExpirationTimestamp;
        int code = this.responseCode;
        return (code != 0 ? EnumUtil.intHash(code) : 0) ^ ((hashCode ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003);
    }

    @Override
    public final String toString() {
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + (this.responseCode != 1 ? this.responseCode != 2 ? this.responseCode != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK") + "}";
    }
}
