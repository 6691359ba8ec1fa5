/*
 * Turns each UI event collected from a flow into a screen action: navigating up, showing a
 * snackbar whose text is resolved through the context, or hiding the date bottom sheet. Because
 * emit suspends on the snackbar and sheet calls, later events wait until those finish.
 */
package ly.com.tahaben.usage_overview_presentation

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector
import ly.com.tahaben.core.util.UiEvent

internal class UsageOverviewEventCollector(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val selectDateBottomSheetState: SheetState,
    private val onNavigateUp: () -> Unit
) : FlowCollector<UiEvent> {
    override suspend fun emit(event: UiEvent) {
        when (event) {
            UiEvent.NavigateUp -> onNavigateUp()
            is UiEvent.ShowSnackbar -> {
                snackbarHostState.showSnackbar(
                    message = event.message.asString(context)
                )
            }
            UiEvent.ShowBottomSheet -> {}
            UiEvent.DismissBottomSheet -> {
                selectDateBottomSheetState.hide()
            }
            else -> {}
        }
    }
}
