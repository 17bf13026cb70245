package app.movie.ui;

/**
 * The listener an episode adapter keeps for its rows (DispatchCallback, whose kind names the
 * screen that shows the episodes).
 */
public interface EpisodeListener {
}
