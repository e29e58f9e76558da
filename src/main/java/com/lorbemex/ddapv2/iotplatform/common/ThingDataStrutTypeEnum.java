/*
 * Names the layouts that a thing's data can take, namely fixed-format binary, JSON and XML. It
 * finds a layout by its lowercase string value and returns null when none matches.
 */
package com.lorbemex.ddapv2.iotplatform.common;

import com.google.common.base.Preconditions;

import org.apache.commons.lang3.StringUtils;

public enum ThingDataStrutTypeEnum {
    LV_BYTES("lv_bytes", "定长格式的二进制流"), JSON("json", "json格式"), XML("xml", "xml格式");

    private String value;
    private String desc;

    ThingDataStrutTypeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public static ThingDataStrutTypeEnum getDataLayoutType(String value) {
        for (ThingDataStrutTypeEnum strutType : ThingDataStrutTypeEnum.values()) {
            if(strutType.getValue().equals(value)) {
                return strutType;
            }
        }
        return null;
    }

    /**
     * Throws IllegalArgumentException on null or blank input; otherwise returns true only for
     * exact matches, such as "json" but not "JSON".
     */
    public static boolean check(String value) {
        Preconditions.checkArgument(StringUtils.isNoneBlank(value));
        return getDataLayoutType(value) != null;
    }
}
