/*
 * Names the kinds of thing data, namely sensory, property, status and event, each with a lowercase
 * string value. getDataType finds the constant by exact match and returns null for anything else,
 * and DataTypeStoreTypeRelation relies on this lookup when choosing storage targets.
 */
package com.lorbemex.ddapv2.iotplatform.common;

import com.google.common.base.Preconditions;

import org.apache.commons.lang3.StringUtils;

public enum ThingDataTypeEnum {
    /**
     * 感知数据
     */
    SENSORY("sensory"),
    /**
     * 属性类型
     */
    PROP("prop"),
    /**
     * 状态
     */
    STATUS("status"),
    EVENT("event");

    private String value;

    ThingDataTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static ThingDataTypeEnum getDataType(String value) {
        for (ThingDataTypeEnum dataType : ThingDataTypeEnum.values()) {
            if(dataType.getValue().equals(value)) {
                return dataType;
            }
        }
        return null;
    }

    /**
     * Null or blank input throws instead of returning false; "status" gives true and "Status"
     * gives false.
     */
    public static boolean check(String value) {
        Preconditions.checkArgument(StringUtils.isNoneBlank(value));
        return getDataType(value) != null;
    }
}
