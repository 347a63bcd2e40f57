/*
 * Value object keyed on an alphabet code, a subdomain and a dictionary name. Its equality, hash
 * and text form are all built from those three fields.
 */
package unnamed;

public final class DictSpec {
    public short alphabet;
    public String subdomain;
    public String dictName;

    public String toString() {
        return "DictSpec(alphabet=" + (int) this.alphabet + ", subdomain=" + this.subdomain + ", dictName=" + this.dictName + ')';
    }

    public int hashCode() {
        // Computes (alphabet*31 + subdomain hash)*31 + dictName hash. A null subdomain or dictName
        // makes this throw NullPointerException.
        return (((this.alphabet * 31) + this.subdomain.hashCode()) * 31) + this.dictName.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DictSpec)) {
            return false;
        }
        DictSpec dictSpec = (DictSpec) other;
        if (this.alphabet != dictSpec.alphabet) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subdomain, (Object) dictSpec.subdomain)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.dictName, (Object) dictSpec.dictName)) {
            return false;
        }
        return true;
    }

    public final short getAlphabet() {
        return this.alphabet;
    }

    public final String getDictName() {
        return this.dictName;
    }
}
