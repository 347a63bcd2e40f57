/*
 * Checks that the protobuf data the law server serves from LocalServer.DATA decodes with
 * protoFormat into the app's types, and that encoding and decoding again round-trips. Law files
 * become a LawDomNode tree, from which extractWetgeving pulls the title nodes, and search replies
 * become a list of BwbSearchResult. The findNode test uses hand-built trees instead, to pin down
 * its depth limit and its matching of elements only.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import standin.LocalServer

/** The law server's data format as the app decodes it. */
class LawDataFormatTest {
    /**
     * Reads a data file under LocalServer.DATA, the same directory the other tests serve over
     * HTTP; a missing file makes readAllBytes throw.
     */
    private fun resource(path: String): ByteArray = java.nio.file.Files.readAllBytes(LocalServer.DATA.resolve(path))

    @Test
    fun servedLawDecodesAndNamesItself() {
        val doc = protoFormat.decodeFromByteArray(LawDomNode.LawDomNodeSerializer.INSTANCE, resource("bwb/BWBR0001854/full"))
        val refs = doc.extractWetgeving()
        assertEquals("Wetboek van Strafrecht", refs.citeertitel?.nodeText())
        assertEquals("Testwet voor het Wetboek van Strafrecht", refs.intitule?.nodeText())
        assertEquals("BWBR0001854", doc.attrs["bwb-id"])
        // Encoding the decoded tree again gives the same tree.
        val again = protoFormat.decodeFromByteArray(
            LawDomNode.LawDomNodeSerializer.INSTANCE,
            protoFormat.encodeToByteArray(LawDomNode.LawDomNodeSerializer.INSTANCE, doc),
        )
        assertEquals(doc, again)
    }

    @Test
    fun findNodeLooksOnlyThreeLevelsDownAndSkipsText() {
        // Elements here carry 16 and a child list; text nodes carry 1, null children and their
        // content in the slot where elements hold the tag name.
        fun el(tag: String, vararg children: LawDomNode) = LawDomNode("", 16, tag, children.toList(), emptyMap())
        val text = LawDomNode("", 1, "artikel", null, emptyMap())
        // The artikel element sits four levels below a (b, c, d, artikel), so the default search
        // misses it and only maxN = 4 reaches it.
        val tree = el("a", el("b", el("c", el("d", el("artikel")))), text)
        // The text node whose content is "artikel" never matches, and the element is four levels down.
        assertNull(findNode(tree, "artikel"))
        assertEquals("artikel", findNode(tree, "artikel", maxN = 4)?.tagNameOrContent)
        // A lone wet element has no wetgeving node below it, so the field comes back null rather
        // than throwing.
        assertNull(el("wet").extractWetgeving().wetgeving)
    }

    @Test
    fun searchResultsKeepTheirFieldsAndFillDefaults() {
        // A search reply is a plain list of results, so the app's result serializer is wrapped in
        // ListSerializer.
        val serializer = ListSerializer(BwbSearchResult.Serializer.INSTANCE)
        val hits = protoFormat.decodeFromByteArray(serializer, resource("wetten/s/opium"))
        assertEquals(listOf("r1", "r2"), hits.map { it.id })
        assertEquals(listOf("Opiumwet"), hits[0].citedTitles)
        // Round trip: encoding the decoded hits and decoding them again must give equal values.
        assertEquals(hits, protoFormat.decodeFromByteArray(serializer, protoFormat.encodeToByteArray(serializer, hits)))

        // Only id is required: a missing bwbid becomes "" and a missing soortregeling "wet".
        val bare = BwbSearchResult(1, "r9", null, null, null, null, null, null, null, null, null)
        val decoded = protoFormat.decodeFromByteArray(serializer, protoFormat.encodeToByteArray(serializer, listOf(bare))).single()
        assertEquals("r9", decoded.id)
        assertEquals("", decoded.bwbId)
        assertEquals("wet", decoded.regulationType)
    }
}
