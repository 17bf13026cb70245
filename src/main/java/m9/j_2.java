package m9;

/** A mutable reference a lambda shares with the code around it (Kotlin's Ref.ObjectRef): c is the value. */
public final class j_2 {

    public Object c;

    @Override
    public final String toString() {
        return String.valueOf(this.c);
    }
}
