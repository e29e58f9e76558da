package com.lorbemex.ddapv2.iotplatform.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标识备用库存储字段
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DBField {
    /**
     * 名称
     *
     * @return
     */
    String column();

    /**
     * 描述
     *
     * @return
     */
    String label() default "";

    /**
     * 单位
     *
     * @return
     */
    String unit() default "";

}
