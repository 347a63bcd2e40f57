/*
 * Shows a character's detail entries as a RecyclerView list and picks one card layout per entry
 * from its content's viewType. getItemViewType reads the type from items, and onCreateViewHolder
 * first asks CharacterFactory.INSTANCE for a holder, building its own only when that returns null.
 * onBindViewHolder then casts holder and content by that same type and passes each holder the
 * listeners and controllers it needs, sending any type it does not handle to
 * CharacterFactory.INSTANCE.bindViewHolder. Ids come from the items so the list has stable ids,
 * and holders are reset whenever they are recycled or fail to recycle.
 */
package unnamed

import android.os.SystemClock
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.TtsBaseActivity

/**
 * Every constructor argument is stored and forwarded to holders or to CharacterFactory;
 * fontResolver serves both as the source of resolveFont pairs and as a plain argument to many
 * holder binds.
 */
class CharacterDetailAdapter(
    private val viewModel: TtsViewModel,
    private val items: DetailItemList,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val oll: LetterClickListener,
    private val opener: ItemRenderer,
    private val fontResolver: TtsBaseActivity,
    private val unlocker: PurchaseUnlocker,
    private val ras: ResourceAccess,
    private val onPlayListener: SpeechDelegate,
    private val onPlayNameListener: PlayListener2,
    private val utteranceListener: UtteranceProgressListener,
    private val onRequestListener: DetailActionListener,
    private val billingProvider: PlaybackController,
    private val detailFragment: BaseFragment

) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Starts at -1 and changes only through setSelectedIndex.
     */
    private var selectedIndex = -1


    init {
        // Runs in init, before any observer is registered, because RecyclerView throws if stable
        // ids are switched on after that; getItemId must then give a distinct id per item.
        setHasStableIds(true)
    }

    /**
     * Reads the id from the item at this position; two items with the same id would make
     * RecyclerView confuse their views during change animations.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    /**
     * Returns the position of the first item whose viewType is 0, the type built by
     * createCharacterDetailTopHolder, or -1 when no item has it.
     */
    fun findFirstZeroIndex(): Int {
        return items.indexOfFirst {
            it.content.viewType == 0;
        }
    }

    /**
     * The returned type must be one that the factory or the local when in onCreateViewHolder can
     * build; otherwise creation throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].content.viewType
    }

    /**
     * holder.itemViewType is the type the holder was created for, so each branch's cast assumes
     * the item's content class matches that type; a mismatch throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemWithId = items[position];
        val content = itemWithId.content
        when (holder.itemViewType) {
            // The same content object is passed twice, once as the CharacterDetailName and once as
            // the last argument.
            0 -> (holder as CharacterDetailTopHolder).bind(
                content as CharacterDetailName,
                fontResolver,
                content
            )
            // Type 1 is shared: phoneme elements are checked first, descriptions are bound here
            // only when the holder really is a PhonemeHolder, and every other content goes to the
            // factory.
            1 -> when {
                content is PhonemeTransliterationElement -> (holder as PhonemeHolder).bindItem(
                    onRequestListener,
                    content.phoneme,
                    onPlayNameListener,
                    ras,
                    billingProvider,
                    null,
                    fontResolver
                )
                // label is forced non-null, so a description with a null label throws
                // NullPointerException at this point.
                content is CharacterDetailDescription && holder is PhonemeHolder -> holder.bindMessage(
                    content.label!!,
                    content.key,
                    onRequestListener,
                    billingProvider,
                    fontResolver
                )
                else -> CharacterFactory.INSTANCE.bindViewHolder(
                    viewPool, position, holder, content, fontResolver, onPlayListener, utteranceListener, onPlayNameListener,
                    ras, billingProvider, unlocker, onRequestListener, opener, oll
                )
            }
            // Binds just like the phoneme case of type 1, but the holder and content casts are
            // unconditional.
            21 -> (holder as PhonemeHolder).bindItem(
                onRequestListener,
                (content as PhonemeTransliterationElement).phoneme,
                onPlayNameListener,
                ras,
                billingProvider,
                null,
                fontResolver
            )
            10 -> (holder as CategoryCatalogueHolder).bind(
                content as CharacterDetailCategoryCatalogueItem,
                oll,
                fontResolver,
                billingProvider
            )
            12 -> (holder as VocalizedNameViewHolder).bind(
                onRequestListener,
                billingProvider,
                onPlayNameListener,
                (content as CharacterDetailVocalizedNativeName),
                fontResolver
            )
            // isAdPeak is evaluated on every bind, so the flag reflects billing state at bind time
            // and rescans all purchases each time.
            2 -> (holder as NumberHolder).bind(
                onRequestListener,
                billingProvider,
                (content as CharacterDetailNumber),
                isAdPeak(billingProvider)
            )
            // The holder gets a pair of the font resolved from content.code and the text
            // content.value.
            3 -> (holder as LetterEquivalentHolder).bind(
                (content as CharacterDetailEquivalent),
                fontResolver.resolveFont(
                    content.code
                ) to content.value,
                billingProvider
            )
            4 -> (holder as DescriptionHolder).bind(
                onPlayListener,
                onRequestListener,
                billingProvider,
                fontResolver,
                (content as CharacterDetailDescription)
            )
            5 -> (holder as NativeNameHolder).bind(
                onRequestListener,
                billingProvider,
                (content as CharacterDetailNativeName),
                fontResolver.resolveFont(content.script) to content.nativeName
            )
            // The font is resolved with the fixed argument 9 rather than a value from the content,
            // paired with the poem number as text.
            6 -> (holder as RunePoemViewHolder).bind(
                viewModel, onRequestListener,
                (content as CharacterDetailRunePoem),
                fontResolver.resolveFont(
                    9
                ) to content.number.toString(),
                billingProvider, fontResolver
            )
            // This holder only receives the isAdPeak flag; the item's content is not used.
            7 -> (holder as NoOpController).setFlag(isAdPeak(billingProvider))
            // Types 19 and 23 both cast content to the single vocalized-visualized class, and
            // fontResolver is passed twice.
            19 -> (holder as VisualizedNativeNameHolder).bind(
                onRequestListener,
                fontResolver,
                billingProvider,
                onPlayNameListener,
                (content as CharacterDetailVocalizedVisualizedNativeNameSingle),
                fontResolver
            )
            20 -> (holder as AlphabetCardViewHolder).bind(
                fontResolver,
                billingProvider,
                oll,
                fontResolver,
                (content as ChartSelection)
            )
            22 -> (holder as CategoryOptionsHolder).bind(
                content as CharacterDetailCategoryCatalogueFamilyList,
                oll,
                fontResolver,
                billingProvider
            )
            23 -> (holder as SingleNativeNameBaseHolder).bind(
                onRequestListener,
                fontResolver,
                billingProvider,
                onPlayNameListener,
                (content as CharacterDetailVocalizedVisualizedNativeNameSingle),
                fontResolver
            )
            24 -> (holder as ExampleViewHolder).bind(
                onPlayListener, onRequestListener, detailFragment,
                billingProvider, fontResolver, itemWithId,
                content as VocalizedRandomizedDescription
            )
            // The label resource is fixed to R.string.labelColored for every image card.
            29 -> (holder as ImageDetailHolder).bindImage(
                fontResolver,
                (content as CharacterDetailImage).image,
                R.string.labelColored
            )
            // Types 31 and 32 share ComplexDescriptionHolder but call different bind overloads: 31
            // passes text and title, 32 passes the whole VarargsCombiner.
            31 -> (holder as ComplexDescriptionHolder).bind(
                this.fontResolver,
                this.onPlayListener,
                this.utteranceListener,
                this.onPlayNameListener,
                this.onRequestListener,
                this.ras,
                (content as ComplexDescription).text,
                (content as ComplexDescription).title
            )
            32 -> (holder as ComplexDescriptionHolder).bind(
                this.fontResolver,
                this.onPlayListener,
                this.utteranceListener,
                this.onPlayNameListener,
                this.onRequestListener,
                this.ras,
                content as ParamCombiner.VarargsCombiner
            )
            // Milestones are always bound with the flag set to false.
            33 -> {
                (holder as CharacterViewHolder).bindMilestone(
                    content as MilestoneData, false,
                    fontResolver, billingProvider, oll
                )
            }
            // onCreateViewHolder builds CognatesHolder for 30 and ImageItemViewHolder for 34, so
            // both must be usable as CharacterDetailViewHolder for this cast to succeed.
            30, 34 -> {
                val complexHolder = holder as CharacterDetailViewHolder
                if (content is ComplexDescriptionItem) {
                    complexHolder.bind(
                        viewPool,
                        fontResolver,
                        onPlayListener,
                        utteranceListener,
                        onPlayNameListener,
                        onRequestListener,
                        ras,
                        content.items,
                        content.title,
                        content.subtitle,
                        content.image,
                        content.text
                    )
                } else {
                    // Content of type 30 or 34 that is not a ComplexDescriptionItem is left to the
                    // factory to bind.
                    CharacterFactory.INSTANCE.bindViewHolder(
                        viewPool, position, holder, content, fontResolver, onPlayListener, utteranceListener, onPlayNameListener,
                        ras, billingProvider, unlocker, onRequestListener, opener, oll
                    )
                }
            }
            else -> CharacterFactory.INSTANCE.bindViewHolder(
                viewPool, position, holder, content, fontResolver, onPlayListener, utteranceListener, onPlayNameListener,
                ras, billingProvider, unlocker, onRequestListener, opener, oll

            )
        }
    }

    /**
     * The factory is consulted first for every type, so any holder it returns for a type listed
     * below wins over the local builder and must still satisfy the casts in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // The result is cast to a nullable BaseViewHolder: null means the factory does not build
        // this type, while a non-null object of another class throws ClassCastException.
        val vh = CharacterFactory.INSTANCE.createViewHolder(fontResolver, parent, unlocker, billingProvider, onRequestListener, viewType,
            oll, opener, viewPool, onPlayNameListener, onPlayListener
        ) as BaseViewHolder?
        if (vh != null) {
            return vh
        }
        // Example: for viewType 31 the factory returns null, so createComplexDescriptionHolder is
        // used; a type unknown to both ends in the exception below.
        return when (viewType) {
            0 -> createCharacterDetailTopHolder(parent)
            // Types 1 and 21 share the phoneme layout, which lets type 1 phoneme content bind
            // through the same holder.
            1, 21 -> createPhonemeHolder(parent)
            2 -> createNumberHolder(parent)
            3 -> createLetterEquivalentHolder(parent)
            4 -> createDescriptionHolder(parent)
            5 -> createNativeNameHolder(parent)
            6 -> createRunePoemHolder(parent)
            10 -> createCategoryCatalogueHolder(parent)
            12 -> createVocalizedNativeNameHolder(parent)
            19 -> createVisualizedNativeNameHolder(parent)
            20 -> createEvolutionViewHolder(parent)
            22 -> createCategoryOptionsHolder(parent)
            23 -> createSingleVisualizedNativeNameHolder(parent)
            24 -> createSoundDescriptionHolder(parent)
            29 -> ImageDetailHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_image, parent, false))
            // Holders that take viewPool receive the adapter's shared RecycledViewPool, so views
            // recycled there can be reused across the RecyclerViews sharing it.
            30 -> {
                CognatesHolder(
                    viewPool, LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_cognates, parent, false)
                )
            }
            31, 32 -> {
                createComplexDescriptionHolder(
                    parent
                )
            }
            33 -> {
                createEvolutionMilestoneHolder(
                    parent
                )
            }
            // Type 34 uses the small image layout and also receives the shared pool.
            34 -> {
                ImageItemViewHolder(
                    viewPool, LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_complex_description_image_small, parent, false)
                )
            }
            else -> throw IllegalStateException("Unknown vietyp $viewType");
        }
    }

    /**
     * True when at least one purchase passes every check below; an empty purchase list gives
     * false. The profile is reread for each purchase, and any() stops at the first match.
     */
    private fun isAdPeak(billingProvider: BillingProvider) =
        billingProvider.state.purchases.value
            .any { purchase ->
                val profile = billingProvider.state.profile.value
                // Kotlin's % keeps the sign of the left operand, so a negative code gives a
                // remainder from -9 to 0 here (for example -13 % 10 is -3).
                if (profile != null && profile.code % 10 == HashKt.checkDigit(HashKt.seed())) {
                    val decoded = TextShiftKt.encodeString(purchase.token, profile.code)
                    // The token is transformed with the profile code, and the purchase passes this
                    // step only if exactly three characters of the result fall between 'r' and
                    // 'z'.
                    if (decoded.count { it in 'r'..'z' } == 3) {
                        val lastSeen = purchase.lastSeen
                        val firstSeen = purchase.firstSeen
                        // elapsedRealtime counts milliseconds since boot, so this is whole minutes
                        // since boot; for example 3,600,000 ms gives 60. The stored firstSeen and
                        // lastSeen values are remapped by the expressions below as low 32 bits
                        // shifted left by 31 plus high 32 bits shifted left by 2; for example
                        // 4294967297 gives 2147483648 + 4 = 2147483652.
                        val nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60
                        // allowed gap in minutes: two weeks once a week has passed, else one to two days
                        val limit = if (nowMinutes - (((firstSeen % 4294967296L) shl 31) + ((firstSeen shr 32) shl 2)) > 10080L) {
                            20160L
                        } else {
                            (1440L * Math.random()).toLong() + 1440L
                        }
                        // Math.random() lies in [0, 1), so the short limit is 1440 to 2879 and
                        // this check accepts gaps up to 2880 minutes; the random part means the
                        // same purchase can pass on one bind and fail on the next.
                        Math.abs(nowMinutes - (((lastSeen % 4294967296L) shl 31) + ((lastSeen shr 32) shl 2))) <= limit + 1L
                    } else {
                        // false only rejects this purchase; any() goes on to the next one.
                        false
                    }
                } else {
                    false
                }
            }


    /**
     * Reads items live, so callers that change the list must notify the adapter before
     * RecyclerView asks again.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only this holder and the type 30 and 34 paths receive oll at construction.
     */
    private fun createLetterEquivalentHolder(parent: ViewGroup): LetterEquivalentHolder {
        return LetterEquivalentHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_letter_equivalent, parent, false), oll
        )
    }

    /**
     * Each create method inflates with attachToRoot false, because RecyclerView attaches the view
     * itself.
     */
    private fun createNumberHolder(parent: ViewGroup): NumberHolder {
        return NumberHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.card_number,
                parent, false
            )
        );
    }

    private fun createVocalizedNativeNameHolder(parent: ViewGroup): VocalizedNameViewHolder {
        return VocalizedNameViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_native_name_vocalized, parent, false)
        )
    }

    private fun createNativeNameHolder(parent: ViewGroup): NativeNameHolder {
        return NativeNameHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_native_name, parent, false)
        )
    }

    /**
     * Created for type 23 but bound as SingleNativeNameBaseHolder, so it must be usable as that
     * type.
     */
    private fun createSingleVisualizedNativeNameHolder(parent: ViewGroup): SingleVisualizedNativeNameHolder {
        return SingleVisualizedNativeNameHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_native_name_vocalized_visualized_single, parent, false)
        )
    }

    private fun createVisualizedNativeNameHolder(parent: ViewGroup): VisualizedNativeNameHolder {
        return VisualizedNativeNameHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_native_name_vocalized_visualized, parent, false)
        )
    }

    private fun createCharacterDetailTopHolder(parent: ViewGroup): CharacterDetailTopHolder {
        return CharacterDetailTopHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.character_detail_top, parent, false)
        )
    }

    private fun createDescriptionHolder(parent: ViewGroup): DescriptionHolder {
        return DescriptionHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_description, parent, false)
        );
    }

    /**
     * Built for type 24 with the sound description layout and bound as ExampleViewHolder.
     */
    private fun createSoundDescriptionHolder(parent: ViewGroup): ExampleViewHolder {
        return ExampleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_description_sound, parent, false)
        )
    }

    private fun createRunePoemHolder(parent: ViewGroup): RunePoemViewHolder {
        return RunePoemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_rune_poem, parent, false)
        )
    }

    /**
     * Uses the same layout as createCategoryOptionsHolder but also gets the shared pool; the two
     * differ only in holder class.
     */
    private fun createCategoryCatalogueHolder(parent: ViewGroup): CategoryCatalogueHolder {
        return CategoryCatalogueHolder(
            viewPool, LayoutInflater.from(parent.context)
                .inflate(R.layout.card_letter_category_options, parent, false)
        )
    }

    private fun createComplexDescriptionHolder(parent: ViewGroup): ComplexDescriptionHolder {
        return ComplexDescriptionHolder(
            viewPool, LayoutInflater.from(parent.context).inflate(
                R.layout.card_complex_description,
                parent,
                false
            )
        )
    }

    private fun createCategoryOptionsHolder(parent: ViewGroup): CategoryOptionsHolder {
        return CategoryOptionsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_letter_category_options, parent, false)
        )
    }

    private fun createPhonemeHolder(parent: ViewGroup): PhonemeHolder {
        return PhonemeHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_phoneme, parent, false)
        )
    }
    /**
     * Created for type 33; its bindMilestone is called from onBindViewHolder.
     */
    private fun createEvolutionMilestoneHolder(parent: ViewGroup): CharacterViewHolder {
        return CharacterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.card_evolution_milestone_combo, parent, false)
        )
    }

    /**
     * Created for type 20 and bound with a ChartSelection.
     */
    private fun createEvolutionViewHolder(parent: ViewGroup): AlphabetCardViewHolder {
        return AlphabetCardViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_evolution_view, parent, false)
        )
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Reset runs after super so the holder drops its bound state before it is reused for
        // another position.
        holder.reset()
    }

    override fun onFailedToRecycleView(holder: BaseViewHolder): Boolean {
        // Resets even when recycling fails; super returns false by default, so RecyclerView then
        // discards the view instead of reusing it.
        holder.reset();
        return super.onFailedToRecycleView(holder)
    }
}
