/*
 * Static provider methods that build app dependencies: two DAOs taken lazily from the Room
 * database implementation, a preferences DataStore assembled on a background dispatcher, and an
 * auth repository over a FirebaseAuth instance. The module arguments are only null-checked through
 * getClass. Each DAO provider creates at most one object per database instance, under the
 * database's own lock.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.kafka.data.db.KafkaRoomDatabase;
import com.kafka.data.db.KafkaRoomDatabase_Impl;

import java.util.List;

public abstract class RoomProviders implements ModuleContract {
   public static PreferencesStore provideDao(Unit module, KafkaRoomDatabase db) {
      module.getClass();
      Intrinsics.checkParameterIsNotNull(db, "db");
      // The cast requires the generated implementation; any other KafkaRoomDatabase subclass
      // throws ClassCastException.
      KafkaRoomDatabase_Impl impl = (KafkaRoomDatabase_Impl) db;
      PreferencesStore dao;
      // The DAO is created once per database instance (double-checked locking).
      if (impl.preferencesStore != null) {
         dao = impl.preferencesStore;
      } else {
         synchronized (impl) {
            // The field is checked again inside the lock because another thread may have set it
            // between the first check and taking the lock.
            if (impl.preferencesStore == null) {
               impl.preferencesStore = new PreferencesStore(impl);
            }
            dao = impl.preferencesStore;
         }
      }
      Descriptors.checkProvided(dao);
      return dao;
   }

   public static PreferencesDataStore provideWorkManagerFactory(DataStoreModule module, Context context) {
      module.getClass();
      Intrinsics.checkParameterIsNotNull(context, "context");
      // This lambda captures the context and module and serves as the file producer for the
      // storage source, wrapped as IndexedProducer kind 21.
      ActionLambda2 fileProducer = new ActionLambda2(0, context, module);
      EmptyList noItems = EmptyList.INSTANCE;
      CoroutineDispatcher dispatcher = DispatcherHolder.background;
      // Every call gets a fresh Job combined with the shared background dispatcher, so each store
      // has its own scope.
      Job job = WriterFactory.newJob();
      dispatcher.getClass();
      CoroutineScope scope = LogUtils.scopeOf(ComposeUtilKt.plusContext(dispatcher, job));
      StorageSource source = new StorageSource(DefaultCodec.INSTANCE, new IndexedProducer(fileProducer, 21));
      FallbackHandler handler = new FallbackHandler(2);
      // The migration list holds a single MigrationTask built over an empty list.
      List migrations = AnimationSpecBuilder.listOfSingle(new MigrationTask(noItems, null));
      FlowSource flowSource = new FlowSource(source, migrations, handler, scope);
      TaggedHolder inner = new TaggedHolder(flowSource, 3);
      // The flow source is wrapped twice in TaggedHolder with tag 3 before being handed to the
      // DataStore.
      TaggedHolder outer = new TaggedHolder(inner, 3);
      return new PreferencesDataStore(outer);
   }

   /**
    * Same lazy pattern as provideDao, but for the secondDao field: the first call creates the
    * object and later calls return the cached one.
    */
   public static VectorizedAnimationSpecImpl provideSecondDao(Unit module, KafkaRoomDatabase db) {
      module.getClass();
      Intrinsics.checkParameterIsNotNull(db, "db");
      KafkaRoomDatabase_Impl impl = (KafkaRoomDatabase_Impl) db;
      VectorizedAnimationSpecImpl dao;
      if (impl.secondDao != null) {
         dao = impl.secondDao;
      } else {
         synchronized (impl) {
            if (impl.secondDao == null) {
               impl.secondDao = new VectorizedAnimationSpecImpl(impl);
            }
            dao = impl.secondDao;
         }
      }
      Descriptors.checkProvided(dao);
      return dao;
   }

   public static AuthRepository provideAuthRepository(SchemeUtils module, Context context, FirebaseAuth mAuth) {
      module.getClass();
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(mAuth, "firebaseAuth");
      // Each call builds a new repository; nothing is cached here.
      return new AuthRepository(context, mAuth);
   }
}
