package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.checks.config.CheckSettingsConfigHelper;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoEnableNewChecksArgument;
import com.dradedex.liquibase.ext.command.helpers.ChecksAutoUpdateArgument;
import liquibase.Scope;
import liquibase.command.CommandFailedException;
import liquibase.command.CommandResultsBuilders;
import liquibase.command.CommandScope;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.nio.file.Path;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * {@code checks enable} refuses a DynamoDB check when the DynamoDB extension's change classes cannot be loaded.
 */
class ChecksEnableMissingExtensionTest {

    @TempDir
    Path dir;

    @Test
    void enablingADynamoCheckWithoutTheDynamoExtensionIsRefused() throws Exception {
        String settingsFile = dir.resolve("checks-settings.yaml").toString();
        // Writes a settings file holding every known rule, so the enable command has a file to
        // update.
        new CheckSettingsConfigHelper(settingsFile, false, false).read(ChecksEnableCommandStep.listAllRules(), null, true, false);
        // Hides every class under the DynamoDB extension package, even ones the parent could load,
        // to act as if the extension were absent.
        ClassLoader withoutDynamo = new ClassLoader(getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.startsWith("com.ralvizo.ext.dynamodb.")) {
                    throw new ClassNotFoundException(name);
                }
                return super.loadClass(name, resolve);
            }
        };
        // The step must load the extension classes through the scope's class loader for the
        // refusal to happen.
        CommandFailedException refused = assertThrows(CommandFailedException.class, () ->
                Scope.child(Map.of(Scope.Attr.classLoader.name(), withoutDynamo), () -> enable(settingsFile, "DynamoDeleteDynamoTableCheck")));
        assertEquals(1, refused.getExitCode());
        assertTrue(refused.getMessage().startsWith("Cannot enable or customize check \"DynamoDeleteDynamoTableCheck\"!"), refused.getMessage());

        // With the extension on the classpath the same check is enabled.
        enable(settingsFile, "DynamoDeleteDynamoTableCheck");
        assertTrue(new CheckSettingsConfigHelper(settingsFile, false, false).read(ChecksEnableCommandStep.listAllRules())
                .getRuleByShortName("DynamoDeleteDynamoTableCheck").isEnabled());
    }

    private static void enable(String settingsFile, String checkName) throws Exception {
        // Both helper arguments are provided directly, because the step runs alone without the
        // steps that would supply them.
        CommandScope scope = new CommandScope("checks", "enable")
                .addArgumentValue(ChecksEnableCommandStep.CHECKS_SETTINGS_FILE_ARG, settingsFile)
                .addArgumentValue(ChecksEnableCommandStep.CHECK_NAME_ARG, checkName)
                .provideDependency(ChecksAutoUpdateArgument.class, false)
                .provideDependency(ChecksAutoEnableNewChecksArgument.class, false);
        new ChecksEnableCommandStep().run(CommandResultsBuilders.create(scope, new ByteArrayOutputStream()));
    }
}
