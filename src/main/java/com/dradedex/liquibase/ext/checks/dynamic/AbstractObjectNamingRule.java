/*
 * Checks object names produced by changesets and database objects against a configured search
 * string, and records a failure for each name the subclass treats as a violation. Changeset and
 * rollback evaluation share doEvaluate. For each change and each configured object type, it
 * gathers names either by parsing SQL changes with JSqlParser or through the object type's
 * callback on other changes. Database-object evaluation gathers names from the object directly.
 * Every gathered name is tested with the configured operator, operatorMatchCallback decides
 * whether that result is a failure, and a changeset or object that yields no name at all is
 * recorded as not applicable.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.checks.JSqlParserCache;
import com.dradedex.liquibase.ext.checks.SqlParseException;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.OperatorEnum;
import com.dradedex.liquibase.ext.checks.config.cli.RegexGetter;
import com.dradedex.liquibase.ext.checks.config.cli.RuleParameter;
import com.dradedex.liquibase.ext.checks.config.cli.StringEnumListGetter;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.command.checks.ChecksRunCommandStep;
import com.dradedex.liquibase.ext.rules.api.ScopeEnum;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicForecastRule;
import com.dradedex.liquibase.ext.rules.core.RuleIteration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.regex.Pattern;

import liquibase.Scope;
import liquibase.change.AbstractChange;
import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.changelog.ChangeSet;
import liquibase.database.Database;
import liquibase.structure.DatabaseObject;
import liquibase.util.StringUtil;

import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.Statements;

public abstract class AbstractObjectNamingRule extends AbstractLiquibaseDynamicForecastRule {

  @Override
  public List<ScopeEnum> getScope() {
    // Covers both changelog content and snapshotted database objects, which is why both
    // internalEvaluate variants are implemented here.
    return Arrays.asList(ScopeEnum.CHANGELOG, ScopeEnum.DATABASE);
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
   * With a non-REGEXP operator the configured value is read. With REGEXP the default is kept, and
   * a CASE_SENSITIVE parameter present at all raises an exception.
   */
  private Boolean getCaseSensitiveParam(DynamicRule dynamicRule, OperatorEnum operator)
      throws Exception {
    Boolean caseSensitive = (Boolean) DynamicRuleParameterEnum.CASE_SENSITIVE.defaultValue;
    if (operator != OperatorEnum.REGEXP) {
      caseSensitive = (Boolean) dynamicRule.getParameterValue(
          DynamicRuleParameterEnum.CASE_SENSITIVE);
    } else if (dynamicRule.getParameter(DynamicRuleParameterEnum.CASE_SENSITIVE) != null) {
      throw new Exception(
          "Rule is using a " + OperatorEnum.REGEXP + " operator, but also has a value for the "
              + DynamicRuleParameterEnum.CASE_SENSITIVE + " param.");
    }

    return caseSensitive;
  }

  /**
   * Converts the OBJECT_TYPES string into ObjectTypesEnum constants through
   * StringEnumListGetter.split; the list order is the order in which types are tried for each
   * change.
   */
  private List<ObjectTypesEnum> getObjectTypesParam(DynamicRule dynamicRule) {
    return StringEnumListGetter.split(
        (String) dynamicRule.getParameterValue(DynamicRuleParameterEnum.OBJECT_TYPES),
        ObjectTypesEnum.class,
        true);
  }

  @Override
  public boolean internalEvaluate(ChangeSet changeSet, DynamicRule dynamicRule) {
    // Forward evaluation passes the changeset's own changes; rollback evaluation passes its
    // rollback changes into the same routine with isRollback set.
    return doEvaluate(changeSet.getChanges(), changeSet, dynamicRule, false);
  }

  private boolean doEvaluate(List<Change> changes, ChangeSet changeSet, DynamicRule dynamicRule,
      boolean isRollback) {
    OperatorEnum operator = dynamicRule.getEnumParameterValue(
        DynamicRuleParameterEnum.OPERATOR,
        OperatorEnum.class);

    String searchString = (String) dynamicRule.getParameterValue(
        DynamicRuleParameterEnum.SEARCH_STRING);
    Boolean caseSensitive = (Boolean) DynamicRuleParameterEnum.CASE_SENSITIVE.defaultValue;

    try {
      // On a conflicting parameter an unsuccessful result is recorded, but evaluation carries on
      // with caseSensitive still at the default.
      caseSensitive = getCaseSensitiveParam(dynamicRule, operator);
    } catch (Exception e) {
      putResultUnsuccessful(changeSet, e.getMessage(), dynamicRule, isRollback);
    }
    List<ObjectTypesEnum> objectTypes = getObjectTypesParam(dynamicRule);

    // Becomes true once any name is compared, across all changes and types, and decides whether
    // the changeset is reported as not applicable.
    boolean typeMatched = false;
    for (Change change : changes) {

      for (ObjectTypesEnum objectType : objectTypes) {

        List<String> valuesToCompare = new ArrayList<>();
        // AbstractSQLChange is itself an AbstractChange, so when shouldParseSql returns false, SQL
        // changes fall through to the else branch and are read via abstractChangeCallback instead
        // of being parsed.
        if (change instanceof AbstractSQLChange abstractSQLChange && shouldParseSql()) {
          String sql = getSql(abstractSQLChange);
          String sqlWithoutComments = StringUtil.stripComments(sql, changeSet);

          // Comments are stripped first so a DDL keyword that appears only inside a comment does
          // not count. SQL with no DDL keyword skips this object type entirely, including the
          // comparison loop.
          if (!containsRelevantDDL(sqlWithoutComments)) {
            continue;
          }

          try {
            // Splits on the change's end delimiter so each statement is parsed on its own. The
            // stripping, splitting and parsing are repeated for every object type.
            String[] splitSqls = StringUtil.splitSQL(sqlWithoutComments,
                abstractSQLChange.getEndDelimiter(), changeSet);
            for (String splitSql : splitSqls) {
              Statements statements = JSqlParserCache.parseSql(splitSql, true);
              List<String> names = new ArrayList<>();

              for (Statement statement : statements.getStatements()) {
                names.addAll(objectType.sqlCallback.apply(statement));
              }

              // A piece contributes names only if it yielded at least one and none of them is
              // empty; a single empty name discards every name from that piece.
              if (!names.isEmpty() && notAllEmpty(names)) {
                valuesToCompare.addAll(names.stream()
                    .map(AbstractObjectNamingRule::cleanseQuotes).toList());
              }
            }
          } catch (SqlParseException e) {
            // The log level is read from the current Scope under the SQL parse exception argument,
            // defaulting to FINE. Names gathered from pieces parsed before the failure are still
            // compared below.
            Level level = Scope.getCurrentScope().get(
                ChecksRunCommandStep.SQL_PARSE_EXCEPTION_LOG_AT_LEVEL_ARG.getName(),
                Level.FINE);
            Scope.getCurrentScope().getLog(getClass()).log(
                level,
                "Failed to parse SQL", e);
            addFailureRuleIteration(
                changeSet,
                "Some or all of the SQL could not be parsed by this check."
                    + " Please review the changeset or SQL directly to make sure it is valid.",
                RuleIteration.FailureReason.SQL_PARSING,
                dynamicRule, isRollback);
          }
        } else if (change instanceof AbstractChange abstractChange) {
          // Non-SQL changes get names from the object type's callback; a null result, or one
          // containing an empty name, adds nothing.
          List<String> returnValues = objectType.abstractChangeCallback.apply(abstractChange);
          if (returnValues != null && notAllEmpty(returnValues)) {
            valuesToCompare.addAll(returnValues);
          }
        }
        for (String valueToCompare : valuesToCompare) {
          typeMatched = true;
          boolean matches = operator.matches(searchString, valueToCompare, caseSensitive);
          // The subclass decides whether a match or a non-match is the violation; each violating
          // name records its own failure iteration.
          if (operatorMatchCallback(matches)) {
            addFailureRuleIteration(changeSet,
                getFailureMessage(objectType, operator, searchString, "the indicated changeset",
                    valueToCompare),
                dynamicRule, isRollback);
          }
        }
      }
    }

    // Not applicable only when no name was compared at all; a changeset whose names all pass still
    // counts as applicable.
    if (!typeMatched) {
      addNonApplicableRuleIteration(
          changeSet,
          String.format(
              "Changeset '%s' not applicable for rule '%s'",
              changeSet.toString(),
              dynamicRule.getShortName()
          ),
          RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE,
          dynamicRule
      );
    }
    return returnAtEndOfRule(changeSet, dynamicRule, isRollback);
  }

  @Override
  public boolean internalRollbackEvaluate(ChangeSet changeSet,
                                          List<Change> changes,
                                          Database database,
                                          DynamicRule dr) {

    return doEvaluate(changes, changeSet, dr, true);
  }

  /**
   * Names come from getNamesFromDatabaseObject and are compared as given, without the quote
   * stripping or empty-name filter applied to changeset names.
   */
  @Override
  public boolean internalEvaluate(final DatabaseObject databaseObject,
      final DynamicRule dynamicRule) {

    OperatorEnum operator = dynamicRule.getEnumParameterValue(
        DynamicRuleParameterEnum.OPERATOR,
        OperatorEnum.class);
    String searchString = (String) dynamicRule.getParameterValue(
        DynamicRuleParameterEnum.SEARCH_STRING);
    Boolean caseSensitive = (Boolean) DynamicRuleParameterEnum.CASE_SENSITIVE.defaultValue;

    try {
      caseSensitive = getCaseSensitiveParam(dynamicRule, operator);
    } catch (Exception e) {
      putResultUnsuccessful(databaseObject, e.getMessage(), dynamicRule);
    }
    List<ObjectTypesEnum> objectTypes = getObjectTypesParam(dynamicRule);

    boolean typeMatched = false;
    for (ObjectTypesEnum objectType : objectTypes) {

      List<String> valuesToCompare = new ArrayList<>(1);
      valuesToCompare.addAll(objectType.getNamesFromDatabaseObject(databaseObject));

      for (String valueToCompare : valuesToCompare) {
        typeMatched = true;
        boolean matches = operator.matches(searchString, valueToCompare, caseSensitive);
        if (operatorMatchCallback(matches)) {
          addFailureRuleIteration(databaseObject,
              getFailureMessage(objectType, operator, searchString, "this database object",
                  valueToCompare),
              dynamicRule);
        }
      }
    }

    if (!typeMatched) {
      addNonApplicableRuleIteration(
          databaseObject,
          String.format(
              "Object '%s' not applicable for rule '%s'",
              databaseObject.getName(),
              dynamicRule.getShortName()
          ),
          RuleIteration.FailureReason.OBJECT_TYPE_NOT_APPLICABLE,
          dynamicRule
      );
    }
    return returnAtEndOfRule(databaseObject, dynamicRule);
  }

  /**
   * Allow subclasses to specify whether SQL parsing should be performed. Default is true.
   */
  public boolean shouldParseSql() {
    return true;
  }

  /**
   * Returns true only when no element is flagged by StringUtil.isEmpty. An empty list also returns
   * true, which is why the SQL path checks emptiness separately.
   */
  private boolean notAllEmpty(List<String> listToCheck) {
    return listToCheck.stream().noneMatch(StringUtil::isEmpty);
  }

  /**
   * Determines if the given SQL statement contains any relevant DDL operations. This method filters
   * out SQL statements that do not contain DDL operations such as CREATE, ALTER, DROP, RENAME, or
   * TRUNCATE.
   *
   * @param sql the SQL statement to check
   * @return true if the SQL statement contains any relevant DDL operations, false otherwise
   */
  private boolean containsRelevantDDL(String sql) {
    if (sql == null || sql.trim().isEmpty()) {
      return false;
    }

    // Uppercasing makes the keyword test case-insensitive. The word boundaries keep CREATED or
    // DROPPED from counting, though a keyword standing alone inside a string literal or identifier
    // still matches.
    String upperSql = sql.toUpperCase();
    Pattern ddlPattern = Pattern.compile("\\b(CREATE|ALTER|DROP|RENAME|TRUNCATE)\\b");
    boolean hasDDL = ddlPattern.matcher(upperSql).find();

    if (!hasDDL) {
      return false;
    }

    return true;
  }

  public abstract boolean operatorMatchCallback(boolean matches);

  public abstract String getFailureMessage(ObjectTypesEnum objectType,
      OperatorEnum operator, String searchString, String subject, String valueToCompare);

  @Override
  public List<RuleParameter<?>> getParameters() {

    // The SEARCH_STRING validator and the CASE_SENSITIVE predicate both depend on the operator
    // chosen in the same set of new parameter values.
    return Arrays.asList(
        new RuleParameter<>(DynamicRuleParameterEnum.OPERATOR),
        // the value of searchString is only "invalid" when the operator is regexp
        // but it relies on the operator value, so has to be dynamic
        new RuleParameter<>(DynamicRuleParameterEnum.SEARCH_STRING,
            (value, newParameterValues) -> {

              // Requires an OPERATOR entry among the new values, because Optional.get throws
              // NoSuchElementException when it is missing. The operator may be held as the enum or
              // as its name string, so both forms are compared.
              Optional<DynamicRuleParameter> operatorParamOpt = newParameterValues.stream()
                  .filter(
                      pv -> pv.getParameterAsEnum() == DynamicRuleParameterEnum.OPERATOR).findFirst();
              DynamicRuleParameter operatorParam = operatorParamOpt.get();

              if (operatorParam.getValue() == OperatorEnum.REGEXP
                  || OperatorEnum.REGEXP.name().equals(operatorParam.getValue())) {
                // Under REGEXP the search string must pass RegexGetter validation; under any other
                // operator, any non-empty string is accepted.
                return new RegexGetter().validate(value);
              }
              if (StringUtil.isEmpty(value)) {
                throw new IllegalArgumentException(
                    "The search string is empty or contains invalid characters.");
              }

              return true;

            },
            null),
        new RuleParameter<>(DynamicRuleParameterEnum.OBJECT_TYPES),

        // the value of CASE_SENSITIVE is only relevant when the operator is not regexp
        new RuleParameter<>(DynamicRuleParameterEnum.CASE_SENSITIVE,
            null,
            newParameterValues -> {
              // Reports whether CASE_SENSITIVE applies. A String operator value is converted with
              // OperatorEnum.valueOf, which throws IllegalArgumentException for an unknown name,
              // and the result is false only for REGEXP.
              Optional<DynamicRuleParameter> operatorParamOpt = newParameterValues.stream()
                  .filter(
                      p -> p.getParameterAsEnum() == DynamicRuleParameterEnum.OPERATOR).findFirst();

              DynamicRuleParameter operatorParam = operatorParamOpt.get();

              Object operator;
              Object value = operatorParam.getValue();
              if (value instanceof String string) {

                operator = OperatorEnum.valueOf(string);

              } else {
                operator = operatorParam.getValue();
              }

              return operator != OperatorEnum.REGEXP;

            }
        ));
  }

  /**
   * Removes at most one opening and one closing quote, each tested against the unmodified name. So
   * [orders] and "orders" become orders, a mismatched "orders] also becomes orders, and an
   * unquoted name is returned unchanged.
   */
  private static String cleanseQuotes(String objectName) {
    List<String> startQuotes = Arrays.asList("\"", "[", "`");
    List<String> endQuotes = Arrays.asList("\"", "]", "`");

    String newTableName = objectName;

    for (String startQuote : startQuotes) {
      if (objectName.startsWith(startQuote)) {
        newTableName = newTableName.substring(startQuote.length());
        break;
      }
    }
    for (String endQuote : endQuotes) {
      if (objectName.endsWith(endQuote)) {
        newTableName = newTableName.substring(0, newTableName.length() - endQuote.length());
        break;
      }
    }
    return newTableName;
  }
}
