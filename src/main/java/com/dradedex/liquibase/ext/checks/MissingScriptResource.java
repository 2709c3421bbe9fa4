/*
 * Represents a failed script lookup as a Liquibase resource that reports false for exists and
 * throws on open or write. Resolving against it yields another missing resource, so a failed
 * lookup stays missing down any chain of relative paths.
 */
package com.dradedex.liquibase.ext.checks;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;

import liquibase.resource.AbstractResource;
import liquibase.resource.OpenOptions;
import liquibase.resource.Resource;

/**
 * Stands for a script whose lookup failed; it never exists and cannot be opened.
 */
public class MissingScriptResource extends AbstractResource {

    public MissingScriptResource(String path) {
        super(path, toUri(path));
    }

    private static URI toUri(String path) {
        try {
            // The three-argument constructor quotes illegal characters in the path, so "a b.sql"
            // becomes "missing:a%20b.sql".
            return new URI("missing", path, null);
        } catch (URISyntaxException e) {
            // A path that still cannot form a URI gets a fixed placeholder, so construction never
            // fails; the path itself is still passed to super unchanged.
            return URI.create("missing:unknown");
        }
    }

    @Override
    public boolean exists() {
        return false;
    }

    @Override
    public InputStream openInputStream() throws IOException {
        // Throwing FileNotFoundException lets callers handle this like any absent file.
        throw new FileNotFoundException("Script '" + getPath() + "' does not exist");
    }

    @Override
    public Resource resolve(String other) {
        // AbstractResource's string helpers combine the paths, and the result is again a missing
        // resource.
        return new MissingScriptResource(resolvePath(other));
    }

    @Override
    public Resource resolveSibling(String other) {
        return new MissingScriptResource(resolveSiblingPath(other));
    }

    @Override
    public boolean isWritable() {
        return false;
    }

    @Override
    public OutputStream openOutputStream(OpenOptions openOptions) throws IOException {
        throw new IOException("Script '" + getPath() + "' does not exist");
    }
}
