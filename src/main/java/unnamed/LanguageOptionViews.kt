package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import net.lorbetix.nederlandsewet.R

/** The alphabet tables the language pickers show beside a language's title. */
class AlphabetComponent {
    /** A language's name in its own script ("leader" line of a picker row); null when unknown. */
    fun leaderNames(): ((Int) -> CharSequence?)? = { code -> CharacterResolver.alphabet(code.toShort())?.nativeName }
}

private val alphabetComponent = AlphabetComponent()

fun appComponent(): AlphabetComponent = alphabetComponent

/** A picker row's title: the language's name. */
fun showEntityTitle(item: ClickEvent, textView: TextView) {
    textView.setText((AppResources.titles().lookup(item.languageId()) as Number).toInt())
}

/** A picker row's subtitle: shown only for a language of the full version. */
fun showOptionalSubTitle(description: TextView, item: ClickEvent) {
    if (item.isPremium()) {
        description.setText(R.string.purchase_full_version_short)
        description.visibility = View.VISIBLE
    } else {
        description.text = ""
        description.visibility = View.GONE
    }
}

/** Opens the writing-system settings (SettingsLauncher's screen). */
fun Context.startSettingsCategory() {
    SettingsLauncher.openFrom(this)
}
