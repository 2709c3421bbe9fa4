package com.dradedex.liquibase.ext.checks.config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Pattern;

import liquibase.resource.Resource;

import lombok.Getter;

/**
 * The loaded contents of a checks settings file plus what was learned while loading it. The
 * fields are public because the settings helpers set them while they upgrade the file.
 */
public class FileAccessorDTO {

    /**
     * A YAML tag naming a Java class, e.g. "!!com.example.DynamicRule". Standard tags such as !!str
     * or !!timestamp have no dot and are kept.
     */
    private static final Pattern CLASS_IDENTIFIER = Pattern.compile("!![A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)+[ \\t]?");
    /**
     * MULTILINE lets ^ match at any line start, so an unindented version key on any line counts;
     * CASE_INSENSITIVE also accepts "Version:".
     */
    private static final Pattern VERSION_KEY = Pattern.compile("^[\"']?version[\"']?\\s*:", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
    /**
     * Whitespace is allowed so line-wrapped Base64 qualifies; YAML with ':' or '-' never matches,
     * but a bare word of letters and digits does.
     */
    private static final Pattern BASE64_TEXT = Pattern.compile("^[A-Za-z0-9+/=\\s]+$");

    /**
     * The text to parse: decoded when the file was stored encoded.
     */
    public String contents;
    public Resource resource;
    public boolean isPackageFile;
    public boolean hasClassIdentifiers;
    public boolean encoded;
    public boolean versioned;
    public String warningMessage;

    /**
     * The file exactly as read, used for backups.
     */
    @Getter
    private final String originalContents;

    public FileAccessorDTO(Resource resource, String originalContents) {
        this.resource = resource;
        this.originalContents = originalContents;
        this.contents = decodeIfEncoded(originalContents);
        // Decoding runs first so class tags and the version key are searched in the decoded text;
        // null contents leave both flags false.
        this.hasClassIdentifiers = this.contents != null && CLASS_IDENTIFIER.matcher(this.contents).find();
        this.versioned = this.contents != null && VERSION_KEY.matcher(this.contents).find();
    }

    /**
     * Older files were stored as Base64 text. Text that holds only Base64 characters and decodes
     * to UTF-8 is decoded and marked as encoded; anything else is used as is.
     */
    private String decodeIfEncoded(String text) {
        if (text == null || text.isBlank() || !BASE64_TEXT.matcher(text).matches()) {
            return text;
        }
        try {
            // The MIME decoder ignores line breaks between Base64 lines.
            String decoded = new String(Base64.getMimeDecoder().decode(text.trim()), StandardCharsets.UTF_8);
            this.encoded = true;
            return decoded;
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /**
     * Removes YAML class tags so the text loads as plain maps and lists.
     */
    public static String stripClassIdentifiers(String yaml) {
        if (yaml == null) {
            return null;
        }
        // The optional trailing space or tab goes with the tag, e.g. "rules:
        // !!com.example.DynamicRule {id: 1}" becomes "rules: {id: 1}".
        return CLASS_IDENTIFIER.matcher(yaml).replaceAll("");
    }
}
