package unnamed;

/** Something that can be described (a Named thing is one, and has a size and a name). */
public interface Described {
}
