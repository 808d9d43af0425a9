/*
 * Turns parameters into Kotlin flows for one of six data queries, chosen by the kind field that
 * each constructor fixes. The two generic fields hold that constructor's collaborators, and map
 * casts them back to the types the chosen branch needs. Every branch checks its params, builds a
 * Room-backed or preference-backed flow, and moves upstream work to the io dispatcher with flowOn.
 * The archive branch also assembles its own SQL text from the query items before it observes the
 * item table.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.kafka.data.model.ArchiveQuery;
import com.kafka.data.model.MediaType;
import com.kafka.data.model.QueryItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class QueryMapper extends SubjectInteractor {
    public final CoroutineDispatchers dispatchers;
    public final Object source;
    public final Object dependency;
    public final int kind;

    /**
     * Wraps a column name in double quotes and doubles any inner double quote, so the name is read
     * as one identifier; my"col becomes "my""col".
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    public QueryMapper(final CoroutineDispatchers dispatchers, final RecentAudioDao recentAudioDao, final TaggedHolder audioDataSource) {
        super(1);
        // Each constructor sets a different kind, 0 to 5, and map switches on it.
        kind = 0;
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(audioDataSource, "audioDataSource");
        this.dispatchers = dispatchers;
        this.source = recentAudioDao;
        this.dependency = audioDataSource;
    }

    public QueryMapper(CoroutineDispatchers dispatchers, QueryMapper itemDataSource, ItemDao itemDao) {
        super(1);
        kind = 1;
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;
        this.source = itemDataSource;
        this.dependency = itemDao;
    }

    public QueryMapper(CoroutineDispatchers dispatchers, AccountRepository accountRepository, FavoritesRepository favoritesRepository) {
        super(1);
        kind = 2;
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(favoritesRepository, "favoritesRepository");
        this.dispatchers = dispatchers;
        this.source = accountRepository;
        this.dependency = favoritesRepository;
    }

    public QueryMapper(CoroutineDispatchers dispatchers, ArchiveSource archiveSource, FileDataSource fileDataSource) {
        super(1);
        kind = 3;
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;
        this.source = archiveSource;
        this.dependency = fileDataSource;
    }

    public QueryMapper(PreferencesDataStore preferencesStore, RemoteConfig remoteConfig, CoroutineDispatchers dispatchers) {
        super(1);
        kind = 4;
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.source = preferencesStore;
        this.dependency = remoteConfig;
        this.dispatchers = dispatchers;
    }

    public QueryMapper(CoroutineDispatchers dispatchers, PreferencesStore preferencesStore, FileDao fileDao) {
        super(1);
        kind = 5;
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(fileDao, "fileDao");
        this.dispatchers = dispatchers;
        this.source = preferencesStore;
        this.dependency = fileDao;
    }

    @Override
    public final Flow map(Object params) {
        // Params must match the kind's type: AudioParams, ItemParams2, Unit, ArchiveParams, Unit,
        // FileParams. Any other type throws ClassCastException at the cast.
        switch (kind) {
            case 0: {
                AudioParams audioParams = (AudioParams) params;
                Intrinsics.checkNotNullParameter(audioParams, "params");
                RecentAudioDao recentAudioDao = (RecentAudioDao) source;
                recentAudioDao.getClass();
                // The Room query has one bound argument, and the flow runs the callable again
                // whenever the recent_audio table changes.
                RoomStatement statement = RoomStatement.acquire(1, "select * from recent_audio where albumId = ?");
                statement.bindString(1, audioParams.albumId);
                String[] tables = {"recent_audio"};
                AudioQueryCallable callable = new AudioQueryCallable(recentAudioDao, statement, 0);
                Flow flow = RoomCoroutines.createFlow((KafkaRoomDatabase_Impl) recentAudioDao.database, false, tables, callable);
                return CoroutineLauncher.flowOn(new AudioMapper(flow, this, audioParams, 1), dispatchers.io);
            }
            case 1: {
                ItemParams2 itemParams = (ItemParams2) params;
                Intrinsics.checkNotNullParameter(itemParams, "params");
                // This branch reads the DAO from dependency; source holds the QueryMapper passed
                // in and is not read here.
                ItemDao itemDao = (ItemDao) dependency;
                itemDao.getClass();
                RoomStatement statement = RoomStatement.acquire(1, "select * from item where itemId = ?");
                statement.bindString(1, itemParams.itemId);
                String[] tables = {"item"};
                ItemQueryCallable callable = new ItemQueryCallable(itemDao, statement, 0);
                // The io dispatcher applies only to the Room flow, because flowOn affects upstream
                // only. The catchErrors wrapper and the ParamsMapper around it run in the
                // collector's context.
                Flow flow = CoroutineLauncher.catchErrors(
                        CoroutineLauncher.flowOn(RoomCoroutines.createFlow((KafkaRoomDatabase_Impl) itemDao.database, false, tables, callable), dispatchers.io),
                        new CoroutineStep(null, this, 9));
                return new ParamsMapper(4, flow, itemParams);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Unit) params, "params");
                // Here the account flow is wrapped first, so the later flowOn moves both the
                // wrapper and the FlowMapper upstream onto io.
                Flow flow = CoroutineLauncher.catchErrors(((AccountRepository) source).observeAccount(), new CoroutineStep(null, this, 11));
                return CoroutineLauncher.flowOn(new FlowMapper(flow, 1), dispatchers.io);
            }
            case 3: {
                ArchiveParams archiveParams = (ArchiveParams) params;
                Intrinsics.checkNotNullParameter(archiveParams, "params");
                FileDataSource fileDataSource = (FileDataSource) dependency;
                ArchiveSource archiveSource = (ArchiveSource) source;
                ArchiveQuery query = archiveParams.query;
                archiveSource.getClass();
                Iterable queries = (Iterable) query.getQueries();
                ArrayList mediaTypeItems = new ArrayList<>();
                // Copies the mediaType items out of the query; an empty result becomes null so
                // that the fallback below applies.
                for (Object queryItem : queries) {
                    if (Intrinsics.areEqual(((QueryItem) queryItem).getKey(), "mediaType")) {
                        mediaTypeItems.add(queryItem);
                    }
                }
                if (mediaTypeItems.isEmpty()) {
                    mediaTypeItems = null;
                }
                // Without an explicit media type filter, every known media type is matched
                if (mediaTypeItems == null) {
                    Iterable mediaTypes = MediaType.getEntries();
                    // The list is presized with sizeOrDefault, since entries is known only as an
                    // Iterable here.
                    mediaTypeItems = new ArrayList<>(CollectionSizes.sizeOrDefault(mediaTypes, 10));
                    for (MediaType type : (Iterable<MediaType>) mediaTypes) {
                        mediaTypeItems.add(new QueryItem("mediaType", type.getValue(), null, 4, null));
                    }
                }
                Collection queryItems = query.getQueries();
                ItemMapper predicate = new ItemMapper(7);
                // Removes items in place from the query's own collection, so later reads of
                // getQueries see the reduced list; the mediaType items were copied out before
                // this.
                queryItems.removeIf(new PredicateAdapter(predicate, 0));
                Iterator iterator = ((Iterable) query.getQueries()).iterator();
                // Builds one LIKE term per remaining item. Spaces in the value become % wildcards,
                // and single quotes become spaces so the value cannot close the literal. An item
                // with key title, value war peace and operator AND gives "title" like
                // '%war%peace%' AND .
                String conditions = "  (";
                String separator;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // separator is reset to empty on each pass before the exit test, so after the
                    // loop it is always the empty string.
                    separator = "";
                    if (!hasNext) {
                        break;
                    }
                    QueryItem item = (QueryItem) iterator.next();
                    String column = item.getKey();
                    if (Intrinsics.areEqual(column, "identifier")) {
                        // The identifier key maps to the itemId column.
                        column = "itemId";
                    }
                    String value = StringReplace.replaceText(StringReplace.replaceChar(item.getValue(), ' ', '%'), "'", " ");
                    String operator = item.getOperator();
                    if (operator.length() != 0) {
                        separator = StringHelpers.concat(" ", operator, " ");
                    }
                    conditions = conditions + quoteIdentifier(column) + " like '%" + value + "%'" + separator;
                }
                String whereClause = String.valueOf(conditions + ")") + " AND (";
                Iterator mediaTypeIterator = mediaTypeItems.iterator();
                int index = 0;
                while (mediaTypeIterator.hasNext()) {
                    Object next = mediaTypeIterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only after int overflow.
                    if (index < 0) {
                        ListIndices.throwIndexOverflow();
                        throw null;
                    }
                    QueryItem item = (QueryItem) next;
                    // Every term except the last is followed by OR; media types with values a and
                    // b give "mediaType" = 'a' OR "mediaType" = 'b'.
                    String joiner = index == ListIndices.lastIndex(mediaTypeItems) ? "" : " OR ";
                    String column = item.getKey();
                    String value = StringReplace.replaceText(item.getValue(), "'", " ");
                    whereClause = whereClause + quoteIdentifier(column) + " = '" + value + "'" + joiner;
                    index = nextIndex;
                }
                String closedClause = whereClause + ")";
                // The operator of the last remaining query item, padded with spaces, is handed to
                // stripSuffix along with the closed clause. When that operator is empty, the empty
                // separator is used instead.
                String lastOperator = ((QueryItem) ListItems.lastItem(query.getQueries())).getOperator();
                String sql = StringHelpers.concat("SELECT * FROM item WHERE",
                        StringHelpers.stripSuffix(closedClause, lastOperator.length() != 0 ? StringHelpers.concat(" ", lastOperator, " ") : separator), " ORDER BY position DESC");
                LogSink logger = AppLogger.logger;
                logger.getClass();
                LogLevel level = LogLevel.Debug;
                // The SQL is logged only when the logger's configured state compares at or below
                // Debug.
                if (logger.config().getState().compareTo(level) <= 0) {
                    logger.log(level, "Local query is " + sql, null);
                }
                // The finished text goes to Room with no bound arguments, and the flow queries
                // again whenever the Item table changes.
                RoomStatement queryProvider = RoomStatement.acquire(0, sql);
                fileDataSource.getClass();
                ItemDao itemDao = (ItemDao) fileDataSource.itemDao;
                String[] tables = {"Item"};
                CursorCallable callable = new CursorCallable(4, itemDao, queryProvider);
                Flow items = RoomCoroutines.createFlow((KafkaRoomDatabase_Impl) itemDao.database, false, tables, callable);
                PreferencesDataStore preferences = (PreferencesDataStore) fileDataSource.preferences;
                Intrinsics.checkNotNullParameter(preferences, "<this>");
                Boolean defaultValue = Boolean.FALSE;
                Flow flag = preferences.observe(PreferenceKeys.FILTER_FLAG, defaultValue);
                DefaultHandler handler = new DefaultHandler(3, null);
                // Item rows are combined with the filter preference, which defaults to false,
                // through DefaultHandler, and all of this runs upstream on io.
                return CoroutineLauncher.flowOn(new CombinedFlow(items, flag, handler, 0), dispatchers.io);
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Unit) params, "params");
                // Observes the item_opens preference, using 0 while it is unset.
                PreferenceKey key = new PreferenceKey("item_opens");
                Integer defaultValue = 0;
                Flow opens = ((PreferencesDataStore) source).observe(key, defaultValue);
                return CoroutineLauncher.flowOn(new ParamsMapper(9, opens, this), dispatchers.io);
            }
            default: {
                FileParams fileParams = (FileParams) params;
                Intrinsics.checkNotNullParameter(fileParams, "params");
                // Observes the preferences store for the given file id and maps each value through
                // ParamsMapper on io.
                Flow flow = ((PreferencesStore) source).observe(fileParams.id);
                return CoroutineLauncher.flowOn(new ParamsMapper(15, flow, this), dispatchers.io);
            }
        }
    }
}
