package com.lorbemex.ddapv2.iotplatform.common.model;

/**
 * SmartthingDataMessage中的单条数据
 */
public class SmartthingData {
}
