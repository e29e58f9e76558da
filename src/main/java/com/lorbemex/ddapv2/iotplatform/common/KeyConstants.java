package com.lorbemex.ddapv2.iotplatform.common;

/**
 * 常量key，主要用于分布式系统间的共享
 * 
 */
public class KeyConstants {
    //////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////// common part： 基础key
    //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * redis中存储app和设备型号的关系，通过appid+model为key
     */
    public final static String REL_APP_DEVICE_MODEL = "iot:r:app:devModel:%s";
    /**
     * redis中存储所有设备型号和app私钥列表的映射关系，通过deviceModel为key
     */
    public final static String REL_DEVICE_MODEL_APP = "iot:r:devModel:app:%s";

    /**
     * redis中存储实际设备sn和app的映射关系
     */
    public final static String REL_DEVICE_APP = "iot:r:deviceModel:sn:app:%s:%s";

    /**
     * redis中存储app的推送url，通过appid为key
     */
    public final static String APP_PUSH_URL = "iot:app:pushUrl:%s";

    /**
     * redis中存储app的公钥，通过appid为key
     */
    public final static String APP_PUBLICKEY = "iot:app:pk:%s";

    //////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////// instance part： 设备连接实例
    //////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 设备连接实例启动时间key
     */
    public static final String INSTANCE_START_TIME = "iot:instance:startTime";
    /**
     * 设备连接实例更新时间key
     */
    public static final String INSTANCE_UP_TIME = "iot:instance:uptime";
    /**
     * 单个设备连接实例对应的ip:port格式key
     */
    public static final String INSTANCE_IP_PORT = "iot:instance:";
    /**
     * 集群内所有实例, 通过ip:port
     */
    public static final String INSTANCE_SET = "iot:all:instance";

    //////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////// statistics part： 通信实例统计数据
    //////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 设备连接实例进中byte key
     */
    public static final String STATISTICS_IN_BYTES = "iot:statistics:in:bytes";
    /**
     * 设备连接实例出中byte key
     */
    public static final String STATISTICS_OUT_BYTES = "iot:statistics:out:bytes";
    /**
     * 设备连接实例进总和byte key
     */
    public static final String STATISTICS_IN_BYTES_TOTAL = "iot:statistics:in:bytes:total";
    /**
     * 设备连接实例出总和byte key
     */
    public static final String STATISTICS_OUT_BYTES_TOTAL = "iot:statistics:out:bytes:total";

    /**
     * 设备连接实例进packet key
     */
    public static final String STATISTICS_IN_PACKETS = "iot:statistics:in:packets";
    /**
     * 设备连接实例出packet key
     */
    public static final String STATISTICS_OUT_PACKETS = "iot:statistics:out:packets";
    /**
     * 设备连接实例进总和packet key
     */
    public static final String STATISTICS_IN_PACKETS_TOTAL = "iot:statistics:in:packets:total";
    /**
     * 设备连接实例出总和packet key
     */
    public static final String STATISTICS_OUT_PACKETS_TOTAL = "iot:statistics:out:packets:total";


    // 按设备型号、type、实例
    /**
     * 设备上传packets-设备型号接收 型号:type
     */
    public static final String STATISTICS_PACKETS_RECEIVE_DEVICE_MODEL = "iot:statistics:packets:receive:device:model:%s:%s";
    /**
     * 设备上传packets-设备sn接收 sn:type:实例
     */
    public static final String STATISTICS_PACKETS_RECEIVE_DEVICE_SN = "iot:statistics:packets:receive:device:sn:%s:%s:%s";
    /**
     * 设备上传packets-总和
     */
    public static final String STATISTICS_PACKETS_RECEIVE_DEVICE_TOTAL = "iot:statistics:packets:receive:device:total";

    /**
     * 服务器下发packets-设备型号发送 型号:type
     */
    public static final String STATISTICS_PACKETS_SEND_DEVICE_MODEL = "iot:statistics:packets:send:device:model:%s:%s";
    /**
     * 服务器下发packets-设备sn发送 sn:type:实例
     */
    public static final String STATISTICS_PACKETS_SEND_DEVICE_SN = "iot:statistics:packets:send:device:sn:%s:%s:%s";
    /**
     * 服务器下发packets-发送总和
     */
    public static final String STATISTICS_PACKETS_SEND_DEVICE_TOTAL = "iot:statistics:packets:send:device:total";
    /**
     * 推送统计-按设备
     */
    public static final String STATISTICS_PUSH_COUNT_DEVICE = "iot:statistics:push:count:device:%s:%s";
    /**
     * 推送统计-按型号
     */
    public static final String STATISTICS_PUSH_COUNT_MODEL = "iot:statistics:push:count:model:%s:%s";
    /**
     * 推送统计-成功
     */
    public static final String STATISTICS_PUSH_COUNT_SUCC = "iot:statistics:push:count:s:%s";
    /**
     * 推送统计-失败
     */
    public static final String STATISTICS_PUSH_COUNT_FAIL = "iot:statistics:push:count:f:%s";
    /**
     * 注册连接，通过devicesn-serviceKey 和 devicesn-sessionId 进行.
     * 主要注册devicesn与服务连接的sessionID的映射关系
     */
    public static final String DISTRIBUTED_DEVICESN_SERVICEKEY = "iot:thing:conn:%s:%s";


    /**
     * jmx的动态url
     */
    public static final String JMX_URL_KEY = "iot:gw.url:%s";

/// *****************--------------------公共key--------------------*****************
    /**
     * 设备ID
     */
    public static final String KEY_DEVICEID = "iot:key:deviceId";
}
