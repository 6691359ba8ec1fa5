/*
 * Draws a single-line launcher search box whose text is held by the caller: each keystroke goes
 * out through onValueChange, and the field shows only the text passed back in. A Box stacks the
 * field, an optional hint over it and a clear button at its end. The Search key reports to
 * onSearchPressed, and focus changes go to onFocusChanged.
 */
package ly.com.tahaben.launcher_presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing

/**
 * The hint appears only when shouldShowHint is true, not whenever text is empty, so the caller
 * decides when it shows; the caller's modifier goes on the text field, not the outer Box.
 */
@Composable
fun SearchTextFieldLauncher(
    text: String,
    onValueChange: (String) -> Unit,
    onClearSearch: () -> Unit,
    onSearchPressed: () -> Unit,
    modifier: Modifier = Modifier,
    hint: String = stringResource(R.string.search),
    shouldShowHint: Boolean = false,
    onFocusChanged:(FocusState)->Unit,
) {
    val spacing = LocalSpacing.current
    val focusManager = LocalFocusManager.current
    // Create a FocusRequester instance
    val focusRequester =  remember { FocusRequester() }

    Box {
        // Clip comes before background so the surface colour follows the rounded corners; the
        // extra end padding doubles the right inset so typed text stays clear of the clear button.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = modifier
                .clip(RoundedCornerShape(5.dp))
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxWidth()
                .padding(spacing.spaceMedium)
                .padding(end = spacing.spaceMedium)
                .focusRequester(focusRequester) // Attach FocusRequester to BasicTextField
                .onFocusChanged(onFocusChanged),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                onSearchPressed()
                defaultKeyboardAction(ImeAction.Search)
            }),
            singleLine = true
        )

        // Show hint text when requested by the caller
        if (shouldShowHint) {
            // The start padding equals the field's own spaceMedium inset, so the hint lines up
            // with where typed text begins.
            Text(
                text = hint,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = spacing.spaceMedium),
                color = Color.LightGray,
                fontWeight = FontWeight.Light,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // Text made only of spaces counts as blank, so it gets no clear button; focus is dropped
        // before onClearSearch runs.
        if (text.isNotBlank()) IconButton(
            onClick = {
                focusManager.clearFocus()
                onClearSearch() },
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.baseline_clear_24),
                contentDescription = stringResource(R.string.clear_search)
            )
        }
    }
}
