/*
 * Runtime-visible annotation placed on types to describe a thing model through an id, a device
 * model, a data type, a data layout and a name. When not given, the data type defaults to SENSORY,
 * the layout defaults to LV_BYTES and the text fields default to empty.
 */
package com.lorbemex.ddapv2.iotplatform.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ThingModel {

    /**
     * thingModel唯一id
     *
     * @return
     */
    String modelId() default "";

    /**
     * 型号
     *
     */
    String model() default "";

    /**
     * 数据类型
     *
     * @return
     */
    ThingDataTypeEnum type() default ThingDataTypeEnum.SENSORY;

    /**
     * 结构类型
     *
     * @return
     */

    ThingDataStrutTypeEnum strutType() default ThingDataStrutTypeEnum.LV_BYTES;

    /**
     * 描述
     *
     * @return
     */
    String name() default "";

}
