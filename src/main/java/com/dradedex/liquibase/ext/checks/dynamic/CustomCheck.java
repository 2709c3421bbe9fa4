/*
 * Runs a user-supplied script as a policy check, either once per changeset (changelog scope) or
 * once per database object (database scope). Each run finds the script resource, which is cached
 * by path, and builds fresh bindings: a status object, the database, the scope name, the message,
 * the changeset and changes or the database object, a JSON snapshot and a shared cache map. The
 * script then runs through a script command inside a child Scope. A failure is recorded only when
 * the command returns true and the script marks the status as fired. The executor, the serialized
 * snapshot, the failed-script set and the resource cache are shared across evaluations;
 * resetRuleCaches clears only the executor and the snapshot.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.MissingScriptResource;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.cli.StringEnumListGetter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.command.CustomScriptUtil;
import com.dradedex.liquibase.ext.command.ScriptCommandStep;
import com.dradedex.liquibase.ext.command.checks.LazyDatabaseSnapshot;
import com.dradedex.liquibase.ext.command.helpers.CustomScriptCommandArguments;
import com.dradedex.liquibase.ext.rules.api.Extension;
import com.dradedex.liquibase.ext.rules.api.FactEnum;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.api.ScriptTypeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;
import com.dradedex.liquibase.ext.scripts.ScriptExecutor;
import com.dradedex.liquibase.ext.scripts.ScriptExecutorFactory;
import com.dradedex.liquibase.ext.scripts.ScriptReturnDTO;
import com.ralvizo.util.PhileasUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

import javax.script.Bindings;
import javax.script.SimpleBindings;

import liquibase.Scope;
import liquibase.analytics.configuration.AnalyticsArgs;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.command.CommandResults;
import liquibase.command.CommandScope;
import liquibase.database.Database;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.ServiceNotFoundException;
import liquibase.logging.Logger;
import liquibase.resource.Resource;
import liquibase.serializer.SnapshotSerializerFactory;
import liquibase.servicelocator.StandardServiceLocator;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.structure.DatabaseObject;

import lombok.Getter;

public class CustomCheck extends AbstractLiquibaseDynamicForecastRule {

  /**
   * Keys under which inputs are placed in the script bindings. The object stored under
   * STATUS_BINDING is read back after the run to decide the outcome.
   */
  public static final String STATUS_BINDING = "status_binding";
  public static final String DATABASE_BINDING = "database_binding";
  public static final String CHECKS_SCOPE_BINDING = "checksScope_binding";
  public static final String SCRIPT_MESSAGE_BINDING = "scriptMessage_binding";
  public static final String CHANGE_SET_BINDING = "changeSet_binding";
  public static final String CHANGES_BINDING = "changes_binding";
  public static final String DATABASE_OBJECT_BINDING = "databaseObject_binding";
  public static final String DATABASE_SNAPSHOT_BINDING = "databaseSnapshot_binding";
  public static final String CACHE_BINDING = "cache_binding";

  /**
   * JSON form of the database snapshot, built on first need and reused by later evaluations until
   * resetRuleCaches sets it to null. While it is null it is recomputed on each call, so it stays
   * null if no snapshot can be found.
   */
  private String snapshotStringCache;

  /**
   * Script paths whose run or snapshot loading threw. Later evaluations of the same path return
   * false at once, so a broken script's error is recorded once rather than once per changeset.
   * resetRuleCaches does not clear it.
   */
  private final Map<String, Throwable> scriptsWithErrors = new LinkedHashMap<>();

  /**
   * Created on the first run and reused for later runs with only its bindings replaced. It is
   * closed and cleared by resetRuleCaches.
   */
  private ScriptExecutor scriptExecutorCache;

  /**
   * The same map instance is given to every script under CACHE_BINDING, so scripts can keep data
   * between evaluations; nothing here clears it.
   */
  public final Map<String, Object> checkScriptsCache = new HashMap<>();

  /**
   * Used only while creating the executor; it collects ServiceLoader failures that
   * createScriptExecutor then turns into exceptions.
   */
  ScriptServiceLocator scriptServiceLocator = new ScriptServiceLocator();

  /**
   * Resolved resources keyed by script path. A path that failed to resolve is stored as a
   * MissingScriptResource, so the lookup is not retried.
   */
  @Getter
  private final Map<String, Resource> scriptResourceCache = new ConcurrentHashMap<>();

  @Override
  public String getName() {
    return "Custom Check Template";
  }

  @Override
  public List<ScopeEnum> getScope() {
    return Arrays.asList(ScopeEnum.CHANGELOG, ScopeEnum.DATABASE);
  }

  @Override
  public List<String> getTags() {
    return Collections.emptyList();
  }

  @Override
  public String getMinLiquibaseVersion() {
    return null;
  }

  @Override
  public String getMaxLiquibaseVersion() {
    return null;
  }

  @Override
  public String getShortName() {
    return "CustomCheckTemplate";
  }

  /**
   * Shared changelog-scope body for both forward and rollback evaluation, acting only when
   * SCRIPT_SCOPE includes CHANGELOG. The checks run in order: disabled, script missing, already
   * failed. Only after all three pass are the bindings built and the script run. Every path except
   * the already-failed one ends in returnAtEndOfRule.
   */
  private boolean doEvaluate(final List<Change> changes, final ChangeSet changeSet, final DynamicRule instance) {
    if (isCorrectChecksScope(instance, ScopeEnum.CHANGELOG)) {
      // With custom scripts disabled, the changeset is marked non-applicable instead of running
      // anything.
      if (!isEnabled()) {
        addNonApplicableRuleIteration(changeSet,
          "Custom checks are disabled",
          RuleIteration.FailureReason.CUSTOM_CHECKS_DISABLED,
          instance);
        return returnAtEndOfRule(changeSet, instance, false);
      }
      String scriptPath = (String) instance.getParameterValue(DynamicRuleParameterEnum.SCRIPT_PATH);
      Resource scriptResource = getResource(scriptPath);
      if (!scriptResource.exists()) {
        addNonApplicableRuleIteration(changeSet,
          "Could not find script", RuleIteration.FailureReason.SCRIPT_NOT_FOUND, instance);
        return returnAtEndOfRule(changeSet, instance, false);
      }
      // A script that failed before is skipped without recording anything for this changeset.
      if (scriptsWithErrors.containsKey(scriptResource.getPath())) {
        return false;
      }
      String scriptArgs = (String) instance.getParameterValue(DynamicRuleParameterEnum.SCRIPT_ARGS);
      // The type value may be an enum, such as the PYTHON default declared in getParameters, so it
      // is converted with toString rather than cast.
      String scriptType = instance.getParameterValue(DynamicRuleParameterEnum.SCRIPT_TYPE).toString();

      final ScriptReturnDTO returnDTO = new ScriptReturnDTO();
      Bindings bindings = new SimpleBindings();
      // The script signals a violation through this object; its fired flag and message are read
      // after the command finishes.
      bindings.put(STATUS_BINDING, returnDTO);

      Database database = Scope.getCurrentScope().getDatabase();
      try {
        // A snapshot loading error is treated like a script error: it is recorded for this
        // changeset and the path is blocked for later evaluations.
        snapshotStringCache = resolveSnapshotBindingForChangelog(instance, snapshotStringCache);
      } catch (CommandExecutionException e) {
        putResultUnsuccessful(changeSet, e.getMessage(), instance, RuleIteration.FailureReason.SCRIPT_HAS_ERROR);
        scriptsWithErrors.put(scriptResource.getPath(), e);
        return returnAtEndOfRule(changeSet, instance, false);
      }
      bindings.put(DATABASE_SNAPSHOT_BINDING, snapshotStringCache);
      bindings.put(DATABASE_BINDING, database);
      ScopeEnum scope = ScopeEnum.CHANGELOG;
      bindings.put(CHECKS_SCOPE_BINDING, scope.toString());
      bindings.put(SCRIPT_MESSAGE_BINDING, instance.getParameterValue(DynamicRuleParameterEnum.SCRIPT_MESSAGE));
      bindings.put(CHANGE_SET_BINDING, changeSet);
      bindings.put(CHANGES_BINDING, changes);
      bindings.put(CACHE_BINDING, checkScriptsCache);

      try {
        final CommandScope commandScope = initCommandScope(
          scriptPath, scriptArgs,
          scriptType, scriptResource,
          bindings
        );
        // These values apply only inside the child scope for this run: the
        // DO_NOT_SEND_EXCEPTION_TO_UI flag is set and analytics are turned off.
        Map<String, Object> scopeValues = new HashMap<>();
        scopeValues.put("DO_NOT_SEND_EXCEPTION_TO_UI", true);
        scopeValues.put(AnalyticsArgs.ENABLED.getKey(), false);
        Scope.child(scopeValues, () -> {
          final CommandResults results = commandScope.execute();

          Boolean returnValue = (Boolean) results.getResult("returnValue");
          // Both conditions are needed. A null or false returnValue records nothing even if fired
          // is set, and returnValue true with fired false records nothing too.
          if (Boolean.TRUE.equals(returnValue) && returnDTO.fired) {
            addFailureRuleIteration(changeSet, returnDTO.message, instance, false);
          }
        });
      } catch (Exception e) {
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        // Removes the wrapper prefix so the user sees only the script's own message. An exception
        // without a message is described by its class name instead.
        message = message.replace("liquibase.exception.LiquibaseException:", "").trim();

        putResultUnsuccessful(changeSet, message,
          instance, RuleIteration.FailureReason.SCRIPT_HAS_ERROR);
        scriptsWithErrors.put(scriptResource.getPath(), e);
      }
    }
    // Also reached when the instance's scope excludes CHANGELOG, in which case nothing was run.
    return returnAtEndOfRule(changeSet, instance, false);
  }

  /**
   * The database argument is not used; doEvaluate takes the database from the current Scope.
   */
  @Override
  public boolean internalEvaluate(ChangeSet changeSet, Database database, DynamicRule dynamicRule) {
    return internalEvaluate(changeSet, dynamicRule);
  }

  @Override
  public boolean internalEvaluate(ChangeSet changeSet, DynamicRule instance) {
    return doEvaluate(changeSet.getChanges(), changeSet, instance);
  }

  /**
   * Rollback evaluation passes the supplied rollback changes instead of changeSet.getChanges(), so
   * scripts see them under CHANGES_BINDING.
   */
  @Override
  public boolean internalRollbackEvaluate(ChangeSet changeSet, List<Change> changes, Database database, DynamicRule dr) {
    return doEvaluate(changes, changeSet, dr);
  }

  /**
   * Database-scope counterpart of doEvaluate with the same order of checks. It binds the database
   * object instead of a changeset and changes, and its snapshot step throws no checked exception,
   * so there is no separate snapshot catch.
   */
  @Override
  public boolean internalEvaluate(DatabaseObject databaseObject, DynamicRule instance) {
    if (isCorrectChecksScope(instance, ScopeEnum.DATABASE)) {
      if (!isEnabled()) {
        addNonApplicableRuleIteration(databaseObject,
          "Custom checks are disabled",
          RuleIteration.FailureReason.CUSTOM_CHECKS_DISABLED,
          instance);
        return returnAtEndOfRule(databaseObject, instance);
      }
      String scriptPath = (String) instance.getParameterValue(DynamicRuleParameterEnum.SCRIPT_PATH);
      Resource scriptResource = getResource(scriptPath);
      if (!scriptResource.exists()) {
        addNonApplicableRuleIteration(databaseObject,
          "Could not find script", RuleIteration.FailureReason.SCRIPT_NOT_FOUND, instance);
        return returnAtEndOfRule(databaseObject, instance);
      }
      if (scriptsWithErrors.containsKey(scriptResource.getPath())) {
        return false;
      }
      String scriptType = instance.getParameterValue(DynamicRuleParameterEnum.SCRIPT_TYPE).toString();

      final ScriptReturnDTO returnDTO = new ScriptReturnDTO();
      Bindings bindings = new SimpleBindings();
      bindings.put(STATUS_BINDING, returnDTO);
      bindings.put(DATABASE_OBJECT_BINDING, databaseObject);
      // Unlike the changelog path, which uses Scope.getDatabase(), the database here is read from
      // the DATABASE fact entry.
      Database database = Scope.getCurrentScope().get(FactEnum.DATABASE.toString(), Database.class);
      bindings.put(DATABASE_BINDING, database);
      bindings.put(CHECKS_SCOPE_BINDING, ScopeEnum.DATABASE.toString());
      bindings.put(SCRIPT_MESSAGE_BINDING, instance.getParameterValue(DynamicRuleParameterEnum.SCRIPT_MESSAGE));
      bindings.put(CACHE_BINDING, checkScriptsCache);

      // REQUIRES_SNAPSHOT is not consulted here; the snapshot is serialized whenever one is
      // present in scope.
      snapshotStringCache = resolveSnapshotBindingForDatabase(snapshotStringCache);
      bindings.put(DATABASE_SNAPSHOT_BINDING, snapshotStringCache);

      String scriptArgs = (String) instance.getParameterValue(DynamicRuleParameterEnum.SCRIPT_ARGS);
      try {
        final CommandScope commandScope = initCommandScope(
          scriptPath, scriptArgs,
          scriptType, scriptResource,
          bindings
        );
        Map<String, Object> scopeValues = new HashMap<>();
        scopeValues.put("DO_NOT_SEND_EXCEPTION_TO_UI", true);
        scopeValues.put(AnalyticsArgs.ENABLED.getKey(), false);
        Scope.child(scopeValues, () -> {
          final CommandResults results = commandScope.execute();

          Boolean returnValue = (Boolean) results.getResult("returnValue");
          if (Boolean.TRUE.equals(returnValue) && returnDTO.fired) {
            addFailureRuleIteration(databaseObject, returnDTO.message, instance);
          }
        });
      } catch (Exception e) {
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        message = message.replace("liquibase.exception.LiquibaseException:", "").trim();

        putResultUnsuccessful(databaseObject, message,
          instance, RuleIteration.FailureReason.SCRIPT_HAS_ERROR);
        scriptsWithErrors.put(scriptResource.getPath(), e);
      }
    }
    return returnAtEndOfRule(databaseObject, instance);
  }

  @Override
  public String getDescription() {
    return "Allows you to create and run completely custom policy checks using your own Python scripts and logic, providing flexibility to enforce organization-specific rules, integrate with external validation systems, or implement complex checks that are not covered by standard policy check capabilities.";
  }

  @Override
  public String getCategory() {
    return "Advanced Policies";
  }

  @Override
  public int getPriority() {
    return 81;
  }

  @Override
  public List<RuleParameter<?>> getParameters() {
    // SCRIPT_TYPE defaults to ScriptTypeEnum.PYTHON and is given a predicate that always yields
    // false. The REQUIRES_SNAPSHOT predicate yields true only while no SCRIPT_SCOPE value differs
    // from "changelog" ignoring case. For example, "database" or "changelog,database" makes it
    // false.
    return Arrays.asList(
      new RuleParameter<>(
        DynamicRuleParameterEnum.SCRIPT_DESCRIPTION,
        null, null, "Custom check", true
      ),
      new RuleParameter<>(
        DynamicRuleParameterEnum.SCRIPT_SCOPE,
        null, null, null, false
      ),
      new RuleParameter<>(
        DynamicRuleParameterEnum.SCRIPT_MESSAGE,
        null, null, null, true
      ),
      new RuleParameter<>(
        DynamicRuleParameterEnum.SCRIPT_TYPE,
        null, (ruleParameterValues) -> false, ScriptTypeEnum.PYTHON, false, false,
        true
      ),
      new RuleParameter<>(
        DynamicRuleParameterEnum.SCRIPT_PATH
      ),
      new RuleParameter<>(
        DynamicRuleParameterEnum.SCRIPT_ARGS,
        null, null, null, true
      ),
      new RuleParameter<>(
        DynamicRuleParameterEnum.REQUIRES_SNAPSHOT,
        null, (ruleParameterValues) -> ruleParameterValues.stream().noneMatch(
          instance -> instance.getParameterAsEnum() == DynamicRuleParameterEnum.SCRIPT_SCOPE && !((String) instance.getValue()).equalsIgnoreCase("changelog")),
        null, false
      )
    );
  }

  /**
   * Only a Boolean TRUE counts; null, or the string "true", gives false.
   */
  static boolean requiresSnapshot(DynamicRule instance) {
    Object value = instance.getParameterValue(DynamicRuleParameterEnum.REQUIRES_SNAPSHOT);
    return Boolean.TRUE.equals(value);
  }

  /**
   * A cached value wins even if this instance does not require a snapshot. Otherwise null is
   * returned when a snapshot is not required, when no lazy snapshot is in scope, or when it yields
   * none. Only then is the snapshot fetched, which may throw, and serialized with the json
   * serializer.
   */
  static String resolveSnapshotBindingForChangelog(DynamicRule instance, String cachedSerialization)
    throws CommandExecutionException {
    if (cachedSerialization != null) {
      return cachedSerialization;
    }
    if (!requiresSnapshot(instance)) {
      return null;
    }
    LazyDatabaseSnapshot lazyDatabaseSnapshot = Scope.getCurrentScope().get(
      FactEnum.DATABASE_SNAPSHOT.toString(), LazyDatabaseSnapshot.class);
    if (lazyDatabaseSnapshot == null) {
      return null;
    }
    DatabaseSnapshot snapshot = lazyDatabaseSnapshot.getSnapshot();
    if (snapshot == null) {
      return null;
    }
    return SnapshotSerializerFactory.getInstance().getSerializer("json").serialize(snapshot, true);
  }

  /**
   * Reads an already built DatabaseSnapshot stored under the same fact key, not the lazy wrapper
   * used by the changelog variant.
   */
  static String resolveSnapshotBindingForDatabase(String cachedSerialization) {
    if (cachedSerialization != null) {
      return cachedSerialization;
    }
    DatabaseSnapshot snapshot = Scope.getCurrentScope().get(
      FactEnum.DATABASE_SNAPSHOT.toString(), DatabaseSnapshot.class);
    if (snapshot == null) {
      return null;
    }
    return SnapshotSerializerFactory.getInstance().getSerializer("json").serialize(snapshot, true);
  }

  /**
   * A failure while closing the executor is only logged, so the reset still completes and the
   * executor is set to null either way. The failed-script map, the resource cache and
   * checkScriptsCache are left untouched.
   */
  @Override
  public void resetRuleCaches() {

    snapshotStringCache = null;
    if (scriptExecutorCache != null) {
      try {
        scriptExecutorCache.close();
      } catch (Exception e) {
        Scope.getCurrentScope().getLog(CustomCheck.class).warning(
          "Problem occurred while closing context: " + e.getMessage());
      }
      scriptExecutorCache = null;
    }
    PhileasUtil.clearCache();
  }

  /**
   * Returns the cached executor after swapping in the new bindings. Otherwise it resolves the
   * actual script type and asks the ScriptExecutorFactory singleton for an executor, inside a
   * child scope whose service locator is scriptServiceLocator. Any recorded ScriptExecutor loading
   * error becomes a RuntimeException. A nested message about a more recent Java Runtime gets its
   * own message.
   */
  private ScriptExecutor createScriptExecutor(
    String scriptPath,
    String scriptType,
    Bindings bindings
  ) throws Exception {

    // reuse a previously created ScriptExecutor
    if (scriptExecutorCache != null) {
      scriptExecutorCache.setBindings(bindings);
      return scriptExecutorCache;
    }

    String actualScriptType = ScriptCommandStep.determineScriptType(scriptType, scriptPath);
    ScriptExecutorFactory scriptExecutorFactory =
      Scope.getCurrentScope().getSingleton(ScriptExecutorFactory.class);

    //
    // use a service locator that records ServiceLoader errors instead of failing,
    // so they can be reported below
    //
    Scope.child(Scope.Attr.serviceLocator, scriptServiceLocator, () ->
      scriptExecutorCache = scriptExecutorFactory.getScriptExecutor(actualScriptType, bindings)
    );
    // a script executor failed to load
    if (scriptServiceLocator.getServiceLoaderErrors().containsKey(ScriptExecutor.class.getName())) {
      // The locator keeps only the last error per interface name, so this is the latest failure
      // seen while loading ScriptExecutor providers.
      Throwable t = scriptServiceLocator.getServiceLoaderErrors().get(ScriptExecutor.class.getName());
      // class version is too recent, java major version too low
      if (t.getCause() != null
        && t.getCause().getMessage() != null
        && t.getCause().getMessage().contains("has been compiled by a more recent version of the Java Runtime")) {
        throw new RuntimeException("Custom Policy Checks require Java 17 or higher");
      }
      throw new RuntimeException("Error loading script executor", t);
    }
    return scriptExecutorCache;
  }

  /**
   * Splits the SCRIPT_SCOPE string into ScopeEnum values with StringEnumListGetter and checks
   * whether the scope being evaluated is among them.
   */
  public static boolean isCorrectChecksScope(DynamicRule instance, final ScopeEnum currentScope) {
    String scriptScope = (String) instance.getParameterValue(DynamicRuleParameterEnum.SCRIPT_SCOPE);
    List<ScopeEnum> scopes = StringEnumListGetter.split(scriptScope, ScopeEnum.class, true);
    return scopes.contains(currentScope);
  }

  /**
   * The executor is created first, so a loading failure or a null executor throws before any
   * command is built. The caller's catch records that error against the script path. The command
   * then receives the path, args, type, resource, bindings, executor, a running-in-checks flag and
   * the current enabled flag.
   */
  private CommandScope initCommandScope(
    String scriptPath,
    String scriptArgs,
    String scriptType,
    Resource scriptResource,
    Bindings bindings
  ) throws Exception {

    ScriptExecutor scriptExecutor = createScriptExecutor(scriptPath, scriptType, bindings);
    if (scriptExecutor == null) {
      throw new RuntimeException("No script executor found for script type '" + scriptType + "'");
    }

    CommandScope commandScope = new CommandScope(ScriptCommandStep.COMMAND_NAME);
    commandScope.addArgumentValue(ScriptCommandStep.SCRIPT_PATH_ARG, scriptPath);
    commandScope.addArgumentValue(ScriptCommandStep.SCRIPT_ARGS, scriptArgs);
    commandScope.addArgumentValue(ScriptCommandStep.SCRIPT_TYPE_ARG, scriptType);
    commandScope.addArgumentValue(ScriptCommandStep.RESOURCE_ARG, scriptResource);
    // Bindings are added by the argument's name string, while the other values use the argument
    // definitions.
    commandScope.addArgumentValue(ScriptCommandStep.BINDINGS_ARG.getName(), bindings);
    commandScope.addArgumentValue(ScriptCommandStep.SCRIPT_EXECUTOR_ARG, scriptExecutor);
    commandScope.addArgumentValue(ScriptCommandStep.RUNNING_IN_CHECKS_COMMAND, true);
    commandScope.addArgumentValue(CustomScriptCommandArguments.CUSTOM_SCRIPT_ENABLED, isEnabled());

    return commandScope;
  }

  /**
   * Any exception while resolving the script is cached as a MissingScriptResource, whose exists()
   * result callers check before running.
   */
  private Resource getResource(String scriptPath) {
    return getScriptResourceCache().computeIfAbsent(scriptPath, k -> {
      try {
        return CustomScriptUtil.getScriptResource(scriptPath, null);
      } catch (Exception e) {
        return new MissingScriptResource(scriptPath);
      }
    });
  }

  /**
   * The enabled flag is read again on each call, not cached.
   */
  private static boolean isEnabled() {
    return CustomScriptUtil.getCustomScriptArguments(null).getEnabled();
  }

  @Override
  public Extension getExtension() {
    return Extension.PROVIDED;
  }

  /**
   * Replaces findInstances so that one provider failing to load does not stop the others from
   * loading. Each failure is caught and stored under the interface name, with later failures
   * replacing earlier ones. The providers that did load are returned in an unmodifiable list,
   * which is empty if none loaded.
   */
  public static class ScriptServiceLocator extends StandardServiceLocator {

    @Getter
    private final Map<String, Throwable> serviceLoaderErrors = new HashMap<>();

    @SuppressWarnings("java:S135")
    public <T> List<T> findInstances(Class<T> interfaceType) throws ServiceNotFoundException {
      List<T> allInstances = new ArrayList<>();

      Logger log = Scope.getCurrentScope().getLog(this.getClass());
      //
      // use ServiceLoader directly so that errors while loading a service can be recorded
      //
      ServiceLoader<T> services = ServiceLoader.load(interfaceType, Scope.getCurrentScope().getClassLoader(true));
      Iterator<T> iterator = services.iterator();
      while (iterator.hasNext()) {
        try {
          // ServiceLoader creates providers lazily in next(), so class loading and instantiation
          // errors surface here and are caught per provider.
          T service = iterator.next();
          log.fine("Loaded " + interfaceType.getName() + " instance " + service.getClass().getName());
          allInstances.add(service);
        } catch (Throwable e) {
          // record the load error for later reporting
          serviceLoaderErrors.put(interfaceType.getName(), e);
        }
      }
      return Collections.unmodifiableList(allInstances);
    }
  }

}
