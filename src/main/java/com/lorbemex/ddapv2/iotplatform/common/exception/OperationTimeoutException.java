/*
 * Unchecked exception for a device operation that took too long; it carries only an optional
 * message.
 */
package com.lorbemex.ddapv2.iotplatform.common.exception;

/**
 * 设备操作超时异常
 */
public class OperationTimeoutException extends RuntimeException {

	private static final long serialVersionUID = 1900926677490660714L;

	public OperationTimeoutException() {
    }

    public OperationTimeoutException(String message) {
        super(message);
    }
}
