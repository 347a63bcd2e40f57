package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The favourites list's switch callback (job A14, the favourites dialog): switching a row off
 * records an explicit false for that character; switching it on again drops the override, so the
 * row falls back to its stored favourite state.
 */
class ToggleFavoriteCallbackTest {

  @Test
  fun offRecordsFalseOnDropsTheOverride() {
    val toggled = SnapshotStateMap<Char, Boolean>()
    val a = ToggleFavoriteCallback(toggled, 'a')
    val b = ToggleFavoriteCallback(toggled, 'b')

    a.invoke(false as Any)
    b.invoke(false as Any)
    assertEquals(mapOf('a' to false, 'b' to false), toggled.toMap())

    a.invoke(true as Any)
    assertEquals(mapOf('b' to false), toggled.toMap())
    assertFalse(toggled.containsKey('a'))

    // switching on a row that was never switched off changes nothing
    ToggleFavoriteCallback(toggled, 'c').invoke(true as Any)
    assertEquals(mapOf('b' to false), toggled.toMap())
  }
}
