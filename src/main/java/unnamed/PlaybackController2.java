/*
 * Controller that starts playback from a pointer event, stops, and reports its state.
 */
package unnamed;

public interface PlaybackController2 extends Controller {

   boolean isPaused();

   boolean isPlaying();

   void play(PointerEvent event, Listener listener, long time);

   void stop();
}
