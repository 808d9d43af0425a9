package com.tonyodev.fetch2.database;

import unnamed.DownloadDaoHandle;
import unnamed.RoomDatabaseBase;
import unnamed.RoomSchemaDelegate;
import unnamed.SchemaCallbackBase;

/**
 * Stand-in for the download manager's (Fetch) database: its requests table is created and opened
 * by the tree's own schema delegate (RoomSchemaDelegate, version 7); its DAO is the tree's
 * DownloadDaoHandle.
 */
public class DownloadDatabase_Impl extends RoomDatabaseBase {
    private volatile DownloadDaoHandle requestDao;

    @Override
    public SchemaCallbackBase createSchemaDelegate() {
        return new RoomSchemaDelegate(this);
    }

    public synchronized DownloadDaoHandle requestDao() {
        if (requestDao == null) {
            requestDao = new DownloadDaoHandle(this);
        }
        return requestDao;
    }
}
