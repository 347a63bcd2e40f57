package unnamed;

/** The base of a controller (PlaybackController2 builds on it). */
public interface Controller {
}
