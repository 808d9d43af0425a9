package com.kafka.data.db;

import unnamed.PreferencesStore;
import unnamed.RoomSchemaDelegate;
import unnamed.SchemaCallbackBase;

/** The app's database with its schema (RoomSchemaDelegate, version 8). */
public final class KafkaRoomDatabase_Impl extends KafkaRoomDatabase {
    /** The ItemDetail DAO, made once per database by its provider (RoomProviders.provideDao). */
    public volatile PreferencesStore preferencesStore;

    @Override
    public SchemaCallbackBase createSchemaDelegate() {
        return new RoomSchemaDelegate(this);
    }
}
