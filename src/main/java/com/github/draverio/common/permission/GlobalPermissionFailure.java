/*
 * Builds the reply returned when a permission check fails: an unsuccessful ResultInfo carrying the
 * no-permission error code and message.
 */
package com.github.draverio.common.permission;

import com.github.draverio.common.entity.code.ErrorCode;
import com.github.draverio.common.entity.entity.ResultInfo;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 全局统一权限验证失败处理器
 */
public interface GlobalPermissionFailure {
    /**
     * The default ignores both arguments.
     */
    default Object permissionFailure(ProceedingJoinPoint joinPoint, Permission[] permission) {
        return new ResultInfo(false).setCode(ErrorCode.USER_NO_PERMISSIONS.getCode()).setMessage(ErrorCode.USER_NO_PERMISSIONS.getMessage());
    }
}
