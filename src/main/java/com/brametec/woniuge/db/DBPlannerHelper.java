/*
 * Owns the SQLite file planner.db holding one table, Planner, which stores a planner's id,
 * nickname, hx username and avatar, keyed on hx_username. A single helper instance comes from
 * getInstance, and getDb opens the writable database once and caches it in a static field. close
 * clears that field, so the next getDb opens the database again.
 */
package com.brametec.woniuge.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * sqlite 数据库助手类
 */

public class DBPlannerHelper  extends SQLiteOpenHelper {
    //数据库名
    public static final String DB_NAME = "planner.db";
    //版本号
    public static final int DB_VERSION =1 ;
    //SQLiteDatabase
    private SQLiteDatabase mDataBase =null;
    /**
     * Cached writable connection shared by every caller of getDb; null until the first call and
     * again after close.
     */
    private static SQLiteDatabase db;

    /**
     * Created lazily by getInstance; the Context from the first call is the one the helper keeps.
     */
    private static DBPlannerHelper instance;

    private DBPlannerHelper(Context context) {
        super(context,DB_NAME,null,DB_VERSION);
    }
    //表名
    public static  final String TEBLE_NAME ="Planner";

    //列名 planner_id,nike_name,hx_username,user_avatar
    public static final String PLANNER_ID = "planner_id"; // 顾问的id
    public static final String NIKE_NAME = "nike_name"; // 顾问的昵称
    public static final String HX_USERNAME = "hx_username"; // 顾问的环信id
    public static final String USER_AVATAR = "user_avatar"; // 顾问的头像

    @Override
    public void onCreate(SQLiteDatabase db) {
       // hx_username is the primary key, so two rows never share it, while planner_id has no
       // uniqueness rule and may repeat.
       String sql ="create table Planner("+PLANNER_ID +" varchar(225),"
                +NIKE_NAME+" varchar(225),"
                +HX_USERNAME +" varchar(225) primary key,"
                +USER_AVATAR +" varchar(225)"
                +")";
        db.execSQL(sql);
    }

    /**
     * Runs only when DB_VERSION exceeds the version stored in the file; as written it leaves the
     * schema and data untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    //单例模式 获取instance 的实例
    public static DBPlannerHelper getInstance(Context context){
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each building a helper.
        if(instance==null){
            synchronized (DBPlannerHelper.class){
                if(instance==null){
                    instance=new DBPlannerHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 关闭数据库
     */
    @Override
    public synchronized void close() {
        if (mDataBase != null) {
            mDataBase.close();
        }
        super.close();
        // Clearing db makes the next getDb call getWritableDatabase again rather than return the
        // closed connection.
        db = null;
    }
    /**
     * 得到连接
     * @return 可写的数据库，首次调用时打开
     */
    public SQLiteDatabase getDb() {
        if(db==null){
            db = getWritableDatabase();
        }
        return db;
    }
}
