/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/**
 * Finds the key under a touch point. The two constructor values are the key hysteresis distances
 * (normal, and while sliding from a modifier): inside them a touch stays on its old key.
 */
public class KeyDetector {
    private final float hysteresis;
    private final float slidingHysteresis;
    private float correctionX;
    private float correctionY;
    private Keyboard keyboard;
    private final boolean allowsSliding;

    public KeyDetector(float hysteresis, float slidingHysteresis) {
        this(hysteresis, slidingHysteresis, false);
    }

    /** Default-argument bridge: bit 0 / bit 1 of mask leave the first / second distance at 0. */
    public KeyDetector(float hysteresis, float slidingHysteresis, int mask, Object marker) {
        this((mask & 1) != 0 ? 0f : hysteresis, (mask & 2) != 0 ? 0f : slidingHysteresis);
    }

    /** allowsSliding: a finger may slide from key to key (the more-keys panel). */
    public KeyDetector(float hysteresis, float slidingHysteresis, boolean allowsSliding) {
        this.hysteresis = hysteresis;
        this.slidingHysteresis = slidingHysteresis;
        this.allowsSliding = allowsSliding;
    }

    /** The offsets map view coordinates onto keyboard coordinates. */
    public void setKeyboard(Keyboard keyboard, float correctionX, float correctionY) {
        this.keyboard = keyboard;
        this.correctionX = correctionX;
        this.correctionY = correctionY;
        keyboard.prepareForDrawing();
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    public int correctX(int x) {
        return (int) (x + correctionX);
    }

    public int correctY(int y) {
        return (int) (y + correctionY);
    }

    /** The key whose hit box holds the point, or null. */
    public CharacterTile detectHitKey(int x, int y) {
        if (keyboard == null) {
            return null;
        }
        int tx = correctX(x);
        int ty = correctY(y);
        for (CharacterTile key : keyboard.getKeys()) {
            if (key.getBounds() != null && key.getBounds().contains(tx, ty)) {
                return key;
            }
        }
        return null;
    }

    /** Squared hysteresis distance. */
    public int getHysteresisDistance(boolean sliding) {
        float d = sliding ? slidingHysteresis : hysteresis;
        return (int) (d * d);
    }

    public boolean allowsSliding() {
        return allowsSliding;
    }
}
