/*
 * Reads a YAML flow file through Liquibase's path handler, turns each stage into a Stage holding
 * its variables and its list of actions, and keeps the global variables separately. load() is the
 * only way to build an instance: it walks the stages map, calls createAction for each action entry
 * and calls variables() to copy the variable maps. Liquibase actions carry their command and
 * argument map. Shell actions are built by whichever registered shell action service reports the
 * highest priority.
 */
package com.dradedex.liquibase.ext.flow.file;

import com.dradedex.liquibase.ext.flow.action.Action;
import com.dradedex.liquibase.ext.flow.action.LiquibaseCommandAction;
import com.dradedex.liquibase.ext.flow.action.StandardFlowShellCommandActionService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import liquibase.Scope;
import liquibase.exception.CommandExecutionException;
import liquibase.resource.PathHandlerFactory;

import lombok.Getter;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/**
 * A parsed flow file:
 * <pre>
 * globalVariables:
 *   NAME: value
 * stages:
 *   stageName:
 *     variables:
 *       NAME: value
 *     actions:
 *       - type: liquibase
 *         command: checks run
 *         cmdArgs: {checks-scope: changelog}
 *       - type: shell
 *         command: echo done
 * </pre>
 * Stages run in the order they are written.
 */
public class FlowFile {

    /**
     * Private and handed out only as copies from getAllVariables, so callers that add stage
     * variables do not change it.
     */
    private final Map<String, Object> globalVariables;
    @Getter
    private final List<Stage> stages;

    private FlowFile(Map<String, Object> globalVariables, List<Stage> stages) {
        this.globalVariables = globalVariables;
        this.stages = stages;
    }

    /**
     * @return a new, modifiable map of the flow file's variables
     */
    public Map<String, Object> getAllVariables() {
        // Each call returns a fresh copy, so a caller may add or overwrite entries without
        // affecting other stages, as StageValueProvider does with stage variables.
        return new LinkedHashMap<>(globalVariables);
    }

    /**
     * Reads the flow file at the given path.
     */
    @SuppressWarnings("unchecked")
    public static FlowFile load(String path) throws IOException, CommandExecutionException {
        Map<String, Object> content;
        try (InputStream stream = Scope.getCurrentScope().getSingleton(PathHandlerFactory.class).getResource(path).openInputStream()) {
            // SafeConstructor limits the loaded YAML to plain maps, lists and scalars, which is
            // what the unchecked casts below expect. SnakeYAML builds mappings as LinkedHashMap,
            // so stages keep the order in which they are written.
            content = new Yaml(new SafeConstructor(new LoaderOptions())).load(stream);
        }
        // A file with no YAML document, for example one holding only comments, loads as null and
        // is rejected here.
        if (content == null) {
            throw new CommandExecutionException("Flow file '" + path + "' is empty");
        }

        List<Stage> stages = new ArrayList<>();
        // A file without a stages key gives a flow with no stages rather than an error. Likewise,
        // a stage without an actions key gets an empty action list.
        Map<String, Object> stageMaps = (Map<String, Object>) content.getOrDefault("stages", new LinkedHashMap<>());
        for (Map.Entry<String, Object> stageEntry : stageMaps.entrySet()) {
            Map<String, Object> stageMap = (Map<String, Object>) stageEntry.getValue();
            List<Action> actions = new ArrayList<>();
            for (Map<String, Object> actionMap : (List<Map<String, Object>>) stageMap.getOrDefault("actions", new ArrayList<>())) {
                actions.add(createAction(actionMap, path, stageEntry.getKey()));
            }
            // The stage name is its YAML key. A missing variables key gives the stage an empty
            // map.
            stages.add(new Stage(stageEntry.getKey(), variables(stageMap.get("variables")), actions));
        }
        return new FlowFile(variables(content.get("globalVariables")), stages);
    }

    @SuppressWarnings("unchecked")
    private static Action createAction(Map<String, Object> actionMap, String path, String stageName) throws CommandExecutionException {
        // String.valueOf turns a missing type into the text "null", which falls to the default
        // case and gives the unknown-type error instead of the NullPointerException a switch on a
        // null string would throw.
        String type = String.valueOf(actionMap.get("type"));
        String command = (String) actionMap.get("command");
        switch (type) {
            case "liquibase":
                return new LiquibaseCommandAction(command, (Map<String, Object>) actionMap.getOrDefault("cmdArgs", new LinkedHashMap<>()));
            case "shell":
                // The registered shell action service with the highest priority builds the action.
                StandardFlowShellCommandActionService service = Scope.getCurrentScope().getServiceLocator()
                        .findInstances(StandardFlowShellCommandActionService.class).stream()
                        .max(Comparator.comparingInt(StandardFlowShellCommandActionService::getPriority))
                        .orElseGet(StandardFlowShellCommandActionService::new);
                // If no service is registered, a plain StandardFlowShellCommandActionService is
                // created, and it wraps the raw command text in a FlowShellCommandAction.
                return service.createFlowShellCommandAction(command);
            default:
                throw new CommandExecutionException("Unknown action type '" + type + "' in stage '" + stageName + "' of flow file '" + path
                        + "'. Valid types are 'liquibase' and 'shell'.");
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> variables(Object value) {
        // Copies into a new LinkedHashMap so that later changes to the result leave the YAML map
        // untouched and insertion order is kept.
        return value == null ? new LinkedHashMap<>() : new LinkedHashMap<>((Map<String, Object>) value);
    }
}
