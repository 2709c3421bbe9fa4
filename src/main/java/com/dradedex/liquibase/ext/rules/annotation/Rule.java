package com.dradedex.liquibase.ext.rules.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as a rule of the checks engine.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface Rule {

    /**
     * Rule name.
     */
    String name() default "rule";

    /**
     * Rule description.
     */
    String description() default "description";

    /**
     * Rule priority; lower values run first.
     */
    int priority() default Integer.MAX_VALUE - 1;
}
