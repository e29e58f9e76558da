/*
 * Maps each thing data type to the storage back ends its data goes to and returns their string
 * values. A static block fills the table once, at class load: prop and event go to MYSQL, status
 * goes to REDIS, and sensory goes to every StoreTypeEnum constant. The String overload first turns
 * its text into a ThingDataTypeEnum and then hands off to the enum overload.
 */
package com.lorbemex.ddapv2.iotplatform.common;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class DataTypeStoreTypeRelation {
    static Map<ThingDataTypeEnum, List<StoreTypeEnum>> relation = Maps.newHashMap();

    static{
        relation.put(ThingDataTypeEnum.PROP, Lists.newArrayList(StoreTypeEnum.MYSQL));
        relation.put(ThingDataTypeEnum.SENSORY, Lists.newArrayList(StoreTypeEnum.values()));
        relation.put(ThingDataTypeEnum.STATUS, Lists.newArrayList(StoreTypeEnum.REDIS));
        relation.put(ThingDataTypeEnum.EVENT, Lists.newArrayList(StoreTypeEnum.MYSQL));
    }

    /**
     * Returns a new list on each call, and a type with no entry gives an empty list. A null type
     * fails the check. Example: SENSORY gives MYSQL, PUSH, HBASE, HBASE_BATCH, REDIS, in
     * declaration order.
     */
    public static List<String> getStoreType(ThingDataTypeEnum dataType) {
        Preconditions.checkArgument(dataType != null);
        List<StoreTypeEnum> storeTypes = relation.get(dataType);
        if (storeTypes == null || storeTypes.size() == 0) {
            return Lists.newArrayList();
        }
        return storeTypes.stream().map(e -> e.getValue()).collect(Collectors.toList());
    }

    /**
     * Blank text fails the first check. Text that matches no data type value, such as "Sensory"
     * with a capital, maps to null, which then fails the null check in the enum overload.
     */
    public static List<String> getStoreType(String dataType) {
        Preconditions.checkArgument(StringUtils.isNotBlank(dataType));
        ThingDataTypeEnum dataTypeEnum = ThingDataTypeEnum.getDataType(dataType);
        return getStoreType(dataTypeEnum);
    }
}
