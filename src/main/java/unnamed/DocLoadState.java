package unnamed;

/** The state of loading a law document for display. */
public interface DocLoadState {

    /** Loading the document with this id failed with error. */
    final class Failed implements DocLoadState {
        public final String id;
        public final Exception error;

        public Failed(String id, Exception error) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(error, "error");
            this.id = id;
            this.error = error;
        }

        public final String getId() {
            return id;
        }

        public final Exception getError() {
            return error;
        }
    }
}
