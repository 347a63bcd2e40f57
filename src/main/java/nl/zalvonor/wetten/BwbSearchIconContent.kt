package nl.zalvonor.wetten

import androidx.compose.runtime.Composable
import unnamed.NavigationIconButton
import unnamed.a10
import unnamed.tk1

/**
 * Only renders the button; all click behaviour comes from onClick.
 */
class BwbSearchIconContent(private val onClick: Function0<Unit>) {
    @Composable
    fun composeBwbIcon() {
        NavigationIconButton(icon = a10.a(tk1.a), onClick = onClick)
    }
}
