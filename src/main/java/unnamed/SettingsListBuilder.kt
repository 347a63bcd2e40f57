/*
 * Builds the settings screen's lazy list: rows from listState come first, keyed and typed by
 * index, then a fixed run of rows for feedback, review, the don't-bother preference, the legal
 * section, personalised consent, privacy policy, open source licences and version. Each fixed row
 * is a small callable class that the Compose runtime invokes with a composer and changed bits. It
 * either skips to the end of its group or emits one settings composable, wrapped in a trace event
 * while tracing. The builder's flags are shifted and masked into each child's changed bits, and
 * the held callbacks become click handlers.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Policy
import net.lorbetix.nederlandsewet.R

/**
 * The builder is itself the content lambda for a LazyListScope, so every callback and state it
 * captures is handed on to the item classes below each time the list content runs.
 */
class SettingsListBuilder(
    private val listState: ListState,
    private val groupContent: (ListItem.GroupItem, Composer, Int) -> Unit,
    private val flags: Int,
    private val switchContent: (ListItem.SwitchItem, Composer, Int) -> Unit,
    private val onWriteReview: () -> Unit,
    private val viewModel: TtsViewModel,
    private val settingsState: State<SettingsState>,
    private val onPersonalisedConsent: () -> Unit,
    private val onPrivacyPolicy: () -> Unit,
    private val onOpenSourceLicenses: () -> Unit,
    private val fullVersion: State<Boolean>
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyListScope) {
        build(p1)
    }

    /**
     * The list is read once per build, and that same reference backs count, keys, content types
     * and item content, so an index from the lazy list refers to the same element in all four.
     */
    fun build(item: androidx.compose.foundation.lazy.LazyListScope) {
        val list = listState.list()
        // Keys must be unique across the whole lazy list, including the fixed keys below such as
        // "privacy_policy"; Compose throws on a duplicate key, so a list row reusing one of them
        // would fail.
        item.items(
            count = list.size,
            key = KeyFromIndex(ItemKeyGetter, list),
            contentType = ContentTypeFromIndex(ItemContentType, list),
            itemContent = composableLambdaInstance(-632812321, true, ItemsContent(list, groupContent, flags, switchContent))
        )
        // Fixed rows follow the dynamic rows in this order, each with a constant key so it keeps
        // its identity and scroll position across rebuilds.
        item.item(
            key = "Feedback",
            content = SettingsStrings.feedbackSection(),
        )
        item.item(
            key = "write_review",
            content = composableLambdaInstance(1307029475, true, WriteReviewItem(onWriteReview, flags))
        )
        item.item(
            key = "KEY_DONT_BOTHER_AGAIN",
            content = composableLambdaInstance(647963394, true, DontBotherItem(viewModel, flags, settingsState))
        )
        item.item(
            key = "Legal",
            content = SettingsStrings.legalSection()
        )
        item.item(
            key = "personalized_advertising",
            content = composableLambdaInstance(-670168768, true, PersonalisedConsentItem(onPersonalisedConsent, flags))
        )
        item.item(
            key = "privacy_policy",
            content = composableLambdaInstance(-1329234849, true, PrivacyPolicyItem(onPrivacyPolicy, flags))
        )
        item.item(
            key = "oss_licenses",
            content = composableLambdaInstance(-1988300930, true, OpenSourceLicensesItem(onOpenSourceLicenses, flags))
        )
        // Only this row reads fullVersion, so a change to that flag recomposes this row alone.
        item.item(
            key = "VERSION_NUMBER",
            content = composableLambdaInstance(1647600285, true, VersionNumberItem(fullVersion))
        )
    }

    /**
     * Emits the write-review button, passing onWriteReview and a slice of the builder's flags as
     * its changed bits.
     */
    class WriteReviewItem(
        private val onWriteReview: () -> Unit,
        private val flags: Int
    ) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
        override fun invoke(p1: androidx.compose.foundation.lazy.LazyItemScope, p2: androidx.compose.runtime.Composer, p3: Int) {
            renderItem(p1, p2, p3)
        }

        fun renderItem(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
            // The body is skipped only when the changed bits masked by 0x51 equal 0x10 and the
            // composer is skipping; e.g. changed = 0x10 on a skipping composer jumps to the group
            // end, while changed = 0x11 or a non-skipping composer runs the body.
            if (changed and 0x00000051 != 0x00000010 || !composer.skipping) {
                // This start is paired with traceEventEnd in the same branch, so an early return
                // between them would leave the trace unbalanced.
                if (isTraceInProgress()) traceEventStart(
                    1307029475,
                    changed,
                    -1,
                    "net.lorbetix.write.ui.settings.SettingsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsOverlay.kt:630)"
                )
                // flags shr 18 and 0x0e moves three of the builder's bits into the slot the button
                // expects; e.g. flags = 0x80000 gives 0x80000 shr 18 = 2, which the mask keeps as
                // 2.
                showWriteReviewButton(onWriteReview, composer, flags shr 18 and 0x0000000e)
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        }
    }

    /**
     * Emits the don't-show-feedback-nagger preference, whose visibility is derived from the
     * settings state.
     */
    class DontBotherItem(
        private val viewModel: TtsViewModel,
        private val flags: Int,
        private val settingsState: State<SettingsState>
    ) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
        override fun invoke(p1: androidx.compose.foundation.lazy.LazyItemScope, p2: androidx.compose.runtime.Composer, p3: Int) {
            renderItem(p1, p2, p3)
        }

        fun renderItem(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
            if (changed and 0x00000051 != 0x00000010 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    647963394,
                    changed,
                    -1,
                    "net.lorbetix.write.ui.settings.SettingsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsOverlay.kt:633)"
                )
                // remembered derived state: visible once the settings state has a positive count
                composer.startReplaceableGroup(-492369756)
                // The replaceable group keeps this remember slot at a stable position; the derived
                // state is created only when the slot still holds Composer.Empty, and reused
                // afterwards.
                var dontBotherVisible = composer.rememberedValue()
                if (dontBotherVisible == Composer.Empty) {
                    // derivedStateOf only notifies readers when the Boolean result flips, so a
                    // count going from 2 to 3 does not recompose this row but 1 to 0 does. With no
                    // remember key, the lambda keeps the settingsState captured when the slot was
                    // filled.
                    dontBotherVisible = derivedStateOf {
                        settingsState.value.count() > 0
                    }
                    composer.updateRememberedValue(dontBotherVisible)
                }
                composer.endReplaceableGroup()
                // flags shl 3 and 0x70 lifts the builder's bits 1 to 3 into bits 4 to 6; e.g.
                // flags = 0x2 gives 0x10.
                showDontShowFeedbackNaggerPref(
                    (dontBotherVisible as State<Boolean>).value,
                    viewModel,
                    composer,
                    flags shl 3 and 0x00000070
                )
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        }
    }

    /**
     * Emits an icon row with the policy icon, titled from
     * R.string.pref_title_personalised_consent; a click runs onPersonalisedConsent.
     */
    class PersonalisedConsentItem(
        private val onPersonalisedConsent: () -> Unit,
        private val flags: Int
    ) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
        override fun invoke(p1: androidx.compose.foundation.lazy.LazyItemScope, p2: androidx.compose.runtime.Composer, p3: Int) {
            renderItem(p1, p2, p3)
        }

        fun renderItem(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
            if (changed and 0x00000051 != 0x00000010 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    -670168768,
                    changed,
                    -1,
                    "net.lorbetix.write.ui.settings.SettingsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsOverlay.kt:642)"
                )
                // (flags shl 6) and 0x380000 keeps three bits of the shifted flags; e.g. flags =
                // 0x8000 becomes 0x200000. The last argument 0x3a is passed as a constant.
                SettingsIconItem(
                    composer.stringResource(R.string.pref_title_personalised_consent),
                    null,
                    Icons.Filled.Policy,
                    0.0f,
                    0.0f,
                    0L,
                    onPersonalisedConsent,
                    composer,
                    (flags shl 6) and 0x00380000,
                    0x0000003a
                )
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        }
    }

    /**
     * Emits a clickable row titled from R.string.privacyPolicy with null summary and icons; a
     * click runs onPrivacyPolicy.
     */
    class PrivacyPolicyItem(
        private val onPrivacyPolicy: () -> Unit,
        private val flags: Int
    ) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
        override fun invoke(p1: androidx.compose.foundation.lazy.LazyItemScope, p2: androidx.compose.runtime.Composer, p3: Int) {
            renderItem(p1, p2, p3)
        }

        fun renderItem(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
            if (changed and 0x00000051 != 0x00000010 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    -1329234849,
                    changed,
                    -1,
                    "net.lorbetix.write.ui.settings.SettingsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsOverlay.kt:650)"
                )
                // Here the flags are shifted by 9 before the same 0x380000 mask, so flags = 0x1000
                // becomes 0x200000.
                SettingsClickableItem(
                    composer.stringResource(R.string.privacyPolicy),
                    null,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    onPrivacyPolicy,
                    composer,
                    (flags shl 9) and 0x00380000,
                    0x0000003e
                )
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        }
    }

    /**
     * Same shape as the privacy row, titled from R.string.openSourceLicenses and clicked through
     * onOpenSourceLicenses.
     */
    class OpenSourceLicensesItem(
        private val onOpenSourceLicenses: () -> Unit,
        private val flags: Int
    ) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
        override fun invoke(p1: androidx.compose.foundation.lazy.LazyItemScope, p2: androidx.compose.runtime.Composer, p3: Int) {
            renderItem(p1, p2, p3)
        }

        fun renderItem(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
            if (changed and 0x00000051 != 0x00000010 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    -1988300930,
                    changed,
                    -1,
                    "net.lorbetix.write.ui.settings.SettingsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsOverlay.kt:653)"
                )
                // A shift of 3 with the 0x380000 mask: flags = 0x40000 becomes 0x200000.
                SettingsClickableItem(
                    composer.stringResource(R.string.openSourceLicenses),
                    null,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    onOpenSourceLicenses,
                    composer,
                    (flags shl 3) and 0x00380000,
                    0x0000003e
                )
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        }
    }

    /**
     * Emits the version row, whose summary appends " (Full version)" while fullVersion is true.
     */
    class VersionNumberItem(
        private val fullVersion: State<Boolean>
    ) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
        /**
         * Click handler for the version row; it does nothing, so tapping the row has no effect.
         */
        object NoOpAction: () -> Unit {
            override fun invoke() {
            }
        }
        override fun invoke(p1: androidx.compose.foundation.lazy.LazyItemScope, p2: androidx.compose.runtime.Composer, p3: Int) {
            renderItem(p1, p2, p3)
        }

        fun renderItem(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
            if (changed and 0x00000051 != 0x00000010 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    1647600285,
                    changed,
                    -1,
                    "net.lorbetix.write.ui.settings.SettingsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsOverlay.kt:656)"
                )
                // fullVersion.value is read during composition, so this row recomposes when it
                // changes; while it is false the summary is the processed string alone. The
                // changed bits are the constant 0x180000, since this row takes nothing from the
                // builder's flags.
                SettingsClickableItem(
                    composer.stringResource(R.string.versionNumber),
                    "${"1.0.8-nederlandsewet".process()}${if (fullVersion.value) " (Full version)" else ""}",
                    null, null, 0.0f, 0.0f, NoOpAction,
                    composer,
                    0x00180000,
                    0x0000003c
                )
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        }
    }

    /**
     * Uses each row's own key as its lazy-list key, so rows keep their identity when the list
     * reorders.
     */
    object ItemKeyGetter : (ListItem) -> Any {
        override fun invoke(p1: ListItem): Any {
            return p1.key
        }
    }
    /**
     * Sorts rows into three content types so the lazy list reuses compositions only between rows
     * of the same type. The when has no else branch, so a new ListItem subtype has to be added
     * here.
     */
    object ItemContentType : (ListItem) -> Any {
        override fun invoke(p1: ListItem): Any {
            return when (p1) {
                is ListItem.HeaderItem -> "header"
                is ListItem.GroupItem -> "group"
                is ListItem.SwitchItem -> "switch"
            }
        }
    }
    /**
     * Renders one dynamic row by index, dispatching on its type to the section header or to the
     * group or switch callbacks given to the builder.
     */
    class ItemsContent(
        private val list: List<ListItem>,
        private val groupContent: (ListItem.GroupItem, Composer, Int) -> Unit,
        private val flags: Int,
        private val switchContent: (ListItem.SwitchItem, Composer, Int) -> Unit
    ) : (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
        override fun invoke(
            p1: androidx.compose.foundation.lazy.LazyItemScope,
            p2: Int,
            p3: androidx.compose.runtime.Composer,
            p4: Int
        ) {
            renderItems(p1, p2, p3, p4)
        }
        fun renderItems(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
            var dirty = changed
            // Bits 0x0e describe the scope argument: when the caller left them at zero, the
            // composer is asked directly, recording 0x4 for changed and 0x2 for unchanged. Bits
            // 0x70 do the same for the index, with 0x20 and 0x10.
            if (changed and 0x0000000e == 0) {
                dirty = dirty or if (composer.changed(scope)) 0x00000004 else 0x00000002
            }
            if (changed and 0x00000070 == 0)
                dirty = dirty or if (composer.changed(index)) 0x00000020 else 0x00000010
            // Worked case: changed = 0x80 with scope and index both unchanged gives 0x80 | 0x2 |
            // 0x10 = 0x92, which still matches after masking with 0x2db, so a skipping composer
            // jumps to the group end.
            if (dirty and 0x000002db != 0x00000092 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
                val listItem = list[index]
                // itemDirty keeps only the scope bits, so its 0x70 bits are always empty and the
                // list item is always compared through composer.changed, adding 0x20 or 0x10.
                var itemDirty = dirty and 0x0000000e
                if (itemDirty and 0x00000070 == 0)
                    itemDirty = itemDirty or if (composer.changed(listItem)) 0x00000020 else 0x00000010
                if (itemDirty and 0x000002d1 != 0x00000090 || !composer.skipping) {
                    // Each branch opens exactly one replaceable group with its own key, so the
                    // single endReplaceableGroup after the chain stays balanced, and a row whose
                    // type changes gets its content replaced instead of reused.
                    if (listItem is ListItem.HeaderItem) {
                        composer.startReplaceableGroup(83047121)
                        SettingsSectionHeader(listItem.title, listItem.stripTopDivider, composer, 0, 0)
                    } else if (listItem is ListItem.GroupItem) {
                        composer.startReplaceableGroup(83047193)
                        // Groups and switches get different slices of the builder's flags (shift
                        // 21 versus 18, both masked by 0x70); e.g. flags = 0x8000000 gives 0x40 to
                        // a group, and flags = 0x1000000 gives 0x40 to a switch.
                        groupContent(listItem, composer, flags shr 21 and 0x70)
                    } else if (listItem !is ListItem.SwitchItem)
                        composer.startReplaceableGroup(83047291)
                    else {
                        composer.startReplaceableGroup(83047253)
                        switchContent(listItem, composer, flags shr 18 and 0x70)
                    }
                    composer.endReplaceableGroup()
                } else
                    composer.skipToGroupEnd()
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        }
    }
    /**
     * Turns a lazy-list index into the key of the item at that index in the list captured by
     * build; an index outside the list throws IndexOutOfBoundsException.
     */
    class KeyFromIndex(
        private val keyOf: (ListItem) -> Any,
        private val items: List<ListItem>
    ) : (Int) -> Any {
        override fun invoke(p1: Int): Any {
            return keyAt(p1)
        }
        fun keyAt(index: Int): Any {
            val item = items[index]
            return keyOf(item)
        }
    }
    /**
     * Same index lookup as KeyFromIndex, but yields the content type from the supplied function.
     */
    class ContentTypeFromIndex(
        private val contentTypeOf: (ListItem) -> Any,
        private val items: List<ListItem>
    ) : (Int) -> Any {
        override fun invoke(p1: Int): Any {
            return contentTypeAt(p1)
        }
        fun contentTypeAt(index: Int): Any {
            val item = items[index]
            return contentTypeOf(item)
        }
    }
}
