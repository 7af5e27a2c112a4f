package com.example.customercloud.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Collection 相关辅助函数。
 */
public class CollectionUtils {
    /**
     * 集合是否有效。
     *
     * @param list 检测的列表。
     * @return 集合有效性。
     */
    public static <T> boolean isValid(Collection<T> list) {
        // A null collection and an empty one both count as invalid.
        return list != null && !list.isEmpty();
    }
    /**
     * 删除数组中的一个元素。
     *
     * @param oldArray 旧数组。
     * @param index 要删除的下标。
     * @return 新数组。
     */
    public static <T> T[] removeArrayItem(T[] oldArray, int index) {
        T[] newArray = null;
        int oldArrayLen = oldArray.length;
        // The index must lie in [0, length), so an empty array always throws.
        if (index < 0 || index >= oldArrayLen) {
            throw new IllegalArgumentException("index");
        }
        List<T> list = new LinkedList<>();
        for (int i = 0; i < oldArrayLen; i++) {
            if (i == index) {
                continue;
            }
            list.add(oldArray[i]);
        }
        // The list holds length - 1 items, so toArray copies them into a copy of oldArray and sets
        // its last slot to null. The caller's array is left as it was.
        newArray = list.toArray(oldArray.clone());
        // This drops the trailing slot. For example, [a, b, c] with index 1 gives [a, c].
        return Arrays.copyOf(newArray, newArray.length - 1);
    }
    /**
     * 把指定字符串转为 Map。
     */
    public static Map<String, Object> transStringToMap(String mapString, String split, String splitLiner) {
        Map<String, Object> map = new HashMap<>();
        // Both separators are regular expressions, because String.split treats them that way.
        String[] keyValArr = mapString.split(split);
        for (int i = 0; i < keyValArr.length; i++) {
            if (keyValArr[i] == null || keyValArr[i].length() == 0)
                continue;
            String[] keyValue = keyValArr[i].split(splitLiner, 2);
            // The key is the text before the first splitLiner match and the value everything after
            // it. For example, "a=1=2" with "=" gives value "1=2", and a piece with no match keeps
            // its whole text as value.
            String value = keyValue.length > 1 ? keyValue[1] : keyValArr[i];
            map.put(keyValue[0], value);
        }
        return map;
    }
}
