/*
 * Immutable pair of a non-null payload and a priority, compared and hashed by both fields.
 */
package app.event;

public final class Event {

    public final Object payload;

    public final Priority priority;

    @Override // java.lang.Object
    public final String toString() {
        // The code part of the text is fixed at null; only payload and priority vary.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the payload hash with a constant, multiplies by 1000003, then XORs in the priority
        // hash, so both fields count here just as in equals.
        return ((this.payload.hashCode() ^ 0xd5009d89) * 1000003) ^ this.priority.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        return o == this || ((o instanceof Event) && this.payload.equals(((Event) o).payload) && this.priority.equals(((Event) o).priority));
    }

    public Event(Object payload, Priority priority) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
    }
}
