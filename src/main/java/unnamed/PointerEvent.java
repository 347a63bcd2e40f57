package unnamed;

/** The pointer event that PlaybackController2.play plays from. */
public interface PointerEvent {
}
