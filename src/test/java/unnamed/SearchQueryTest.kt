package unnamed

import com.kafka.data.model.ArchiveQuery
import com.kafka.data.model.MediaType
import com.kafka.data.model.SearchFilter
import com.kafka.data.model.byKeyword
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The archive query a search sends: the keyword in each chosen filter's field, one of them enough, and the chosen media types. */
@RunWith(RobolectricTestRunner::class)
class SearchQueryTest {
    private fun query(filters: List<SearchFilter>, types: List<MediaType>) =
        AppUtils.buildSearchQuery(ArchiveQuery().byKeyword("kafka", filters, types))

    @Test
    fun eachFilterSearchesItsField() {
        assertEquals("title:(kafka)", query(listOf(SearchFilter.Name), emptyList()))
        // The creator is kept as creator_name and searched as the archive's creator.
        assertEquals("creator:(kafka)", query(listOf(SearchFilter.Creator), emptyList()))
        assertEquals("subject:(kafka)", query(listOf(SearchFilter.Subject), emptyList()))
    }

    @Test
    fun filtersAreJoinedByOrAndMediaTypesAreRequired() {
        assertEquals("creator:(kafka)+OR+subject:(kafka)+AND+mediaType:(audio)",
            query(listOf(SearchFilter.Creator, SearchFilter.Subject), listOf(MediaType.Audio)))
    }

    @Test
    fun noFilterSearchesEveryFieldAndBothMediaTypesAreEitherOne() {
        assertEquals("title:(kafka)+OR+creator:(kafka)+OR+subject:(kafka)+AND+mediaType:(texts OR audio)",
            query(emptyList(), listOf(MediaType.Text, MediaType.Audio)))
    }
}
