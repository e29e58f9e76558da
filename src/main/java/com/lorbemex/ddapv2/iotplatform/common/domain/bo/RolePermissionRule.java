/*
 * Holds one URL pattern with a comma-separated role string and turns the pair into a filter-chain
 * entry: "anon" when the roles include the anonymous role constant, "jwt[...]" with the raw role
 * text otherwise. The result is null when either url or roles is empty.
 */
package com.lorbemex.ddapv2.iotplatform.common.domain.bo;

import com.lorbemex.ddapv2.iotplatform.common.AuthConstant;
import com.lorbemex.ddapv2.iotplatform.common.utils.CollectionUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * 角色权限信息
 *
 */

public class RolePermissionRule implements Serializable {

    private static final long serialVersionUID = -5584190635120139842L;


    /**
     * 请求地址
     */
    private String url;

    /**
     * 该地址对应的角色
     */
    private String roles;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }


    /**
     * Example: roles "role_manager,role_resource" gives "jwt[role_manager,role_resource]". If the
     * anonymous constant appears anywhere in the list, the result is just "anon" and the other
     * roles are dropped.
     */
    public String filterChain() {
        if (StringUtils.isEmpty(this.url)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();

        // roles结构：role_manager,role_resource,role_material ==>[role_manager, role_resource, role_material]
        Set<String> roleSets = CollectionUtil.splitIntoSet(roles,",");

        // 不需要认证
        if (!StringUtils.isEmpty(getRoles()) && roleSets.contains(AuthConstant.ROLE_AUTH_ANON)) {
            builder.append("anon");
        }

        // 需要认证，根据角色判断
        if (!StringUtils.isEmpty(getRoles()) && !roleSets.contains(AuthConstant.ROLE_AUTH_ANON)) {
            // Appends the original roles string rather than the split set, so the order, spacing
            // and duplicates are kept as written.
            builder.append("jwt[").append(getRoles()).append("]");
        }

        // If roles is empty, neither branch appends anything, and null is returned instead of an
        // empty string.
        return builder.length() > 0 ? String.valueOf(builder) : null;
    }

}
