/*
 * Draws a rounded search field and places its hint over it in the same Box. The caller owns the
 * text, the hint's visibility and focus handling.
 */
package ly.com.tahaben.core_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing

/**
 * A single-line search field with a Search keyboard action; the hint shows while [hintVisible].
 */
@Composable
fun SearchTextField(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    hintVisible: Boolean,
    onFocusChanged: (FocusState) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = stringResource(R.string.search)
) {
    val spacing = LocalSpacing.current
    Box(modifier = modifier) {
        // The field holds no state: each keystroke goes to onQueryChange, and the text changes
        // only when the caller passes the new query back. The Search key calls onSearch, and
        // singleLine keeps Enter from adding a line.
        BasicTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier
                .clip(RoundedCornerShape(5.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .fillMaxWidth()
                .padding(spacing.spaceMedium)
                .onFocusChanged(onFocusChanged),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            singleLine = true
        )
        // The hint is a separate Text drawn on top, not a placeholder, so it shows whenever
        // hintVisible is true, even over typed text.
        if (hintVisible) {
            // It is start-aligned with the same medium padding as the text, so it sits where
            // typing begins.
            Text(
                text = hint,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = spacing.spaceMedium),
                color = Color.Gray
            )
        }
    }
}
