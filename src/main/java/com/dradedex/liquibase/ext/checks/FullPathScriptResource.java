/*
 * Wraps a file-system path as a read-only Liquibase resource. Existence means a regular file,
 * reading opens the file directly, and resolving builds another instance on the combined path, so
 * relative lookups from it stay on the file system.
 */
package com.dradedex.liquibase.ext.checks;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import liquibase.resource.AbstractResource;
import liquibase.resource.OpenOptions;
import liquibase.resource.Resource;

/**
 * A script given by an absolute path that the configured resource accessors did not find; it is
 * read straight from the file system.
 */
public class FullPathScriptResource extends AbstractResource {

    private final Path path;

    public FullPathScriptResource(String fullPath) {
        this(Paths.get(fullPath));
    }

    private FullPathScriptResource(Path path) {
        // The resource path is the path's string form, and the URI is the file URI that Path.toUri
        // builds.
        super(path.toString(), path.toUri());
        this.path = path;
    }

    @Override
    public boolean exists() {
        // A directory or a missing path reports false, so callers treat either one as not found.
        return Files.isRegularFile(path);
    }

    @Override
    public InputStream openInputStream() throws IOException {
        // A missing file makes Files.newInputStream throw rather than return null.
        return Files.newInputStream(path);
    }

    @Override
    public Resource resolve(String other) {
        return new FullPathScriptResource(path.resolve(other));
    }

    @Override
    public Resource resolveSibling(String other) {
        return new FullPathScriptResource(path.resolveSibling(other));
    }

    @Override
    public boolean isWritable() {
        return false;
    }

    @Override
    public OutputStream openOutputStream(OpenOptions openOptions) throws IOException {
        // Writes always fail, matching isWritable.
        throw new IOException("Script resource '" + getPath() + "' is read-only");
    }
}
