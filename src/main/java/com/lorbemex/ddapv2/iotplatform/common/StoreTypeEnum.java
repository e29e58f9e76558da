/*
 * Lists the storage targets that data can be sent to, each with a string value used for lookup and
 * a description. Lookups compare exact, case-sensitive strings against those values and return
 * null when nothing matches.
 */
package com.lorbemex.ddapv2.iotplatform.common;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public enum StoreTypeEnum {
    MYSQL("MYSQL", "MYSQL存储"),
    PUSH("PUSH", "推送"),
    HBASE("HBASE", "HBASE存储"),
    HBASE_BATCH("HBASE_BATCH", "HBASE批量写入存储"),REDIS("REDIS", "REDIS存储");

    private String value;
    private String desc;

    StoreTypeEnum(String value , String desc){
        this.value=value;
        this.desc=desc;
    }
    public  String getValue(){
        return value;
    }

    /**
     * Scans the constants in order; a null value returns null, because equals is called on the
     * stored value.
     */
    public static StoreTypeEnum getStoreType(String value) {
        for (StoreTypeEnum storeType : StoreTypeEnum.values()) {
            if(storeType.getValue().equals(value)) {
                return storeType;
            }
        }
        return null;
    }

    /**
     * Keeps the input order and length, so an unknown value leaves a null slot: ("MYSQL", "mysql")
     * gives [MYSQL, null]. A null or empty argument list fails the check.
     */
    public static StoreTypeEnum[] getStoreTypes(String... values) {
        Preconditions.checkArgument(values != null && values.length > 0);
        List<StoreTypeEnum> result = Lists.newArrayList();
        for (String value: values) {
            result.add(getStoreType(value));
        }
        return result.toArray(new StoreTypeEnum[result.size()]);
    }

    /**
     * Null or blank text throws IllegalArgumentException instead of returning false.
     */
    public static boolean check(String value) {
        Preconditions.checkArgument(StringUtils.isNoneBlank(value));
        return getStoreType(value) != null;
    }
}
