package com.dradedex.liquibase.ext.checks.config.cli;

import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;

import java.util.List;
import java.util.function.BiFunction;

import liquibase.Scope;
import liquibase.ui.InputHandler;

import org.apache.commons.lang3.StringUtils;

/**
 * Base of the interactive prompts used to enter check parameter values.
 *
 * @param <T> the type of the converted value
 */
public abstract class AbstractCommandLineValueGetter<T> {

    /**
     * @param clazz the type of the converted value, as the subclasses pass it
     */
    protected AbstractCommandLineValueGetter(Class<T> clazz) {
    }

    /**
     * Validates a converted value. Returns false or throws IllegalArgumentException when it is not
     * acceptable.
     */
    public abstract boolean validate(T input);

    /**
     * Converts the raw text entered by the user.
     */
    public abstract T convert(String input);

    /**
     * RuleParameter's shorter constructors copy this into the parameter's own allowEmpty; the
     * prompt itself asks the parameter.
     */
    public boolean allowEmpty() {
        return false;
    }

    /**
     * Describes the expected input; shown in the prompt when the parameter lists no options.
     */
    public String describe() {
        return null;
    }

    /**
     * Asks for the parameter's value, offering the current value (or else the default) when the
     * user just presses enter. Entered text is converted and validated, including the parameter's
     * own validation callback, and asked again until it is valid. Returns null for an empty value.
     */
    public T prompt(RuleParameter<?> parameter, List<DynamicRuleParameter> newParameterValues, Object currentValue) {
        // The current value wins over the default, so re-editing offers what is already set.
        // Example: current 5, default 10, plain enter keeps 5.
        Object preset = currentValue != null ? currentValue : parameter.getDefaultValue();
        String valueIfNoEntry = preset == null ? null : String.valueOf(preset);

        String input = Scope.getCurrentScope().getUI().prompt(getMessage(parameter), valueIfNoEntry, new InputHandler<String>() {
            @Override
            public String parseInput(String input, Class<String> type) throws IllegalArgumentException {
                // Throwing IllegalArgumentException makes the UI ask again; the raw text is
                // returned and converted once more after the prompt.
                checkValue(parameter, newParameterValues, input);
                return input;
            }

            @Override
            public boolean shouldAllowEmptyInput() {
                // Empty input is allowed when there is a preset for enter to keep, or when the
                // parameter permits empty.
                return valueIfNoEntry != null || parameter.allowEmpty();
            }
        }, String.class);

        // Empty text skips convert, which BooleanGetter and PositiveNonZeroIntGetter would reject;
        // null then means no value.
        if (StringUtils.isEmpty(input)) {
            return null;
        }
        return convert(input);
    }

    @SuppressWarnings("unchecked")
    private void checkValue(RuleParameter<?> parameter, List<DynamicRuleParameter> newParameterValues, String input) {
        try {
            T value = convert(input);
            boolean valid = validate(value);
            BiFunction<Object, List<DynamicRuleParameter>, Boolean> override = parameter.getValidationCallbackOverride();
            // The override takes precedence over the text callback; the text callback runs only
            // for String values; neither runs once validate has failed.
            if (valid && override != null) {
                valid = Boolean.TRUE.equals(override.apply(value, newParameterValues));
            } else if (valid && parameter.getValidationCallback() != null && value instanceof String) {
                valid = Boolean.TRUE.equals(parameter.getValidationCallback().apply((String) value, newParameterValues));
            }
            if (!valid) {
                throw new IllegalArgumentException(String.format("Invalid value: '%s': The supplied value is not valid.", input));
            }
        } catch (IllegalArgumentException e) {
            // Rethrown unchanged so messages from convert and validate reach the user as written;
            // NumberFormatException also takes this path.
            throw e;
        } catch (RuntimeException e) {
            // Any other runtime failure, such as a throwing callback, becomes
            // IllegalArgumentException so the prompt retries, showing the cause's message when
            // there is one.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new IllegalArgumentException(String.format("Invalid value: '%s': %s", input, cause.getMessage()), e);
        }
    }

    private String getMessage(RuleParameter<?> parameter) {
        String message = parameter.getParameter().uiMessage;
        String options = parameter.getOptions();
        if (StringUtils.isNotEmpty(options)) {
            // Listed options take precedence over describe().
            message += " (options: " + options + ")";
        } else if (StringUtils.isNotEmpty(describe())) {
            message += " (" + describe() + ")";
        }
        return message;
    }
}
