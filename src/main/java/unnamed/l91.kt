package unnamed

import androidx.compose.material.FixedThreshold
import androidx.compose.material.ThresholdConfig
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.material.FixedThreshold under its R8 name, for Java callers: new l91(offset)
 * with the Dp offset as float (the real constructor takes a Dp, which Java cannot pass). It hands
 * every call on to a real FixedThreshold.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Suppress("DEPRECATION")
class l91(offset: Float) : ThresholdConfig by FixedThreshold(offset.dp)
