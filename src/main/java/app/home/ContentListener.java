package app.home;

/**
 * The listener a home content adapter hands its section clicks to (DispatchListener, whose kind
 * says which screen or fragment receives them).
 */
public interface ContentListener {
}
