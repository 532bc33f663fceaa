/*
 * Chained-setter result object: success is fixed at construction, code and message are set
 * afterwards.
 */
package com.github.draverio.common.entity.entity;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ResultInfo {
    private final boolean success;
    private int code;
    private String message;
}
