package com.tonyodev.fetch2.database;

import unnamed.RoomDatabaseBase;
import unnamed.RoomSchemaDelegate;
import unnamed.SchemaCallbackBase;

/**
 * Stand-in for the download manager's (Fetch) database: its requests table is created and opened
 * by the tree's own schema delegate (RoomSchemaDelegate, version 7).
 */
public class DownloadDatabase_Impl extends RoomDatabaseBase {
    @Override
    public SchemaCallbackBase createSchemaDelegate() {
        return new RoomSchemaDelegate(this);
    }
}
