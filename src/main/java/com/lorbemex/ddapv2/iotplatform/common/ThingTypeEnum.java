/*
 * Lists device kinds, namely sensor, gateway, smart device and other, each with a numeric code
 * from 0 to 3 and a description.
 */
package com.lorbemex.ddapv2.iotplatform.common;

public enum ThingTypeEnum {
    /**
     * 传感器设备
     */
    Sensor(0,"传感器设备"),
    /**
     * 网关设备
     */
    Gateway(1,"网关设备"),
    /**
     * 智能设备
     */
    Smart_Sensor(2,"智能设备"),
    /**
     * 其他设备
     */
    Other(3,"其他设备");

    private int code;
    private String des;

    ThingTypeEnum(int code, String des){
        this.code=code;
        this.des=des;
    }
}
