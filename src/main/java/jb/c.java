package jb;

/** A pair of values (Kotlin's Pair, first to second), as map builders take them. */
public final class c {

    public final Object a;
    public final Object b;

    public c(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof c)) {
            return false;
        }
        c pair = (c) other;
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
