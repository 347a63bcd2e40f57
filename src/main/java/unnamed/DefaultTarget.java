package unnamed;

/**
 * Where the review and feedback actions (RequestReviewAction, OpenFeedbackAction) send the user:
 * the app's page in the store, where ratings and reviews are written.
 */
public final class DefaultTarget {
    private DefaultTarget() {
    }

    public static String get() {
        return "https://play.google.com/store/apps/details?id=net.lorbetix.nederlandsewet";
    }
}
