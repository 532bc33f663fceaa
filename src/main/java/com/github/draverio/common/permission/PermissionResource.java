/*
 * Maps a user object to the set of resource names it holds.
 */
package com.github.draverio.common.permission;

import java.util.Set;

public interface PermissionResource<T> {
    Set<String> currentUserResources(T userInfo);
}
