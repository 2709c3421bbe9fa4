package com.dradedex.liquibase.ext.checks.config;

import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.BasicRule;
import com.dradedex.liquibase.ext.checks.config.model.CheckSettingsConfig;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.rules.api.SeverityEnum;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.introspector.BeanAccess;
import org.yaml.snakeyaml.introspector.Property;
import org.yaml.snakeyaml.introspector.PropertyUtils;
import org.yaml.snakeyaml.nodes.Tag;
import org.yaml.snakeyaml.representer.Representer;

/**
 * YAML of the checks settings file. Loading only builds plain maps, lists and scalars. Dumping
 * writes the settings without any class tags: the config's version, dates and rules; each rule's
 * id, names, description, enabled flag and severity (as its exit value), and for dynamic rules
 * the parent rule id and the parameters; enum values are written by name.
 */
public class CheckSettingsConfigYaml extends Yaml {

    /**
     * The properties written per type, in this order. Properties not listed (resources, warning
     * message, unrecognized rules, file info) are runtime state and are not written.
     */
    private static final Map<Class<?>, List<String>> WRITTEN_PROPERTIES = new LinkedHashMap<>();

    static {
        WRITTEN_PROPERTIES.put(CheckSettingsConfig.class, Arrays.asList("version", "fileCreated", "fileModified", "rules"));
        WRITTEN_PROPERTIES.put(AbstractConfigurableRule.class, Arrays.asList("id", "shortName", "name", "description", "enabled", "severity", "parentRuleId", "parameters"));
        WRITTEN_PROPERTIES.put(DynamicRuleParameter.class, Arrays.asList("parameter", "value"));
    }

    public CheckSettingsConfigYaml() {
        // SafeConstructor builds no Java classes from tags, so a document with a class tag fails
        // to load instead.
        super(new SafeConstructor(new LoaderOptions()), createRepresenter(), createDumperOptions(), new LoaderOptions());
    }

    private static DumperOptions createDumperOptions() {
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return dumperOptions;
    }

    private static Representer createRepresenter() {
        // The representer gets its own DumperOptions instance with the same settings.
        SettingsRepresenter representer = new SettingsRepresenter(createDumperOptions());
        representer.setPropertyUtils(new SettingsPropertyUtils());
        // Each concrete class that is dumped needs a Tag.MAP entry; a class missing here would be
        // written with its class tag.
        representer.addClassTag(CheckSettingsConfig.class, Tag.MAP);
        representer.addClassTag(DynamicRule.class, Tag.MAP);
        representer.addClassTag(BasicRule.class, Tag.MAP);
        representer.addClassTag(DynamicRuleParameter.class, Tag.MAP);
        return representer;
    }

    private static class SettingsRepresenter extends Representer {

        SettingsRepresenter(DumperOptions options) {
            super(options);
            // Severity is stored as its exit value, which SeverityEnum.fromYamlFile reads back.
            this.representers.put(SeverityEnum.class, data -> representScalar(Tag.STR, String.valueOf(((SeverityEnum) data).getExitValue())));
            // UUIDs are written as plain strings.
            this.representers.put(UUID.class, data -> representScalar(Tag.STR, data.toString()));
            // Other enums (parameter values) are written by name, without a class tag.
            this.multiRepresenters.put(Enum.class, data -> representScalar(Tag.STR, ((Enum<?>) data).name()));
        }
    }

    private static class SettingsPropertyUtils extends PropertyUtils {

        @Override
        protected Set<Property> createPropertySet(Class<?> type, BeanAccess bAccess) {
            Set<Property> properties = super.createPropertySet(type, bAccess);
            // Entries are tried in insertion order and the first assignable one wins; a type
            // matching none keeps all its properties.
            for (Map.Entry<Class<?>, List<String>> entry : WRITTEN_PROPERTIES.entrySet()) {
                if (entry.getKey().isAssignableFrom(type)) {
                    // A LinkedHashSet keeps the listed order in the written YAML.
                    Set<Property> ordered = new LinkedHashSet<>();
                    for (String name : entry.getValue()) {
                        // A listed name the type lacks is skipped, so one list serves every rule
                        // subclass.
                        properties.stream().filter(p -> p.getName().equals(name)).findFirst().ifPresent(ordered::add);
                    }
                    return ordered;
                }
            }
            return properties;
        }
    }
}
