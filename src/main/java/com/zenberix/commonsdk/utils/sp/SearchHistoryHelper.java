/*
 * Keeps up to 10 recent search keywords, newest first, as one comma-joined string under the key
 * "history" in the "SEARCH_HISTORY" preferences file. putHistory reads the list through
 * getHistory, edits it and writes it back with listToString, and getHistory splits the stored
 * string with stringToList.
 */
package com.zenberix.commonsdk.utils.sp;

import com.zenberix.commonsdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryHelper {

    private static final String TAG = "SearchHistoryHelper";

    private static SPUtils getSP() {
        // getInstance caches by name, so every call reuses one SPUtils.
        return SPUtils.getInstance("SEARCH_HISTORY");
    }

    /**
     * 保存搜索历史
     *
     * @param keyWord 关键字
     */
    public static void putHistory(String keyWord) {
        if (StringUtils.isEmpty(keyWord)) {
            return;
        }
        List<String> searchHistories = getHistory();
        // 添加到首选
        searchHistories.add(0, keyWord);
        // 如果有重复，则清除重复
        for (int i = 1; i < searchHistories.size(); i++) {
            if (keyWord.equals(searchHistories.get(i))) {
                // e.g. [a, b, c] plus "b" becomes [b, a, b, c], then the older "b" at index 2
                // goes, leaving [b, a, c].
                searchHistories.remove(i);
                break;
            }
        }
        // 最多保存10个
        if (searchHistories.size() > 10) {
            // One removal is enough when the stored list already held at most 10 items.
            searchHistories.remove(10);
        }
        getSP().put("history",listToString(searchHistories));
    }

    /**
     * 清除搜索历史
     */
    public static void cleanHistory() {
        // Clears the whole file, not just the "history" key.
        getSP().clear();
    }

    /**
     * 历史关键字，最多保存10个
     *
     * @return List<String>
     */
    public static List<String> getHistory() {
        String keysStr = getSP().getString("history");
        return stringToList(keysStr);
    }

    private static String listToString(List<String> list) {
        if (list == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String item : list) {
            result.append(",");
            result.append(item);
        }
        // Remove leading delimiter
        if (result.length() > 0) {
            // ",b,a,c" becomes "b,a,c"; an empty list stays "".
            result.delete(0, 1);
        }
        return result.toString();
    }

    private static List<String> stringToList(String str) {
        if (StringUtils.isEmpty(str)) {
            return new ArrayList<>();
        }
        String[] strings = str.split(",");
        // Copied into an ArrayList because Arrays.asList is fixed-size, while putHistory inserts
        // and removes.
        return new ArrayList<>(Arrays.asList(strings));
    }


}
