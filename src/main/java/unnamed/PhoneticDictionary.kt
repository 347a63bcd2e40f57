package unnamed

/**
 * A phonetic dictionary of the transcription engine: resolves the words of an input to their
 * transcriptions, reading the downloaded word lists through [TranscriptionDictionaryRepository].
 */
interface PhoneticDictionary {
    suspend fun resolve(
        repository: TranscriptionDictionaryRepository,
        values: Map<String, Any>,
        excludeNamesInOutput: Set<String>,
        inputKey: Short,
        inputPrimaryKey: Array<String>,
        targetChars: List<TranscriptionTerm>
    ): Map<String, List<TranscriptionMatch<*, *>>>
}
