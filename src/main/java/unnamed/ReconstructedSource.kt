package unnamed

/** A text rebuilt in another script (ReconstructSourceProducer): the converter engine's output text. */
typealias ReconstructedSource = String
