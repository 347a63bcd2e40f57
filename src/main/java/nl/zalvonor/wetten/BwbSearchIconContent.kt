/*
 * Shows a navigation icon button with the ArrowBack icon that runs the given onClick callback when
 * pressed.
 */
package nl.zalvonor.wetten

import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import unnamed.NavigationIconButton
import unnamed.tk1

class BwbSearchIconContent(private val onClick: Function0<Unit>) {
    @Composable
    fun composeBwbIcon() {
        NavigationIconButton(icon = tk1.a.ArrowBack, onClick = onClick)
    }
}
