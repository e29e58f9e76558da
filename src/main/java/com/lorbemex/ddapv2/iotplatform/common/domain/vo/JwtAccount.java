/*
 * Serializable holder for the claims read out of a signed JWT: token id, user id, issuer,
 * audience, roles, permissions, issue time and department id. Each field has a plain getter and
 * setter with no checks, so any of them may be null.
 */
package com.lorbemex.ddapv2.iotplatform.common.domain.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * jwt解析出的账户信息
 */
public class JwtAccount implements Serializable {

    /**
     * Fixed so that serialized accounts stay readable after the class changes; altering it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 4250542950357426392L;

    /**
     * 令牌id
     */
    private String tokenId;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 签发者
     */
    private String issuer;

    /**
     * 接收方
     */
    private String audience;

    /**
     * 角色，多个角色用逗号分隔
     */
    private String roles;

    /**
     * 权限，多个权限用逗号分隔
     */
    private String permissions;

    /**
     * 签发时间
     */
    private Date issuedAt;

    /**
     * 部门id
     */
    private Long departmentId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    /**
     * Comes back as one comma-joined string; CollectionUtil.splitIntoSet(roles, ",") gives the
     * single roles.
     */
    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that changes it changes this account
     * too.
     */
    public Date getIssuedAt() {
        return issuedAt;
    }

    public void setIssuedAt(Date issuedAt) {
        this.issuedAt = issuedAt;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }
}
