/*
 * Checks the filter chain text a RolePermissionRule builds from its url and roles.
 */
package com.lorbemex.ddapv2.iotplatform.common.domain.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RolePermissionRuleTest {

    private static String filterChain(String url, String roles) {
        RolePermissionRule rule = new RolePermissionRule();
        rule.setUrl(url);
        rule.setRoles(roles);
        return rule.filterChain();
    }

    @Test
    public void filterChainFollowsTheRoles() {
        // role_anon among the roles gives "anon"; otherwise the roles go inside jwt[...]
        // unchanged.
        assertEquals("anon", filterChain("/login", "role_anon,role_x"));
        assertEquals("jwt[role_a,role_b]", filterChain("/things", "role_a,role_b"));
    }

    @Test
    public void emptyUrlOrRolesGiveNull() {
        // An empty url or empty roles give null, not an empty chain.
        assertNull(filterChain("", "role_a"));
        assertNull(filterChain("/things", ""));
    }
}
