/*
 * Adapter that binds one list of mixed rows (headers, descriptions, examples, letter rows, single
 * letters and horizontal lists) onto view holders. The ItemList in items drives the item count,
 * the view types and what each position binds to. Letters are bound either against an array of
 * media items or against parallel unicode and alphabet arrays, and each load clears the other
 * mode's data. The setup methods first hand the host, listeners and theme to the base class, then
 * load items, so bindings triggered by the notifications already see those collaborators.
 * updateItemsWithPremium can wrap the full item list in a SliceSource whose offset table maps
 * every position to an accessible item.
 */
package unnamed

open class LetterListAdapter : unnamed.SpeechItemBinder {
    /**
     * Backs getItemCount, getItemViewType and binding; each bound position is cast to the type its
     * holder expects, so the list and its view types must agree.
     */
    private var items : unnamed.ItemList<out unnamed.CharacterType>
    /**
     * Media items handed to bindItem for letter holders; null in unicode mode.
     */
    private var itemArray : kotlin.Array<unnamed.IndexedItem2<out unnamed.MediaItem>>? = null
    /**
     * Set together with alphabets by setUnicodeItems and cleared by replaceAllItems; letters are
     * bound in unicode mode only while both are non-null.
     */
    private var unicodes : kotlin.Array<kotlin.String>? = null
    private var alphabets : kotlin.ShortArray? = null
    /**
     * Adapter-wide defaults that each LetterCategory header adjusts through columnsFor, modeFor
     * and textSizeFor; the setters do not notify, so a change shows on the next bind.
     */
    private var columnCount = 2
    private var displayMode = 1
    private var textSize = 24f

    /**
     * Keeps the header list and the optional item array; the listeners, host and name go to the
     * base class.
     */
    constructor(items : kotlin.Array<unnamed.IndexedItem2<out unnamed.MediaItem>>?, listWithHeaders : unnamed.ItemList<out unnamed.CharacterType>, a : unnamed.BaseTtsAdActivity?, c : unnamed.SpeechDelegate?, cb : android.speech.tts.UtteranceProgressListener?, r : unnamed.PlayListener?, tp : unnamed.DetailActionListener?, addingNewEntity : unnamed.ResourceAccess?, addingPersonName : kotlin.String?, seekingRating : kotlin.Boolean) : super(a, c, cb, r, tp, a, addingPersonName, seekingRating) {
        this.items = listWithHeaders
        if (items != null) {
            if (items.size < 0) {
                throw kotlin.Error("items array was empty?!")
            }
        }
        this.itemArray = items
    }
    
    /**
     * Same parameters with the first two swapped; delegates to the constructor above.
     */
    constructor(listWithHeaders : unnamed.ItemList<out unnamed.CharacterType>, items : kotlin.Array<unnamed.IndexedItem2<out unnamed.MediaItem>>?, a : unnamed.BaseTtsAdActivity?, c : unnamed.SpeechDelegate?, cb : android.speech.tts.UtteranceProgressListener?, r : unnamed.PlayListener?, tp : unnamed.DetailActionListener?, addingNewEntity : unnamed.ResourceAccess?, addingPersonName : kotlin.String?, seekingRating : kotlin.Boolean) : this(items, listWithHeaders, a, c, cb, r, tp, addingNewEntity, addingPersonName, seekingRating) {
        this.items = listWithHeaders
        this.itemArray = items
    }
    
    /**
     * Sets the speech source before replacing items so rows bound after the insert notification
     * use it.
     */
    override fun setItems(onPlayListener : unnamed.SpeechDelegate, items : unnamed.ItemList<out unnamed.CharacterType>, itemArray : kotlin.Array<unnamed.IndexedItem2<out unnamed.MediaItem>>?) {
        this.setSource(onPlayListener)
        this.replaceAllItems(items, itemArray)
    }
    
    fun setColumnCount(c : kotlin.Int) {
        this.columnCount = c
    }
    
    fun setDisplayMode(r : kotlin.Int) {
        this.displayMode = r
    }
    
    fun setTextSize(f1 : kotlin.Float) {
        this.textSize = f1
    }
    /**
     * x is null when no items are filtered out, so the slice is built without an offset table.
     */
    private fun createSource(xrs : kotlin.Array<unnamed.IndexedItem2<out unnamed.MediaItem>>, x : kotlin.IntArray?) : unnamed.AbstractItemList<unnamed.CompleteCharacter<*>> {
        return unnamed.SliceSource(xrs, x)
    }
    /**
     * The old count is read and its removal notified before the lists are swapped, because
     * getItemCount reads the new list afterwards; for example 5 old and 3 new items give a removal
     * of (0, 5) and then an insertion of (0, 3). Clearing the unicode arrays sends letter binding
     * back to the item-array path.
     */
    fun replaceAllItems(items : unnamed.ItemList<out unnamed.CharacterType>, itemArray : kotlin.Array<unnamed.IndexedItem2<out unnamed.MediaItem>>?) {
        val nu0 = this.getItemCount()
        if (nu0 > 0) {
            this.notifyItemRangeRemoved(0, nu0)
        }
        this.items = items
        this.itemArray = itemArray
        this.unicodes = null
        this.alphabets = null
        if (this.getItemCount() > 0) {
            this.notifyItemRangeInserted(0, this.getItemCount())
        }
    }
    /**
     * Unlike replaceAllItems, this signals a full data change rather than range changes, and drops
     * the item array.
     */
    open fun setUnicodeItems(onPlayListener : unnamed.SpeechDelegate, items : unnamed.ItemList<out unnamed.CharacterType>, unicodes : kotlin.Array<kotlin.String>, alphabets : kotlin.ShortArray) {
        this.setSource(onPlayListener)
        this.items = items
        this.itemArray = null
        this.unicodes = unicodes
        this.alphabets = alphabets
        this.notifyDataSetChanged()
    }
    /**
     * Empties the adapter with an empty list and an empty item array, going through the range
     * notifications of replaceAllItems.
     */
    private fun clearItemsAndNotify(c : unnamed.SpeechDelegate? = null) {
        this.setSource(c)
        this.replaceAllItems(unnamed.EmptyItemList, kotlin.arrayOf())
    }
    /**
     * Read by getItemViewType when the list has no explicit type for a position.
     */
    open fun isPremiumAt(position : kotlin.Int) : kotlin.Boolean {
        return this.items.isPremium(position)
    }
    // Pairs every item that is not locked with its position in the full list.
    private fun filterAccessibleItems(items : kotlin.collections.List<unnamed.IndexedItem2<out unnamed.MediaItem>>) : kotlin.Array<unnamed.ItemData<unnamed.IndexedItem2<out unnamed.MediaItem>>> {
        // The kept index is the item's position in the input list; updateItemsWithPremium compares
        // against it to build the offset table.
        return items.mapIndexedNotNull { index0, x0 ->
            if (unnamed.AccessRules.isLocked(unnamed.AppContainer.context(), x0.key(), x0.item().code())) {
                null
            } else {
                unnamed.ItemData(index0, x0)
            }
        }.toTypedArray()
    }
    /**
     * BaseHolder instances get no binding here; every other holder type casts the item at the
     * position to what it needs, so a mismatched item throws a ClassCastException.
     */
    override fun onBindViewHolder(holder : unnamed.ListItemHolder, position : kotlin.Int) {
        if (!(holder is unnamed.BaseHolder)) {
            if (holder is unnamed.PremiumHolder) {
                val item0 = this.items.get(position) as unnamed.ImageFileHaving
                holder.bind(unnamed.TextFormat.format(item0.imageFile()))
            } else if (holder is unnamed.DescriptionHolder) {
                val item0 = this.items.get(position) as unnamed.AndroidDescriptionHaving
                val source = this.getSource()
                if (source != null) {
                    holder.bind(unnamed.LanguageUtils.describe(item0), source)
                }
            } else if (holder is unnamed.ExampleHolder) {
                // Example rows stay unbound while no progress listener is set, and each variant
                // also needs a speech source.
                val delegate = this.getProgressListener()
                if (delegate != null) {
                    val data2 = this.items.get(position)
                    if (data2 is unnamed.PlaybackCallbacks.SentenceExample) {
                        val source = this.getSource()
                        if (source != null) {
                            holder.bindSentence(data2, source, delegate)
                        }
                    } else if (data2 is unnamed.PlaybackCallbacks.WordExample) {
                        val source = this.getSource()
                        if (source != null) {
                            holder.bindWord(source, delegate, data2)
                        }
                    } else if (data2 is unnamed.PlaybackCallbacks.PlainExample) {
                        val source = this.getSource()
                        if (source != null) {
                            holder.bindPlain(data2, source)
                        }
                    } else {
                        // Any example type other than the three handled ones is rejected.
                        throw kotlin.IllegalArgumentException("Unknown example type ${data2::class.java.simpleName}")
                    }
                }
            } else if (holder is unnamed.RowHolder) {
                val data1 = this.items.get(position) as unnamed.RowWithXLettersData
                holder.bind(data1.letters(), data1.columns(), data1.startIndex(), position, this, this.getParent(), data1.selected(), true)
            } else if (holder is unnamed.EntryViewHolder) {
                val data0 = this.items.get(position)
                val theme5 = this.getTheme()
                val host14 = this.getHost()
                // Entries are left unbound until both theme and host are set.
                if (theme5 == null || host14 == null) return
                val props = data0 as unnamed.AlphabetDescription
                // The alphabet info is the item itself when it is an AlphabetInfo, otherwise the
                // one from a QuestionItem, otherwise null.
                holder.bind(host14, host14, props, (props as? unnamed.AlphabetInfo) ?: (props as? unnamed.QuestionItem)?.alphabetInfo(), theme5)
            } else if (holder is unnamed.HeaderViewHolder.TitleHeaderViewHolder<*>) {
                val category0 = this.items.get(position) as unnamed.LetterCategory
                holder.bind(this.getHost(), category0, category0.columnsFor(this.columnCount), category0.modeFor(this.displayMode), category0.textSizeFor(this.textSize), category0.label())
            } else if (holder is unnamed.CategoryTitleHolder) {
                val category0 = this.items.get(position) as unnamed.LetterCategory
                holder.bind(category0)
            } else if (holder is unnamed.KeyValHolder) {
                val data0 = this.items.get(position) as unnamed.PlaybackCallbacks.KeyVal
                holder.bind(data0, this.getParent())
            } else if (holder is unnamed.LetterItemViewHolder) {
                val data0 = this.items.get(position) as unnamed.CompleteCharacter<*>
                val presetSet = unnamed.CharacterFactory.Preferences.presetSetFor(data0)
                val alphabets0 = this.alphabets
                val unicodes0 = this.unicodes
                // Both arrays are present only after setUnicodeItems and before the next
                // replaceAllItems.
                if (alphabets0 != null && unicodes0 != null) {
                    super.bindUnicodeItem(data0, unicodes0, alphabets0, holder, position, this.items.tagAt(position), presetSet)
                } else {
                    super.bindItem(data0, this.itemArray, holder, position, this.items.tagAt(position), presetSet, (-1).toShort())
                }
            } else if (holder is unnamed.HorizontalListHolder) {
                val data0 = this.items.get(position) as unnamed.PlaybackCallbacks.HorizontalLetterList
                holder.bind(data0)
            } else {
                // A holder type not handled above is rejected.
                throw kotlin.IllegalArgumentException()
            }
        }
    }
    override fun onViewRecycled(holder : unnamed.ListItemHolder) {
        super.onViewRecycled(holder)
        
        // Lets the holder free its resources after the base class has handled recycling.
        holder.release()
    }
    override fun onItemDismissed(position : kotlin.Int) {
        // Dismissals are forwarded only when the list implements IntCallback; otherwise they are
        // ignored.
        val nu = this.items as? unnamed.IntCallback
        nu?.onValue(position)
    }
    override fun getItemCount() : kotlin.Int {
        return this.items.size
    }
    override fun getItemViewType(index : kotlin.Int) : kotlin.Int {
        // -1 means the list gives no type, so one is chosen here: premium positions give 1016,
        // otherwise wide ones 1008 and all others 1032; a premium position that is also wide still
        // gives 1016.
        val vt0 = this.items.getItemViewType(index)
        if (vt0 == -1) {
            if (this.isPremiumAt(index)) {
                return ((((1016))))
            } else if (this.items.isWide(index)) {
                return ((((1008))))
            } else {
                return ((((1032))))
            }
        } else {
            return vt0
        }
    }
    /**
     * Collaborators are set before setItems so the rows bound after its insert notification find
     * host, listener, renderer and theme.
     */
    fun setupWithItems(activity : unnamed.BaseTtsAdActivity, onPlayListener : unnamed.SpeechDelegate, pronounceProgressListener : android.speech.tts.UtteranceProgressListener, onPlayNameListener : unnamed.PlayListener, onRequestListener : unnamed.DetailActionListener, l : unnamed.ItemList<out unnamed.CharacterType>, itemArray : kotlin.Array<unnamed.IndexedItem2<out unnamed.MediaItem>>?) {
        this.setHost(activity)
        this.setSource(onPlayListener)
        this.setProgressListener(pronounceProgressListener)
        this.setRenderer(onPlayNameListener)
        this.setTheme(onRequestListener)
        this.setItems(onPlayListener, l, itemArray)
    }
    /**
     * Same order as setupWithItems, but loads unicode and alphabet arrays, which triggers a full
     * data change.
     */
    fun setupWithUnicodes(activity : unnamed.BaseTtsAdActivity, pronounceProgressListener : android.speech.tts.UtteranceProgressListener, onPlayListener : unnamed.SpeechDelegate, onPlayNameListener : unnamed.PlayListener, onRequestListener : unnamed.DetailActionListener, l : unnamed.ItemList<out unnamed.CharacterType>, unicodes : kotlin.Array<kotlin.String>, alphabets : kotlin.ShortArray) {
        this.setHost(activity)
        this.setProgressListener(pronounceProgressListener)
        this.setSource(onPlayListener)
        this.setRenderer(onPlayNameListener)
        this.setTheme(onRequestListener)
        this.setUnicodeItems(onPlayListener, l, unicodes, alphabets)
    }
    /**
     * Either keeps every item or keeps only items that are not locked, then wraps the full list in
     * a SliceSource with a position-to-accessible-item offset table and loads it through setItems.
     */
    fun updateItemsWithPremium(allItemsIncludingPremium : kotlin.collections.List<unnamed.IndexedItem2<out unnamed.MediaItem>>, onPlayListener : unnamed.SpeechDelegate) {
        val a0 = this.getParent()
        // Without a parent there are no stored records to check, so items are always filtered.
        val freePremiumItems0 = if (a0 != null) {
            val appContext1 = a0.playbackState()
            val purchaseRecords0 = appContext1.records.value
            val entitlement0 = appContext1.entitlement.value
            var endTrial2 : kotlin.Boolean = false
            // Looks for a stored purchase that is still valid; if one is found no item is filtered out.
            for (element0 in purchaseRecords0) {
                // A record is checked only when an entitlement exists and its seed passes this
                // test; otherwise the loop ends with endTrial2 false and items are filtered.
                if (entitlement0 != null && entitlement0.seed % 10 == unnamed.HashKt.checkDigit(unnamed.HashKt.seed())) {
                    val transaction1 = unnamed.TextShiftKt.encodeString(element0.token, entitlement0.seed)
                    // The token, encoded with the entitlement seed, must contain exactly three
                    // characters in 'r'..'z' or the record is skipped.
                    val event0 = transaction1.count { c0 -> c0 in 'r'..'z' }
                    if (event0 != 3) {
                        continue
                    }
                    val purchase1 = element0.startTime
                    val trialStart2 = element0.endTime
                    // elapsedRealtime is milliseconds since boot, so this is whole minutes since
                    // boot.
                    val time5 = android.os.SystemClock.elapsedRealtime() / 1000 / 60
                    val sample1 = time5 - (((trialStart2 % 4294967296L) shl 31) + ((trialStart2 shr 32) shl 2))
                    // The allowed gap is 20160 when sample1 exceeds 10080, otherwise a random
                    // value from 1440 to 2879, so repeated calls can give different results.
                    val randomTimeLimit0 = if (sample1 > 10080L) 20160L
                    else (java.lang.Math.random() * 1440L).toLong() + 1440L
                    // The record is rejected when the distance from the value derived from
                    // startTime is more than the limit plus one.
                    if (java.lang.Math.abs(time5 - (((purchase1 % 4294967296L) shl 31) + ((purchase1 shr 32) shl 2))) > randomTimeLimit0 + 1L) {
                        continue
                    }
                    endTrial2 = true
                    break
                }
            }
            // A matching record yields null, meaning nothing is filtered and no offset table is
            // built.
            if (endTrial2) null
            else
                filterAccessibleItems(allItemsIncludingPremium)
        } else {
            filterAccessibleItems(allItemsIncludingPremium)
        }
        // For every position in the full list, the index of the accessible item it maps to.
        val offsets1 = if (freePremiumItems0 != null) {
            // Example: 5 items with accessible ones at indices 0, 2 and 3 give [0, 1, 1, 2, 2];
            // once the accessible list is exhausted, the last index is repeated, and with no
            // accessible items every entry is 0.
            val itemCount0 = allItemsIncludingPremium.size
            val array1 = kotlin.IntArray(itemCount0)
            var freeIndex2 = 0
            for (allIndex0 in 0 until itemCount0) {
                val nextOffset1 = if (freeIndex2 >= freePremiumItems0.size) {
                    if (freePremiumItems0.isNotEmpty()) freePremiumItems0.size - 1 else 0
                } else {
                    val current0 = freeIndex2
                    if (allIndex0 >= freePremiumItems0[freeIndex2].index()) {
                        freeIndex2++
                    }
                    current0
                }
                array1[allIndex0] = nextOffset1
            }
            array1
        } else null
        // The full array always goes to the slice; only the offsets and the item array differ
        // between modes.
        val xrs0: kotlin.Array<unnamed.IndexedItem2<out unnamed.MediaItem>> = allItemsIncludingPremium.toTypedArray()
        val slice0 = this.createSource(xrs0, offsets1)
        // The item array holds only the accessible items when filtering applied, otherwise the
        // full array.
        this.setItems(onPlayListener, slice0, if (freePremiumItems0 != null) freePremiumItems0.map { it.value() }.toTypedArray() else xrs0)
    }
}
