/*
 * Immutable value type holding one non-null name; equality, hashing and the text form all depend
 * on that name alone.
 */
package app.event;

import app.imdb.support.StringBuilderUtils;

public final class Encoding {

    public final String name;

    public Encoding(String str) {
        // Rejecting null here lets hashCode and equals dereference name without further checks.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal names give equal hashes, as equals requires; the XOR constant only shifts the
        // value.
        return this.name.hashCode() ^ 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilderUtils.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        Encoding encoding = (Encoding) o;
        return this.name.equals(encoding.name);
    }
}
