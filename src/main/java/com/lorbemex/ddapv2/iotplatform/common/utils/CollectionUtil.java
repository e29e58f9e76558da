/*
 * Static string-to-set helper; the private constructor stops instances from being made.
 */
package com.lorbemex.ddapv2.iotplatform.common.utils;

import com.google.common.collect.Sets;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * 集合工具类
 */
public class CollectionUtil {

    private CollectionUtil() {

    }

    /**
     * 按分隔符拆分为集合
     *
     * @param source    字符串
     * @param separator 分隔符
     * @return 拆分后的集合，source为null或空时为空集合
     */
    public static Set<String> splitIntoSet(String source, String separator) {
        if (StringUtils.isEmpty(source)) {
            return Sets.newHashSet();
        }
        // The whole separator string splits the text, and the HashSet merges repeats and keeps no
        // order: "a,b,a" with "," gives {a, b}.
        return Sets.newHashSet(StringUtils.splitByWholeSeparator(source, separator));
    }
}
