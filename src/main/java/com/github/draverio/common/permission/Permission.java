package com.github.draverio.common.permission;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: Permission repeat annotation  at method
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Repeatable(Permissions.class)
@Documented
public @interface Permission {

  /**
   *
   * @return 等待查询的资源名
   */
  String[] value();

  /**
   *
   * @return 资源名称
   */
  String name() default "";

  /**
   *
   * @return 资源备注
   */
  String remark() default "";
}
