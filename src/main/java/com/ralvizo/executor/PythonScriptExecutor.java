package com.ralvizo.executor;

import com.dradedex.liquibase.ext.rules.core.CheckCancellationRegistry;
import com.dradedex.liquibase.ext.scripts.ScriptExecutor;
import com.ralvizo.config.PythonScriptConfiguration;
import com.ralvizo.util.DBUtil;
import com.ralvizo.util.LiquibaseConfigurationAccessor;
import com.ralvizo.util.PhileasUtil;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.security.CodeSource;
import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.script.Bindings;

import liquibase.Scope;
import liquibase.exception.LiquibaseException;
import liquibase.license.LicenseServiceUtils;
import liquibase.util.SystemUtil;

import org.apache.commons.lang3.StringUtils;
import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.HostAccess;
import org.graalvm.polyglot.PolyglotAccess;
import org.graalvm.polyglot.PolyglotException;
import org.graalvm.polyglot.Value;
import org.graalvm.polyglot.io.IOAccess;
import org.graalvm.polyglot.management.ExecutionListener;
import org.graalvm.python.embedding.utils.VirtualFileSystem;

/**
 * Executes the requested python file
 */
public class PythonScriptExecutor implements ScriptExecutor {
    public static final String PYTHONVERBOSE = "PYTHONVERBOSE";
    public static final String PYTHONWARNINGS = "PYTHONWARNINGS";

    private Bindings bindings;
    private Context context;

    private static final String PYTHON = "python";
    private static final String PY = "py";
    private static final String GRAALPY_PATH_SEPARATOR = SystemUtil.isWindows() ? ";" : ":";

    private static final String DBUTIL_BINDING = "dbutil_binding";
    private static final String PHILEAS_BINDING = "phileas_util_binding";
    private static final String LIQUIBASE_CONFIG_BINDING = "liquibase_config_binding";

    /**
     * Warn-once latch for {@code liquibase.script.python.allowHostAccess=true}. Set the first time
     * a context is configured with the flag enabled; subsequent configurations no-op.
     */
    private static final AtomicBoolean ALLOW_HOST_ACCESS_WARNED = new AtomicBoolean(false);

    /**
     * Map tracking the GraalPy {@link Context} for each active {@code eval()} call, keyed by the
     * executing thread. Populated by {@link #eval(Reader)} around {@code context.eval(...)} and
     * cleared in the same {@code try/finally}. Thread-keyed so concurrent evals on the same
     * {@link PythonScriptExecutor} instance don't collide.
     *
     * Read by the kill listener registered via {@link CheckCancellationRegistry} below to call
     * {@code Context.interrupt(Duration)} when a cancellation fires.
     */
    private static final ConcurrentMap<Thread, Context> ACTIVE_CONTEXTS = new ConcurrentHashMap<>();

    /**
     * Grace period given to {@code Context.interrupt(Duration)} before giving up on the interrupt.
     */
    private static final Duration CANCEL_GRACE = Duration.ofSeconds(2);

    /**
     * Maximum time in seconds that {@link #close()} will wait for the per-Context closer thread
     * to finish. If Context.close() doesn't return in this window, {@code close()} logs a warning
     * and returns so the caller can proceed. The Context is leaked on a daemon thread; it's reaped
     * on JVM exit.
     */
    private static final long CLOSE_WAIT_SECONDS = 5;

    /**
     * Counter used to name closer threads distinctly for JFR / thread-dump attribution. Each
     * PythonScriptExecutor#close() claims the next id via AtomicLong#incrementAndGet.
     */
    private static final AtomicLong CLOSER_COUNTER = new AtomicLong();

    static {
        // Cancellation is keyed by the thread being cancelled. Only a thread that is currently
        // inside context.eval has an entry, so cancelling an idle thread does nothing.
        CheckCancellationRegistry.register(thread -> {
            Context ctx = ACTIVE_CONTEXTS.get(thread);
            if (ctx != null) {
                try {
                    // The grace period bounds how long the interrupt waits for the guest to stop.
                    // A failure is logged and swallowed so that cancellation of the thread itself
                    // is not blocked.
                    ctx.interrupt(CANCEL_GRACE);
                } catch (Throwable t) {
                    Scope.getCurrentScope().getLog(PythonScriptExecutor.class)
                            .warning("Failed to interrupt Python context on thread " + thread.getName(), t);
                }
            }
        });
    }

    public int getPriority(String scriptType) {
        // The license is checked before the type, so without a valid license every script type
        // gets -1 and the message is printed on each call.
        if(!LicenseServiceUtils.isProLicenseValid()) {
            Scope.getCurrentScope().getUI().sendMessage(
                    String.format("Executing Python scripts requires a valid Liquibase Secure license. Get a free license key at https://ralvizo.com/trial.%n" +
                            "Add liquibase.licenseKey=<yourKey> into your defaults file or use --license-key=<yourKey> before your command in the CLI."));
            return -1;
        }

        if(supports(scriptType)) {
            return 10;
        } else {
            return -1;
        }
    }

    public boolean supports(String scriptType) {
        // Matching ignores case, so "PY" and "Python" are accepted. A null scriptType throws.
        return scriptType.equalsIgnoreCase(PY) || scriptType.equalsIgnoreCase(PYTHON);
    }

    @Override
    public void setBindings(Bindings bindings) {
        this.bindings = bindings;
    }

    @Override
    public Object eval(Reader reader) throws LiquibaseException {
        Object returnValue;
        try {
            String scriptDir = bindings != null ? (String) bindings.get("script_dir_binding") : null;
            String extraPythonPath = bindings != null ? (String) bindings.get("python_path_binding") : null;
            context = createContextIfNecessary(scriptDir, extraPythonPath);
            addAdditionalBindings();
            // Every binding is copied into the polyglot bindings on each eval, so values set by
            // setBindings, including the three helpers just added, are visible to the script under
            // the same keys. A null bindings map fails here and is reported as a generic script
            // error.
            bindings.forEach((key, value) -> context.getPolyglotBindings().putMember(key, value));

            // Publish the active Context for the cancellation registry to find. Cleared in the
            // finally block so a long-lived executor reused across many script invocations
            // doesn't leak stale Context references on its thread.
            Thread currentThread = Thread.currentThread();
            // Publish only after the context is built and the bindings are copied, so a
            // cancellation arriving during setup finds no entry and does not interrupt a
            // half-configured context.
            ACTIVE_CONTEXTS.put(currentThread, context);
            try {
                returnValue = context.eval(PYTHON, readScript(reader));
            } finally {
                ACTIVE_CONTEXTS.remove(currentThread);
            }
        } catch (PolyglotException pe) {
            // The exit status is read before the isExit check. Only exit exceptions reach the
            // assignment below; every other guest error is rethrown.
            int exitStatus = pe.getExitStatus();
            if (!pe.isExit()) {
                String message = getErrorDetailsMessage(pe, context);
                if (StringUtils.isNotEmpty(message)) {
                    throw new LiquibaseException(message);
                } else {
                    throw new LiquibaseException("Error while executing script '"+bindings.get("script_path_binding")+"'");
                }
            }
            // A Python exit such as sys.exit is not an error here: exit status 0 becomes false and
            // any other status becomes true. For example, sys.exit(3) returns true to the caller.
            returnValue = (exitStatus != 0);
        } catch (Exception e) {
            throw new LiquibaseException("Error while executing script '"+bindings.get("script_path_binding")+"'", e);
        }

        // Guest booleans and numbers are converted to Java values so callers never receive a
        // polyglot Value for them. Any other Value is returned as it is.
        if (returnValue instanceof Value v) {
            if (v.isBoolean()) {
                return v.asBoolean();
            } else if (v.isNumber()) {
                try {
                    // Integral numbers that fit an int are returned as Integer. Values like 2.5,
                    // or integers outside int range, fall back to a float and lose precision
                    // beyond float.
                    return v.asInt();
                } catch (Exception e) {
                    return v.as(Number.class).floatValue();
                }
            }
        }

        return returnValue;
    }

    private void addAdditionalBindings() {
        bindings.put(DBUTIL_BINDING, new DBUtil());
        bindings.put(PHILEAS_BINDING, new PhileasUtil());
        bindings.put(LIQUIBASE_CONFIG_BINDING, new LiquibaseConfigurationAccessor());
    }

    private static String getErrorDetailsMessage(PolyglotException pe, Context context) {
        // A null message means no detail text, so eval falls back to the generic message that
        // includes the script path.
        if(pe.getMessage() == null)
            return null;

        String lineno = "UNKNOWN";
        String text = "UNKNOWN";
        Value valueObject = pe.getGuestObject();
        if (valueObject != null) {
            Value linenoValue = valueObject.getMember("lineno");
            if (linenoValue != null) {
                lineno = Integer.toString(linenoValue.asInt());
            } else {
                try {
                    // When the guest object has no lineno member, a helper module formats the
                    // traceback, and the line number is taken from the second comma-separated
                    // field of the first line containing "line ". For example, for File "x.py",
                    // line 7, in f, the result is " 7", keeping the leading space. Setting text to
                    // null drops the text part unless a text member is found below.
                    String traceInfo = context.eval(PYTHON, "import liquibase_exception; liquibase_exception.retrieve_exception").execute(pe.getGuestObject()).toString();
                    String[] lines = traceInfo.split("\n");
                    for (String line : lines) {
                        if (line.contains("line ")) {
                            String[] parts=line.split(",");
                            // A matching line with no comma makes parts[1] throw, and the catch
                            // below absorbs it.
                            String part = parts[1];
                            lineno=part.replace("line ","");
                            text = null;
                            break;
                        }
                    }
                } catch (Exception recoveryFailure) {
                    // We weren't able to extract the line number from the polyglot exception. Fall through; the
                    // exception's own message is still reported without line context.
                    // log at FINE so troubleshooting is still possible.
                    Scope.getCurrentScope().getLog(PythonScriptExecutor.class).fine(
                            "Failed to extract line number from Python exception; original error message will be reported without line context",
                            recoveryFailure);
                }
            }

            Value textValue = valueObject.getMember("text");
            if (textValue != null) {
                text = textValue.asString();
            }
        }

        // only return the lineno and text in the exception if the text is not defined by the
        // template instead of python error
        if(text != null)
            return pe.getMessage()+" line: "+lineno+" text: "+text;
        else
            return pe.getMessage() + " line: " +lineno;
    }


    @Override
    public void close() {
        if (context != null) {
            // Hand off to a daemon closer thread and wait at most CLOSE_WAIT_SECONDS, so a
            // Context.close() that blocks doesn't hang the calling thread; closing then
            // completes asynchronously.
            Context contextToClose = context;
            // The field is cleared before the handoff, so a later eval on this executor builds a
            // fresh context instead of reusing one that is being closed.
            context = null;

            Thread closer = new Thread(() -> {
                try {
                    // The interrupt comes first so that a script still running on another thread
                    // is stopped before close, which would otherwise wait for it.
                    contextToClose.interrupt(CANCEL_GRACE);
                } catch (Throwable t) {
                    Scope.getCurrentScope().getLog(PythonScriptExecutor.class)
                            .fine("Context.interrupt() threw during close", t);
                }
                try {
                    contextToClose.close();
                } catch (Throwable t) {
                    Scope.getCurrentScope().getLog(PythonScriptExecutor.class)
                            .fine("Context.close() threw", t);
                }
            }, "python-context-closer-" + CLOSER_COUNTER.incrementAndGet());
            // As a daemon thread, a closer stuck in close() cannot keep the JVM alive.
            closer.setDaemon(true);
            closer.start();

            try {
                closer.join(TimeUnit.SECONDS.toMillis(CLOSE_WAIT_SECONDS));
            } catch (InterruptedException ie) {
                // Restore the interrupt flag so the caller still sees the interruption. The leak
                // check below then runs without having waited.
                Thread.currentThread().interrupt();
            }

            if (closer.isAlive()) {
                Scope.getCurrentScope().getLog(PythonScriptExecutor.class)
                        .warning("GraalPy Context.close() did not complete within " + CLOSE_WAIT_SECONDS
                                + "s; continuing without waiting (Context leaked on daemon thread)");
            }
        }
    }

    protected Context createContextIfNecessary(String scriptDir, String extraPythonPath) throws LiquibaseException {
        // One context per executor is reused across evals. scriptDir and extraPythonPath are
        // applied only when the context is first created and are ignored on later calls.
        if (context != null) {
            return context;
        } else if (isValidVirtualEnvironment()) {
            return createLocalContext(PythonScriptConfiguration.EXECUTABLE_PATH.getCurrentValue(), scriptDir, extraPythonPath);
        } else {
            return createResourceContext(scriptDir, extraPythonPath);
        }
    }

    /**
     * A configured executable path must be an existing file, not a directory. With no path
     * configured, the embedded resource context is used instead.
     */
    private static boolean isValidVirtualEnvironment() throws LiquibaseException {
        String currentValue = PythonScriptConfiguration.EXECUTABLE_PATH.getCurrentValue();
        if(currentValue != null) {
            File f = new File(currentValue);
            if (!f.exists()) {
                String message = String.format("The Python virtual environment associated with '%s' does not exist", currentValue);
                Scope.getCurrentScope().getLog(PythonScriptExecutor.class).severe(message);
                throw new LiquibaseException(message);
            } else if(f.isDirectory()){
                String message = String.format("The Python virtual environment specified by '%s' is a directory", currentValue);
                Scope.getCurrentScope().getLog(PythonScriptExecutor.class).severe(message);
                throw new LiquibaseException(message);
            }
        } else {
            return false;
        }

        return true;
    }

    private static Context createResourceContext(String scriptDir, String extraPythonPath) {
        // Only ".ttf" files are extracted from the virtual filesystem to the real one; host read
        // access is enabled only when a script directory or extra python path is given.
        boolean needsHostIO = scriptDir != null || extraPythonPath != null;
        VirtualFileSystem.Builder vfsBuilder = VirtualFileSystem
                                                       .newBuilder()
                                                       .extractFilter(p -> {
                                                            String s = p.toString();
                                                            // Only .ttf files are extracted to the real
                                                            // filesystem; every other resource is read from
                                                            // inside the virtual filesystem.
                                                            return s.endsWith(".ttf");
                                                        });
        if (needsHostIO) {
            // Host reads are needed only so the extra paths and the script directory added to the
            // Python path can be imported.
            vfsBuilder.allowHostIO(VirtualFileSystem.HostIO.READ);
        }
        VirtualFileSystem vfs = vfsBuilder.build();
        return createBuilder(vfs, scriptDir, extraPythonPath).build();
    }

    private static Context.Builder createBuilder(VirtualFileSystem vfs, String scriptDir, String extraPythonPath) {
        // The proj directory inside the VFS mount always comes first on the Python path, so its
        // modules take precedence over user-supplied entries.
        String basePath = Paths.get(vfs.getMountPoint(), "proj").toString();
        String pythonPath = buildPythonPath(basePath, extraPythonPath, scriptDir);
        Context.Builder builder = Context.newBuilder().allowExperimentalOptions(true);
        applyAccessConfig(builder, vfs);
        return builder
                .option("python.PosixModuleBackend", "java")
                .option("python.DontWriteBytecodeFlag", "true")
                .option("python.VerboseFlag", System.getenv(PYTHONVERBOSE) != null ? Boolean.TRUE.toString() : Boolean.FALSE.toString())
                .option("log.python.level", System.getenv(PYTHONVERBOSE) != null ? "FINE" : "SEVERE")
                .option("python.WarnOptions", System.getenv(PYTHONWARNINGS) == null ? "" : System.getenv(PYTHONWARNINGS))
                .option("python.ForceImportSite", "true")
                .option("python.Executable", Paths.get(vfs.getMountPoint(), "venv", SystemUtil.isWindows() ? "\\Scripts\\python.exe" : "/bin/python").toString())
                .option("python.PythonHome", Paths.get(vfs.getMountPoint(), "home").toString())
                .option("python.StdLibHome", Paths.get(vfs.getMountPoint(), "home", "/lib-python/3").toString())
                .option("python.WithJavaStacktrace", "3")
                .option("engine.WarnInterpreterOnly", Boolean.FALSE.toString())
                .option("python.PythonPath", pythonPath);
    }

    private static Context createLocalContext(String executablePath, String scriptDir, String extraPythonPath) throws LiquibaseException {
        try {
            // The checks extension jar location becomes the first Python path entry. Any failure
            // while building this context, not only the jar lookup, is reported as the missing
            // jar.
            String jarLocation = findJarLocation();
            String pythonPath = buildPythonPath(jarLocation, extraPythonPath, scriptDir);
            Context.Builder builder = Context.newBuilder().allowExperimentalOptions(true);
            applyAccessConfig(builder, null);
            return builder
                    .option("python.PosixModuleBackend", "java")
                    .option("python.DontWriteBytecodeFlag", "true")
                    .option("python.VerboseFlag", System.getenv(PYTHONVERBOSE) != null ? "true" : "false")
                    .option("log.python.level", System.getenv(PYTHONVERBOSE) != null ? "FINE" : "SEVERE")
                    .option("python.WarnOptions", System.getenv(PYTHONWARNINGS) == null ? "" : System.getenv(PYTHONWARNINGS))
                    .option("python.ForceImportSite", "true")
                    .option("python.Executable", executablePath)
                    .option("engine.WarnInterpreterOnly", "false") // turn off GraalVM warnings
                    .option("python.PythonPath", pythonPath)
                    .build();
        } catch (Exception exception) {
            throw new LiquibaseException("Could not find liquibase checks extension jar!", exception);
        }
    }

    /**
     * Applies host-access configuration to a {@link Context.Builder}.
     *
     * When {@code liquibase.script.python.allowHostAccess=true}, the sandbox is bypassed entirely
     * via {@link Context.Builder#allowAllAccess(boolean)} and a host class lookup that allows any
     * class, plus host socket access when a VFS is present. This is a deliberate escape hatch for
     * operators who accept the risk.
     *
     * When the flag is off (the common case), applies a narrow class whitelist, full polyglot
     * access, thread creation, and either the VFS or host file access when no VFS is present.
     */
    private static void applyAccessConfig(Context.Builder builder, VirtualFileSystem vfs) {
        if (Boolean.TRUE.equals(PythonScriptConfiguration.ALLOW_HOST_ACCESS.getCurrentValue())) {
            // compareAndSet makes the warning appear once per JVM even when contexts are built
            // concurrently.
            if (ALLOW_HOST_ACCESS_WARNED.compareAndSet(false, true)) {
                Scope.getCurrentScope().getLog(PythonScriptExecutor.class).warning(
                        "liquibase.script.python.allowHostAccess=true: Python scripts have full Java host access "
                                + "(arbitrary class lookup, sockets, native processes). "
                                + "Only enable for fully trusted scripts.");
            }
            // allowAllAccess() is combined with a lookup predicate that accepts any class name.
            builder.allowAllAccess(true)
                   .allowHostClassLookup(className -> true);
            // Without a VFS no IOAccess is set here; file access then comes from allowAllAccess.
            if (vfs != null) {
                builder.allowIO(IOAccess.newBuilder()
                        .allowHostSocketAccess(true)
                        .fileSystem(vfs)
                        .build());
            }
        } else {
            // Default: narrow class whitelist.
            builder.allowHostAccess(HostAccess.ALL)
                   .allowHostClassLookup(PythonScriptExecutor::isHostClassAllowed)
                   .allowPolyglotAccess(PolyglotAccess.ALL)
                   .allowCreateThread(true);
            IOAccess.Builder ioBuilder = IOAccess.newBuilder();
            if (vfs != null) {
                ioBuilder.fileSystem(vfs);
            } else {
                // A local virtual environment has no VFS, so scripts read the host filesystem
                // directly.
                ioBuilder.allowHostFileAccess(true);
            }
            builder.allowIO(ioBuilder.build());
        }
    }

    /**
     * Java-class whitelist used when host access is NOT fully opened.
     *
     * Permits {@code java.util.*}, {@code java.time.*}, {@code java.math.*}, {@code String},
     * {@code Math} and the primitive-box types.
     */
    static boolean isHostClassAllowed(String className) {
        // The predicate rejects null outright. Prefix matches include subpackages, so for example
        // java.util.concurrent classes are allowed.
        if (className == null) {
            return false;
        }
        return className.startsWith("java.util.")
            || className.startsWith("java.time.")
            || className.startsWith("java.math.")
            || className.equals("java.lang.String")
            || className.equals("java.lang.Math")
            || className.equals("java.lang.Integer")
            || className.equals("java.lang.Long")
            || className.equals("java.lang.Double")
            || className.equals("java.lang.Float")
            || className.equals("java.lang.Boolean")
            || className.equals("java.lang.Character")
            || className.equals("java.lang.Byte")
            || className.equals("java.lang.Short");
    }

    static String buildPythonPath(String basePath, String extraPythonPath, String scriptDir) {
        StringBuilder pythonPath = new StringBuilder(basePath);
        if (extraPythonPath != null && !extraPythonPath.isEmpty()) {
            // Input entries are split on the host path separator and rejoined with
            // GRAALPY_PATH_SEPARATOR. Empty entries, such as those produced by "a::b", are
            // skipped, and relative entries are resolved against the working directory. For
            // example, with base /m/proj, extra a:b and script dir /s on Unix, the result is
            // /m/proj:<cwd>/a:<cwd>/b:/s.
            String[] entries = extraPythonPath.split(File.pathSeparator);
            for (String entry : entries) {
                if (!entry.isEmpty()) {
                    pythonPath.append(GRAALPY_PATH_SEPARATOR)
                              .append(Paths.get(entry).toAbsolutePath().toString());
                }
            }
        }
        if (scriptDir != null && !scriptDir.isEmpty()) {
            // Add the per-execution script directory LAST so that any helper module colocated
            // with the script is importable from the evaluated code.
            pythonPath.append(GRAALPY_PATH_SEPARATOR).append(scriptDir);
        }
        return pythonPath.toString();
    }

    private static void attachListener(Context context) {
        ExecutionListener.newBuilder().onEnter((e) -> {
            String characters = (String) e.getLocation().getCharacters();
        }).statements(true).attach(context.getEngine());
    }

    private static String readScript(Reader reader) throws IOException {
        StringBuilder targetString = new StringBuilder();
        int intValueOfChar;
        // The whole script is read into memory one char at a time. The reader is closed only on
        // success; an IOException leaves it open.
        while ((intValueOfChar = reader.read()) != -1) {
            targetString.append((char) intValueOfChar);
        }
        reader.close();
        return targetString.toString();
    }

    private static String findJarLocation() throws URISyntaxException {
        CodeSource codeSource = PythonScriptExecutor.class.getProtectionDomain().getCodeSource();
        // The code source URI is converted to a file path, so percent-encoded characters such as
        // spaces are decoded.
        File jarFile = new File( codeSource.getLocation().toURI().getPath());
        return jarFile.getPath();
    }
}
