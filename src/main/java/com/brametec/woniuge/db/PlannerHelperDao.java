/*
 * Reads and writes the Planner table through the shared DBPlannerHelper connection. plannerAdd
 * stores one planner with REPLACE, so an existing row with the same hx_username is overwritten;
 * plannerSelect returns every row, and the two lookups return one bean for a given hx_username or
 * planner_id, or null. Each method fetches the helper and its cached database on every call, so it
 * keeps working after the helper has been closed. The lookups share the plannerHXBean field as
 * their result holder and reset it to null before each query.
 */
package com.brametec.woniuge.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *这个类是对数据库操作的方法以此来为Planner 表 添加修改查询数据
 *
 * planner_id,nike_name,hx_username,user_avatar
 * //顾问id,昵称，环信用户名，用户头像url
 *
 */

public class PlannerHelperDao {
    /**
     * Created by the first getInstance call; later calls get the same object whatever Context they
     * pass.
     */
    private static PlannerHelperDao instance;
    /**
     * Scratch holder written by every query method; after a call it holds the last row read, so it
     * carries no meaning between calls.
     */
    private PlannerHXBean plannerHXBean;
    private Context context;

    private PlannerHelperDao(Context context) {
        this.context = context;
    }

    //单例模式 获取instance 的实例
    public static PlannerHelperDao getInstance(Context context){
        if(instance==null){
            synchronized (PlannerHelperDao.class){
                if(instance==null){
                    instance=new PlannerHelperDao(context);
                }
            }
        }
        return instance;
    }

    //通过用户的id 用contentValues 的实例对象values 添加数据
    public void plannerAdd(String planner_id,String nike_name,String hx_username,String user_avatar)    {
        //获取 DBPlannerHelper 得实例
        DBPlannerHelper PLDbHelper =  DBPlannerHelper.getInstance(context);
        //获取 DBPlannerHelper 中的  SQLiteDatabase 得实例
        SQLiteDatabase db = PLDbHelper.getDb();
        // Runs only when the connection reports closed; when it is open, as it is after getDb
        // opens it, no transaction is begun and replace commits on its own.
        if(!db.isOpen()){
            db.beginTransaction(); //  开始事务
            db.setTransactionSuccessful(); //设置事务成功完成
        }
        //创建 ContentValue values 的对象 储存属性的值
        ContentValues values =new ContentValues();
        values.put(DBPlannerHelper.PLANNER_ID,planner_id);
        values.put(DBPlannerHelper.NIKE_NAME,nike_name);
        values.put(DBPlannerHelper.HX_USERNAME,hx_username);
        values.put(DBPlannerHelper.USER_AVATAR,user_avatar);

        //replace() 按主键插入或替换表中对应的记录
        long num = db.replace(DBPlannerHelper.TEBLE_NAME,null, values);
        // Prints the row id to standard output with no line break.
        System.out.print("----------"+num);
        values.clear();
    }

    //查询数据
    public List<PlannerHXBean> plannerSelect(){
        // An empty table yields an empty list, not null.
        List<PlannerHXBean>  beanList =new ArrayList<>();
        //获取 DBPlannerHelper 得实例
        DBPlannerHelper PLDbHelper =  DBPlannerHelper.getInstance(context);
        //获取 DBPlannerHelper 中的  SQLiteDatabase 得实例
        SQLiteDatabase db = PLDbHelper.getDb();
        //查询表里的全部数据
        Cursor cursor =db.query(DBPlannerHelper.TEBLE_NAME,null,null,null,null,null,null);
        if(cursor !=null) {
            //逐行读取Cursor中的数据
            while (cursor.moveToNext()) {
                //获取用户信息
                String planner_id = cursor.getString(cursor.getColumnIndex(DBPlannerHelper.PLANNER_ID));
                String nike_name = cursor.getString(cursor.getColumnIndex(DBPlannerHelper.NIKE_NAME));
                String hx_username = cursor.getString(cursor.getColumnIndex(DBPlannerHelper.HX_USERNAME));
                String user_avatar = cursor.getString(cursor.getColumnIndex(DBPlannerHelper.USER_AVATAR));
                // A new bean per row keeps the list entries separate objects even though the field
                // holding them is reused.
                plannerHXBean = new PlannerHXBean(planner_id,nike_name,hx_username,user_avatar);
                beanList.add(plannerHXBean);
            }
        }
        //记得关闭游标，不然会出现问题
        cursor.close();
        return beanList;
    }



    /**
     * 根据 hx name 相对应地查询某一行数据
     * @param hx_userName 要查找的 hx_username
     * @return 查到的顾问信息，没有则为 null
     */
    public PlannerHXBean plannerSelectByUserName(String hx_userName){
        //获取 DBPlannerHelper 得实例
        DBPlannerHelper PLDbHelper =  DBPlannerHelper.getInstance(context);
        //获取 DBPlannerHelper 中的  SQLiteDatabase 得实例
        SQLiteDatabase db = PLDbHelper.getDb();
        // Reset so a query with no match returns null instead of the bean left by an earlier call.
        plannerHXBean = null;
        //执行sql查询
        //下面的参数分别是，表名；查询字段，写null或者全部字段名；where子句；占位符赋值，(必须为String类型，若不是，需要强转);order by 排序，设null走默认排序
       Cursor cursor =db.query(DBPlannerHelper.TEBLE_NAME,null,"hx_username=?",new String[]{String.valueOf(hx_userName)},null,null,null);
        if(cursor !=null) {
            //逐行读取Cursor中的数据
            while (cursor.moveToNext()) {
                //获取用户信息
                String planner_id = cursor.getString(cursor.getColumnIndex(DBPlannerHelper.PLANNER_ID));
                String nike_name = cursor.getString(cursor.getColumnIndex(DBPlannerHelper.NIKE_NAME));
                String hx_username = cursor.getString(cursor.getColumnIndex(DBPlannerHelper.HX_USERNAME));
                String user_avatar = cursor.getString(cursor.getColumnIndex(DBPlannerHelper.USER_AVATAR));
                plannerHXBean = new PlannerHXBean(planner_id,nike_name,hx_username,user_avatar);
            }
        }
        //记得关闭游标，不然会出现问题
        cursor.close();
        return plannerHXBean;
    }

    /**
     * 根据 planner main id 相对应地查询某一行数据
     * @param plannerId 要查找的 planner id
     * @return 查到的顾问信息，没有则为 null
     */
    public PlannerHXBean plannerSelectByID(String plannerId){
        //获取 DBPlannerHelper 得实例
        DBPlannerHelper PLDbHelper =  DBPlannerHelper.getInstance(context);
        //获取 DBPlannerHelper 中的  SQLiteDatabase 得实例
        SQLiteDatabase db = PLDbHelper.getDb();
        // Reset so that no match returns null rather than a bean from a previous call.
        plannerHXBean = null;
        //执行sql查询
        //下面的参数分别是，表名；查询字段，写null或者全部字段名；where子句；占位符赋值，(必须为String类型，若不是，需要强转);order by 排序，设null走默认排序
        Cursor cursor =db.query(DBPlannerHelper.TEBLE_NAME,null,"planner_id=?",new String[]{String.valueOf(plannerId)},null,null,null);
        if(cursor !=null) {
            //逐行读取Cursor中的数据
            while (cursor.moveToNext()) {
                //获取用户信息
                String planner_id = cursor.getString(cursor.getColumnIndex(DBPlannerHelper.PLANNER_ID));
                String nike_name = cursor.getString(cursor.getColumnIndex(DBPlannerHelper.NIKE_NAME));
                String hx_username = cursor.getString(cursor.getColumnIndex(DBPlannerHelper.HX_USERNAME));
                String user_avatar = cursor.getString(cursor.getColumnIndex(DBPlannerHelper.USER_AVATAR));
                plannerHXBean = new PlannerHXBean(planner_id,nike_name,hx_username,user_avatar);
            }
        }
        //记得关闭游标，不然会出现问题
        cursor.close();
        return plannerHXBean;
    }

}
