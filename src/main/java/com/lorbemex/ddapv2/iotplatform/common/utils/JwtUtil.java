/*
 * Issues and reads HS256-signed, DEFLATE-compressed JWTs, using one fixed Base64 secret for both
 * signing and verifying. sign sets optional standard claims and custom claims (roles, permissions,
 * departmentId). verifyAndParse checks the signature and expiry before copying those claims into a
 * JwtAccount, and isAdmin builds on it. parseJwtPayload reads the payload with no signature check
 * at all: it splits the token on dots and decompresses the payload when the header names a codec.
 * readValue turns such JSON text into a map.
 */
package com.lorbemex.ddapv2.iotplatform.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.lorbemex.ddapv2.iotplatform.common.domain.vo.JwtAccount;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.CompressionCodec;
import io.jsonwebtoken.CompressionCodecResolver;
import io.jsonwebtoken.CompressionCodecs;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.Header;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.UnsupportedJwtException;
import io.jsonwebtoken.impl.DefaultHeader;
import io.jsonwebtoken.impl.DefaultJwsHeader;
import io.jsonwebtoken.impl.TextCodec;
import io.jsonwebtoken.impl.compression.DefaultCompressionCodecResolver;
import io.jsonwebtoken.lang.Assert;
import io.jsonwebtoken.lang.Strings;

import java.io.IOException;
import java.security.Key;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

import org.apache.commons.lang3.StringUtils;

/**
 * jwt token签发、解析
 */
public class JwtUtil {


    private JwtUtil() {

    }

    private static final String SECRET = "JWT_SECRET_PLACEHOLDER";


    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Maps a header's zip value to its codec, so payloads compressed by sign can be inflated in
     * parseJwtPayload.
     */
    private static CompressionCodecResolver resolver = new DefaultCompressionCodecResolver();

    /**
     * 签名
     *
     * @param jti          JTI代表“JWT ID”，是该JWT的唯一标识符
     * @param subject      SUB标识了该令牌合法的主体
     * @param issuer       ISS代表“签发人”，标识了签发该JWT的实体
     * @param expiresIn    过期时间（秒）
     * @param roles        附加的自定义角色列表，多个角色用逗号分隔
     * @param permissions  附加的自定义权限列表，多个权限用逗号分隔
     * @param departmentId 附加的自定义部门ID
     * @return 签名后的JWT字符串
     */
    public static String sign(String jti, String subject, String issuer, Long expiresIn, String roles, String permissions, Long departmentId) {
        // One timestamp feeds both iat and exp, so the lifetime is exactly expiresIn seconds.
        long curr = System.currentTimeMillis();
        JwtBuilder builder = Jwts.builder();
        // JTI代表“JWT ID”，是该JWT的唯一标识符
        if (StringUtils.isNotEmpty(jti)) {
            builder.setId(jti);
        }

        // SUB标识了该令牌合法的主体
        if (StringUtils.isNotEmpty(subject)) {
            builder.setSubject(subject);
        }

        // ISS代表“签发人”，标识了签发该JWT的实体
        if (StringUtils.isNotEmpty(issuer)) {
            builder.setIssuer(issuer);
        }

        // IAT代表“签发时间”，标识了该JWT的签发时间
        builder.setIssuedAt(new Date(curr));

        // 若expiresIn非null，代表了该JWT只在当前时间+expiresIn有效， 否则永久有效
        if (null != expiresIn) {
            // expiresIn 3600 gives exp = curr + 3,600,000 milliseconds.
            builder.setExpiration(new Date(curr + expiresIn*1000));
        }

        if (StringUtils.isNotEmpty(roles)){
            builder.claim("roles", roles);
        }
        if (StringUtils.isNotEmpty(permissions)){
            builder.claim("permissions", permissions);
        }
        if (null != departmentId){
            builder.claim("departmentId", departmentId);
        }

        // 压缩
        builder.compressWith(CompressionCodecs.DEFLATE);

        // 设置JWT的数字签名算法及使用HS256生成signer的秘钥
        SignatureAlgorithm algorithm = SignatureAlgorithm.HS256;
        // The secret is Base64-decoded here and again the same way in verifyAndParse; the two must
        // stay in step or every signature check fails.
        byte[] apiKeySecretBytes = DatatypeConverter.parseBase64Binary(SECRET);
        Key key = new SecretKeySpec(apiKeySecretBytes, algorithm.getJcaName());
        builder.signWith(algorithm, key);

        return builder.compact();
    }

    /**
     * 验签、解析
     *
     * @param jwt Json Web Token
     * @return 解析出的账户信息
     */
    public static JwtAccount verifyAndParse(String jwt) throws ExpiredJwtException, UnsupportedJwtException, MalformedJwtException, SignatureException, IllegalArgumentException {
        // 解析JWS
            Claims claims = Jwts.parser()
                    .setSigningKey(DatatypeConverter.parseBase64Binary(SECRET))
                    .parseClaimsJws(jwt).getBody();
            // Expired, malformed, unsigned or altered tokens have already thrown inside
            // parseClaimsJws before this point.
            JwtAccount account = new JwtAccount();
            account.setTokenId(claims.getId());
            account.setUserId(claims.getSubject());
            account.setIssuer(claims.getIssuer());
            account.setIssuedAt(claims.getIssuedAt());
            // sign never sets aud, so audience is null for tokens issued there.
            account.setAudience(claims.getAudience());
            account.setRoles(claims.get("roles", String.class));
            account.setPermissions(claims.get("permissions", String.class));
            account.setDepartmentId(claims.get("departmentId", Long.class));
            return account;
    }

    /**
     * 解析jwt载荷
     * @param jwt 登录TOKEN
     * @return payload json字符串
     */
    public static String parseJwtPayload(String jwt) {
        // Throws IllegalArgumentException for null, empty or whitespace-only input.
        Assert.hasText(jwt, "JWT\u4e0d\u80fd\u4e3anull\u6216\u8005\u7a7a\u5b57\u7b26\u4e32");

        String base64UrlEncodedHeader = null;
        String base64UrlEncodedPayload = null;
        String base64UrlEncodedDigest = null;

        int delimiterCount = 0;

        StringBuilder sb = new StringBuilder(128);

        // Splits on dots by hand: text before the first dot is the header, text between the first
        // and second dots is the payload, and text after the last dot stays in sb as the digest;
        // "h.p.s" gives h, p and s.
        for (char c : jwt.toCharArray()) {

            if (c == '.') {
                // Strings.clean trims the segment and yields null when nothing is left, so an
                // empty segment becomes null.
                CharSequence tokenSeq = Strings.clean(sb);
                String token = tokenSeq != null ? tokenSeq.toString() : null;

                if (delimiterCount == 0) {
                    base64UrlEncodedHeader = token;
                } else if (delimiterCount == 1) {
                    base64UrlEncodedPayload = token;
                }

                delimiterCount++;
                sb.setLength(0);
            } else {
                sb.append(c);
            }
        }

        // Exactly two dots are required; "h.p" counts 1 and "a.b.c.d" counts 3, and both are
        // rejected.
        if (delimiterCount != 2) {
            String msg = "JWT\u5fc5\u987b\u5305\u542b2\u4e2a\u6709\u6548\u5b57\u7b26\uff0c\u627e\u5230: " + delimiterCount;
            throw new MalformedJwtException(msg);
        }

        // A trailing dot, as in "h.p.", leaves sb empty, so the digest stays null and the header
        // is treated as unsigned below.
        if (sb.length() > 0) {
            base64UrlEncodedDigest = sb.toString();
        }

        // An empty middle segment, as in "h..s", was cleaned to null and is rejected here.
        if (base64UrlEncodedPayload == null) {
            throw new MalformedJwtException(jwt + "\u6ca1\u6709payload\u5185\u5bb9");
        }

        String payload;

        CompressionCodec compressionCodec = null;

        if (base64UrlEncodedHeader != null) {

            String origValue = TextCodec.BASE64URL.decodeToString(base64UrlEncodedHeader);
            Map<String,Object> header = JSONObject.parseObject(origValue, Map.class);
            Header jwtHeader;
            // The digest only decides between a JWS header and a plain header; the signature
            // itself is never checked.
            if (base64UrlEncodedDigest != null) {
                jwtHeader = new DefaultJwsHeader(header);
            } else {
                jwtHeader = new DefaultHeader(header);
            }

            // Yields null when the header has no zip entry, leaving the payload to be read as
            // plain Base64URL text.
            compressionCodec = resolver.resolveCompressionCodec(jwtHeader);

        }

        // Tokens from sign take this branch, because sign set DEFLATE compression.
        if (compressionCodec != null) {
            byte[] decompressed = compressionCodec.decompress(TextCodec.BASE64URL.decode(base64UrlEncodedPayload));
            payload = new String(decompressed, Strings.UTF_8);
        } else {
            payload = TextCodec.BASE64URL.decodeToString(base64UrlEncodedPayload);
        }

        return payload;

    }


    public static Map<String, String> readValue(String value) {
        try {
            // Any JSON parse failure surfaces as a MalformedJwtException that holds the input
            // text.
            return MAPPER.readValue(value, Map.class);
        } catch (IOException e) {
            throw new MalformedJwtException("\u4e0d\u80fd\u8bfb\u53d6JSON\u683c\u5f0f\u503c\uff1a" + value, e);
        }
    }

    /**
     * 判断是否拥有admin角色
     * @param jwt Json Web Token
     * @return 拥有admin角色时为true
     */
    public static boolean isAdmin(String jwt) {
        boolean admin = false;

        // Invalid or expired tokens throw from here instead of returning false.
        JwtAccount account = verifyAndParse(jwt);
        String roles = account.getRoles();

        if (StringUtils.isNotBlank(roles)){
            // Roles match by exact comma-separated token: "user,admin" is true, "user, admin"
            // yields " admin" and is false, and "administrator" is false.
            admin = Arrays.asList(roles.split(",")).contains("admin");
        }

        return admin;
    }




}
