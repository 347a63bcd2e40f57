/*
 * Draws the language bar: a from label, a to label and a switch button, all placed by
 * LanguageBarMeasurePolicy. When shakingStarted becomes Started, the labels slide 30 dp apart and
 * the view model swaps the two alphabets named in the state, off the main thread. The state is
 * then reported back as Stopped, which slides the labels back. A refused swap or a refused pick
 * sends the user to purchase.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("InflateParams")
@Composable
fun LanguageBar(
    vm: CharacterDetailViewModel,
    rotating: MutableState<Int>,
    shakingStarted: State<ShakeState>,
    switchLangs: () -> Unit,
    togglingLanguages: (ShakeState) -> Unit,
    supportedAlphas: State<SelectableItemList>,
    settings: () -> Unit,
    onMore: (() -> Unit)?,
    purchase: () -> Unit,
) {
    val langs = vm.languages.collectAsState()
    val alphabets = vm.alphabets.collectAsState()

    val offset = remember { Animatable(0f) }
    // The effect is keyed on the state value, so it restarts on each change, and a new value
    // cancels an animation that is still running.
    LaunchedEffect(key1 = shakingStarted.value) {
        val ss = shakingStarted.value
        if (ss is ShakeState.Started) {
            offset.animateTo(
                1f, tween(
                    durationMillis = 100
                )
            )
            withContext(Dispatchers.Default) {
                val list = supportedAlphas.value
                // index1 is the position of ss.second and index2 is the position of ss.first. If
                // either id is missing from the list (-1), no swap is tried.
                val index1 = list.indexOfFirst { it.id == ss.second }
                val index2 = list.indexOfFirst { it.id == ss.first }
                if (index1 >= 0 && index2 >= 0 &&
                    !vm.swapAlphabets(list[index1], index1, list[index2], index2)
                ) {
                    // A false result from swapAlphabets means the swap was refused, so the user
                    // flow is updated before purchase is called.
                    vm.updateUserFlow(vm.userFlow, false)
                    purchase()
                }
            }
            // Reporting Stopped changes the key, which relaunches this effect into the Stopped
            // branch and animates offset back to 0.
            togglingLanguages(ShakeState.Stopped(ss.first, ss.second))
        } else if (ss is ShakeState.Stopped) {
            offset.animateTo(
                0f, tween(
                    durationMillis = 150
                )
            )
        }
    }

    // offset runs from 0 to 1, so the from label moves up to 30 dp right and the to label moves
    // the same distance left. At 0.5 each moves 15 dp, rounded to pixels.
    val dpOffsetCallback = Modifier.offset {
        IntOffset((30.dp * offset.value).roundToPx(), 0)
    }
    val dpOffsetCallback2 = Modifier.offset {
        IntOffset(-(30.dp * offset.value).roundToPx(), 0)
    }

    // When acceptsFrom returns true the pick is taken; otherwise the request is recorded and
    // purchase is shown.
    val onItemClick = { item: ClickEvent ->
        val skip = vm.acceptsFrom(item)
        if (!skip) {
            vm.requestFrom(item)
            purchase()
        }
    }
    val onItemRequest = { requested: ClickEvent ->
        if (!vm.acceptsTo(requested)) {
            vm.updateUserFlow(vm.userFlow, false)
            purchase()
        }
    }

    // Child order matters: the measure policy reads index 0 as the from label, 1 as the to label
    // and 2 as the switch button.
    Layout(
        content =
        {
            labelFrom(
                alphabets,
                supportedAlphas,
                langs.value.from.id,
                dpOffsetCallback,
                settings,
                onMore,
                purchase,
                onItemClick
            )
            labelTo(
                alphabets,
                settings,
                onMore,
                purchase,
                supportedAlphas,
                langs.value.to.id,
                dpOffsetCallback2,
                onItemRequest
            )
            switchLangsBtn(rotating, Modifier.wrapContentSize(), switchLangs)
        },
        modifier = Modifier.fillMaxWidth(),
        measurePolicy = LanguageBarMeasurePolicy
    )
}
