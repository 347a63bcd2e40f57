@file:JvmName("PurchaseButtonKt")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.lorbetix.nederlandsewet.R

/**
 * The favourites card's purchase prompt: a full-width button, [padding] (dp) at the sides, that
 * starts [purchase]. Shown only while the full version is not bought.
 */
@Composable
fun PurchaseButton(padding: Float = 16f, purchase: () -> Unit) {
    Button(onClick = purchase, modifier = Modifier.fillMaxWidth().padding(horizontal = padding.dp)) {
        Text(stringResource(R.string.purchase_choices))
    }
}
