/*
 * Wraps Android SharedPreferences in a per-file helper. getInstance resolves a file name, with
 * blank or null names falling back to "spUtils". It caches one SPUtils per name in a static map,
 * so repeated calls share the same underlying preferences. Each typed put overload opens a fresh
 * editor for a single change, then either commits it synchronously or applies it, which is the
 * default. Getters read straight from the preferences with fixed fallbacks, and removal and
 * clearing follow the same commit-or-apply choice.
 */
package com.zenberix.commonsdk.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.collection.SimpleArrayMap;

import com.zenberix.commonsdk.core.AppLifecyclesImpl;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SPUtils {

    /**
     * Keyed by resolved file name. Entries are added on first request and never removed, so each
     * name maps to one instance for the life of the process.
     */
    private static SimpleArrayMap<String, SPUtils> SP_UTILS_MAP = new SimpleArrayMap<>();
    private SharedPreferences sp;

    public static SPUtils getInstance() {
        // The empty name counts as blank, so this resolves to the shared "spUtils" file.
        return getInstance("");
    }

    public static SPUtils getInstance(String spName) {
        // isSpace treats null, empty and whitespace-only names alike, e.g. getInstance(null) and
        // getInstance("  ") both return the "spUtils" instance.
        if (isSpace(spName)) spName = "spUtils";
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    private SPUtils(String spName) {
        // Opens the named file in private mode through the context from AppLifecyclesImpl, so that
        // context must be available before the first getInstance call for a new name.
        sp = AppLifecyclesImpl.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * commit会把内存中的值吸入到本地文件.而这个apply的话.执行完editor调用commit的时候
     * 会更新内存中的数据.并且开启一个异步的线程就SharePreferenced中的数据吸入到本地文件
     */

    public void put(String key, String value) {
        put(key, value, false);
    }

    /**
     * Always commits synchronously, the same as clear(true).
     */
    public void clearData() {
        sp.edit().clear().commit();
    }

    public void put(String key, String value, boolean isCommit) {
        // commit blocks until the write finishes and returns a success flag, which is dropped
        // here; apply updates the in-memory values at once and writes to disk in the background.
        if (isCommit) {
            sp.edit().putString(key, value).commit();
        } else {
            sp.edit().putString(key, value).apply();
        }
    }

    public String getString(String key) {
        // An absent key and a stored empty string look the same here; use contains to tell them
        // apart.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(String key, int value) {
        put(key, value, false);
    }

    public void put(String key, int value, boolean isCommit) {
        if (isCommit) {
            sp.edit().putInt(key, value).commit();
        } else {
            sp.edit().putInt(key, value).apply();
        }
    }

    public int getInt(String key) {
        // A missing key yields -1, so a stored -1 can't be told from absence without contains;
        // getLong and getFloat behave the same way.
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        // Reading a key with a getter of a different type than it was stored with throws
        // ClassCastException from SharedPreferences.
        return sp.getInt(key, defaultValue);
    }

    public void put(String key, long value) {
        put(key, value, false);
    }

    public void put(String key, long value, boolean isCommit) {
        if (isCommit) {
            sp.edit().putLong(key, value).commit();
        } else {
            sp.edit().putLong(key, value).apply();
        }
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void put(String key, float value) {
        put(key, value, false);
    }

    public void put(String key, float value, boolean isCommit) {
        if (isCommit) {
            sp.edit().putFloat(key, value).commit();
        } else {
            sp.edit().putFloat(key, value).apply();
        }
    }

    public float getFloat(String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public void put(String key, boolean value) {
        put(key, value, false);
    }

    public void put(String key, boolean value, boolean isCommit) {
        if (isCommit) {
            sp.edit().putBoolean(key, value).commit();
        } else {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(String key, Set<String> values) {
        put(key, values, false);
    }

    public void put(String key, Set<String> values, boolean isCommit) {
        if (isCommit) {
            sp.edit().putStringSet(key, values).commit();
        } else {
            sp.edit().putStringSet(key, values).apply();
        }
    }

    public Set<String> getStringSet(String key) {
        // The fallback is an immutable empty set, so callers must copy it before adding to it.
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }

    /**
     * 获取sp中所有键值对
     *
     * @return Map对象
     */
    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    /**
     * sp中是否存在该key
     *
     * @param key Key
     * @return true: 存在<br>false: 不存在
     */
    public boolean contains(String key) {
        return sp.contains(key);
    }

    /**
     * 移除sp中key的项
     *
     * @param key Key
     */
    public void remove(String key) {
        remove(key, false);
    }

    /**
     * 移除sp中key的项
     *
     * @param key      Key
     * @param isCommit true: commit<br>false: apply
     */
    public void remove(String key, boolean isCommit) {
        if (isCommit) {
            sp.edit().remove(key).commit();
        } else {
            sp.edit().remove(key).apply();
        }
    }

    /**
     * 清除sp
     */
    public void clear() {
        clear(false);
    }

    /**
     * 清除sp
     *
     * @param isCommit true: commit<br>false: apply
     */
    public void clear(boolean isCommit) {
        if (isCommit) {
            sp.edit().clear().commit();
        } else {
            sp.edit().clear().apply();
        }
    }


    /**
     * Returns true for null, for the empty string (the loop never runs) and for strings made only
     * of Character.isWhitespace characters; returns false at the first other character.
     */
    private static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
