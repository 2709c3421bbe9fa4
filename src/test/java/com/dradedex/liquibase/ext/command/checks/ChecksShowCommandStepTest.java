package com.dradedex.liquibase.ext.command.checks;

import liquibase.command.CommandScope;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * {@code checks show} as the CLI runs it (the command with its helper argument steps): {@code --force} creates the
 * settings file and lists every check; a second run reads that file and {@code --check-name} filters the table.
 */
class ChecksShowCommandStepTest {

    @TempDir
    Path dir;

    @Test
    void showCreatesTheSettingsFileListsEveryCheckAndFiltersByName() throws Exception {
        Path settings = dir.resolve("liquibase.checks-settings.conf");

        // The first run passes --force, so the settings file must not exist yet. "all" must list
        // each check exactly once, so the row count equals listAllRules().
        List<String> all = shortNames(show(settings, "all", true));
        assertTrue(Files.exists(settings));
        assertEquals(AbstractChecksCommandStep.listAllRules().size(), all.size());
        assertTrue(all.containsAll(List.of("SqlSelectStarWarn", "TableColumnLimit", "SqlGrantWarn")));

        // This second run passes no --force (null) and reads the file written above, so it must
        // come after the first run. A trailing * matches by prefix and ! drops one name. The
        // result must hold these three rows in this order.
        assertEquals(List.of("SqlGrantAdminWarn", "SqlGrantOptionWarn", "SqlGrantWarn"),
                shortNames(show(settings, "SqlGrant*,!SqlGrantSpecificPrivsWarn", null)));
    }

    /**
     * force is a Boolean rather than a boolean, so a run can pass null for --force.
     */
    private static String show(Path settings, String checkName, Boolean force) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new CommandScope(ChecksShowCommandStep.COMMAND_NAME)
                .addArgumentValue(ChecksShowCommandStep.CHECKS_SETTINGS_FILE_ARG, settings.toString())
                .addArgumentValue(ChecksShowCommandStep.CHECK_NAME_ARG, checkName)
                .addArgumentValue(ChecksShowCommandStep.FORCE_ARG, force)
                .setOutput(out)
                .execute();
        return out.toString(StandardCharsets.UTF_8);
    }

    /** The first cell of each table row that starts a check (wrapped lines have an empty first cell). */
    private static List<String> shortNames(String table) {
        // For example, "| SqlGrantWarn  | ..." yields "SqlGrantWarn". A row starting with two
        // spaces is a wrapped line. The header row starts with "| Short Name ".
        return table.lines()
                .filter(line -> line.startsWith("| ") && !line.startsWith("|  ") && !line.startsWith("| Short Name "))
                .map(line -> line.substring(2, line.indexOf(" |")).trim())
                .toList();
    }
}
