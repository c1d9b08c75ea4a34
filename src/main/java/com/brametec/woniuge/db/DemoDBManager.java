package com.brametec.woniuge.db;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the chat user's own local database and closes it before every chat login, so the next
 * user never reads the previous user's data. Nothing in the app opens such a database today
 * (chat history lives in the chat SDK), so closeDB then has nothing to close. The planner cache
 * in DBPlannerHelper is shared by all users and is not touched here.
 */
public class DemoDBManager {

    private static DemoDBManager dbMgr;

    private SQLiteOpenHelper dbHelper;

    private DemoDBManager() {
    }

    public static synchronized DemoDBManager getInstance() {
        if (dbMgr == null) {
            dbMgr = new DemoDBManager();
        }
        return dbMgr;
    }

    /**
     * Closes the current user's database, if one is open, and forgets it.
     */
    public synchronized void closeDB() {
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
    }
}
