package com.dradedex.liquibase.ext.checks.output;

import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseDynamicRule;
import com.dradedex.liquibase.ext.rules.core.AbstractLiquibaseRule;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import liquibase.Scope;
import liquibase.change.AbstractSQLChange;
import liquibase.change.Change;
import liquibase.change.core.CreateProcedureChange;
import liquibase.change.core.RawSQLChange;
import liquibase.database.Database;
import liquibase.resource.Resource;
import liquibase.resource.ResourceAccessor;
import liquibase.util.StringUtil;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Helpers that pull SQL text out of changes and map processed SQL lines and positions back to
 * where they sit in the changelog.
 */
public class SqlContentUtil {
    /**
     * Returns null rather than an empty string when no SQL remains, including when stripping
     * comments leaves nothing.
     */
    public static String getSql(Change change, Database database, boolean stripComments) {
        String sql;
        if (change instanceof AbstractSQLChange) {
            sql = AbstractLiquibaseRule.getSql((AbstractSQLChange) change);
        } else if (change instanceof CreateProcedureChange) {
            CreateProcedureChange createProcedureChange = (CreateProcedureChange) change;
            // If createProcedure has external path, read the file content
            if (createProcedureChange.getPath() != null) {
                try {
                    sql = readExternalFileContent(createProcedureChange);
                } catch (Exception e) {
                    // Fall back to generated SQL with warning
                    Scope.getCurrentScope().getLog(SqlContentUtil.class).warning(
                            "Failed to read external file content for " + createProcedureChange.getPath() + ": " + e.getMessage());
                    sql = AbstractLiquibaseDynamicRule.generateSqlFromChange(change, database);
                }
            } else {
                // Inline content - generate the SQL from the change
                sql = AbstractLiquibaseDynamicRule.generateSqlFromChange(change, database);
            }
        } else {
            sql = AbstractLiquibaseDynamicRule.generateSqlFromChange(change, database);
        }
        if (stripComments) {
            sql = StringUtil.stripComments(sql);
        }

        // Callers can treat null as "no SQL to check" whatever path produced the text.
        if (StringUtils.isEmpty(sql)) {
            return null;
        }

        return sql;
    }

    /**
     * Creates a line mapping array that maps processed SQL line numbers to original SQL line numbers.
     * 
     * @param originalSql The original SQL from the changelog
     * @param processedSql The processed SQL
     * @return Array where index is (processedLineNumber - 1) and value is originalLineNumber,
     *         or an empty array if either input is empty
     */
    public static int[] createLineMapping(String originalSql, String processedSql) {
        // An empty mapping makes mapToOriginalLineNumber return its input unchanged.
        if (StringUtils.isEmpty(originalSql) || StringUtils.isEmpty(processedSql)) {
            return new int[0];
        }

        // Carriage returns are removed first so CRLF and LF text split into the same lines and
        // trimmed comparisons stay equal.
        String[] originalLines = originalSql.replace("\r", "").split("\n");
        String[] processedLines = processedSql.replace("\r", "").split("\n");
        int[] mapping = new int[processedLines.length];
        
        // Use a content-based matching approach
        int origIndex = 0;
        int procIndex = 0;
        
        // Greedy single pass, with no backtracking. Each processed line gets a 1-based original
        // line, and origIndex only moves forward, so the mapping never decreases within the loop.
        while (procIndex < processedLines.length && origIndex < originalLines.length) {
            String procLine = processedLines[procIndex].trim();
            String origLine = originalLines[origIndex].trim();
            
            if (procLine.equals(origLine)) {
                // Exact match
                if (procIndex < mapping.length) {
                    mapping[procIndex] = origIndex + 1; // 1-based
                }
                procIndex++;
                origIndex++;
            } else if (procLine.isEmpty()) {
                // Empty line in processed - probably from comment removal
                if (procIndex < mapping.length) {
                    mapping[procIndex] = origIndex + 1;
                }
                procIndex++;
            } else if (origLine.isEmpty() || isCommentLine(origLine)) {
                // Skip original lines that are comments or empty
                origIndex++;
            } else {
                // Look ahead for a matching line (handles case where processed combines lines)
                boolean found = false;
                // The look-ahead is capped at 10 lines past origIndex, so a processed line that
                // first appears farther on falls back to the current position. A prefix match also
                // counts, for a processed line that keeps only the start of an original line.
                for (int lookAhead = origIndex + 1; lookAhead < originalLines.length && lookAhead - origIndex <= 10; lookAhead++) {
                    String lookAheadLine = originalLines[lookAhead].trim();
                    if (procLine.equals(lookAheadLine) || (procLine.length() > 0 && lookAheadLine.startsWith(procLine))) {
                        // Found match - this processed line corresponds to this later original line
                        if (procIndex < mapping.length) {
                            mapping[procIndex] = lookAhead + 1;
                        }
                        procIndex++;
                        origIndex = lookAhead + 1;
                        found = true;
                        break;
                    }
                }
                
                // With no match, both indexes advance together, keeping the lines roughly aligned
                // by count.
                if (!found) {
                    // No match found - default to current position
                    if (procIndex < mapping.length) {
                        mapping[procIndex] = origIndex + 1;
                    }
                    procIndex++;
                    origIndex++;
                }
            }
        }
        
        // Fill in remaining mappings if needed
        while (procIndex < processedLines.length && procIndex < mapping.length) {
            mapping[procIndex] = Math.min(origIndex + 1, originalLines.length);
            procIndex++;
        }
        
        return mapping;
    }
    
    /**
     * Helper method to identify comment lines in SQL
     */
    private static boolean isCommentLine(String line) {
        String trimmed = line.trim();
        return trimmed.startsWith("--") || trimmed.startsWith("/*") || 
               trimmed.startsWith("*") || trimmed.endsWith("*/");
    }
    
    /**
     * Maps a processed line number back to the original SQL line number using the mapping array.
     */
    public static int mapToOriginalLineNumber(int[] mapping, int processedLineNumber) {
        if (mapping.length == 0) {
            return processedLineNumber; // No mapping available
        }
        
        int index = processedLineNumber - 1; // Convert to 0-based
        if (index >= 0 && index < mapping.length) {
            return mapping[index];
        }
        return processedLineNumber; // Fallback to original
    }

    /**
     * Reads the content of an external file referenced by CreateProcedureChange.
     */
    private static String readExternalFileContent(CreateProcedureChange createProcedureChange) throws Exception {
        String path = createProcedureChange.getPath();
        if (path == null) {
            throw new IllegalArgumentException("CreateProcedureChange has no path specified");
        }
        
        ResourceAccessor resourceAccessor = Scope.getCurrentScope().getResourceAccessor();
        
        // Handle relative paths
        if (BooleanUtils.isTrue(createProcedureChange.isRelativeToChangelogFile())) {
            String changelogPath = createProcedureChange.getChangeSet().getFilePath();
            if (changelogPath != null && !changelogPath.isEmpty()) {
                // Use Unix separators for consistency
                String changelogDir = changelogPath.substring(0, changelogPath.lastIndexOf('/') + 1);
                path = changelogDir + path;
            }
        }
        
        Resource resource = resourceAccessor.get(path);
        
        // Read the file content
        try (InputStream inputStream = resource.openInputStream()){
            if (inputStream == null) {
                throw new Exception("Could not find file: " + path);
            }
            
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                StringBuilder content = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    content.append(line).append('\n');
                }
                return content.toString();
            }
        }
    }

    /**
     * Extracts the content after the &lt;sql&gt; opening tag from a line, if present.
     * 
     * @param line The line to search in
     * @return The content after the sql tag, or null if no sql tag found
     */
    static String extractContentAfterSqlTag(String line) {
        int sqlTagIndex = line.indexOf("<sql>");
        if (sqlTagIndex != -1) {
            // 5 is the length of "<sql>".
            return line.substring(sqlTagIndex + 5);
        }
        
        sqlTagIndex = line.indexOf("<sql ");
        if (sqlTagIndex != -1) {
            int closingBracket = line.indexOf('>', sqlTagIndex + 4);
            if (closingBracket != -1) {
                return line.substring(closingBracket + 1);
            }
        }
        
        return null;
    }

    /**
     * Checks if a line starts with a SQL comment.
     * 
     * @param trimmedContent The trimmed content to check
     * @return true if this is the start of a SQL comment
     */
    static boolean isSqlCommentStart(String trimmedContent) {
        if (trimmedContent.startsWith("--")) {
            return true;
        }
        
        if (trimmedContent.startsWith("/*")) {
            if (trimmedContent.contains("*/")) {
                // Single-line block comment - check if there's SQL after
                String afterComment = trimmedContent.substring(
                        trimmedContent.indexOf("*/") + 2).trim();
                return afterComment.isEmpty() || afterComment.startsWith("--");
            }
            return true; // Block comment continues on subsequent lines
        }
        
        return false;
    }

    /**
     * Finds the line number of the first actual SQL content after the &lt;sql&gt; tag.
     * 
     * @param changelogPath Path of the changelog
     * @param sqlTagLineNumber Line number where the &lt;sql&gt; tag is located
     * @return Line number of the first actual SQL content, or -1 if not found
     */
    public static int findFirstSqlContentLine(String changelogPath, int sqlTagLineNumber) {
        try {
            ResourceAccessor resourceAccessor = Scope.getCurrentScope().getResourceAccessor();
            Resource resource = resourceAccessor.get(changelogPath);
            
            if (!resource.exists()) {
                return -1;
            }
            
            try (InputStream inputStream = resource.openInputStream();
                 BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream, StandardCharsets.UTF_8)
                 )) {
                
                int currentLineNumber = 0;
                boolean foundSqlTag = false;
                boolean inMultiLineComment = false;
                String line;
                
                while ((line = reader.readLine()) != null) {
                    currentLineNumber++;
                    
                    if (currentLineNumber < sqlTagLineNumber) {
                        continue;
                    }
                    
                    if (!foundSqlTag) {
                        String contentAfterTag = extractContentAfterSqlTag(line);
                        if (contentAfterTag != null) {
                            foundSqlTag = true;
                            String trimmedContent = contentAfterTag.trim();
                            
                            // Content on the tag line itself is the first SQL line unless it is
                            // empty, a comment or the closing tag.
                            if (trimmedContent.isEmpty() || trimmedContent.startsWith("</sql>")) {
                                continue;
                            }
                            
                            if (isSqlCommentStart(trimmedContent)) {
                                if (trimmedContent.startsWith("/*") && !trimmedContent.contains("*/")) {
                                    inMultiLineComment = true;
                                }
                                continue;
                            }
                            
                            // Found first SQL content
                            return currentLineNumber;
                        }
                        continue;
                    }
                    
                    // We've found <sql>, now look for first non-empty line that's not a comment
                    if (line.contains("</sql>")) {
                        break;
                    }
                    
                    String trimmedLine = line.trim();
                    
                    if (trimmedLine.contains("/*")) {
                        inMultiLineComment = true;
                    }
                    if (trimmedLine.contains("*/")) {
                        inMultiLineComment = false;
                        continue;
                    }
                    
                    if (inMultiLineComment) {
                        continue;
                    }
                    
                    // Skip empty lines, comments, and XML comments
                    if (trimmedLine.isEmpty()
                            || trimmedLine.startsWith("--")
                            || trimmedLine.startsWith("/*")
                            || trimmedLine.startsWith("<!--")) {
                        continue;
                    }
                    
                    // Found first SQL content
                    return currentLineNumber;
                }
            }
        } catch (Exception e) {
            // Log and return -1
            Scope.getCurrentScope().getLog(SqlContentUtil.class).warning(
                "Failed to find first SQL content line in " + changelogPath + ": " + e.getMessage());
        }
        
        return -1;
    }

    /**
     * Checks if a RawSQLChange uses an external file reference.
     * 
     * @param rawSqlChange The RawSQLChange to check
     * @return true if the change uses an external file
     */
    public static boolean isExternalFileReference(RawSQLChange rawSqlChange) {
        // The flag is read from the change's stored attributes with false as the default, so a
        // change that never set it is not treated as external.
        Boolean externalFileRef = rawSqlChange.get("EXTERNAL_FILE_REFERENCE", false);
        return Boolean.TRUE.equals(externalFileRef);
    }

}
