/*
 * Robolectric tests of the letter detail screen, reached as a user would reach it. Most tests
 * start the list screen, lay its rows out and build the detail activity from the intent the tapped
 * row produced; others build the detail activity straight from an alphabet id and an index extra.
 * The helpers measure and lay out the ViewPager at a fixed size, pick the page whose left edge
 * sits at the pager's scroll offset, and find cards in that page's RecyclerView by view type. A
 * locked action is recognised by the purchase dialog it raises. withFullVersion seeds a purchase
 * that passes the licence check around a block and removes it afterwards.
 */
package net.lorbetix.write

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import net.lorbetix.nederlandsewet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CharacterListActivity

/**
 * Runs [block] with the test's own purchase of the full version, passing the licence check (a key
 * with the check digit, a token holding three of 'r'..'z' under it, fresh stamps), in the billing
 * of [viewModel]'s app; the billing database is emptied again after it.
 */
fun withFullVersion(viewModel: androidx.lifecycle.AndroidViewModel, block: () -> Unit) {
    // The repository and its database come from the application, the same objects the screens'
    // view models read, so the rows written below reach the screen under test.
    val repository = viewModel.getApplication<MyMultiDexApplication>().purchaseRepository
    val db = repository.billingDataSource.db
    // Polls entitled every 20 ms and runs the main looper between polls so that posted updates
    // land, until the value matches or 20 s have passed; the assert after the loop fails on a
    // timeout.
    fun awaitEntitled(entitled: Boolean) {
        val until = System.currentTimeMillis() + 20_000
        // Both conditions are needed: without the deadline, a state that never arrives would hang
        // the test instead of failing it.
        while (repository.entitled.value != entitled && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(entitled, repository.entitled.value)
    }
    // The key's last digit must be the seed's check digit; 40 + d keeps d as the last digit when d
    // is 0..9, so a check digit of 7 gives the key 47.
    val key = 40 + unnamed.HashKt.checkDigit(unnamed.HashKt.seed())
    // Writes the key as row id 1 of gld; OR REPLACE turns a conflict on that id into an overwrite
    // rather than an error.
    db.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO gld (sit, id) VALUES (?, 1)", arrayOf<Any>(key))
    // The token is "rst" run through the shift under the same key, so undoing it with that key
    // gives back three letters of 'r'..'z', which is what the licence check looks for.
    val token = unnamed.TextShiftKt.transformString("rst", key)
    // Only productId, purchaseState 0 and purchaseToken are set; the empty signature is not
    // checked because the record is stored directly rather than reported through the purchase
    // listener.
    val json = org.json.JSONObject().put("productId", "full_version").put("purchaseState", 0).put("purchaseToken", token)
    // Both stamps are taken now, which keeps the record inside the licence window.
    val record = unnamed.PurchaseRecord(com.android.billingclient.api.Purchase(json.toString(), ""), token, unnamed.InstallTag.current(), unnamed.InstallTag.current())
    // runBlocking waits for the suspending write, so the purchase is stored before polling for
    // entitlement begins.
    kotlinx.coroutines.runBlocking { repository.billingDataSource.storePurch(record) }
    awaitEntitled(true)
    // The view models' copies of the purchases follow on the main looper.
    shadowOf(Looper.getMainLooper()).idle()
    // try/finally resets the stored purchase even when an assertion inside block fails.
    try {
        block()
    } finally {
        // Removes the key; without it the remaining purchase rows could not entitle anyway.
        db.openHelper.writableDatabase.execSQL("DELETE FROM gld")
        db.openHelper.writableDatabase.execSQL("DELETE FROM ptb")
        // Writes made through the open helper are not announced by Room by themselves, so
        // refreshVersionsAsync makes the tracker check its tables and notify observers; only then
        // can entitled fall back to false.
        db.invalidationTracker.refreshVersionsAsync()
        awaitEntitled(false)
    }
}

/**
 * The character detail (with its header card) through the real activities: a letter tapped
 * in the list opens its page, swiping moves to the next letter, back walks the visited pages, and
 * the unpaid user sees "remove ads".
 */
@RunWith(RobolectricTestRunner::class)
class CharacterDetailActivityTest {
    /**
     * Runs every task queued on the main looper, including work the activity posted after setup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun pager(activity: CharacterDetailActivity): ViewPager = activity.findViewById(R.id.pager_letter_details)

    /** The glyph and name on the header card of the current page. */
    private fun shown(activity: CharacterDetailActivity): Pair<String, String> {
        val pager = pager(activity)
        // Nothing is laid out here unless the test does it, so the pager is measured and placed at
        // 480×800 before its pages are read.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 480, 800)
        // The ViewPager keeps neighbouring pages as children too; the current one is the child
        // whose left edge equals the scroll offset, for example page 2 at 480 px width has left
        // 960 while scrollX is 960.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left - pager.scrollX == 0 }
        return page.findViewById<TextView>(R.id.character_display).text.toString() to
            page.findViewById<TextView>(R.id.character_title).text.toString()
    }

    /** The detail screen as the list screen starts it for its third row (Beta). */
    private fun openBetaFromTheList(): CharacterDetailActivity {
        val list = Robolectric.buildActivity(CharacterListActivity::class.java, Intent()).setup().get()
        idle()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.character_list)
        // A 4000 px height lets the RecyclerView create enough rows for the third child to exist.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 4000)
        // Child 2 is the third row; the test relies on the list order putting Beta there.
        rows.getChildAt(2).performClick()
        // The click only records the start; the intent is taken from the shadow and the detail
        // activity is built from it by hand.
        val started = shadowOf(list).nextStartedActivity
        assertNotNull(started)
        val detail = Robolectric.buildActivity(CharacterDetailActivity::class.java, started).setup().get()
        idle()
        return detail
    }

    @Test
    fun aTappedLetterOpensItsDetailPage() {
        val activity = openBetaFromTheList()
        // Beta is index 1 of its alphabet, so the pager opens on page 1.
        assertEquals(1, pager(activity).currentItem)
        assertEquals("Β β" to "Beta", shown(activity))
        assertEquals("Greek", activity.supportActionBar!!.title)
        // The header strip lists every letter of the alphabet.
        assertEquals(pager(activity).adapter!!.count, activity.headerView!!.adapter!!.itemCount)
    }

    @Test
    fun swipingShowsTheNextLetterAndBackReturns() {
        val activity = openBetaFromTheList()
        pager(activity).setCurrentItem(2, false) // as a swipe ends
        idle()
        assertEquals("Γ γ" to "Gamma", shown(activity))

        // Back walks the visited pages before leaving the screen.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the page scroll
        // One back press moves the pager from page 2 back to page 1, and the collapsing toolbar's
        // title follows the page.
        assertEquals(1, pager(activity).currentItem)
        val collapsing = activity.findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(R.id.toolbar_layout)
        assertEquals("Beta", collapsing.title.toString())
        // Only one earlier page was visited, so the next back press has nothing left to walk and
        // finishes the activity.
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun removeAdsIsShownToTheUnpaidUserAndLeadsToThePurchaseChoices() {
        val activity = openBetaFromTheList()
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.detail_toolbar)
        // The item is expected to be present and visible while no purchase is stored;
        // clickMenuItem reports whether the activity handled the click.
        val removeAds = toolbar.menu.findItem(R.id.action_remove_ads)
        assertNotNull(removeAds)
        assertTrue(removeAds.isVisible)
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_remove_ads))
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
    }

    @Test
    fun copyPutsTheShownLetterOnTheClipboard() {
        val activity = openBetaFromTheList()
        val header = activity.headerView!!
        // The header strip is laid out at 480×100 before the copy action runs.
        header.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        header.layout(0, 0, 480, 100)
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_copy))
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        // The clip holds the same glyph pair that Beta's header card shows.
        assertEquals("Β β", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun anIntentWithoutItemsCannotOpenTheScreen() {
        // The intent names the activity but carries no extras, so creation has to fail on the
        // missing alphabet extra.
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), CharacterDetailActivity::class.java)
        try {
            Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup()
            // Reached only if setup returns normally, which fails the test; the catch takes only
            // IllegalArgumentException, so any other exception also fails it.
            throw AssertionError("expected IllegalArgumentException")
        } catch (e: IllegalArgumentException) {
            assertEquals("Expected ARG_ITEM_ALPHABET", e.message)
        }
    }

    @Test
    fun aScreenStartedWithoutTheListShowsTheLettersOfItsAlphabet() {
        // A restored process or a letter opened from elsewhere: the list screen never ran.
        val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 60.toShort()).putExtra("ARG_ITEM_IX", 1)
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle()
        // Alphabet id 60 holds the Cyrillic letters in these tests, and index 1 is its second
        // letter, Be.
        assertEquals("Б б" to "Be", shown(activity))
    }

    /** The card list of the current page, laid out. */
    private fun cards(activity: CharacterDetailActivity): androidx.recyclerview.widget.RecyclerView {
        val pager = pager(activity)
        // An 8000 px height lets the page's RecyclerView lay out all its cards, so that each one
        // has a view holder.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 480, 8000)
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left - pager.scrollX == 0 }
        return page.findViewById(R.id.rv_character_details)
    }

    private fun cardOfType(list: androidx.recyclerview.widget.RecyclerView, type: Int): View {
        val adapter = list.adapter!!
        val position = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == type }
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // the !! then fails the test.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aLettersDetailShowsItsCards() {
        val activity = openBetaFromTheList()
        val list = cards(activity)
        val adapter = list.adapter!!
        // Header, its phoneme, number, Latin equivalent, the section's description, its own name, an
        // example word, the alphabet's native name, the other letters of the section, its forms in
        // other scripts and the evolution chart of the alphabets.
        assertEquals(listOf(0, 21, 2, 3, 4, 12, 24, 5, 10, 33, 20), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        assertEquals("Β β", cardOfType(list, 0).findViewById<TextView>(R.id.character_display).text.toString())
        assertEquals("2", cardOfType(list, 2).findViewById<TextView>(R.id.character_number).text.toString())
        assertEquals("b", cardOfType(list, 3).findViewById<TextView>(R.id.character_equivalent).text.toString())
        val description = cardOfType(list, 4)
        assertEquals("Letters", description.findViewById<TextView>(R.id.label_character_detail).text.toString())
        // Only the start of the long description text is checked.
        assertTrue(description.findViewById<TextView>(R.id.character_detail_content).text.startsWith("The 24 letters"))
        val nativeName = cardOfType(list, 5)
        assertEquals("Ελληνικά", nativeName.findViewById<TextView>(R.id.label_character_native_name).text.toString())
        assertEquals("Greek", nativeName.findViewById<TextView>(R.id.character_detail_content).text.toString())

        // The next page shows the next letter's cards.
        pager(activity).setCurrentItem(2, false)
        idle()
        // Page 2 is Gamma, the third letter, so its number card shows 3.
        assertEquals("3", cardOfType(cards(activity), 2).findViewById<TextView>(R.id.character_number).text.toString())
    }

    @Test
    fun omegaAndTheArchaicLettersShowTheLettersOfTheirSection() {
        // Omega, whose page builds Digamma's (the first archaic letter) as the next one.
        val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 59.toShort()).putExtra("ARG_ITEM_IX", 23)
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle()
        assertEquals("Ω ω" to "Omega", shown(activity))
        // Index 24 is the page after Omega (index 23), which is Digamma's.
        pager(activity).setCurrentItem(24, false)
        idle()
        // View type 10 is the card holding the other letters of the section; its row is laid out
        // before its children are read.
        val letters = cardOfType(cards(activity), 10).findViewById<net.lorbetix.util.view.MyCardViewUncoloredCategoryOptions>(R.id.cv_category_catalogue).getViewPager()
        letters.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        letters.layout(0, 0, 480, letters.measuredHeight)
        assertEquals(listOf("Ϝ ϝ", "Ϙ ϙ", "Ϡ ϡ"), (0 until letters.childCount).map { letters.getChildAt(it).findViewById<TextView>(R.id.btn_single_char).text.toString() })
    }

    @Test
    fun aPremiumCardActionWithoutPurchasePromptsPurchase() {
        val activity = openBetaFromTheList()
        val number = cardOfType(cards(activity), 2)
        val copy = number.findViewById<android.widget.ImageButton>(R.id.unlock_or_overflow)
        // While unpaid, the number card's action button shows the lock drawable.
        assertEquals(R.drawable.ic_lock_black_24dp, shadowOf(copy.drawable).createdFromResId)
        copy.performClick()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
        // Nothing was copied.
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        // The empty clipboard shows that the click went to the purchase prompt rather than to the
        // copy.
        assertFalse(clipboard.hasPrimaryClip())
    }

    @Test
    fun theEvolutionCardShowsTheLettersFormsAndItsTapIsLockedWithoutPurchase() {
        val activity = openBetaFromTheList()
        val card = cardOfType(cards(activity), 33)
        // Beta gave Cyrillic both Be and Ve.
        assertEquals("Б б", card.findViewById<TextView>(R.id.character_other_script_1).text.toString())
        assertEquals("В в", card.findViewById<TextView>(R.id.character_other_script_2).text.toString())
        assertEquals("Cyrillic", card.findViewById<TextView>(R.id.character_alphabet_label_1).text.toString())
        assertEquals("9th century", card.findViewById<TextView>(R.id.character_time_period_1).text.toString())
        assertEquals("Be", card.findViewById<TextView>(R.id.character_other_script_title_1).text.toString())
        // The combo icon is checked by the resource it was created from.
        assertEquals(R.drawable.ic_add_black_24dp, shadowOf(card.findViewById<android.widget.ImageView>(R.id.combo_icon).drawable).createdFromResId)

        // Opening the Cyrillic letter is part of the full version: the unpaid user gets the purchase choices.
        card.findViewById<View>(R.id.evolution_container_1).performClick()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
        // No activity was started, so the Cyrillic screen did not open without a purchase.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withAPurchaseTheEvolutionCardOpensTheLetterAmongItsAlphabetsLetters() {
        val activity = openBetaFromTheList()
        // The click runs while the purchase is stored; the started intent stays recorded on the
        // shadow, so it can be read after the purchase is removed.
        withFullVersion(activity.getViewModel()) {
            cardOfType(cards(activity), 33).findViewById<View>(R.id.evolution_container_1).performClick()
            idle()
        }
        // Cyrillic Be: a new detail screen of the Cyrillic letters, at its page (the second).
        val started = shadowOf(activity).nextStartedActivity
        // The alphabet extra is read as a short to match how it is put; the -1 defaults would
        // expose a missing extra.
        assertEquals(60.toShort(), started.getShortExtra("ARG_ITEM_ALPHABET", -1))
        assertEquals(1, started.getIntExtra("ARG_ITEM_IX", -1))
    }

    @Test
    fun aLetterWithOneLaterFormLeavesTheSecondSlotEmpty() {
        // Delta: only the Cyrillic De.
        val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 59.toShort()).putExtra("ARG_ITEM_IX", 3)
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle()
        val card = cardOfType(cards(activity), 33)
        assertEquals("Д д", card.findViewById<TextView>(R.id.character_other_script_1).text.toString())
        // The empty second slot has blank texts and no click listener, so tapping it does nothing.
        assertEquals("", card.findViewById<TextView>(R.id.character_other_script_2).text.toString())
        assertEquals("", card.findViewById<TextView>(R.id.character_alphabet_label_2).text.toString())
        assertFalse(card.findViewById<View>(R.id.evolution_container_2).hasOnClickListeners())
    }

    @Test
    fun aRuneShowsItsPoemWhoseActionsAreLockedWithoutPurchase() {
        // Fehu, the first rune of the Elder Futhark.
        val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 39.toShort()).putExtra("ARG_ITEM_IX", 0)
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle()
        val list = cards(activity)
        val adapter = list.adapter!!
        // View type 6 is the rune poem card, which a rune's page must contain.
        assertTrue((0 until adapter.itemCount).any { adapter.getItemViewType(it) == 6 })
        val card = cardOfType(list, 6).findViewById<net.lorbetix.util.view.MyCardViewUncoloredPoem>(R.id.cv_rune_poem)
        // The source is split into its words off the main thread, then shown.
        val deadline = System.currentTimeMillis() + 20_000
        // Waits up to 20 s, running the looper so that the result posted back from the background
        // work reaches the card.
        while (card.getSource().text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        val source = card.getSource().text
        assertEquals("ᚠᛖ ᚹᛖᛚᛞᚱ ᚠᚱᛖᚾᛞᚨ ᚱᛟᚷᛖ᛫ ᚠᛟᛞᛖᛊᚲ ᚢᛚᚠᚱ ᛁ ᛊᚲᛟᚷᛖ", source.toString())
        // Each rune word is read aloud as its Old Norse word.
        val spoken = (source as android.text.Spanned).getSpans(0, source.length, android.text.style.TtsSpan::class.java)
        assertEquals("Fé", spoken[0].args.getString(android.text.style.TtsSpan.ARG_TEXT))
        val texts = mutableListOf<String>()
        // Collects the text of every TextView under a view, depth first.
        fun collect(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(card)
        assertTrue(texts.contains("Old Norwegian Rune Poem"))
        assertTrue(texts.contains("Fé vældr frænda róge; føðesk ulfr í skóge."))
        assertTrue(texts.contains("Wealth is a source of discord among kinsmen; the wolf lives in the forest."))
        // The poem's action button shows the lock while unpaid.
        assertEquals(R.drawable.ic_lock_black_24dp, shadowOf(card.findViewById<android.widget.ImageButton>(R.id.unlock_or_overflow).drawable).createdFromResId)

        // Without a purchase, a tap on the poem leads to the purchase choices instead of its menu.
        card.getWrapper().performClick()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
    }

    @Test
    fun theIpaCardShowsThePhonemeAndATapPlaysIt() {
        val activity = openBetaFromTheList()
        val card = cardOfType(cards(activity), 21)
        assertEquals("/v/", card.findViewById<TextView>(R.id.ipa).text.toString())
        assertEquals("voiced labiodental fricative", card.findViewById<TextView>(R.id.ipa_title).text.toString())
        assertEquals("v, b", card.findViewById<TextView>(R.id.transliteration).text.toString())
        assertEquals("v", card.findViewById<TextView>(R.id.transcription).text.toString())

        // The sound file is in the cache already, so the tap plays it without a download.
        java.io.File(activity.cacheDir, "519.m4a").writeBytes(ByteArray(16))
        // The play button is visible, so the tap reaches a handler rather than a hidden view.
        val play = card.findViewById<View>(R.id.ipa_play)
        assertEquals(View.VISIBLE, play.visibility)
        play.performClick()
        val deadline = System.currentTimeMillis() + 20_000
        // Polls until the view model's sound table has an entry for the cached file name, which
        // shows the file was taken from the cache and loaded for playing.
        while (!activity.getViewModel().getSoundIds().containsKey("519.m4a") && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        assertTrue(activity.getViewModel().getSoundIds().containsKey("519.m4a"))
        // No dialog was raised: playing the phoneme is not locked.
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog())
    }

    @Test
    fun theIpaCardsMenuIsLockedWithoutPurchase() {
        val activity = openBetaFromTheList()
        val card = cardOfType(cards(activity), 21)
        // The card's menu button leads to the purchase choices while unpaid.
        card.findViewById<View>(R.id.detail_unlock).performClick()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        // The clipboard stays empty, so none of the card's menu actions ran.
        assertFalse(clipboard.hasPrimaryClip())
    }

    @Test
    fun theLettersOwnNameCardShowsItAndItsPlayIsLockedWithoutPurchase() {
        val activity = openBetaFromTheList()
        val card = cardOfType(cards(activity), 12)
        // Beta's name card shows the native spelling, its transliteration and its meaning.
        assertEquals("βῆτα", card.findViewById<TextView>(R.id.name_native).text.toString())
        assertEquals("beta", card.findViewById<TextView>(R.id.name_transliterated).text.toString())
        assertEquals("house (from the Phoenician beth)", card.findViewById<TextView>(R.id.name_translation).text.toString())

        // Hearing the name is part of the full version.
        card.findViewById<View>(R.id.btn_play).performClick()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
    }

    /** The bound example-word card (type 24) of the current page. */
    private fun exampleCard(activity: CharacterDetailActivity): unnamed.ExampleViewHolder {
        // Looked up anew on each call, because a rebind or "Another word" can leave a different
        // holder at the position.
        val shown = cards(activity)
        val position = (0 until shown.adapter!!.itemCount).first { shown.adapter!!.getItemViewType(it) == 24 }
        return shown.findViewHolderForAdapterPosition(position) as unnamed.ExampleViewHolder
    }

    @Test
    fun theExampleCardOfALetterSpeaksItsWordAndAnotherWordShowsAnother() {
        // The text-to-speech shadow treats a language as available only after it has been added;
        // Greek is added so the engine can switch to el-GR.
        org.robolectric.shadows.ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.forLanguageTag("el-GR"))
        val activity = openBetaFromTheList()
        // Meanings of the words the card may show for Beta; getValue fails on any other word.
        val meanings = mapOf("βιβλίο" to "book", "βουνό" to "mountain", "βροχή" to "rain")
        val card = exampleCard(activity)
        assertEquals("Example word", card.labelView.text.toString())
        assertTrue(card.subtitleView.text.contains(meanings.getValue(card.contentView.text.toString())))

        activity.initTextToSpeech() // the engine, as the screen has it once a first text was spoken
        idle()
        exampleCard(activity).ipaPlayButton.performClick()
        idle()
        // getTts returns the engine that initTextToSpeech created; its shadow records the last
        // spoken text and the language that was set.
        val engine = shadowOf(activity.getTts())
        assertEquals(exampleCard(activity).contentView.text.toString(), engine.lastSpokenText?.toString())
        assertEquals(java.util.Locale.forLanguageTag("el-GR"), engine.currentLanguage)

        // "Another word" shows another of the letter's words, with its meaning.
        val shown = exampleCard(activity).contentView.text.toString()
        exampleCard(activity).moreButton.performClick()
        idle()
        val next = exampleCard(activity)
        // Only inequality is checked; the test does not fix which word comes next.
        assertTrue(next.contentView.text.toString() != shown)
        assertTrue(next.subtitleView.text.contains(meanings.getValue(next.contentView.text.toString())))
    }

    @Test
    fun withAPurchaseTheExampleCardSharesTheShownWordsTranscription() {
        val activity = openBetaFromTheList()
        val transcriptions = mapOf("βιβλίο" to "viˈvlio", "βουνό" to "vuˈno", "βροχή" to "vroˈçi")
        // Captured inside the block because the word shown can be any of the three.
        var shown = ""
        withFullVersion(activity.getViewModel()) {
            val card = exampleCard(activity) // bound anew with the purchase
            shown = card.contentView.text.toString()
            // The inflated PopupMenu only supplies a MenuItem with the share id; the card's
            // handler is called directly instead of through its own popup.
            val menu = androidx.appcompat.widget.PopupMenu(activity, card.overflowButton)
            menu.inflate(R.menu.menu_example_transliteration)
            card.onMenuItemClick(menu.menu.findItem(R.id.action_share_transcription))
        }
        // Sharing starts a chooser whose target intent sits in EXTRA_INTENT; that intent's
        // EXTRA_TEXT must be the transcription of the shown word.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(transcriptions.getValue(shown), shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theEvolutionChartCardShowsTheAlphabetsWithTheLettersOwn() {
        // Be of the Cyrillic alphabet, which came from the Greek one.
        val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 60.toShort()).putExtra("ARG_ITEM_IX", 1)
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle()
        val card = cardOfType(cards(activity), 20)
        // The chart card names the letter and its alphabet.
        assertEquals("Be", card.findViewById<TextView>(R.id.char_title).text.toString())
        assertEquals(activity.getString(R.string.lang_cyrillic), card.findViewById<TextView>(R.id.alphabet).text.toString())
        val chart = card.findViewById<android.view.ViewGroup>(R.id.evolution_chart)
        // Only the chart's TextView children are collected, in child order, so first() is the
        // chart's first glyph.
        val glyphs = (0 until chart.childCount).map { chart.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }
        // The chart starts at the Greek alphabet and holds the Cyrillic one.
        assertEquals("Α α", glyphs.first())
        assertTrue(glyphs.contains("А а"))
    }
}
