package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.scripts.ScriptExecutor;
import com.dradedex.liquibase.ext.scripts.ScriptExecutorFactory;
import com.dradedex.liquibase.ext.scripts.ScriptReturnDTO;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.script.Bindings;
import javax.script.SimpleBindings;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;

/**
 * Helper for evaluating bundled script-backed checks. Scripts are loaded from the
 * classpath and evaluated by the Python script executor.
 *
 * <p>If no script executor is available or the script is missing, the script is
 * skipped — the rule evaluates as if the script did not fire.</p>
 */
public class ScriptCheckHelper {

    // Cache the executor across script executions.
    private static ScriptExecutor scriptExecutorCache = null;

    /**
     * Static utility; not instantiated.
     */
    private ScriptCheckHelper() {
    }

    /**
     * Evaluate a bundled Python script against the supplied changes.
     *
     * @param scriptPath       classpath resource name (e.g. {@code scripts/primary_key_on_create_table.py})
     * @param changes          changes to evaluate the script against
     * @param changeSet        the changeset under evaluation
     * @param database         the database being evaluated
     * @param scriptMessage    default message exposed to the script; the script may overwrite
     * @param additionalBindings extra caller-provided bindings (may be null)
     * @return a {@link ScriptReturnDTO} with {@code fired} and {@code message} populated by the script
     */
    public static ScriptReturnDTO executeScript(String scriptPath, List<Change> changes, ChangeSet changeSet,
                                                Database database, String scriptMessage,
                                                Map<String, Object> additionalBindings) {
        // Returned as-is when the script is skipped or throws, so the caller treats it as not
        // fired.
        ScriptReturnDTO returnDTO = new ScriptReturnDTO();
        try {
            // The executor is shared across calls; bindings are replaced on each run before eval,
            // so state from the previous script call does not leak.
            ScriptExecutor executor = getOrCreateScriptExecutor();
            if (executor == null) {
                Scope.getCurrentScope().getLog(ScriptCheckHelper.class).warning(
                        "Python script executor not available; skipping script-based check");
                return returnDTO;
            }

            Bindings bindings = buildBindings(returnDTO, changes, changeSet, database, scriptMessage,
                    scriptPath, additionalBindings);
            // Bindings must be set before eval, because the script reports its result by writing
            // into status_binding.
            executor.setBindings(bindings);

            // A leading slash makes the name absolute on the classpath instead of relative to this
            // class's package.
            InputStream is = ScriptCheckHelper.class.getResourceAsStream("/" + scriptPath);
            if (is == null) {
                Scope.getCurrentScope().getLog(ScriptCheckHelper.class).warning(
                        "Bundled check script not found on classpath: " + scriptPath);
                return returnDTO;
            }
            // Both resources are closed; closing the reader also closes the stream, and the second
            // close has no effect.
            try (InputStream stream = is;
                 Reader reader = new InputStreamReader(is)) {
                executor.eval(reader);
            }
        } catch (Exception e) {
            Scope.getCurrentScope().getLog(ScriptCheckHelper.class).warning(
                    "Error executing bundled check script '" + scriptPath + "': " + e.getMessage(), e);
        }
        return returnDTO;
    }

    /**
     * Close and clear the cached script executor so the next execution creates a new one.
     */
    public static void resetCache() {
        if (scriptExecutorCache != null) {
            try {
                scriptExecutorCache.close();
            } catch (Exception e) {
                Scope.getCurrentScope().getLog(ScriptCheckHelper.class).warning(
                        "Error closing script executor: " + e.getMessage());
            }
            scriptExecutorCache = null;
        }
    }

    /**
     * Builds the standard set of script bindings, plus any additional ones.
     *
     * @param returnDTO holder for the script-emitted message
     * @param changes   changes to evaluate
     * @param changeSet changeset under evaluation
     * @param database  database under evaluation
     * @param scriptMessage default message exposed to the script
     * @param scriptPath classpath resource name exposed to the script
     * @param additionalBindings additional bindings to include (may be null)
     * @return bindings ready to pass to {@link ScriptExecutor#setBindings(Bindings)}
     */
    private static Bindings buildBindings(ScriptReturnDTO returnDTO, List<Change> changes,
                                          ChangeSet changeSet, Database database, String scriptMessage,
                                          String scriptPath, Map<String, Object> additionalBindings) {
        Bindings bindings = new SimpleBindings();
        bindings.put("status_binding", returnDTO);
        bindings.put("database_binding", database);
        bindings.put("checksScope_binding", ScopeEnum.CHANGELOG.toString());
        bindings.put("scriptMessage_binding", scriptMessage);
        bindings.put("changeSet_binding", changeSet);
        bindings.put("changes_binding", changes);
        // A fresh map on each run, so the script cannot carry data from one call to the next
        // through it.
        bindings.put("cache_binding", new HashMap<String, Object>());
        bindings.put("script_path_binding", scriptPath);
        bindings.put("logger_binding", Scope.getCurrentScope().getLog(ScriptCheckHelper.class));
        bindings.put("ui_binding", Scope.getCurrentScope().getUI());

        if (additionalBindings != null) {
            // Applied last, so caller entries replace standard bindings that use the same name.
            bindings.putAll(additionalBindings);
        }

        return bindings;
    }

    /**
     * Not synchronized; concurrent first calls may each create an executor and keep only the last
     * one. When creation fails, null is returned and creation is tried again on the next call.
     */
    private static ScriptExecutor getOrCreateScriptExecutor() {
        if (scriptExecutorCache != null) {
            return scriptExecutorCache;
        }
        try {
            ScriptExecutorFactory factory = Scope.getCurrentScope().getSingleton(ScriptExecutorFactory.class);
            scriptExecutorCache = factory.getScriptExecutor("python", new SimpleBindings());
        } catch (Exception e) {
            Scope.getCurrentScope().getLog(ScriptCheckHelper.class).warning(
                    "Failed to create Python script executor: " + e.getMessage(), e);
        }
        return scriptExecutorCache;
    }
}
