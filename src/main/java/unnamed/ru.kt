/*
 * Adapts the material3 OutlinedTextField for Java callers. It accepts nullable arguments and fills
 * each null with the value the composable would otherwise default to. All other values pass
 * straight through, so the field behaves as the library's own.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * androidx.compose.material3.OutlinedTextFieldKt under its R8 name, for Java callers: a =
 * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
 * leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions,
 * singleLine, maxLines, interactionSource, shape, colors) in the older form the Java code calls
 * (no prefix, suffix, supportingText, minLines); defaults come from the Compose $default mask.
 */
object ru {
    /**
     * maxLines takes its default from singleLine. If singleLine is true and maxLines is left to
     * the default mask, it becomes 1; otherwise it becomes Int.MAX_VALUE. An explicitly passed
     * maxLines is used as given, even when singleLine is true.
     */
    @Composable
    @JvmStatic
    fun a(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        textStyle: TextStyle? = null,
        label: (@Composable () -> Unit)? = null,
        placeholder: (@Composable () -> Unit)? = null,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        isError: Boolean = false,
        visualTransformation: VisualTransformation? = VisualTransformation.None,
        keyboardOptions: KeyboardOptions? = KeyboardOptions.Default,
        keyboardActions: KeyboardActions? = KeyboardActions.Default,
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        interactionSource: MutableInteractionSource? = null,
        shape: Shape? = null,
        colors: TextFieldColors? = null,
    ) {
        // The null fallbacks are resolved inside this composable, and textStyle is read from
        // LocalTextStyle at this point in the tree. A missing interactionSource is created once
        // with remember and kept across recompositions at this call site, so press and focus
        // interactions are not lost when the field recomposes. The shape and colors fallbacks are
        // OutlinedTextFieldDefaults' theme-based values.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle ?: androidx.compose.material3.LocalTextStyle.current,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource ?: androidx.compose.runtime.remember { MutableInteractionSource() },
            shape = shape ?: OutlinedTextFieldDefaults.shape,
            colors = colors ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}
