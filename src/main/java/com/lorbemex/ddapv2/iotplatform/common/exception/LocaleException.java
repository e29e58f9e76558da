package com.lorbemex.ddapv2.iotplatform.common.exception;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.commons.lang3.StringUtils;

import xiaojian.toolkit.base.ResultCode;

/**
 * <pre>
 * 描述：全局异常
 * </pre>
 *
 */
public class LocaleException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	protected ResultCode errorCode;

	protected String message;

	public LocaleException(ResultCode errorCode, Throwable cause) {
		super(cause);
		this.errorCode = errorCode;
		this.message = errorCode.getDescription();
	}

	/**
	 * Leaves errorCode null; getMessage() then gives the message alone.
	 */
	public LocaleException(String resourceKey, String message, Throwable cause) {
		super(cause);
		this.message = message;
	}

	public ResultCode getErrorCode() {
		return errorCode;
	}

	/**
	 * Also overwrites message, so a message passed to the string constructor is lost.
	 */
	public void setErrorCode(ResultCode errorCode) {
		this.errorCode = errorCode;
		this.message = errorCode.getDescription();
	}

	public String getStackTraceString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream stream = new PrintStream(os);
		printStackTrace(stream);
		return os.toString();
	}

	@Override
	public String getMessage() {
		if (errorCode == null) {
			return message;
		}
		// Fields are joined with carriage returns, e.g. "resultCode:X\rerrorMsg:Y\r<cause text>";
		// the cause part is omitted when there is none.
		return "resultCode:" + errorCode.getResultCode() + "\rerrorMsg:" + message
				+ (super.getMessage() == null ? "" : "\r" + super.getMessage());
	}

	/**
	 * Formats the message with the arguments and keeps it. Returns this exception itself so it can
	 * be chained into a throw statement.
	 */
	public LocaleException formatMessage(String... argument) {
		if (StringUtils.isNotBlank(this.message))
			this.message = String.format(this.message, (Object[]) argument);
		return this;
	}

}
