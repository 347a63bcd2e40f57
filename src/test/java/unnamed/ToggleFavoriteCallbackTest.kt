package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The favourites list's switch callback (job A14, the favourites dialog): switching a row off
 * records an explicit false for that favourite; switching it on again drops the override, so the
 * row falls back to its stored favourite state.
 */
class ToggleFavoriteCallbackTest {

  @Test
  fun offRecordsFalseOnDropsTheOverride() {
    fun fav(symbol: String) = FavoriteItem(0, symbol, "0:" + symbol, symbol, 0, null, 1, null)
    val (fa, fb, fc) = listOf(fav("a"), fav("b"), fav("c"))
    val toggled = SnapshotStateMap<FavoriteItem, Boolean>()
    val a = ToggleFavoriteCallback(toggled, fa)
    val b = ToggleFavoriteCallback(toggled, fb)

    a.invoke(false as Any)
    b.invoke(false as Any)
    assertEquals(mapOf(fa to false, fb to false), toggled.toMap())

    a.invoke(true as Any)
    assertEquals(mapOf(fb to false), toggled.toMap())
    assertFalse(toggled.containsKey(fa))

    // switching on a row that was never switched off changes nothing
    ToggleFavoriteCallback(toggled, fc).invoke(true as Any)
    assertEquals(mapOf(fb to false), toggled.toMap())
  }
}
