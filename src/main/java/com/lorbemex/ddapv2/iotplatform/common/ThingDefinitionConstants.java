/*
 * Builds package names for thing definition classes by appending format placeholders to a fixed
 * base package.
 */
package com.lorbemex.ddapv2.iotplatform.common;

public class ThingDefinitionConstants {
    public static final String MODEL_DEF_PACKAGE = "com.lorbemex.iot.thingdefinition";
    /**
     * Formatting "sensory" gives com.lorbemex.iot.thingdefinition.sensory.
     */
    public static final String MODEL_DEF_DATATYPE_PACKAGE = MODEL_DEF_PACKAGE + "." +"%s";
    /**
     * Takes two arguments: formatting "sensory" and "X" gives the base package followed by
     * .sensory.X.
     */
    public static final String MODEL_DEF_NAME_TEMPLATE = MODEL_DEF_PACKAGE + "." +"%s" + "." +"%s";
}
