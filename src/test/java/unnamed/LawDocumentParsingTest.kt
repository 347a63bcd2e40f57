/*
 * Unit-tests the steps that turn a decoded LawDomNode tree into list items. These cover parsing
 * kop headings while reporting unexpected content, buffering article text in ArticleBuilder,
 * building the flat block list in FlatDocBuilder, flattening DocumentNode trees, formatting
 * titles, and the key, content-type and mark functions the document list uses. Input trees come
 * either from the served law file or from the el and text helpers. parseNode writes its messages
 * into a list the caller passes in, so a test can assert the exact errors.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.LocalServer

/**
 * Reading a law: headings from <kop>, article text and the flat item list, through the
 * first commit's parsers (ElementParsingKt, HeadingBuilder, TocItem.ArticleBuilder, FlatDocBuilder,
 * TreeFlattenerKt) and the keys the document list gives its items.
 */
class LawDocumentParsingTest {
    private fun served(bwbId: String): LawDomNode =
        protoFormat.decodeFromByteArray(
            LawDomNode.LawDomNodeSerializer.INSTANCE,
            java.nio.file.Files.readAllBytes(LocalServer.DATA.resolve("bwb/$bwbId/full")),
        )

    private fun el(tag: String, vararg children: LawDomNode, id: String = "") = LawDomNode(id, 16, tag, children.toList(), emptyMap())

    /**
     * Text nodes use type 1 and null children, with the content held where an element holds its
     * tag name.
     */
    private fun text(content: String) = LawDomNode("", 1, content, null, emptyMap())

    /**
     * Turns segments into (kind, text) pairs so assertions compare plain values; any other segment
     * type fails the test through error.
     */
    private fun texts(parts: List<TextSegment>): List<Pair<String, String>> =
        parts.map {
            when (it) {
                is TextSegment.Word -> "word" to it.text
                is TextSegment.Symbol -> "symbol" to it.text
                is TextSegment.Quoted -> "quoted" to it.text
                else -> error(it)
            }
        }

    @Test
    fun servedLawsHeadingsComeFromKop() {
        // maxN = 5 lets the search reach the boek element, which sits deeper than findNode looks
        // by default.
        val boek = findNode(served("BWBR0001854"), "boek", maxN = 5)!!
        val errs = ArrayList<String>()

        // <kop><label>Boek</label><nr>1</nr><titel>Algemene bepalingen</titel></kop>
        val bookTitle = ElementParsingKt.parseNode(boek.children!!.first(), "boek", "kop-1", errs)
        assertEquals(listOf("word" to "Boek 1", "symbol" to "Algemene bepalingen"), texts(bookTitle.items))
        assertEquals("boek", bookTitle.tagName)
        assertEquals("kop-1", bookTitle.id)

        // The article's own <kop>: label and number only.
        val artikel = boek.children!!.first { it.id == "artikel-1" }
        // An article kop without a titel yields the single word segment.
        val articleTitle = ElementParsingKt.parseNode(artikel.children!!.first(), "artikel", "a1", errs)
        assertEquals(listOf("word" to "Artikel 1"), texts(articleTitle.items))
        assertEquals(emptyList<String>(), errs)
    }

    @Test
    fun kopReportsWhatItDoesNotExpectAndKeepsItsText() {
        val errs = ArrayList<String>()
        // Besides one expected titel, this kop holds stray text "  los  ", a nadruk element and a
        // second titel.
        val kop = el("kop", el("titel", text("Slotbepalingen")), text("  los  "), el("nadruk", text(" extra ")), el("titel", text("Nog een")))
        val title = ElementParsingKt.parseNode(kop, "hoofdstuk", "k", errs)

        // Stray text is reported and dropped from the items. The nadruk is reported but kept as a
        // quoted segment, and the second titel is reported and kept as another symbol. Both the
        // kept and the reported texts are trimmed.
        assertEquals(listOf("symbol" to "Slotbepalingen", "quoted" to "extra", "symbol" to "Nog een"), texts(title.items))
        assertEquals(
            listOf(
                "Unexpected text found in <kop>: los",
                "Unexpected <> in <kop>: extra",
                "Multiple <titel>s found in <kop>: Nog een",
            ),
            errs,
        )
    }

    @Test
    fun articleTextIsBufferedUntilAnEntryFollowsAndWhitespaceCollapses() {
        val builder = TocItem.ArticleItem.ArticleBuilder(null, null, 3, null)
        // Text accumulates across appendText calls. When flushed, runs of whitespace and newlines
        // collapse to single spaces and the ends are trimmed: "\n   Een feit is\n   alleen " plus
        // " strafbaar." gives "Een feit is alleen strafbaar."
        builder.appendText("\n   Een feit is\n   alleen ")
        builder.appendText(" strafbaar.")
        val lid = TocItem.ArticleItem.ArticleEntry.LidBlock(null, emptyList<TocItem.ArticleItem.ArticleEntry>())
        // addEntry flushes the pending text first, so the text block lands before the lid.
        builder.addEntry(lid)
        builder.flushText() // nothing pending: no empty text block
        builder.appendText("Slot")
        builder.flushText()

        val items = builder.items
        assertEquals(3, items.size)
        assertEquals("Een feit is alleen strafbaar.", (items[0] as TocItem.ArticleItem.ArticleEntry.TextBlock).content.text)
        assertTrue(items[1] === lid)
        assertEquals("Slot", (items[2] as TocItem.ArticleItem.ArticleEntry.TextBlock).content.text)
    }

    @Test
    fun flatDocumentKeepsOrderDropsBlankTextAndMakesIdsUnique() {
        val flat = FlatDocBuilder(ArrayList<DocBlock>(), null, 2, null)
        val node = text("x")
        // Text is buffered and becomes a ContentItem when flushed; "Inleiding" is flushed as block
        // 0 and gets "txt-0", and "Slot" becomes block 3 and gets "txt-3".
        flat.appendText(node, "Inleiding")
        val tag = flat.addTag("hoofdstuk", "h1", emptyMap())
        // This whitespace-only text is pending when addListBlock flushes it, and it yields no
        // block.
        flat.appendText(node, "   \n  ")
        // This appends an ArticleItem with elId "h1"; because the tag already took "h1", its id
        // becomes "h1-2", and the block sits at index 2.
        flat.addListBlock("h1", emptyList())
        flat.appendText(node, "Slot")
        flat.flushText()

        val blocks = flat.blocks
        assertEquals(4, blocks.size)
        assertEquals("txt-0", (blocks[0] as TocItem.ContentItem).id)
        assertEquals("Inleiding", (blocks[0] as TocItem.ContentItem).text.text)
        assertTrue(blocks[1] === tag)
        assertEquals("h1", tag.id)
        // The blank text between the tag and the article was dropped; the article's id "h1" was taken.
        val article = blocks[2] as TocItem.ArticleItem
        assertEquals("h1-2", article.id)
        assertEquals("h1", article.elId)
        assertEquals("txt-3", (blocks[3] as TocItem.ContentItem).id)
    }

    @Test
    fun flatteningKeepsArticlesWholeElseFallsBackToLeaves() {
        // A node without children gets null rather than an empty list.
        fun node(kind: String, vararg children: DocumentNode) = DocumentNode(kind, if (children.isEmpty()) null else children.toList())
        val artikel1 = node("Arti", node("Lid"), node("Lid"))
        val artikel2 = node("arti")
        val tree = listOf(node("Hoofdstuk", artikel1, node("Afdeling", artikel2, node("Bijlage"))))
        // Articles (kind "Arti", any case) are kept whole; what is not an article and has none below is dropped.
        assertEquals(listOf(artikel1, artikel2), TreeFlattenerKt.flattenOrLeaves(tree))

        val leaf1 = node("Lid")
        val leaf2 = node("Bijlage", *emptyArray())
        // With no article anywhere, the fallback lists leaves in order: the Lid inside Hoofdstuk,
        // then leaf2, whose empty vararg also gives null children.
        assertEquals(listOf(leaf1, leaf2), TreeFlattenerKt.flattenOrLeaves(listOf(node("Hoofdstuk", leaf1), leaf2)))

        // Two titles join with a spaced em dash, a single title stays as it is, and no titles give
        // the empty string.
        assertEquals("Opiumwet \u2014 Wet van 12 mei 1928", TreeFlattenerKt.formatTitleWithSubtitle(listOf("Opiumwet", "Wet van 12 mei 1928")))
        assertEquals("Opiumwet", TreeFlattenerKt.formatTitleWithSubtitle(listOf("Opiumwet")))
        assertEquals("", TreeFlattenerKt.formatTitleWithSubtitle(emptyList()))
    }

    @Test
    fun documentListKeysTypesAndMarksFollowTheItems() {
        val article = TocItem.ArticleItem("a-1", "artikel-1", emptyList())
        val items = listOf<TocItem>(
            article,
            TocItem.LinkItem("l-1", "h1"),
            TocItem.ArticleItem.ArticleEntry.TitleItem("t-1", "kop", "artikel", emptyList()),
            TocItem.ContentItem("txt-3", androidx.compose.ui.text.AnnotatedString("tekst")),
        )
        // Keys are each item's own id. Content types follow the item class: article, block for a
        // link, title, and txt.
        assertEquals(listOf("a-1", "l-1", "t-1", "txt-3"), items.indices.map { ItemKeyAt(ItemKeyFn.INSTANCE, items).invoke(it) })
        assertEquals(listOf("article", "block", "title", "txt"), items.indices.map { ItemContentType(items).invoke(it) })

        // A mark is kept, and handed on, under the article's element id (the key marks are read by).
        val marked = SnapshotStateMap<String, Int>()
        val saved = ArrayList<Pair<String, Int>>()
        // MarkItemFn writes the colour into the map and also passes it to the save callback, keyed
        // by the element id "artikel-1", not the item id "a-1".
        MarkItemFn(marked, article) { id: String, color: Int -> saved.add(id to color) }.invoke("artikel-1", 3)
        assertEquals(3, marked["artikel-1"])
        assertEquals(listOf("artikel-1" to 3), saved)

        // A loaded law indexes its items by id and names its state after the law.
        val loaded = LawState.LawLoaded("BWBR0001941", items, null, WetgevingRefs(null, null, null), null, 20, null)
        assertEquals(items, loaded.tocItemById.values.toList())
        assertEquals("BWBR0001941-loaded1", loaded.id)
        assertNull(loaded.tocItemById["txt-0"])
    }
}
