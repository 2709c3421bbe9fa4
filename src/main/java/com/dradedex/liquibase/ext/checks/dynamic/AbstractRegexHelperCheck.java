/*
 * Base for checks that look for two regular expressions in the SQL of each change and report a
 * changeset when they occur, or fail to occur, in a given order. doEvaluate reads PATTERN_A,
 * PATTERN_B, MESSAGE, STRIP_COMMENTS and CASE_SENSITIVE from the rule, then calls doCheck for
 * every change. doCheck first confirms that each pattern exists on its own, and only then runs a
 * combined pattern whose order is fixed by Direction. Compiled patterns are kept in a static cache
 * shared by all instances and emptied by resetRuleCaches. The changeset and database-object entry
 * points throw, so evaluation runs only through doEvaluate.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.checks.config.model.MatcherContext;
import com.dradedex.liquibase.ext.checks.output.SqlContentUtil;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;
import com.dradedex.liquibase.ext.util.InterruptibleCharSequence;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.structure.DatabaseObject;

public abstract class AbstractRegexHelperCheck extends AbstractLiquibaseDynamicForecastRule {

  /**
   * FORWARD requires PATTERN_A before PATTERN_B in the SQL; BACKWARD requires PATTERN_B before
   * PATTERN_A.
   */
  public enum Direction {
    FORWARD, BACKWARD
  }

  /**
   * Static and concurrent, so every instance of every subclass shares compiled patterns across
   * threads, and entries stay until resetRuleCaches clears them.
   */
  private static final Map<PatternKey, Pattern> PATTERN_CACHE = new ConcurrentHashMap<>();

  /**
   * equals and hashCode cover all five fields, so the same text compiled with different flags or a
   * different direction gets its own entry.
   */
  private static class PatternKey {

    final String primary;
    final String secondary;
    final int flags;
    final Direction direction;
    /**
     * Separates existence keys, whose secondary and direction are null, from combo keys, so a lone
     * pattern never collides with a combined one.
     */
    final boolean isPrimaryOnly;

    PatternKey(String primary, String secondary, int flags, Direction direction,
               boolean isPrimaryOnly) {
      this.primary = primary;
      this.secondary = secondary;
      this.flags = flags;
      this.direction = direction;
      this.isPrimaryOnly = isPrimaryOnly;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof PatternKey that)) {
        return false;
      }
      return flags == that.flags && isPrimaryOnly == that.isPrimaryOnly
          && Objects.equals(primary, that.primary) && Objects.equals(secondary, that.secondary)
          && direction == that.direction;
    }

    @Override
    public int hashCode() {
      return Objects.hash(primary, secondary, flags, direction, isPrimaryOnly);
    }
  }

  @Override
  public List<ScopeEnum> getScope() {
    return Collections.singletonList(ScopeEnum.CHANGELOG);
  }

  @Override
  public List<String> getTags() {
    return null;
  }

  @Override
  public String getMinLiquibaseVersion() {
    return null;
  }

  @Override
  public String getMaxLiquibaseVersion() {
    return null;
  }

  /**
   * Compiles the pattern text on its own, once per distinct text and flag combination.
   */
  private static Pattern getExistencePattern(String searchString, int flags) {
    PatternKey key = new PatternKey(searchString, null, flags, null, true);
    return PATTERN_CACHE.computeIfAbsent(key, k -> Pattern.compile(k.primary, k.flags));
  }

  private static boolean patternExistsInSql(String searchString, String sql, int flags) {
    Pattern pattern = getExistencePattern(searchString, flags);
    return pattern.matcher(new InterruptibleCharSequence(sql)).find();
  }

  // Cached pattern matching both search strings in the order given by the direction
  private static Pattern getComboPattern(String primarySearchString, String secondarySearchString,
      int flags, Direction direction) {
    PatternKey key = new PatternKey(primarySearchString, secondarySearchString, flags, direction,
        false);
    return PATTERN_CACHE.computeIfAbsent(key, k -> {
      String patternStr;
      if (k.direction == Direction.FORWARD) {
        // Each input sits in a non-capturing group so its alternations stay contained, and the
        // lazy .*? with DOTALL crosses newlines up to the nearest following occurrence of the
        // second pattern. For example, FORWARD with CREATE and DROP on "CREATE TABLE t; DROP TABLE
        // u" captures from CREATE through DROP as group 1.
        patternStr = "((?:" + k.primary + ").*?(?:" + k.secondary + "))";
      } else {
        patternStr = "((?:" + k.secondary + ").*?(?:" + k.primary + "))";
      }
      return Pattern.compile(patternStr, k.flags);
    });
  }

  /**
   * Replaces every occurrence of the placeholders built from the PATTERN_A and PATTERN_B constants
   * in angle brackets, and of <CHANGESET>, with the two search strings and the changeset id.
   */
  private String getFailureMessage(String messageTemplate, String primarySearchString,
      String secondarySearchString, ChangeSet changeSet) {
    return messageTemplate
        .replace("<" + DynamicRuleParameterEnum.PATTERN_A + ">", primarySearchString)
        .replace("<" + DynamicRuleParameterEnum.PATTERN_B + ">", secondarySearchString)
        .replace("<CHANGESET>", changeSet.getId());
  }

  /**
   * Returns the configured CASE_SENSITIVE value when it is present, otherwise the parameter's
   * default.
   */
  protected Boolean getCaseSensitiveParam(DynamicRule dynamicRule) {
    Boolean caseSensitive = (Boolean) DynamicRuleParameterEnum.CASE_SENSITIVE.defaultValue;

    if (dynamicRule.getParameterValue(DynamicRuleParameterEnum.CASE_SENSITIVE) != null) {

      caseSensitive = (Boolean) dynamicRule.getParameterValue(DynamicRuleParameterEnum.CASE_SENSITIVE);
    }

    return caseSensitive;
  }

  protected String getSql(Change change, Database database, boolean stripComments) {
    return SqlContentUtil.getSql(change, database, stripComments);
  }

  @Override
  public int getPriority() {
    return 65;
  }

  /**
   * DOTALL lets . cross line breaks and MULTILINE makes ^ and $ match at each line;
   * CASE_INSENSITIVE is added only when case sensitivity is off. Because flags are part of the
   * cache key, each setting gets its own compiled pattern.
   */
  protected int getFlags(boolean caseSensitive) {
    int flags = Pattern.DOTALL | Pattern.MULTILINE;
    if (!caseSensitive) {
      flags |= Pattern.CASE_INSENSITIVE;
    }
    return flags;
  }

  /**
   * matchResult tells doEvaluate to report a failure. A null SQL, skipped bulk data or an absent
   * PATTERN_A return the context as constructed. PATTERN_A present without PATTERN_B sets
   * matchResult only when shouldExist is false. When both are present, matchResult is set if the
   * ordered combo is found and shouldExist is true, or not found and shouldExist is false.
   * IllegalStateException from SQL generation propagates to the caller.
   */
  protected MatcherContext doCheck(Change change, Database database, String primarySearchString,
      String secondarySearchString,
      boolean stripComments, boolean caseSensitive, Direction direction, boolean shouldExist)
      throws IllegalStateException {
    MatcherContext matcherContext = new MatcherContext();
    String sql = getSql(change, database, stripComments);

    if (sql == null) {
      return matcherContext;
    }

    // Skip bulk data statements when that option is enabled
    if (BulkDataSkipUtils.isSkipBulkDataEnabled() && BulkDataSkipUtils.isBulkDataStatement(sql)) {
      BulkDataSkipUtils.logBulkDataSkipped(change.getChangeSet());
      return matcherContext;
    }

    int flags = getFlags(caseSensitive);

    // check for the primary search string
    if (!patternExistsInSql(primarySearchString, sql, flags)) {
      return matcherContext;
    }

    // check for the secondary search string
    if (!patternExistsInSql(secondarySearchString, sql, flags)) {
      if (!shouldExist) {
        matcherContext.matchResult = true;
      }
      return matcherContext;
    }

    // both search strings exist, get the combo pattern and check if it matches
    Pattern pattern = getComboPattern(primarySearchString, secondarySearchString, flags, direction);
    Matcher matcher = pattern.matcher(new InterruptibleCharSequence(sql));
    boolean found = matcher.find();

    // Example: shouldExist false, FORWARD, and SQL with DROP before CREATE. Both patterns exist
    // but the combo is not found, so matchResult is true.
    matcherContext.matchResult = (shouldExist && found) || (!shouldExist && !found);
    // Positions are recorded whenever the combo is found, even when that is not a failure; group 1
    // spans the whole match.
    if (found) {
      matcherContext.start = matcher.start(1);
      matcherContext.end = matcher.end(1);
      matcherContext.sqlText = sql;
    }
    return matcherContext;
  }


  /**
   * Every change in the list is checked independently, and the final result comes from
   * returnAtEndOfRule after all failures are recorded.
   */
  protected boolean doEvaluate(List<Change> changes, ChangeSet changeSet,
                               DynamicRule dynamicRule, Database database, boolean isRollback,
                               Direction direction, boolean shouldExist) {

    DynamicRuleParameter primarySearchStringParam =
        dynamicRule.getParameter(DynamicRuleParameterEnum.PATTERN_A);
    DynamicRuleParameter secondarySearchStringParam =
        dynamicRule.getParameter(DynamicRuleParameterEnum.PATTERN_B);
    DynamicRuleParameter messageParam =
        dynamicRule.getParameter(DynamicRuleParameterEnum.MESSAGE);

    // A rule missing PATTERN_A, PATTERN_B or MESSAGE gets a single failure asking for the settings
    // to be regenerated, and returns without inspecting any change.
    if (primarySearchStringParam == null || secondarySearchStringParam == null
        || messageParam == null) {
      addFailureRuleIteration(changeSet,
          "This check requires manual intervention to update the checks-settings file, "
              + "which will need to be integrated into your source control by an authorized user. "
              + "Please run \"liquibase checks customize --checkname=" + dynamicRule.getShortName()
              + " --auto-update=on\" and accept the default values to enable liquibase "
              + "to make the changes. To suppress this message, disable this check.",
          dynamicRule, isRollback);
      return returnAtEndOfRule(changeSet, dynamicRule, isRollback);
    }

    DynamicRuleParameter stripCommentsParam =
        dynamicRule.getParameter(DynamicRuleParameterEnum.STRIP_COMMENTS);
    // STRIP_COMMENTS is required; a missing entry throws NullPointerException here.
    Objects.requireNonNull(stripCommentsParam);

    String primarySearchString = (String) primarySearchStringParam.getValue();
    String secondarySearchString = (String) secondarySearchStringParam.getValue();
    String messageTemplate = (String) messageParam.getValue();
    Boolean stripComments = (Boolean) stripCommentsParam.getValue();
    Boolean caseSensitive = getCaseSensitiveParam(dynamicRule);

    for (Change change : changes) {
      try {
        MatcherContext matcherContext =
            doCheck(change, database, primarySearchString, secondarySearchString,
                stripComments, caseSensitive, direction, shouldExist);

        // Each matching change records its own failure, carrying the match context with the
        // located span.
        if (matcherContext.matchResult) {
          addFailureRuleIteration(changeSet, change,
              getFailureMessage(messageTemplate, primarySearchString, secondarySearchString,
                  changeSet), dynamicRule, isRollback, matcherContext);
        }
      } catch (IllegalStateException ise) {
        // SQL could not be generated for this change
        Scope.getCurrentScope().getLog(AbstractRegexHelperCheck.class)
            .info("Error generating SQL for change '" + change.getDescription() + "': "
                + ise.getMessage());
        // After recording this failure, evaluation continues with the next change.
        addFailureRuleIteration(changeSet, change,
            "Unable to generate SQL for change '" + change.getDescription() + "'. "
                + "Checks executed against the H2 database for this object type are not available.",
            dynamicRule);
      }
    }
    return returnAtEndOfRule(changeSet, dynamicRule, isRollback);
  }

  /**
   * Both base entry points throw UnsupportedOperationException; checks built on this class run
   * through doEvaluate.
   */
  @Override
  public boolean internalEvaluate(ChangeSet changeSet, DynamicRule dynamicRule) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean internalEvaluate(final DatabaseObject databaseObject,
      final DynamicRule dynamicRule) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void resetRuleCaches() {
    super.resetRuleCaches();
    PATTERN_CACHE.clear(); // Clear pattern cache when resetting
  }

  public abstract String getDefaultValueForMessage();

  /**
   * Declared final so every subclass exposes the same five parameters; only the MESSAGE default
   * varies, supplied by getDefaultValueForMessage.
   */
  @Override
  public final List<RuleParameter<?>> getParameters() {
    return Arrays.asList(
        new RuleParameter<>(DynamicRuleParameterEnum.PATTERN_A),
        new RuleParameter<>(DynamicRuleParameterEnum.PATTERN_B),
        new RuleParameter<>(DynamicRuleParameterEnum.CASE_SENSITIVE),
        new RuleParameter<>(DynamicRuleParameterEnum.MESSAGE,
            null, null, getDefaultValueForMessage(), false),
        new RuleParameter<>(DynamicRuleParameterEnum.STRIP_COMMENTS));
  }
}
