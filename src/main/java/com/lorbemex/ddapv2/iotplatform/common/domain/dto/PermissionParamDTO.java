/*
 * Plain mutable holder of two strings, a permission code-or-name text and a type, with accessors
 * and no validation.
 */
package com.lorbemex.ddapv2.iotplatform.common.domain.dto;

public class PermissionParamDTO {
    /**
     * 权限码或名称
     */
    private String permissionCodeOrName;

    /**
     * 权限类型
     */
    private String type;

    public String getPermissionCodeOrName() {
        return permissionCodeOrName;
    }

    public void setPermissionCodeOrName(String permissionCodeOrName) {
        this.permissionCodeOrName = permissionCodeOrName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
