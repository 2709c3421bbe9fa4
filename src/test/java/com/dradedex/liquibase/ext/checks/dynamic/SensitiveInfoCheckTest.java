/*
 * Runs SensitiveInfoCheck and the five PII checks over SQL and XML changelogs that hold personal
 * data, and compares what they report. Each test builds a check and its settings, and passes both
 * with a changelog's text to ChangelogChecks.failures. The reports helper reduces each failure
 * message to type, statement kind, statement number, line and span, and leaves any other message
 * whole. Settings beyond the identifier list are appended with add. A check whose own class loader
 * hides the policies/ resources is built by withoutPolicyResource.
 */
package com.dradedex.liquibase.ext.checks.dynamic;

import com.dradedex.liquibase.ext.ChangelogChecks;
import com.dradedex.liquibase.ext.checks.config.DynamicRuleParameterEnum;
import com.dradedex.liquibase.ext.checks.config.model.AbstractConfigurableRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRule;
import com.dradedex.liquibase.ext.checks.config.model.DynamicRuleParameter;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;
import org.junit.jupiter.api.Named;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * SensitiveInfoCheck and the five PII checks on changelogs whose SQL and insert changes hold personal data:
 * what each reports (type, statement, positions), and the check's error paths.
 */
class SensitiveInfoCheckTest {

    /** One datum per statement, so each statement's report is that datum's (a statement reports its first find only). */
    private static final String SQL = """
            --liquibase formatted sql
            --changeset p9:1
            INSERT INTO person (id, email) VALUES (1, 'jane.doe@example.com');
            INSERT INTO person (id, ssn) VALUES (1, '123-45-6789');
            INSERT INTO person (id, card) VALUES (1, '4111111111111111');
            INSERT INTO person (id, card) VALUES (1, '4111111111111112');
            INSERT INTO person (id, phone) VALUES (1, '555-123-4567 ext 1234');
            UPDATE person SET iban = 'DE89370400440532013000' WHERE id = 1;
            INSERT INTO person (id, born) VALUES (1, '2024-03-15');
            INSERT INTO person (id, born) VALUES (1, '2024-02-30');
            INSERT INTO person (id, site) VALUES (1, 'https://www.example.com/profile');
            INSERT INTO person (id, ts) VALUES (1, 1700000000123);
            INSERT INTO person (id, addr) VALUES (1, '123 Main Street');
            INSERT INTO person (id, hosp) VALUES (1, 'Mercy Hospital');
            """;

    /**
     * The sql element holds three statements and the insert change is a fourth, so reports and
     * failures count four statements here.
     */
    private static final String XML = """
            <databaseChangeLog xmlns="http://www.liquibase.org/xml/ns/dbchangelog"
                xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
                xsi:schemaLocation="http://www.liquibase.org/xml/ns/dbchangelog http://www.liquibase.org/xml/ns/dbchangelog/dbchangelog-latest.xsd">
              <changeSet id="1" author="p9">
                <sql>INSERT INTO person (id, note) VALUES (1, 'call 555-123-4567 ext 1234');
            INSERT INTO card (id, note) VALUES (1, '4111111111111112 555-123-4567');
            INSERT INTO card (id, num, ts) VALUES (2, '5500000000000004', 1700000000123)</sql>
                <insert tableName="person">
                  <column name="email" value="john.smith@example.org"/>
                  <column name="iban" value="GB82WEST12345698765432"/>
                </insert>
              </changeSet>
            </databaseChangeLog>
            """;

    /**
     * JUnit gives each test a new directory, which is handed to ChangelogChecks.failures with each
     * changelog.
     */
    @TempDir
    Path dir;

    @Test
    void sensitiveInfoCheckReportsTheCustomizedIdentifiersInSqlAndInsertChanges() throws Exception {
        SensitiveInfoCheck rule = new SensitiveInfoCheck();
        // The identifier list mixes case and spacing ("phone_number_extension, CREDIT_CARD") and
        // is still accepted, while reports name types with hyphens. Statement #2's card fails
        // Luhn, so the first card reported is #3's. There is no phone report there, since only
        // PHONE_NUMBER_EXTENSION is selected.
        assertEquals(List.of("PHONE-NUMBER-EXTENSION INSERT #1 line 1 61-66", "CREDIT-CARD INSERT #3 line 1 44-60",
                        "IBAN-CODE INSERT #4 line 1 76-98"),
                reports("c.xml", XML, rule, ChangelogChecks.settings(rule, DynamicRuleParameterEnum.IDENTIFIERS,
                        "phone_number_extension, CREDIT_CARD, IBAN_CODE")));
    }

    /**
     * Named gives each case the check's name in the test display, and each list holds that check's
     * reports in statement order.
     */
    static Stream<Arguments> piiChecks() {
        return Stream.of(
                Arguments.of(Named.of("PIIfinancial", new PiiFinancialCheck()),
                        List.of("CREDIT-CARD INSERT #3 line 1 43-59", "IBAN-CODE UPDATE #6 line 1 27-49")),
                Arguments.of(Named.of("PIIcomputerAndDate", new PiiComputerAndDateCheck()),
                        List.of("DATE INSERT #7 line 1 43-53", "URL INSERT #9 line 1 43-74")),
                Arguments.of(Named.of("PIIpersonal", new PiiPersonalCheck()),
                        List.of("EMAIL-ADDRESS INSERT #1 line 1 44-64", "SSN INSERT #2 line 1 42-53", "PHONE-NUMBER INSERT #5 line 1 44-56")),
                Arguments.of(Named.of("PIIhealth", new PiiHealthCheck()),
                        List.of("HOSPITAL INSERT #12 line 1 43-57")),
                Arguments.of(Named.of("PIIlocation", new PiiLocationCheck()),
                        List.of("STREET-ADDRESS INSERT #11 line 1 43-58")));
    }

    /** With their default ALL identifiers; the card failing Luhn, the invalid date and the timestamp are not reported. */
    @ParameterizedTest
    @MethodSource("piiChecks")
    void piiCheckReportsItsCategory(AbstractLiquibaseRule rule, List<String> expected) throws Exception {
        // Spans are as long as the datum: the 20-character email takes 44-64. The SSN starts two
        // places earlier, at 42, because "ssn" is two letters shorter than "email".
        assertEquals(expected, reports("c.sql", SQL, rule, ChangelogChecks.settings(rule)));
    }

    @Test
    void withoutLuhnValidationAUnixTimestampIsStillNotACard() throws Exception {
        SensitiveInfoCheck rule = new SensitiveInfoCheck();
        // With Luhn checks off, statement #4's card is reported like #3's. The 13-digit value in
        // statement #10 is still not reported, because the timestamp setting excludes it.
        AbstractConfigurableRule settings = ChangelogChecks.settings(rule, DynamicRuleParameterEnum.IDENTIFIERS, "CREDIT_CARD");
        add(settings, DynamicRuleParameterEnum.CREDIT_CARD_VALIDATE, "false");
        add(settings, DynamicRuleParameterEnum.CREDIT_CARD_IGNORE_UNIX_TIMESTAMP, "true");
        assertEquals(List.of("CREDIT-CARD INSERT #3 line 1 43-59", "CREDIT-CARD INSERT #4 line 1 43-59"),
                reports("c.sql", SQL, rule, settings));
    }

    @Test
    void aRewrittenHospitalNameIsReportedWhereItIsWritten() throws Exception {
        SensitiveInfoCheck rule = new SensitiveInfoCheck();
        // The span 43-63 covers all 20 characters of the value as it stands in the statement.
        assertEquals(List.of("HOSPITAL INSERT #1 line 1 43-63"),
                reports("h.sql", """
                        --liquibase formatted sql
                        --changeset p9:1
                        INSERT INTO person (id, hosp) VALUES (1, 'Johns Hopkins clinic');
                        """, rule, ChangelogChecks.settings(rule, DynamicRuleParameterEnum.IDENTIFIERS, "HOSPITAL")));
    }

    @Test
    void identifierNamesNotInIdentifierEnumAreSkipped() throws Exception {
        SensitiveInfoCheck rule = new SensitiveInfoCheck();
        // SOCIAL_SECURITY is not an identifier name, so nothing is selected and a single failure
        // names the changeset instead of any statement.
        assertEquals(List.of("No identifiers specified for SensitiveInfoCheck check in changeset: 1"),
                ChangelogChecks.failures(dir, "c.sql", SQL, rule, ChangelogChecks.settings(rule, DynamicRuleParameterEnum.IDENTIFIERS, "SOCIAL_SECURITY")));
        // The second run uses a new instance, and its settings are built from that instance.
        rule = new SensitiveInfoCheck();
        // The unknown name is dropped and SSN alone is used, so only statement #2 reports.
        assertEquals(List.of("SSN INSERT #2 line 1 42-53"),
                reports("c.sql", SQL, rule, ChangelogChecks.settings(rule, DynamicRuleParameterEnum.IDENTIFIERS, "SOCIAL_SECURITY,SSN")));
    }

    @Test
    void anInvalidIdentifierPatternFailsEachStatement() throws Exception {
        SensitiveInfoCheck rule = new SensitiveInfoCheck();
        AbstractConfigurableRule settings = ChangelogChecks.settings(rule, DynamicRuleParameterEnum.IDENTIFIERS, "IDENTIFIER");
        // The pattern's "(" is never closed, so compiling it fails with a message containing
        // "Unclosed group".
        add(settings, DynamicRuleParameterEnum.IDENTIFIER_PATTERN, "ID-(\\d+");
        List<String> failures = ChangelogChecks.failures(dir, "c.xml", XML, rule, settings);
        // The XML changelog has four statements, and each of them gets the same compile failure.
        assertEquals(4, failures.size());
        failures.forEach(failure -> assertTrue(failure.startsWith("Error processing SQL with Phileas: Unclosed group"), failure));
    }

    @Test
    void aMissingPolicyResourceIsReported() throws Exception {
        AbstractLiquibaseRule rule = withoutPolicyResource();
        // Without the policy resource, the check yields one load failure for the run rather than
        // one failure per statement.
        assertEquals(List.of("Failed to load Phileas policy file: Could not find comprehensive policy file in resources"),
                ChangelogChecks.failures(dir, "c.sql", SQL, rule, ChangelogChecks.settings(rule, DynamicRuleParameterEnum.IDENTIFIERS, "SSN")));
    }

    /**
     * Groups: type, statement kind, statement number, line, and the start-end span.
     */
    private static final Pattern REPORT = Pattern.compile("raw (\\S+) detected in (\\w+) at statement #(\\d+), line (\\d+), positions (\\d+-\\d+)");

    /** The failures as "TYPE STMT #n line l start-end". */
    private List<String> reports(String fileName, String content, AbstractLiquibaseRule rule, AbstractConfigurableRule settings) throws Exception {
        return ChangelogChecks.failures(dir, fileName, content, rule, settings).stream().map(message -> {
            Matcher m = REPORT.matcher(message);
            // A message that does not match is kept unchanged, so an unexpected failure appears
            // as-is in the assertion's output.
            return m.find() ? m.group(1) + " " + m.group(2) + " #" + m.group(3) + " line " + m.group(4) + " " + m.group(5) : message;
        }).toList();
    }

    /** A secondary parameter, as `checks customize` adds it for the selected identifiers. */
    private static void add(AbstractConfigurableRule settings, DynamicRuleParameterEnum parameter, Object value) {
        ((DynamicRule) settings).getParameters().add(new DynamicRuleParameter(parameter, value));
    }

    /** A SensitiveInfoCheck whose class loader does not find the policy resource. */
    private static AbstractLiquibaseRule withoutPolicyResource() throws Exception {
        // Only SensitiveInfoCheck and its nested classes are defined by the new loader. Every
        // other class, AbstractLiquibaseRule included, still comes from this parent.
        ClassLoader parent = SensitiveInfoCheck.class.getClassLoader();
        String checkClass = SensitiveInfoCheck.class.getName();
        ClassLoader loader = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Other names go through normal parent-first delegation.
                if (!name.equals(checkClass) && !name.startsWith(checkClass + "$")) {
                    return super.loadClass(name, resolve);
                }
                // The class-loading lock and the findLoadedClass check keep a class from being
                // defined twice by this loader, which defineClass would reject.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded == null) {
                        // The bytes are read from the parent, but defineClass makes this loader
                        // the class's defining loader. Resource lookups that go through the
                        // class's loader therefore reach the getResource override below.
                        try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                            byte[] bytes = in.readAllBytes();
                            loaded = defineClass(name, bytes, 0, bytes.length);
                        } catch (java.io.IOException e) {
                            throw new ClassNotFoundException(name, e);
                        }
                    }
                    return loaded;
                }
            }

            @Override
            public URL getResource(String name) {
                // Hiding every name under policies/ also hides it from the default
                // getResourceAsStream, which is built on getResource.
                return name.startsWith("policies/") ? null : super.getResource(name);
            }
        };
        // The cast works because the supertype was loaded by the parent, the same loader the test
        // code uses.
        return (AbstractLiquibaseRule) loader.loadClass(checkClass).getConstructor().newInstance();
    }
}
