package com.kafka.data.db;

import unnamed.RoomSchemaDelegate;
import unnamed.SchemaCallbackBase;

/** The app's database with its schema (RoomSchemaDelegate, version 8). */
public final class KafkaRoomDatabase_Impl extends KafkaRoomDatabase {
    @Override
    public SchemaCallbackBase createSchemaDelegate() {
        return new RoomSchemaDelegate(this);
    }
}
