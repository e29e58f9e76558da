/*
 * Holds fixed values for token-based authentication: an anonymous role name, the request parameter
 * and result key names, key prefixes for stored access and refresh tokens, the token issuer name
 * and the two expiry lengths, the refresh one being 24*60*60*7 = 604800.
 */
package com.lorbemex.ddapv2.iotplatform.common;

public class AuthConstant {
    /**
     * The private constructor stops anyone creating an instance, so the values are only reached as
     * static fields.
     */
    private AuthConstant(){

    }
    /**
     * 匿名角色
     */
    public final static String ROLE_AUTH_ANON="role_anon";
    /**
     * 请求token参数
     */
    public final static String  ACCESS_TOKEN="access_token";
    /**
     * jwt前索引
     */
    public final static String JWT_PREFIX="JWT-SESSION-";
    /**
     * jwt超时时间
     */
    public final static Long JWT_EXPIRATION=7200L;
    /**
     * refresh_token序列前缀
     */
    public final static String REFRESH_JWT_PREFIX = "REFRESH_JWT-SESSION-";
    /**
     * refresh_token超时时间
     */
    public final static Long REFRESH_JWT_EXPIRATION=24*60*60*7L;

    public final static String ISSUER = "token-server";

    /**
     * Key names for the access token expiry, the refresh token and its expiry, alongside
     * ACCESS_TOKEN.
     */
    public final static String ACCESS_TOKEN_EXP = "access_token_exp";
    public final static String REFRESH_TOKEN = "refresh_token";
    public final static String REFRESH_TOKEN_EXP = "refresh_token_exp";

}
