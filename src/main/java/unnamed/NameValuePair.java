/*
 * Immutable pair of a required name and a nullable value, with equality and hashing based on both
 * fields. Its toString output labels the pair "ValueElement".
 */
package unnamed;

public final class NameValuePair {
    public final String name;
    public final Object value;

    public NameValuePair(String name, Object value) {
        // The name is checked through nr1.g before being stored; the value may be null.
        nr1.g(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NameValuePair) {
            NameValuePair other = (NameValuePair) obj;
            return nr1.c(this.name, other.name) && nr1.c(this.value, other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: name "a" with a null value gives 97 * 31 + 0 = 3007, so any pair with the same
        // name and a null value hashes the same.
        int result = this.name.hashCode() * 31;
        Object obj = this.value;
        return result + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        return "ValueElement(name=" + this.name + ", value=" + this.value + ')';
    }
}
