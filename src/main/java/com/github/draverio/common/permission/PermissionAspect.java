/*
 * Spring around-advice that runs only on methods marked with @Permission or @Permissions and lets
 * the call through only when the current user holds every required resource. It asks the user
 * handler for the current user, turns that user into a set of resource strings, and checks each
 * mark against that set. If any check fails, the method body is skipped and the failure handler's
 * result is returned in its place.
 */
package com.github.draverio.common.permission;

import java.util.Arrays;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
@RequiredArgsConstructor
public class PermissionAspect<T> {
    private final PermissionUserHandler<T> userHandler;
    private final PermissionResource<T> resource;
    /**
     * Spring replaces this only when a GlobalPermissionFailure bean exists; otherwise the
     * anonymous default keeps the interface's default behaviour.
     */
    @Autowired(required = false)
    private GlobalPermissionFailure failure = new GlobalPermissionFailure() {};

    @Around("@annotation(Permission) || @annotation(Permissions)")
    public Object check(ProceedingJoinPoint joinPoint) throws Throwable {
        // getAnnotationsByType returns repeated @Permission marks as one array, whether they are
        // written singly or through the container.
        Permission[] permissions = ((MethodSignature) joinPoint.getSignature()).getMethod().getAnnotationsByType(Permission.class);
        Set<String> held = resource.currentUserResources(userHandler.getCurrentUser());
        // Every mark must pass, and within a mark every listed value must be held; if there are no
        // marks, allMatch is true and the call proceeds.
        return Arrays.stream(permissions).allMatch(p -> held.containsAll(Arrays.asList(p.value())))
                ? joinPoint.proceed() : failure.permissionFailure(joinPoint, permissions);
    }
}
