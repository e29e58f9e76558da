/*
 * Checks that JwtUtil tokens parse back to the same account and that isAdmin reads the roles. It
 * also checks that altered, malformed and expired tokens throw the matching jjwt exception.
 */
package com.lorbemex.ddapv2.iotplatform.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorbemex.ddapv2.iotplatform.common.domain.vo.JwtAccount;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureException;

import org.junit.Test;

public class JwtUtilTest {

    private static String sign(String roles) {
        // Arguments in order: token id, user id, issuer, validity, roles, permissions, department
        // id.
        return JwtUtil.sign("jti-1", "user-1", "token-server", 60L, roles, "read,write", 5L);
    }

    @Test
    public void signedTokenParsesBack() {
        JwtAccount account = JwtUtil.verifyAndParse(sign("admin,user"));
        assertEquals("jti-1", account.getTokenId());
        assertEquals("user-1", account.getUserId());
        assertEquals("token-server", account.getIssuer());
        assertEquals("admin,user", account.getRoles());
        assertEquals("read,write", account.getPermissions());
        assertEquals(Long.valueOf(5L), account.getDepartmentId());

        assertTrue(JwtUtil.isAdmin(sign("admin,user")));
        assertFalse(JwtUtil.isAdmin(sign("user")));

        // parseJwtPayload returns the decoded payload JSON, whose sub claim holds the user id.
        String payload = JwtUtil.parseJwtPayload(sign("user"));
        assertTrue(payload.startsWith("{"));
        assertEquals("user-1", JwtUtil.readValue(payload).get("sub"));
    }

    @Test(expected = SignatureException.class)
    public void tamperedPayloadIsRefused() {
        String[] token = sign("user").split("\\.");
        String[] other = sign("admin").split("\\.");
        // The header and signature of one token around the payload of another make the signature
        // check fail.
        JwtUtil.verifyAndParse(token[0] + "." + other[1] + "." + token[2]);
    }

    @Test(expected = MalformedJwtException.class)
    public void payloadNeedsTwoDots() {
        JwtUtil.parseJwtPayload("header.payload");
    }

    @Test(expected = ExpiredJwtException.class)
    public void expiredTokenIsRefused() {
        // A negative validity yields a token that has already expired; null issuer, roles,
        // permissions and department are accepted when signing.
        JwtUtil.verifyAndParse(JwtUtil.sign("jti-2", "user-2", null, -10L, null, null, null));
    }
}
