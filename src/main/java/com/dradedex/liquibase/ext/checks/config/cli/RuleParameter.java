package com.dradedex.liquibase.ext.checks.config.cli;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * One parameter a check offers for customization. Unless given here, the default value, the
 * options and the prompt come from the DynamicRuleParameterEnum constant.
 *
 * @param <T> the type of the default value
 */
@Getter
public class RuleParameter<T> {

    private final DynamicRuleParameterEnum parameter;
    /**
     * Extra validation of the text entered at the prompt, given the values entered so far; may be
     * null.
     */
    private final BiFunction<String, List<DynamicRuleParameter>, Boolean> validationCallback;
    /**
     * Decides, from the values entered so far, whether to ask for this parameter; null means
     * always ask.
     */
    private final Function<List<DynamicRuleParameter>, Boolean> shouldPrompt;
    private final T defaultValue;
    /**
     * No generated getter, so the accessor below is named allowEmpty(), matching the value
     * getters.
     */
    @Getter(AccessLevel.NONE)
    private final boolean allowEmpty;
    /**
     * Parameters added after a check was released are not required in existing settings files.
     */
    private final boolean addedAfterRelease;
    /**
     * Such parameters are never asked for; they always get the default value.
     */
    private final boolean skipPrompting;

    public RuleParameter(DynamicRuleParameterEnum parameter) {
        // No validation callback and always prompted; the default and allowEmpty come from the
        // enum constant.
        this(parameter, null, null);
    }

    public RuleParameter(DynamicRuleParameterEnum parameter, BiFunction<String, List<DynamicRuleParameter>, Boolean> validationCallback,
                         Function<List<DynamicRuleParameter>, Boolean> shouldPrompt) {
        // Empty input is allowed only when the constant's value getter allows it; a constant
        // without a getter never allows it.
        this(parameter, validationCallback, shouldPrompt, null,
                parameter.interactiveCommandLineValueGetter != null && parameter.interactiveCommandLineValueGetter.allowEmpty());
    }

    public RuleParameter(DynamicRuleParameterEnum parameter, BiFunction<String, List<DynamicRuleParameter>, Boolean> validationCallback,
                         Function<List<DynamicRuleParameter>, Boolean> shouldPrompt, T defaultValue, boolean allowEmpty) {
        // Neither marked as added after release nor hidden from the prompt.
        this(parameter, validationCallback, shouldPrompt, defaultValue, allowEmpty, false, false);
    }

    /**
     * A null default value falls back to the default of the enum constant.
     */
    @SuppressWarnings("unchecked")
    public RuleParameter(DynamicRuleParameterEnum parameter, BiFunction<String, List<DynamicRuleParameter>, Boolean> validationCallback,
                         Function<List<DynamicRuleParameter>, Boolean> shouldPrompt, T defaultValue, boolean allowEmpty,
                         boolean addedAfterRelease, boolean skipPrompting) {
        this.parameter = parameter;
        this.validationCallback = validationCallback;
        this.shouldPrompt = shouldPrompt;
        // An explicit null always falls back to the enum default. The cast is unchecked, so a
        // default of another type fails only where it is used as T.
        this.defaultValue = defaultValue != null ? defaultValue : (T) parameter.defaultValue;
        this.allowEmpty = allowEmpty;
        this.addedAfterRelease = addedAfterRelease;
        this.skipPrompting = skipPrompting;
    }

    public boolean allowEmpty() {
        return allowEmpty;
    }

    public boolean shouldPrompt(List<DynamicRuleParameter> newParameterValues) {
        // A callback returning null or false means the parameter is not asked for.
        return shouldPrompt == null || Boolean.TRUE.equals(shouldPrompt.apply(newParameterValues));
    }

    public String getOptions() {
        return parameter.options;
    }

    public AbstractCommandLineValueGetter<?> getInteractiveCommandLineValueGetter() {
        return parameter.interactiveCommandLineValueGetter;
    }

    /**
     * Validation of the converted value, used instead of the text callback; null by default.
     */
    public BiFunction<Object, List<DynamicRuleParameter>, Boolean> getValidationCallbackOverride() {
        // Checked in AbstractCommandLineValueGetter before the text callback; a non-null result
        // replaces that callback.
        return null;
    }

    @Override
    public String toString() {
        return parameter.toString();
    }
}
