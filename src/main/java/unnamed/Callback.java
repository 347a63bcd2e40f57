package unnamed;

/** Follows one utterance: {@link #onMessage} when it starts (with its id, the spoken text), then {@link #onFinished}. */
public interface Callback {
    void onFinished();

    void onMessage(String message);
}
