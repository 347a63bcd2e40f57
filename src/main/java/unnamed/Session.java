package unnamed;

/** The session a SessionHolder gives access to. */
public interface Session {
}
