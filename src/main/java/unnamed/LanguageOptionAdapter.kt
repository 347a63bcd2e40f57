/*
 * Binds a list of ClickEvent options into spinner rows, both for the closed spinner view and for
 * each dropdown entry. Each row gets a title, an optional subtitle, leader text drawn in a
 * typeface from fontResolver, and one image button. That button shows a lock when a premium item
 * has no valid purchase record in billingProvider, and a wrench for mode 1 items. getView and
 * getDropDownView both reuse convertView when given and inflate their own layout otherwise, then
 * run the same binding helpers.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import net.lorbetix.nederlandsewet.R

class LanguageOptionAdapter(
    supportedLanguageOptions: List<ClickEvent>,
    private val fontResolver: DurationFormatter,
    ctx: Context,
    private val viewLayoutRes: Int,
    private val dropDownLayoutRes: Int,
    private val billingProvider: PlaybackController
) : ArrayAdapter<ClickEvent>(
    ctx,
    viewLayoutRes,
    supportedLanguageOptions
), View.OnClickListener {

    /**
     * Uses the one activity as font resolver, context and billing provider, with the same
     * lock-icon layout for the closed view and the dropdown rows.
     */
    constructor(
        alphabets: List<ClickEvent>,
        fontResolver: BaseTtsAdActivity
    ) : this(
        alphabets,
        fontResolver,
        fontResolver,
        R.layout.spinner_item_lock_icon_ext,
        R.layout.spinner_item_lock_icon_ext,
        fontResolver
    )

    private fun openSettings(parent: ViewGroup, view: View?) {
        parent.context.startSettingsCategory()
    }

    /**
     * Yields null both when leaderNames() has no lookup function and when that function has no
     * name for the item's code.
     */
    private fun lookupGuruName(item: ClickEvent) =
        appComponent().leaderNames()?.invoke(item.code)

    private fun showGuruText(item: View, exampleEntity: ClickEvent) {
        val guru = lookupGuruName(exampleEntity)
        val tvGuru = item.findViewById<AppCompatTextView>(R.id.tv_leader)
        if (guru != null) {
            tvGuru.typeface = fontResolver.typefaceFor(exampleEntity.code)
            tvGuru.text = guru
        } else {
            // Blanking is needed because convertView may be a recycled row that still shows
            // another item's leader text.
            tvGuru.text = ""
        }
    }

    private fun updateLockButton(lock: ImageButton, item: ClickEvent, parent: ViewGroup) {
        val provider = billingProvider
        // Set on every bind so a recycled button loses any settings listener; only a mode 1 item
        // replaces it below.
        lock.setOnClickListener(this)
        // The lock shows only for a premium item where no purchase record passes every check
        // inside this block; an empty records list therefore locks every premium item.
        if (item.isPremium() && !provider.playbackState().records.value.any { purch -> // lock wins vs wrench
                val entitlement = provider.playbackState().entitlement.value
                // A record counts only when an entitlement exists, its key's last decimal digit
                // matches HashKt.checkDigit, and encoding the record's verificationData with that
                // key yields exactly three characters in 'r'..'z'.
                if (entitlement != null &&
                    entitlement.key % 10 == HashKt.checkDigit(HashKt.seed()) &&
                    TextShiftKt.encodeString(purch.verificationData, entitlement.key).count { it in 'r'..'z' } == 3
                ) {
                    val lastCheckedAt = purch.startTime
                    val firstSeenAt = purch.endTime
                    val nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60
                    // stored times are packed; unpack them to minutes before comparing
                    val sinceCheck = Math.abs(nowMinutes - (((lastCheckedAt % 4294967296L) shl 31) + ((lastCheckedAt shr 32) shl 2)))
                    // When the first-seen gap exceeds 10080 the allowed gap is 20160; otherwise it
                    // is a random value from 1440 to 2879, so the result for a recent record can
                    // change between binds.
                    val tolerance = if (nowMinutes - (((firstSeenAt % 4294967296L) shl 31) + ((firstSeenAt shr 32) shl 2)) > 10080L) 20160L
                    else (Math.random() * 1440L).toLong() + 1440L
                    sinceCheck <= tolerance + 1L
                } else {
                    false
                }
            }
        ) {
            lock.setImageResource(R.drawable.ic_lock_black_24dp)
            lock.visibility = View.VISIBLE
            return
        }

        // Non-premium rows other than mode 1 hide the button with GONE, so it takes no space.
        var functionVisibility = View.GONE
        if (item.mode == 1 ) {
            lock.setImageResource(R.drawable.ic_settings_black_24dp)
            lock.setOnClickListener{
                openSettings(parent, it)
            }
            functionVisibility = View.VISIBLE
        }
        lock.visibility = functionVisibility
    }

    @SuppressLint("SetTextI18n")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val convertView1 = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                dropDownLayoutRes, parent, false)

        val item = getItem(position)!!

        val textView: TextView = convertView1.findViewById(R.id.dropdown_text)
        val description: TextView = convertView1.findViewById(R.id.dropdown_text_subtitle)
        val lock: ImageButton = convertView1.findViewById(R.id.lock_or_wrench)
        // Keeping the children unfocusable leaves focus and selection to the dropdown row itself.
        lock.isFocusable = false
        textView.isFocusable = false
        showOptionalSubTitle(description, item)

        updateLockButton(lock, item, parent)
        showEntityTitle(item, textView)

        showGuruText(convertView1, item)

        return convertView1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val convertView1 = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                viewLayoutRes, parent, false)
        return bindView(convertView1, position, parent)
    }

    private fun bindView(convertView1: View, position: Int, parent: ViewGroup): View {
        val textView: TextView = convertView1.findViewById(R.id.dropdown_text)
        val description: TextView = convertView1.findViewById(R.id.dropdown_text_subtitle)
        val lock: ImageButton = convertView1.findViewById(R.id.lock_or_wrench)
        updateLockButton(lock, getItem(position)!!, parent)

        textView.isFocusable = false
        // Clears any compound drawable a recycled view may still carry.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        val item = getItem(position)!!

        showEntityTitle(item, textView)

        showGuruText(convertView1, item)

        showOptionalSubTitle(description, item)

        return convertView1
    }

    /**
     * Only lock buttons keep this listener, so tapping a lock asks the billing provider to
     * refresh.
     */
    override fun onClick(v: View?) {
        billingProvider.refresh()
    }
}
