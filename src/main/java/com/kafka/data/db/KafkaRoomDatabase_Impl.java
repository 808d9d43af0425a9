package com.kafka.data.db;

import unnamed.PreferencesStore;
import unnamed.RoomSchemaDelegate;
import unnamed.SchemaCallbackBase;
import unnamed.VectorizedAnimationSpecImpl;

/** The app's database with its schema (RoomSchemaDelegate, version 8). */
public final class KafkaRoomDatabase_Impl extends KafkaRoomDatabase {
    /** The ItemDetail DAO, made once per database by its provider (RoomProviders.provideDao). */
    public volatile PreferencesStore preferencesStore;
    /** The second DAO its provider makes once (RoomProviders.provideSecondDao). */
    public volatile VectorizedAnimationSpecImpl secondDao;

    @Override
    public SchemaCallbackBase createSchemaDelegate() {
        return new RoomSchemaDelegate(this);
    }
}
