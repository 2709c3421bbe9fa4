/*
 * Supplies the executable Truffle nodes behind several code-object C-API builtins: building a code
 * object with positional-only argument counts, building an empty one, and reading a code object's
 * name, file name or line for an address. Every node class has one int state, whose bit 0 is set
 * by executeAndSpecialize once the argument types match, after any cached child node has been
 * created and published. The Object-taking execute re-checks argument types on each call before
 * calling the superclass's static helper. A clear state or a type mismatch drops to the
 * interpreter, and a mismatch there throws UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextCodeBuiltins.class)
public final class PythonCextCodeBuiltinsFactory {

    /**
     * Takes eighteen boxed arguments. Seven of them (argcount, posonlyargcount, kwonlyargcount,
     * nlocals, stacksize, flags and firstlineno) must be Integer, while the rest pass through to
     * codeNew as Object along with a cached CallNode.
     */
    @GeneratedBy(PythonCextCodeBuiltins.PyCode_NewWithPosOnlyArgs.class)
    static final class PyCode_NewWithPosOnlyArgsNodeGen extends PythonCextCodeBuiltins.PyCode_NewWithPosOnlyArgs {

        /**
         * Only bit 0 is ever set, so state != 0 means codeNew is active; being CompilationFinal,
         * compiled code folds the value.
         */
        @CompilerDirectives.CompilationFinal private int state;
        @Child private CallNode callNode;

        private PyCode_NewWithPosOnlyArgsNodeGen() {
        }

        @Override
        public Object execute(Object argcount, Object posonlyargcount, Object kwonlyargcount, Object nlocals, Object stacksize, Object flags, Object codeString, Object constants, Object names, Object varnames, Object freevars, Object cellvars, Object filenameString, Object nameString, Object qualnameString, Object firstlineno, Object lnotab, Object exceptiontable) {
            int state = this.state;
            if (state != 0 /* is-active codeNew(int, int, int, int, int, int, Object, Object, Object, Object, Object, Object, Object, Object, Object, int, Object, Object, CallNode) */) {
                // Each nested instanceof both checks and unboxes one int argument, so a Long or a
                // null in any of the seven slots skips the whole chain. For example, argcount 2
                // with firstlineno given as Long 10L falls through to executeAndSpecialize, which
                // rejects it too.
                if (argcount instanceof Integer) {
                    int argcountInt = (int) argcount;
                    if (posonlyargcount instanceof Integer) {
                        int posonlyargcountInt = (int) posonlyargcount;
                        if (kwonlyargcount instanceof Integer) {
                            int kwonlyargcountInt = (int) kwonlyargcount;
                            if (nlocals instanceof Integer) {
                                int nlocalsInt = (int) nlocals;
                                if (stacksize instanceof Integer) {
                                    int stacksizeInt = (int) stacksize;
                                    if (flags instanceof Integer) {
                                        int flagsInt = (int) flags;
                                        if (firstlineno instanceof Integer) {
                                            int firstlinenoInt = (int) firstlineno;
                                            CallNode callNodeCached = this.callNode;
                                            // A null callNode also sends the call to the slow
                                            // path.
                                            if (callNodeCached != null) {
                                                return PythonCextCodeBuiltins.PyCode_NewWithPosOnlyArgs.codeNew(argcountInt, posonlyargcountInt, kwonlyargcountInt, nlocalsInt, stacksizeInt, flagsInt, codeString, constants, names, varnames, freevars, cellvars, filenameString, nameString, qualnameString, firstlinenoInt, lnotab, exceptiontable, callNodeCached);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the node is unspecialized or any argument has the wrong type, and
            // compiled code is invalidated before the retry.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(argcount, posonlyargcount, kwonlyargcount, nlocals, stacksize, flags, codeString, constants, names, varnames, freevars, cellvars, filenameString, nameString, qualnameString, firstlineno, lnotab, exceptiontable);
        }

        /**
         * Repeats the type checks of execute. When they pass, it creates the CallNode, publishes
         * it, sets bit 0 and calls codeNew with the same arguments.
         */
        private Object executeAndSpecialize(Object argcount, Object posonlyargcount, Object kwonlyargcount, Object nlocals, Object stacksize, Object flags, Object codeString, Object constants, Object names, Object varnames, Object freevars, Object cellvars, Object filenameString, Object nameString, Object qualnameString, Object firstlineno, Object lnotab, Object exceptiontable) {
            int state = this.state;
            if (argcount instanceof Integer) {
                int argcountInt = (int) argcount;
                if (posonlyargcount instanceof Integer) {
                    int posonlyargcountInt = (int) posonlyargcount;
                    if (kwonlyargcount instanceof Integer) {
                        int kwonlyargcountInt = (int) kwonlyargcount;
                        if (nlocals instanceof Integer) {
                            int nlocalsInt = (int) nlocals;
                            if (stacksize instanceof Integer) {
                                int stacksizeInt = (int) stacksize;
                                if (flags instanceof Integer) {
                                    int flagsInt = (int) flags;
                                    if (firstlineno instanceof Integer) {
                                        int firstlinenoInt = (int) firstlineno;
                                        // A new CallNode is created and adopted on each entry,
                                        // replacing any earlier one.
                                        CallNode callNodeCached = this.insert((CallNode.create()));
                                        Objects.requireNonNull(callNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        // Makes the inserted CallNode fully visible before the
                                        // field and state writes, so a reader that sees the bit
                                        // also sees a usable node.
                                        VarHandle.storeStoreFence();
                                        this.callNode = callNodeCached;
                                        state = state | 0b1 /* add-active codeNew(int, int, int, int, int, int, Object, Object, Object, Object, Object, Object, Object, Object, Object, int, Object, Object, CallNode) */;
                                        this.state = state;
                                        return PythonCextCodeBuiltins.PyCode_NewWithPosOnlyArgs.codeNew(argcountInt, posonlyargcountInt, kwonlyargcountInt, nlocalsInt, stacksizeInt, flagsInt, codeString, constants, names, varnames, freevars, cellvars, filenameString, nameString, qualnameString, firstlinenoInt, lnotab, exceptiontable, callNodeCached);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any argument whose type failed the checks ends here. The exception carries this node
            // and all eighteen raw arguments, and state is left unchanged.
            throw new UnsupportedSpecializationException(this, null, argcount, posonlyargcount, kwonlyargcount, nlocals, stacksize, flags, codeString, constants, names, varnames, freevars, cellvars, filenameString, nameString, qualnameString, firstlineno, lnotab, exceptiontable);
        }

        @NeverDefault
        public static PythonCextCodeBuiltins.PyCode_NewWithPosOnlyArgs create() {
            return new PyCode_NewWithPosOnlyArgsNodeGen();
        }
    }

    /**
     * Builds an empty code object from a file name, a function name and a line number through a
     * cached CodeNodes.CreateCodeNode, and offers both an Object execute and a typed one.
     */
    @GeneratedBy(PythonCextCodeBuiltins.PyCode_NewEmpty.class)
    static final class PyCode_NewEmptyNodeGen extends PythonCextCodeBuiltins.PyCode_NewEmpty {

        @CompilerDirectives.CompilationFinal private int state;
        @Child private CodeNodes.CreateCodeNode createCodeNode;

        private PyCode_NewEmptyNodeGen() {
        }

        @Override
        public Object execute(Object filename, Object funcname, Object lineno) {
            int state = this.state;
            // Both names must be TruffleString and lineno must be an Integer; anything else goes
            // to the slow path.
            if (state != 0 /* is-active newEmpty(TruffleString, TruffleString, int, CreateCodeNode) */) {
                if (filename instanceof TruffleString) {
                    TruffleString filenameTruffleString = (TruffleString) filename;
                    if (funcname instanceof TruffleString) {
                        TruffleString funcnameTruffleString = (TruffleString) funcname;
                        if (lineno instanceof Integer) {
                            int linenoInt = (int) lineno;
                            CodeNodes.CreateCodeNode createCodeNodeCached = this.createCodeNode;
                            if (createCodeNodeCached != null) {
                                return PythonCextCodeBuiltins.PyCode_NewEmpty.newEmpty(filenameTruffleString, funcnameTruffleString, linenoInt, createCodeNodeCached);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(filename, funcname, lineno);
        }

        /**
         * Typed overload for callers that already hold the right types: it skips the instanceof
         * checks and needs only the bit and a cached CreateCodeNode. Before specialization, a null
         * filename or funcname reaches executeAndSpecialize, where instanceof is false for null,
         * and is rejected there.
         */
        @Override
        public PCode execute(TruffleString filename, TruffleString funcname, int lineno) {
            int state = this.state;
            if (state != 0 /* is-active newEmpty(TruffleString, TruffleString, int, CreateCodeNode) */) {
                CodeNodes.CreateCodeNode createCodeNodeCached = this.createCodeNode;
                if (createCodeNodeCached != null) {
                    return PythonCextCodeBuiltins.PyCode_NewEmpty.newEmpty(filename, funcname, lineno, createCodeNodeCached);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // lineno is autoboxed to Integer here, so the checks in executeAndSpecialize pass
            // whenever both strings are non-null.
            return executeAndSpecialize(filename, funcname, lineno);
        }

        /**
         * Returns PCode so both execute overloads can share it, with the Object overload widening
         * the result.
         */
        private PCode executeAndSpecialize(Object filename, Object funcname, Object lineno) {
            int state = this.state;
            if (filename instanceof TruffleString) {
                TruffleString filenameTruffleString = (TruffleString) filename;
                if (funcname instanceof TruffleString) {
                    TruffleString funcnameTruffleString = (TruffleString) funcname;
                    if (lineno instanceof Integer) {
                        int linenoInt = (int) lineno;
                        // The CreateCodeNode is created and adopted as a child, then published
                        // with a fence before the bit is set, as for the other cached nodes.
                        CodeNodes.CreateCodeNode createCodeNodeCached = this.insert((CodeNodes.CreateCodeNode.create()));
                        Objects.requireNonNull(createCodeNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.createCodeNode = createCodeNodeCached;
                        state = state | 0b1 /* add-active newEmpty(TruffleString, TruffleString, int, CreateCodeNode) */;
                        this.state = state;
                        return PythonCextCodeBuiltins.PyCode_NewEmpty.newEmpty(filenameTruffleString, funcnameTruffleString, linenoInt, createCodeNodeCached);
                    }
                }
            }
            // For example, lineno passed as a Long, or filename as a java.lang.String rather than
            // a TruffleString, lands here.
            throw new UnsupportedSpecializationException(this, null, filename, funcname, lineno);
        }

        @NeverDefault
        public static PythonCextCodeBuiltins.PyCode_NewEmpty create() {
            return new PyCode_NewEmptyNodeGen();
        }
    }

    /**
     * Maps an address in a code object to a line through addr2line. It needs no cached node, so
     * specializing only sets the state bit.
     */
    @GeneratedBy(PythonCextCodeBuiltins.PyCode_Addr2Line.class)
    static final class PyCode_Addr2LineNodeGen extends PythonCextCodeBuiltins.PyCode_Addr2Line {

        @CompilerDirectives.CompilationFinal private int state;

        private PyCode_Addr2LineNodeGen() {
        }

        @Override
        public Object execute(Object co, Object addrq) {
            int state = this.state;
            // co must be a PCode and addrq an Integer; anything else goes to the slow path and
            // then to the exception.
            if (state != 0 /* is-active addr2line(PCode, int) */) {
                if (co instanceof PCode) {
                    PCode coCast = (PCode) co;
                    if (addrq instanceof Integer) {
                        int addrqInt = (int) addrq;
                        return PythonCextCodeBuiltins.PyCode_Addr2Line.addr2line(coCast, addrqInt);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(co, addrq);
        }

        /**
         * Declared int, so execute boxes the result to Integer when returning it as Object.
         */
        private int executeAndSpecialize(Object co, Object addrq) {
            int state = this.state;
            if (co instanceof PCode) {
                PCode coCast = (PCode) co;
                if (addrq instanceof Integer) {
                    int addrqInt = (int) addrq;
                    // With no cached node to publish, the bit is written without a fence.
                    state = state | 0b1 /* add-active addr2line(PCode, int) */;
                    this.state = state;
                    return PythonCextCodeBuiltins.PyCode_Addr2Line.addr2line(coCast, addrqInt);
                }
            }
            throw new UnsupportedSpecializationException(this, null, co, addrq);
        }

        @NeverDefault
        public static PythonCextCodeBuiltins.PyCode_Addr2Line create() {
            return new PyCode_Addr2LineNodeGen();
        }
    }

    /**
     * Returns the name of a PCode through PyCode_GetName.get, checking only the argument's type
     * and holding no cached nodes.
     */
    @GeneratedBy(PythonCextCodeBuiltins.PyCode_GetName.class)
    static final class PyCode_GetNameNodeGen extends PythonCextCodeBuiltins.PyCode_GetName {

        @CompilerDirectives.CompilationFinal private int state;

        private PyCode_GetNameNodeGen() {
        }

        @Override
        public Object execute(Object co) {
            int state = this.state;
            if (state != 0 /* is-active get(PCode) */) {
                if (co instanceof PCode) {
                    PCode coCast = (PCode) co;
                    return PythonCextCodeBuiltins.PyCode_GetName.get(coCast);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(co);
        }

        /**
         * A non-PCode argument, null included, fails the check and throws
         * UnsupportedSpecializationException carrying the raw argument.
         */
        private Object executeAndSpecialize(Object co) {
            int state = this.state;
            if (co instanceof PCode) {
                PCode coCast = (PCode) co;
                state = state | 0b1 /* add-active get(PCode) */;
                this.state = state;
                return PythonCextCodeBuiltins.PyCode_GetName.get(coCast);
            }
            throw new UnsupportedSpecializationException(this, null, co);
        }

        @NeverDefault
        public static PythonCextCodeBuiltins.PyCode_GetName create() {
            return new PyCode_GetNameNodeGen();
        }
    }

    /**
     * Same shape as PyCode_GetNameNodeGen, but delegates to PyCode_GetFileName.get instead.
     */
    @GeneratedBy(PythonCextCodeBuiltins.PyCode_GetFileName.class)
    static final class PyCode_GetFileNameNodeGen extends PythonCextCodeBuiltins.PyCode_GetFileName {

        @CompilerDirectives.CompilationFinal private int state;

        private PyCode_GetFileNameNodeGen() {
        }

        @Override
        public Object execute(Object co) {
            int state = this.state;
            // With bit 0 set and co a PCode, the helper is called directly; otherwise the call is
            // retried in the interpreter.
            if (state != 0 /* is-active get(PCode) */) {
                if (co instanceof PCode) {
                    PCode coCast = (PCode) co;
                    return PythonCextCodeBuiltins.PyCode_GetFileName.get(coCast);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(co);
        }

        private Object executeAndSpecialize(Object co) {
            int state = this.state;
            if (co instanceof PCode) {
                PCode coCast = (PCode) co;
                state = state | 0b1 /* add-active get(PCode) */;
                this.state = state;
                return PythonCextCodeBuiltins.PyCode_GetFileName.get(coCast);
            }
            throw new UnsupportedSpecializationException(this, null, co);
        }

        /**
         * create is the only way to obtain this node, since the constructor is private.
         */
        @NeverDefault
        public static PythonCextCodeBuiltins.PyCode_GetFileName create() {
            return new PyCode_GetFileNameNodeGen();
        }
    }
}
