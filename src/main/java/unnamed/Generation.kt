package unnamed

/** What candidates are generated from: it is known by its id. */
interface GenerationSource {
    fun getId(): String?
}

/** The result of generating transliteration candidates. */
sealed class GenerationResult {
    /** Candidates made for [sourceId] and [key]; valid until the source changes. */
    class Success(
        private val sourceId: String?,
        private val key: String?,
        private val valid: Boolean,
        val candidates: List<String>
    ) : GenerationResult() {
        fun isValid(): Boolean = valid
        fun getSourceId(): String? = sourceId
        fun getKey(): String? = key
    }

    /** Nothing could be generated. */
    object Empty : GenerationResult()
}

/** The text and filters a generation ran with before. */
class PreviousGeneration(private val text: String, private val primaryFilter: String?, private val secondaryFilter: String?) {
    fun getText(): String = text
    fun getPrimaryFilter(): String? = primaryFilter
    fun getSecondaryFilter(): String? = secondaryFilter
}

/** The state of candidate generation: text, key, limit, source, the previous run and the current result. */
open class GenerationState(
    private val text: String,
    private val key: String?,
    private val limit: Int,
    private val source: GenerationSource?,
    private val previous: PreviousGeneration,
    private val result: GenerationResult
) {
    fun getText(): String = text
    fun getKey(): String? = key
    fun getLimit(): Int = limit
    fun getSource(): GenerationSource? = source
    fun getPrevious(): PreviousGeneration = previous
    fun getResult(): GenerationResult = result

    /** A generation still to run. */
    class Pending(text: String, key: String?, limit: Int, source: GenerationSource?, previous: PreviousGeneration, result: GenerationResult) :
        GenerationState(text, key, limit, source, previous, result)
}

/** Generates candidates for a key, from scratch or with the previous filters. */
interface CandidateGenerator {
    suspend fun generate(key: String?, limit: Int, source: GenerationSource): GenerationResult
    suspend fun regenerate(key: String?, limit: Int, source: GenerationSource, primaryFilter: String?, secondaryFilter: String?): GenerationResult
}
