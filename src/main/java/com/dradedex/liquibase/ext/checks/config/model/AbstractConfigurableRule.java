/*
 * Holds what a user has configured for one check rule: its enabled flag, severity, identifiers,
 * texts and the settings file it came from. Static factory methods turn a rule implementation into
 * a DynamicRule when the implementation is configurable, copying its parameters, or into a
 * BasicRule otherwise. They fill in either the implementation's defaults or user-supplied values,
 * with the implementation looked up by short name. findParentRule links a configured rule back to
 * its implementation by id, following a copy to the rule it was copied from, and getShortName
 * relies on it for basic rules.
 */
package com.dradedex.liquibase.ext.checks.config.model;

import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldNameConstants;

/**
 * Lombok generates accessors, a no-argument constructor, name constants and an all-field
 * constructor taking the fields in declaration order.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@FieldNameConstants
public abstract class AbstractConfigurableRule {

    private boolean enabled;
    private SeverityEnum severity;
    private UUID id;
    private String shortName;
    private String name;
    private String description;
    private CheckSettingsConfigFileInfo fileInfo;

    public boolean isConfigurable() {
        // Only DynamicRule instances count as configurable, so every cast to DynamicRule below is
        // guarded by this check.
        return this instanceof DynamicRule;
    }

    public Optional<AbstractLiquibaseRule> findParentRule(List<AbstractLiquibaseRule> rules) {

        final UUID idToMatch;

        if (this.isConfigurable()) {
            // A dynamic rule may be a copy of another rule.
            DynamicRule dr = (DynamicRule) this;

            if (dr.isCopy()) {
                // Copies match the rule they were copied from
                idToMatch = dr.getParentRuleId();
            } else {
                // otherwise, the rule itself does match
                idToMatch = dr.getId();
            }
        } else {
            // This is a basic rule, we can use the id.
            idToMatch = this.getId();
        }

        // The first implementation whose id equals the chosen one wins; the result is empty when
        // none match.
        return rules.stream().filter(r -> r.getId().equals(idToMatch)).findFirst();
    }

    public String getShortName(List<AbstractLiquibaseRule> rules) {
        // A dynamic rule answers with its own short name, while a basic rule borrows the name of
        // its matched implementation and yields null if none is found.
        if (this.isConfigurable()) {
            return ((DynamicRule) this).getShortName();
        }

        Optional<AbstractLiquibaseRule> parentRule = findParentRule(rules);
        return parentRule
                .map(AbstractLiquibaseRule::getShortName)
                .orElse(null);
    }

    /**
     * <p>Indicates if this rule and the file whose name is the filename parameter are related.</p>
     *
     * @param filename The name of a file.
     * @return Whether this rule and the provided filename are related.
     */
    public boolean checkSettingsConfigFilenameMatches(String filename) {
        CheckSettingsConfigFileInfo fileInfo = this.getFileInfo();
        if (fileInfo != null) {
            // The filename must be non-null here; a rule with no file info is never related to any
            // file.
            return filename.equals(fileInfo.getFilename());
        }
        return false;
    }

    /**
     * Builds a default configuration: the implementation's enabled-by-default flag and severity,
     * with every parameter at its default value.
     */
    public static AbstractConfigurableRule fromRuleImplementation(AbstractLiquibaseRule rule,
            CheckSettingsConfigFileInfo fileInfo) {

        if (rule.isConfigurable()) {

            List<DynamicRuleParameter> parameters = new ArrayList<>(rule.getParameters().size());
            for (RuleParameter<?> parameter : rule.getParameters()) {

                parameters.add(new DynamicRuleParameter(parameter.getParameter(), parameter.getDefaultValue()));
            }

            return new DynamicRule(rule.isEnabledByDefault(), rule.getSeverity(), rule.getId(), rule.getShortName(),
                    rule.getName(), rule.getDescription(), null, parameters, fileInfo);
        } else {
            return new BasicRule(rule.isEnabledByDefault(), rule.getSeverity(), rule.getId(), rule.getShortName(),
                    rule.getName(), rule.getDescription(), fileInfo);
        }
    }

    public static AbstractConfigurableRule fromRuleImplementation(String shortName,
            List<AbstractLiquibaseRule> listOfRules, List<DynamicRuleParameter> customizations, boolean enabled,
            SeverityEnum severity, CheckSettingsConfigFileInfo fileInfo) {

        AbstractLiquibaseRule rule = findRule(shortName, listOfRules);

        // Callers must handle null, which is returned when no implementation has this short name.
        if (rule == null) {
            // no matching rule
            return null;
        }

        return fromRuleImplementation(rule, customizations, enabled, severity, fileInfo);
    }

    public static AbstractConfigurableRule fromRuleImplementation(AbstractLiquibaseRule rule,
            List<DynamicRuleParameter> customizations, boolean enabled, SeverityEnum severity,
            CheckSettingsConfigFileInfo fileInfo) {

        if (rule.isConfigurable()) {

            List<DynamicRuleParameter> parameters = new ArrayList<>(rule.getParameters().size());
            for (RuleParameter<?> parameter : rule.getParameters()) {
                // The first customization for this parameter wins. Customizations naming
                // parameters the implementation lacks are dropped. For example, with parameters A
                // and B and customizations for B and C, A keeps its default, B takes the custom
                // value and C is ignored.
                Optional<DynamicRuleParameter> customization = customizations.stream()
                        .filter(c -> c.getParameterAsEnum().equals(parameter.getParameter()))
                        .findFirst();
                if (customization.isPresent()) {
                    parameters.add(new DynamicRuleParameter(parameter.getParameter(), customization.get().getValue()));
                } else {
                    parameters.add(new DynamicRuleParameter(parameter.getParameter(), parameter.getDefaultValue()));
                }
            }

            return new DynamicRule(enabled, severity, rule.getId(), rule.getShortName(), rule.getName(),
                    rule.getDescription(), null, parameters, fileInfo);
        } else {
            return new BasicRule(enabled, severity, rule.getId(), rule.getShortName(), rule.getName(),
                    rule.getDescription(), fileInfo);
        }
    }

    public static AbstractLiquibaseRule findRule(String shortName, List<AbstractLiquibaseRule> listOfRules) {

        // Matching is exact and case-sensitive, and the first rule with the short name is
        // returned.
        Optional<AbstractLiquibaseRule> rule = listOfRules.stream()
                .filter(r -> r.getShortName().equals(shortName))
                .findFirst();
        
        return rule.orElse(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbstractConfigurableRule that = (AbstractConfigurableRule) o;
        // Only the concrete class, enabled flag, severity and id decide equality; names,
        // description and file info are ignored. The id must be non-null on this side.
        return enabled == that.enabled &&
                Objects.equals(severity, that.severity) &&
                id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal rules share a hash code.
        return Objects.hash(enabled, severity, id);
    }
}
