/*
 * Business error exception that only forwards to LocaleException and adds no state of its own.
 */
package com.lorbemex.ddapv2.iotplatform.common.exception;

import xiaojian.toolkit.base.ResultCode;

/**
 * <pre>
 * 描述：错误码异常
 * </pre>
 *
 */
public class BizLocaleException extends LocaleException {

    private static final long serialVersionUID = -1563513229280306055L;

    /**
     * The parent's super(cause) makes the cause's text the Throwable message, which
     * LocaleException.getMessage appends after the code and description.
     */
    public BizLocaleException(ResultCode errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    /**
     * A null cause leaves the Throwable message null, so getMessage shows only the code and
     * description.
     */
    public BizLocaleException(ResultCode errorCode) {
        super(errorCode, null);
    }

    public BizLocaleException(String resourceKey, String message, Throwable cause) {
        super(resourceKey, message, cause);
    }

}
