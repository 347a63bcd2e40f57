/*
 * Builds a top app bar that switches between a title with a search icon and an inline search field
 * offering clear and restore buttons. SearchBar owns the open/closed switch through isSearchActive
 * and remembers the last non-blank text that was cleared, which SearchBarTextField receives as
 * value to decide which trailing button to show. The search text itself belongs to the caller:
 * typing, clearing and restoring all go out through onSearchTextChanged or onClearClick, and the
 * field shows whatever searchText comes back. SearchBar creates the focus flag and FocusRequester
 * and passes them down, so the field can take focus when it appears.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * The back arrow closes an open search first, and calls onRestoreClick only when search is already
 * closed.
 */
@Composable
fun SearchBar(
    searchText: String,
    placeholderText: String = "",
    onSearchTextChanged: (String) -> Unit = {},
    onClearClick: () -> Unit = {},
    onRestoreClick: () -> Unit = {},
    isSearchActive: MutableState<Boolean> = remember {
        // The default is local, so only a caller that passes its own state can open or close
        // search from outside.
        mutableStateOf(false)
    },
) {
    // Shared with the text field, which writes it on every focus change and reads it to decide
    // whether the clear button shows.
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    TopAppBar(
        title = {
            Text(
                text = "NoyiPod",
            )
        },
        navigationIcon = {
            IconButton(
                onClick = {
                    if (isSearchActive.value) {
                        // Closing search does not call onClearClick, so the caller's text stays as
                        // it was.
                        isSearchActive.value = false
                    } else {
                        // This is SearchBar's own onRestoreClick parameter. It is not the restore
                        // lambda handed to the text field below.
                        onRestoreClick()
                    }
                },
            ) {
                Icon(
                    contentDescription = "",
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                )
            }
        },
        actions = {
            var lastSearchText: String? by remember {
                // Null means there is nothing to restore. It is remembered in the actions slot
                // outside the if, so it survives closing and reopening search.
                mutableStateOf(null)
            }
            if (isSearchActive.value)
                SearchBarTextField(
                    searchText = searchText,
                    onSearchTextChanged = onSearchTextChanged,
                    placeholderText = placeholderText,
                    onClearClick = {
                        if (searchText.isNotBlank()) {
                            // Blank text is not saved, so an earlier value survives a second
                            // clear. Clearing "abc" saves "abc"; clearing again while the text is
                            // "" keeps "abc".
                            lastSearchText = searchText
                        }
                        onClearClick()
                    },
                    onRestoreClick = {
                        val textToRestore = lastSearchText
                        lastSearchText = null
                        textToRestore?.let {
                            // The saved text goes back through onSearchTextChanged, just like
                            // typing. lastSearchText was set to null first, which hides the
                            // restore button on the next composition.
                            onSearchTextChanged(it)
                        }
                    },
                    modifier = Modifier.weight(1f),
                    value = lastSearchText,
                    focusRequester = focusRequester,
                    isFocused = isFocused,
                )
            else {
                IconButton(
                    onClick = {
                        isSearchActive.value = true
                    },
                ) {
                    Icon(
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp),
                        imageVector = Icons.Default.Search,
                    )
                }
            }
        },
    )
}

/**
 * The trailing slot holds two buttons with exclusive conditions, so at most one of them is visible
 * at a time.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchBarTextField(
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    placeholderText: String,
    onClearClick: () -> Unit,
    onRestoreClick: () -> Unit,
    modifier: Modifier = Modifier,
    value: String? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    isFocused: MutableState<Boolean> = remember {
        mutableStateOf(false)
    },
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The container and indicator are transparent so the field blends into the app bar.
    TextField(
        modifier = modifier
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
            }
            .focusRequester(focusRequester),
        value = searchText,
        onValueChange = onSearchTextChanged,
        placeholder = {
            Text(
                text = placeholderText,
            )
        },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent,
            cursorColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
        maxLines = 1,
        singleLine = true,
        keyboardOptions = KeyboardOptions.Default.copy(
            imeAction = ImeAction.Search,
        ),
        keyboardActions = KeyboardActions(
            onDone = { keyboardController?.hide() }
        ),
        trailingIcon = {
            AnimatedVisibility(
                visible = isFocused.value &&
                        (!searchText.isBlank() || value == null),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Shown only while the field is focused and either holds non-blank text or has
                // nothing saved. With focus, text "" and value null, the clear button shows. With
                // text "" and value "abc", it hides and restore shows.
                IconButton(
                    onClick = onClearClick,
                ) {
                    Icon(
                        modifier = Modifier
                            .size(22.dp)
                            .clip(RoundedCornerShape(6.dp)),
                        contentDescription = "",
                        imageVector = Icons.Default.Clear,
                    )
                }
            }
            AnimatedVisibility(
                visible = searchText.isBlank() &&
                        value != null,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Visible whenever the text is blank and a value is saved, even without focus.
                IconButton(
                    onClick = onRestoreClick
                ) {
                    Icon(
                        modifier = Modifier
                            .size(22.dp)
                            .clip(RoundedCornerShape(6.dp)),
                        contentDescription = "",
                        imageVector = Icons.Default.Refresh,
                    )
                }
            }
        },
    )
    // The Unit key makes this run once each time the field enters composition, so the field takes
    // focus every time search opens. Focus is requested after composition, once the focusRequester
    // modifier is attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
