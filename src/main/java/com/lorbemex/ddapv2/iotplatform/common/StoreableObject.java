/*
 * Runtime-visible annotation for types that lists the StoreTypeEnum targets an object is saved to.
 * storetype has no default and must be given, while name and description default to empty.
 */
package com.lorbemex.ddapv2.iotplatform.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface StoreableObject {

    /**
     * 名称
     * @return
     */
    String name() default "";
    /**
     * 保存类型数组
     * @see StoreTypeEnum
     * @return
     */
    StoreTypeEnum [] storetype();
    /**
     * 描述
     * @return
     */
    String description() default "";

}
