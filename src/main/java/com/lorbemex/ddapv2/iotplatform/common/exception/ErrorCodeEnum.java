/*
 * Fixed table of numeric error codes and their message texts, grouped by module. General codes are
 * 8000000–8000002, authentication codes start at 80004000, user codes at 80001000, role codes at
 * 80002000 and the department code is 80003000. The general codes have seven digits while the
 * module codes have eight. The get method maps a number back to its constant.
 */
package com.lorbemex.ddapv2.iotplatform.common.exception;

/**
 * 异常错误码
 */
public enum ErrorCodeEnum {

	SYSTEM_ERROR(8000000, "系统错误"),
	UNKNOWN_EXCEPTION(8000001, "未知异常"),
	PARAMETER_ERROR(8000002, "参数错误"),

	//认证授权模块
	UNAUTHORIZED(80004000, "获取登录用户信息失败"),
	NO_PERMISSION(80004001, "当前用户无该接口权限"),
	LOGOUT_FAIL(80004002, "用户未登录无法登出"),
	JWT_REFRESH_BOTH_EXPIRED(80004003, "jwt失效，redis中refresh也失效"),
    AUTHENTICATION_FAIL(80004004, "jwt认证失败"),
    LOGIN_FAIL(80004005, "登录失败"),
    NO_JWT_PARAMETERS(80004006, "未携带jwt相关参数"),
    ISSUE_TOKEN_FAIL(80004007, "签发秘钥失败"),
    ISSUE_TOKEN_EXPIRED(80004008, "秘钥失效"),
    REFRESH_TOKEN_FAIL(80004009, "获取refresh jwt失败"),
    ACCESS_TOKEN_FAIL(80004010, "获取jwt失败"),
    REFRESH_TOKEN_EMPTY(80004011, "解析refresh token为空"),
    ACCESS_TOKEN_EMPTY(80004012, "解析access token为空"),
	
    //用户模块
    USER_NO_EXIST(80001000, "用户不存在"),
    USERNAME_EXISTED(80001001, "用户名重复"),
    USER_DELETE_FAIL(80001002, "用户删除失败"),
    USER_UPDATE_FAIL(80001003, "用户更新失败"),
    USER_SAVE_FAIL(80001004, "用户添加失败"),
    USER_PHONE_UNAVAILABLE(80001005, "手机号不合法，请重试"),
    USER_PHONE_EXIST(80001006, "手机号已注册，请更换手机号"),
    USER_EMAIL_UNAVAILABLE(80001007, "邮箱不合法，请重试"),
    USER_EMAIL_EXIST(80001008, "邮箱已注册，请更换邮箱"),
    USER_ASSOCIATE_ROLES_FAIL(80001009, "用户关联角色失败"),
    USER_ASSOCIATE_DEPARTMENT_FAIL(80001010, "用户关联部门失败"),
    
	//权限模块
	ROLE_CODE_EXIST(80002000, "角色编码已存在，请更换角色编码"),
	ROLE_NAME_EXIST(80002001, "角色名称已存在，请更换角色名称"),
	ROLE_ASSOCIATE_PERMISSIONS_FAIL(80002002, "角色关联权限失败"),
	
	/**
	 * The semicolon ends the constant list; new codes must go before it and must not reuse an
	 * existing number, since get returns the first match.
	 */
	DEPARTMENT_NOT_EXIST(80003000, "该部门不存在，请先添加该部门");
	
	/**
	 * 错误码
	 */
	private int code;

	/**
	 * 错误信息
	 */
	private String msg;

	/**
	 * The accessors are named msg() and code() rather than in get-style.
	 */
	public String msg() {
		return msg;
	}

	public int code() {
		return code;
	}

	ErrorCodeEnum(int code, String message) {
		this.code = code;
		this.msg = message;
	}

	/**
	 * Scans the constants in declaration order and returns the first whose code matches, or null
	 * when none does. For example, get(80004001) gives NO_PERMISSION, while get(8000003) gives
	 * null.
	 */
	public static ErrorCodeEnum get(int code) {
		for (ErrorCodeEnum ele : values()) {
			if (ele.code == code) {
				return ele;
			}
		}
		return null;
	}
}
