/*
 * Compose modifier element whose only added member returns a Session.
 */
package unnamed;

public interface SessionHolder extends androidx.compose.ui.Modifier.Element {
    Session getSession();
}
