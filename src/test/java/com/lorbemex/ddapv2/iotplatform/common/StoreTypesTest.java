/*
 * Checks how data-type names map to ordered lists of store names, and how the check methods of
 * three enums treat case and blank input.
 */
package com.lorbemex.ddapv2.iotplatform.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class StoreTypesTest {

    @Test
    public void dataTypesMapToTheirStores() {
        assertEquals(Collections.singletonList("MYSQL"), DataTypeStoreTypeRelation.getStoreType("prop"));
        // assertEquals on lists also fixes the order of the stores, not only which stores are
        // present.
        assertEquals(Arrays.asList("MYSQL", "PUSH", "HBASE", "HBASE_BATCH", "REDIS"),
                DataTypeStoreTypeRelation.getStoreType(ThingDataTypeEnum.SENSORY));
        // Blank and unknown names both throw rather than giving an empty list.
        assertThrows(IllegalArgumentException.class, () -> DataTypeStoreTypeRelation.getStoreType(" "));
        assertThrows(IllegalArgumentException.class, () -> DataTypeStoreTypeRelation.getStoreType("unknown"));
        // Lookup keeps position: the unknown "X" becomes null at index 1 instead of being dropped.
        assertArrayEquals(new StoreTypeEnum[] {StoreTypeEnum.REDIS, null}, StoreTypeEnum.getStoreTypes("REDIS", "X"));
    }

    @Test
    public void checksKnowTheValuesAndRefuseBlank() {
        assertTrue(StoreTypeEnum.check("HBASE"));
        assertFalse(StoreTypeEnum.check("hbase"));
        // Each check matches case exactly, returns false for an unknown name and throws for blank,
        // empty or null input.
        assertThrows(IllegalArgumentException.class, () -> StoreTypeEnum.check(" "));

        assertTrue(ThingDataTypeEnum.check("event"));
        assertFalse(ThingDataTypeEnum.check("EVENT"));
        assertThrows(IllegalArgumentException.class, () -> ThingDataTypeEnum.check(""));

        assertTrue(ThingDataStrutTypeEnum.check("json"));
        assertFalse(ThingDataStrutTypeEnum.check("JSON"));
        assertThrows(IllegalArgumentException.class, () -> ThingDataStrutTypeEnum.check(null));
    }
}
