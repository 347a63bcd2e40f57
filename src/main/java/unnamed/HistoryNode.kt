package unnamed

/**
 * A node of the script evolution chart (EvolutionChartView): one form of a letter ([group]) and
 * the forms that came from it ([nextNodes]), drawn left to right.
 */
class HistoryNode(
    val group: HistoryKey,
    val nextNodes: List<HistoryNode>,
    /** The label shown after a leaf (a language or script key, see CharacterFactory.labelStringId), or null. */
    val languageLabel: String?,
    /** Whether the form is still written today; forms out of use are drawn in the secondary text colour. */
    val isActive: Boolean,
    /** Whether the derivation from the parent form is uncertain (a dashed connector). */
    val isUncertain: Boolean,
    /** Whether a tap on this node, once selected, opens the letter. */
    val canExpand: Boolean,
)

/** A letter form: [char] names the letter within its script, [script] is how the form is written. */
class HistoryKey(val char: String, val script: String, val language: HistoryLanguage)

/** A script of the chart: [uiId] is its alphabet id (titles and fonts go by it), [group] its family. */
class HistoryLanguage(val uiId: Int, val group: ScriptFamily)

/** A family of scripts ("Semitic", "Greek" …), shown with a node's info. */
class ScriptFamily(val group: String)
