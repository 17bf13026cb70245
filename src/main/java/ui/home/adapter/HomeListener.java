package ui.home.adapter;

/**
 * The listener a HomeAdapter hands its title clicks to (DispatchListener, whose type says which
 * screen or fragment receives them).
 */
public interface HomeListener {
}
