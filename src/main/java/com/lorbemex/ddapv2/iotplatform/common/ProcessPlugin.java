/*
 * Runtime-visible annotation for marking a class as a pluggable processing module, with an
 * optional name and description that both default to empty.
 */
package com.lorbemex.ddapv2.iotplatform.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注册pipeline内的处理可插拔模块
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface ProcessPlugin {
	
    /**
     * 插件名称
     * @return
     */
    String name() default "";
    // Free-text description of the plugin; empty when not given.
    String desc() default "";
}
