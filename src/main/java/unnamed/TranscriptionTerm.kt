package unnamed

/** A term of the text being transcribed, as the phonetic dictionary receives it. */
interface TranscriptionTerm
