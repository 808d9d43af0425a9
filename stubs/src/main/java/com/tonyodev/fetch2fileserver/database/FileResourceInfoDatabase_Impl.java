package com.tonyodev.fetch2fileserver.database;

import unnamed.FileResourceInfoSchema;
import unnamed.RoomDatabaseBase;
import unnamed.SchemaCallbackBase;

/**
 * Stand-in for the download manager's (Fetch) file-server database: its fileResourceInfo table is
 * created, opened and validated by the tree's own schema (FileResourceInfoSchema, version 1).
 */
public class FileResourceInfoDatabase_Impl extends RoomDatabaseBase {
    @Override
    public SchemaCallbackBase createSchemaDelegate() {
        return new FileResourceInfoSchema(this);
    }
}
