// Stand-in for MobTools' com.mob.tools.utils.SharePrefrenceHelper (the SDK's spelling): a named key -> object
// store, kept as a serialized map in the app's files dir ("mob_sp_<name>"), or in memory without a context.
package com.mob.tools.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class SharePrefrenceHelper {

    private final Context context;
    private File file;
    private HashMap<String, Object> values = new HashMap<>();

    public SharePrefrenceHelper(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public void open(String name) {
        values = new HashMap<>();
        file = context != null ? new File(context.getFilesDir(), "mob_sp_" + name) : null;
        if (file == null || !file.isFile()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            values = (HashMap<String, Object>) in.readObject();
        } catch (Exception e) {
            Log.w("SharePrefrenceHelper", "unreadable " + file, e);
        }
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
        save();
    }

    public void remove(String key) {
        values.remove(key);
        save();
    }

    private void save() {
        if (file == null) return;
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
        } catch (Exception e) {
            Log.w("SharePrefrenceHelper", "cannot write " + file, e);
        }
    }
}
