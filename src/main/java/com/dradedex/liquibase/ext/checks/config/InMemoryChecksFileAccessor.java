/*
 * Keeps settings file contents in a map keyed by file name. The first load of a name copies the
 * real file into the map, and every later load and every write works only on the map. Loaded DTOs
 * carry an InMemoryResource whose reads, writes and resolved paths all go through the same map, so
 * backups written through those resources stay in memory as well. The map is a plain HashMap,
 * unsynchronized, and lives as long as this accessor.
 */
package com.dradedex.liquibase.ext.checks.config;

import com.dradedex.liquibase.ext.util.ResourceUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.util.HashMap;
import java.util.Map;

import liquibase.GlobalConfiguration;
import liquibase.resource.AbstractResource;
import liquibase.resource.OpenOptions;
import liquibase.resource.Resource;
import liquibase.util.StreamUtil;

/**
 * File accessor for integrations (such as Maven) that must not change files on disk. An existing
 * file is read once and copied into memory; every later write, including generated defaults and
 * backups, stays in memory for the life of this accessor.
 */
public class InMemoryChecksFileAccessor implements FileAccessor {

    private final Map<String, String> files = new HashMap<>();

    @Override
    public FileAccessorDTO loadFileContents(String filename) throws IOException {
        // Only the first load of a name touches real storage; later loads return the in-memory
        // text, including anything written since.
        if (!files.containsKey(filename)) {
            Resource resource = ResourceUtil.getResource(filename);
            if (resource == null || !resource.exists()) {
                throw new FileNotFoundException("The checks settings file '" + filename + "' was not found.");
            }
            try (InputStream inputStream = resource.openInputStream()) {
                files.put(filename, StreamUtil.readStreamAsString(inputStream, GlobalConfiguration.FILE_ENCODING.getCurrentValue().name()));
            }
        }
        // Each call builds a new DTO, so decoding and flags are recomputed from the current text,
        // and its resource points at the map, not at the original file.
        return new FileAccessorDTO(new InMemoryResource(filename), files.get(filename));
    }

    @Override
    public void writeFileContents(Resource resource, String filename, String contents, boolean errorIfFileAlreadyExists) throws IOException {
        // An InMemoryResource supplies its own key; a null or any other kind of resource falls
        // back to filename.
        String name = resource instanceof InMemoryResource ? ((InMemoryResource) resource).name : filename;
        // Existing means present in the map, so a file on disk that was never loaded here does not
        // count.
        if (errorIfFileAlreadyExists && files.containsKey(name)) {
            throw new FileAlreadyExistsException(name);
        }
        files.put(name, contents);
    }

    /**
     * A resource whose contents live in the accessor's map.
     */
    private class InMemoryResource extends AbstractResource {

        private final String name;

        InMemoryResource(String name) {
            super(name, toUri(name));
            this.name = name;
        }

        @Override
        public InputStream openInputStream() throws IOException {
            // Text is turned into bytes as UTF-8, the same charset openOutputStream uses to turn
            // bytes back into text.
            String contents = files.get(name);
            if (contents == null) {
                throw new FileNotFoundException(name);
            }
            return new ByteArrayInputStream(contents.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean exists() {
            return files.containsKey(name);
        }

        @Override
        public boolean isWritable() {
            return true;
        }

        @Override
        public OutputStream openOutputStream(OpenOptions openOptions) throws IOException {
            // Without create-if-needed, a name absent from the map fails like a missing file.
            if (!exists() && !openOptions.isCreateIfNeeded()) {
                throw new FileNotFoundException(name);
            }
            // Append mode captures the existing text now; for example, existing "a" plus written
            // "b" stores "ab", while truncate stores just "b".
            String existing = openOptions.isTruncate() ? "" : files.getOrDefault(name, "");
            return new ByteArrayOutputStream() {
                @Override
                public void close() throws IOException {
                    super.close();
                    // Contents reach the map only on close, so a stream that is never closed
                    // leaves the stored text unchanged.
                    files.put(name, existing + toString(StandardCharsets.UTF_8));
                }
            };
        }

        @Override
        public Resource resolve(String other) {
            // The name is treated as a directory: "dir" resolving "x.yaml" gives "dir/x.yaml".
            return new InMemoryResource(name.endsWith("/") ? name + other : name + "/" + other);
        }

        @Override
        public Resource resolveSibling(String other) {
            // Both separators are considered: "conf\\checks.yaml" with sibling "backup.yaml" gives
            // "conf\\backup.yaml", and a name with no separator gives just "backup.yaml".
            int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
            return new InMemoryResource(slash < 0 ? other : name.substring(0, slash + 1) + other);
        }
    }

    private static URI toUri(String name) {
        try {
            // Backslashes become slashes and a leading slash is added, so "conf\\checks.yaml"
            // becomes "memory:/conf/checks.yaml".
            return new URI("memory", null, "/" + name.replace('\\', '/'), null);
        } catch (URISyntaxException e) {
            // A name that cannot form a URI makes the resource constructor throw.
            throw new IllegalArgumentException(e);
        }
    }
}
