package unnamed

/** The type of [LawDomDefaults.EMPTY]; no file reads a member of it. */
interface LawDomEmpty

/**
 * A [LawDomEmpty] holding five maps; [LawDomDefaults.EMPTY] holds five empty ones. No file says what
 * each map holds or reads one.
 */
class LawDomEmptyImpl(
    val first: Map<*, *>,
    val second: Map<*, *>,
    val third: Map<*, *>,
    val fourth: Map<*, *>,
    val fifth: Map<*, *>,
) : LawDomEmpty
