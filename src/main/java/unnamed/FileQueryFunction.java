/*
 * Builds one of seven data-watching use cases; which one depends on the constructor used, which
 * stores a kind code and two collaborators in untyped fields. invoke switches on that code, casts
 * the fields back and returns a Flow for the given params. Most branches bind a parameter into a
 * Room statement, turn it into a flow tied to the named tables and collect that on the io
 * dispatcher. Kind 5 instead holds a DownloadRequestDao in its first field and returns its flow
 * without a dispatcher switch.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.db.KafkaRoomDatabase_Impl;

public final class FileQueryFunction extends SubjectInteractor {
    /**
     * Codes: 0 QueryMapper, 1 files of an item, 2 preference key, 3 recent searches, 4 recent
     * text, 5 file name search, 6 creator items. invoke's casts hold only while this matches the
     * stored field types.
     */
    public final int kind;
    /**
     * Declared as Object so every constructor can share it; for kind 5 it holds a
     * DownloadRequestDao, which no branch reads.
     */
    public final Object dispatchers;
    public final Object dao;

    public FileQueryFunction(CoroutineDispatchers dispatchers, QueryMapper dao) {
        super(1);
        this.kind = 0;
        Intrinsics.checkParameterIsNotNull(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;
        this.dao = dao;
    }

    public FileQueryFunction(CoroutineDispatchers dispatchers, FileDao dao) {
        super(1);
        this.kind = 1;
        Intrinsics.checkParameterIsNotNull(dispatchers, "dispatchers");
        Intrinsics.checkParameterIsNotNull(dao, "fileDao");
        this.dispatchers = dispatchers;
        this.dao = dao;
    }

    public FileQueryFunction(CoroutineDispatchers dispatchers, PreferencesStore dao) {
        super(1);
        this.kind = 2;
        Intrinsics.checkParameterIsNotNull(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;
        this.dao = dao;
    }

    public FileQueryFunction(CoroutineDispatchers dispatchers, RecentSearchDao dao) {
        super(1);
        this.kind = 3;
        Intrinsics.checkParameterIsNotNull(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;
        this.dao = dao;
    }

    public FileQueryFunction(CoroutineDispatchers dispatchers, RecentTextDao dao) {
        super(1);
        this.kind = 4;
        Intrinsics.checkParameterIsNotNull(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;
        this.dao = dao;
    }

    /** Kind 6: an item's creator's other items (CreatorItemsParams). */
    public FileQueryFunction(CoroutineDispatchers dispatchers, CreatorItemsSource dao) {
        super(1);
        this.kind = 6;
        // Unlike the other constructors, neither argument is null-checked here, so a null shows up
        // only when invoke dereferences it.
        this.dispatchers = dispatchers;
        this.dao = dao;
    }

    /**
     * The DownloadRequestDao parameter fills the dispatchers slot, so kind 5 has no dispatcher to
     * collect on.
     */
    public FileQueryFunction(DownloadRequestDao dispatchers, FileDao dao) {
        super(1);
        this.kind = 5;
        Intrinsics.checkParameterIsNotNull(dao, "fileDao");
        this.dispatchers = dispatchers;
        this.dao = dao;
    }

    @Override
    public final Flow invoke(Object obj) {
        // Kind 5 has no case of its own and is handled by default, so any unlisted code is also
        // treated as a file name search.
        switch (this.kind) {
            case 0:
                RefreshParams refreshParams = (RefreshParams) obj;
                Intrinsics.checkParameterIsNotNull(refreshParams, "params");
                // The mapper takes Unit rather than the params; the refresh params travel
                // alongside the result in ParamsMapper mode 8.
                Flow map = ((QueryMapper) this.dao).map(Unit.INSTANCE);
                return CoroutineLauncher.collectOn(new ParamsMapper(8, map, refreshParams), ((CoroutineDispatchers) this.dispatchers).io);
            case 1:
                ItemParams itemParams = (ItemParams) obj;
                Intrinsics.checkParameterIsNotNull(itemParams, "params");
                FileDao fileDao = (FileDao) this.dao;
                FileLookup fileLookup = (FileLookup) fileDao;
                // Kotlin's null-check idiom: getClass throws NullPointerException if the cast DAO
                // is null.
                fileLookup.getClass();
                // The first argument is the placeholder count, one here; bindString uses the same
                // 1-based index.
                RoomStatement acquire = RoomStatement.acquire(1, "select * from File where itemId = ? ORDER BY name");
                acquire.bindString(1, itemParams.itemId);
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.dispatchers;
                String[] strArr = {"File"};
                return CoroutineLauncher.collectOn(new FlowMapper(RoomCoroutines.createFlow(fileLookup.database, false, strArr, new FileQueryCallable(fileLookup, acquire, 4)), 0), dispatchers.io);
            case 2:
                KeyParams keyParams = (KeyParams) obj;
                Intrinsics.checkParameterIsNotNull(keyParams, "params");
                return CoroutineLauncher.collectOn(((PreferencesStore) this.dao).observe(keyParams.key), ((CoroutineDispatchers) this.dispatchers).io);
            case 3:
                // Params carry no data, so the statement is acquired with zero arguments and
                // nothing is bound.
                Intrinsics.checkParameterIsNotNull((Unit) obj, "params");
                RecentSearchDao recentSearchDao = (RecentSearchDao) this.dao;
                recentSearchDao.getClass();
                RoomStatement acquire4 = RoomStatement.acquire(0, "SELECT * FROM recent_search ORDER BY id DESC");
                String[] strArr4 = {"recent_search"};
                RoomQueryCallable queryCallable = new RoomQueryCallable(9, recentSearchDao, acquire4);
                // Unlike kinds 1 and 4, this flow runs its query with the transaction flag set to
                // true.
                return CoroutineLauncher.collectOn(new FlowMapper(RoomCoroutines.createFlow((KafkaRoomDatabase_Impl) recentSearchDao.database, true, strArr4, queryCallable), 1), ((CoroutineDispatchers) this.dispatchers).io);
            case 4:
                String str = (String) obj;
                Intrinsics.checkParameterIsNotNull(str, "params");
                RecentTextDao recentTextDao = (RecentTextDao) this.dao;
                recentTextDao.getClass();
                RoomStatement acquire2 = RoomStatement.acquire(1, "select * from recent_text where fileId = ?");
                acquire2.bindString(1, str);
                CoroutineDispatchers dispatchers2 = (CoroutineDispatchers) this.dispatchers;
                String[] strArr2 = {"recent_text"};
                // Query rows pass through RecentTextTransform before reaching the collector.
                FlowTransform flowTransform = new FlowTransform(RoomCoroutines.createFlow(recentTextDao.database, false, strArr2, new RecentTextQuery(recentTextDao, acquire2)), new RecentTextTransform(2, null));
                return CoroutineLauncher.collectOn(flowTransform, dispatchers2.io);
            case 6:
                // The params are cast without a null check; a wrong type fails here with
                // ClassCastException.
                return CoroutineLauncher.collectOn(((CreatorItemsSource) this.dao).observe(((CreatorItemsParams) obj).itemId), ((CoroutineDispatchers) this.dispatchers).io);
            default:
                String str2 = (String) obj;
                Intrinsics.checkParameterIsNotNull(str2, "params");
                FileDao fileDao2 = (FileDao) this.dao;
                FileLookup fileLookup2 = (FileLookup) fileDao2;
                fileLookup2.getClass();
                // The name is bound unchanged, so the caller supplies wildcards: "%song%" matches
                // any name containing song, while "song" matches only that whole name.
                RoomStatement acquire3 = RoomStatement.acquire(1, "SELECT * FROM file WHERE name LIKE ? ORDER BY name");
                acquire3.bindString(1, str2);
                String[] strArr3 = {"file"};
                // Returned without collectOn, so this flow runs on the collector's context, and
                // this instance is handed to the mapper.
                return new ParamsMapper(14, RoomCoroutines.createFlow(fileLookup2.database, true, strArr3, new FileQueryCallable(fileLookup2, acquire3, 3)), this);
        }
    }
}
