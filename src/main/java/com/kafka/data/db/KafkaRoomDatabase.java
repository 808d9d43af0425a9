package com.kafka.data.db;

import unnamed.RoomDatabaseBase;

/** The app's database: items, item details, files, recent reads, listens and searches, downloads. */
public abstract class KafkaRoomDatabase extends RoomDatabaseBase {
}
