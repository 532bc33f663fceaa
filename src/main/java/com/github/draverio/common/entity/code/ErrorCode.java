/*
 * Enum of error codes, each pairing a numeric status with a message.
 */
package com.github.draverio.common.entity.code;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ErrorCode {
    USER_NO_PERMISSIONS(403, "用户没有权限");

    private final int code;
    private final String message;
}
