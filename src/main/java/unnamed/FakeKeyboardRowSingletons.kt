package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The fake keyboard row's fixed composable content (FakeKeyboardRowKt.GlobeKbBtn): the globe key's icon. */
object `ComposableSingletons$FakeKeyboardRowKt` {
    val globeKbBtnContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Language, contentDescription = null)
    }
}
