/*
 * Stores one dynamic rule parameter as its name string plus an untyped value. It also keeps a
 * transient cached enum that is worked out from the name on first use and cleared whenever the
 * name changes. Equality and hashing use only the name and the value, never the cache.
 */
package com.dradedex.liquibase.ext.checks.config.model;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;

import java.util.Objects;

public class DynamicRuleParameter {

    private String parameter;
    private Object value;
    /**
     * Derived state only; transient keeps it out of Java serialization, and equals and hashCode
     * ignore it.
     */
    private transient DynamicRuleParameterEnum cachedEnum;

    public DynamicRuleParameter() {
    }

    /**
     * Sets the cache straight away from the given enum. The name is stored through toString().
     */
    public DynamicRuleParameter(DynamicRuleParameterEnum parameter, Object value) {
        Objects.requireNonNull(parameter);
        this.parameter = parameter.toString();
        this.value = value;
        this.cachedEnum = parameter;
    }

    /**
     * Worked out lazily with Enum.valueOf, so a name that matches no constant throws
     * IllegalArgumentException on first access.
     */
    public DynamicRuleParameterEnum getParameterAsEnum() {
        DynamicRuleParameterEnum result = this.cachedEnum;
        if (result == null) {
            result = DynamicRuleParameterEnum.valueOf(this.parameter);
            this.cachedEnum = result;
        }
        return result;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
        // Clears the cache so the next getParameterAsEnum resolves the new name instead of
        // returning the old enum.
        this.cachedEnum = null;
    }

    public Object getValue() {
        return value;
    }

    /**
     * When the parameter's enum has a displayCustomizer, the raw value goes through it. Otherwise
     * the raw value is returned unchanged.
     */
    public Object getDisplayValue() {
        DynamicRuleParameterEnum paramEnum = this.getParameterAsEnum();
        if (paramEnum.displayCustomizer != null) {
            return paramEnum.displayCustomizer.apply(value);
        }
        return this.getValue();
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DynamicRuleParameter that = (DynamicRuleParameter) o;
        return Objects.equals(parameter, that.parameter) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parameter, value);
    }
}
