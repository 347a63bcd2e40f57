package unnamed

import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf

/** The law server's wire format: law documents (LawDomNode trees) and search results are protobuf. */
@OptIn(ExperimentalSerializationApi::class)
val protoFormat: BinaryFormat = ProtoBuf
