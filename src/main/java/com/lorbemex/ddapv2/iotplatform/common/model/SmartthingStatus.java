/*
 * Bare public pair of strings, a status key and its value.
 */
package com.lorbemex.ddapv2.iotplatform.common.model;

public class SmartthingStatus {
    public String sKey;
    public String sValue;
}
