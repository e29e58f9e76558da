/*
 * Bare public pair of strings, a property key and its value.
 */
package com.lorbemex.ddapv2.iotplatform.common.model;

public class SmartthingPropdata {
    public String pKey;
    public String pValue;
}
