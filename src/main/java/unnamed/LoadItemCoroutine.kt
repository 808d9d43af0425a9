/*
 * Sends the negation of the current isFavorite for viewModel.itemId to updateFavorite, and
 * suspends until that flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

suspend fun loadItemCoroutine(
    viewModel: ItemDetailViewModel2,
) {
    val updateFavorite = viewModel.updateFavorite
    val isFavorite = ((viewModel.uiState.a as StateFlow<*>).value as ItemDetailViewState).isFavorite
    val params = UpdateFavoriteParams(viewModel.itemId, !isFavorite)
    updateFavorite(params).collect()
}
