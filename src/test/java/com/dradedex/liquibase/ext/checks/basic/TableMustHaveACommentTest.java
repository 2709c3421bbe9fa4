package com.dradedex.liquibase.ext.checks.basic;

import com.dradedex.liquibase.ext.ChangelogChecks;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * TableCommentCheck: a table created without a table comment is reported, whether created by a createTable change
 * or by SQL (read with JSqlParser) in a sqlFile.
 */
class TableMustHaveACommentTest {

    @TempDir
    Path dir;

    @Test
    void tableCommentCheckReportsEachTableCreatedWithoutComment() throws Exception {
        // t1 carries a COMMENT clause after its column list and t2 has none, so only t2 from this
        // file should be reported.
        Files.writeString(dir.resolve("tables.sql"), "CREATE TABLE t1 (id INT) COMMENT 'Orders';\nCREATE TABLE t2 (id INT);\n");
        String changelog = "databaseChangeLog:\n"
                + "- changeSet: {id: bad, author: a, changes: [{createTable: {tableName: t0, columns: [{column: {name: id, type: int}}]}}]}\n"
                + "- changeSet: {id: file, author: a, changes: [{sqlFile: {path: tables.sql, relativeToChangelogFile: true}}]}\n"
                + "- changeSet: {id: good, author: a, changes: [{createTable: {tableName: t3, remarks: Items, columns: [{column: {name: id, type: int}}]}}]}\n";
        // t0 has no remarks and t3 has "Items", so among the createTable changes only t0 is
        // reported. Failures come in changelog order: t0 from the first changeset, then t2 from
        // the sqlFile.
        TableMustHaveAComment rule = new TableMustHaveAComment();
        List<String> failures = ChangelogChecks.failures(dir, "c.yaml", changelog, rule, ChangelogChecks.settings(rule));
        String note = " found without comment. Liquibase recommends tables have a comment to prevent siloed knowledge and to ensure table's purpose "
                + "is easily understood by others. (Note: This is not a check for a Liquibase changelog comment.)";
        assertEquals(List.of("Table 't0'" + note, "Table 't2'" + note), failures);
    }
}
