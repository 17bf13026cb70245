package c9;

/** A pair of values (Kotlin's Pair, first to second), as map builders take them. */
public final class d_2 {

    public final Object a;
    public final Object b;

    public d_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 pair = (d_2) other;
        return b1.a_2.a(this.a, pair.a) && b1.a_2.a(this.b, pair.b);
    }

    @Override
    public final int hashCode() {
        Object first = this.a;
        int hash = first == null ? 0 : first.hashCode();
        Object second = this.b;
        return (hash * 31) + (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + this.a + ", " + this.b + ')';
    }
}
