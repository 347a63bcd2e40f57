package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Facade: material3 TopAppBarDefaults under its R8 name hr4 (hr4.a_4 = INSTANCE), for Java callers:
 * c = topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor,
 * titleContentColor, actionIconContentColor), colours as their raw packed longs, with its defaults mask.
 */
@OptIn(ExperimentalMaterial3Api::class)
class hr4 private constructor() {
    @Composable
    fun c(
        containerColor: Long = Color.Unspecified.value.toLong(),
        scrolledContainerColor: Long = Color.Unspecified.value.toLong(),
        navigationIconContentColor: Long = Color.Unspecified.value.toLong(),
        titleContentColor: Long = Color.Unspecified.value.toLong(),
        actionIconContentColor: Long = Color.Unspecified.value.toLong(),
    ): TopAppBarColors {
        val scrolled = Color(scrolledContainerColor.toULong())
        // An unspecified scrolled colour keeps material3's own default for it.
        if (scrolled == Color.Unspecified) {
            return TopAppBarDefaults.topAppBarColors(
                containerColor = Color(containerColor.toULong()),
                navigationIconContentColor = Color(navigationIconContentColor.toULong()),
                titleContentColor = Color(titleContentColor.toULong()),
                actionIconContentColor = Color(actionIconContentColor.toULong()),
            )
        }
        return TopAppBarDefaults.topAppBarColors(
            containerColor = Color(containerColor.toULong()),
            scrolledContainerColor = scrolled,
            navigationIconContentColor = Color(navigationIconContentColor.toULong()),
            titleContentColor = Color(titleContentColor.toULong()),
            actionIconContentColor = Color(actionIconContentColor.toULong()),
        )
    }

    companion object {
        @JvmField
        val a_4 = hr4()
    }
}
