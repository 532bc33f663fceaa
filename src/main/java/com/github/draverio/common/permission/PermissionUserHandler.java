/*
 * Supplies the current user as an object of type T.
 */
package com.github.draverio.common.permission;

public interface PermissionUserHandler<T> {
    T getCurrentUser();
}
