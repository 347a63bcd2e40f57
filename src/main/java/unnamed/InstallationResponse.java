/*
 * Value type implementing lp1 with five parts: uri, fid, refresh token, auth token (wq4) and
 * response code (lp1.b). They are read through the accessors b to f. Builder sets the same parts
 * through methods with the same letters, and a() creates the instance. No part is required, so
 * unset parts stay null. equals accepts any lp1 and compares through its accessors, and hashCode
 * mixes the same five parts.
 */
package unnamed;

public final class InstallationResponse extends lp1 {
    /**
     * In order, these fields hold the uri, fid, refresh token, auth token and response code given
     * to the constructor; toString labels them by those roles.
     */
    public final String message;
    public final String name;
    public final String path;
    public final wq4 options;
    public final lp1.b status;

    public InstallationResponse(String uri, String fid, String refreshToken, wq4 authToken, lp1.b responseCode) {
        this.message = uri;
        this.name = fid;
        this.path = refreshToken;
        this.options = authToken;
        this.status = responseCode;
    }

    @Override
    public wq4 b() {
        return this.options;
    }

    @Override
    public String f() {
        return this.message;
    }

    @Override
    public String c() {
        return this.name;
    }

    @Override
    public String d() {
        return this.path;
    }

    @Override
    public lp1.b e() {
        return this.status;
    }

    @Override
    public String toString() {
        return "InstallationResponse{uri=" + this.message + ", fid=" + this.name + ", refreshToken=" + this.path + ", authToken=" + this.options + ", responseCode=" + this.status + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof lp1) {
            lp1 other = (lp1) o;
            // Each part is compared null-safely: both null counts as equal, and otherwise equals()
            // decides. The first mismatch returns false.
            if (message == null ? other.f() == null : message.equals(other.f())) {
                if (name == null ? other.c() == null : name.equals(other.c())) {
                    if (path == null ? other.d() == null : path.equals(other.d())) {
                        if (options == null ? other.b() == null : options.equals(other.b())) {
                            lp1.b otherStatus = other.e();
                            if (status == null ? otherStatus == null : status.equals(otherStatus)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1000003 and, for each part in turn (0 when null), XORs it in and multiplies
        // by 1000003. The response code is XORed last without a multiply.
        int hashCode = ((message == null ? 0 : message.hashCode()) ^ 1000003) * 1000003;
        int hashCode2 = (hashCode ^ (name == null ? 0 : name.hashCode())) * 1000003;
        int hashCode3 = (hashCode2 ^ (path == null ? 0 : path.hashCode())) * 1000003;
        int hashCode4 = (hashCode3 ^ (options == null ? 0 : options.hashCode())) * 1000003;
        return hashCode4 ^ (status != null ? status.hashCode() : 0);
    }

    /**
     * Mutable builder whose setters return this for chaining: b sets the auth token, c the fid, d
     * the refresh token, e the response code and f the uri.
     */
    public static final class Builder extends lp1.a {
        public String message;
        public String name;
        public String path;
        public wq4 options;
        public lp1.b status;

        @Override
        public lp1.a b(wq4 authToken) {
            this.options = authToken;
            return this;
        }

        @Override
        public lp1.a c(String fid) {
            this.name = fid;
            return this;
        }

        @Override
        public lp1.a d(String refreshToken) {
            this.path = refreshToken;
            return this;
        }

        @Override
        public lp1.a e(lp1.b responseCode) {
            this.status = responseCode;
            return this;
        }

        @Override
        public lp1.a f(String uri) {
            this.message = uri;
            return this;
        }

        @Override
        public lp1 a() {
            // Creates the response from whatever was set; nothing is validated, so parts never set
            // stay null.
            return new InstallationResponse(this.message, this.name, this.path, this.options, this.status);
        }
    }
}
