/*
 * Provides the specializing nodes behind four C-level entry points: one runs a source against
 * globals and locals, and three compile a source with a filename or mode and, for two of them,
 * extra flags. Each node records in a @CompilationFinal int bit set which argument cases it has
 * seen. execute tries only those cases, each under its guards. On a miss it deoptimizes and calls
 * executeAndSpecialize, which picks the case for the current arguments, creates and publishes the
 * helper nodes that case needs, sets its bit and runs it. The case bodies (run, checkArgs,
 * compile, fail) are inherited from the superclasses and receive the helpers as arguments.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.cext.PythonCextPythonRunBuiltins.PyRun_StringFlags;
import com.oracle.graal.python.builtins.modules.cext.PythonCextPythonRunBuiltins.Py_CompileString;
import com.oracle.graal.python.builtins.modules.cext.PythonCextPythonRunBuiltins.Py_CompileStringExFlags;
import com.oracle.graal.python.builtins.modules.cext.PythonCextPythonRunBuiltins.Py_CompileStringObject;
import com.oracle.graal.python.lib.PyMappingCheckNode;
import com.oracle.graal.python.lib.PyMappingCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the four node classes; callers obtain instances through each class's static create
 * method.
 */
@GeneratedBy(PythonCextPythonRunBuiltins.class)
public final class PythonCextPythonRunBuiltinsFactory {

    /**
     * Node for running a source with globals, locals and flags. Its three cases are: a cached case
     * that accepts the arguments through checkArgs; a case for a non-string source or non-dict
     * globals; and a case for a string source and dict globals whose locals are not a mapping.
     */
    @GeneratedBy(PythonCextPythonRunBuiltins.PyRun_StringFlags.class)
    static final class PyRun_StringFlagsNodeGen extends PyRun_StringFlags {

        /**
         * Updater for the int state inside Run0Data. Bits 0-3 belong to the folded mapping check,
         * bits 4-8 to the attribute lookup and bit 9 to the lazy raise node, so these ranges must
         * not overlap.
         */
        private final static InlineSupport.StateField RUN0__PY_RUN__STRING_FLAGS_RUN0_STATE_0_UPDATER = InlineSupport.StateField.create(Run0Data.lookup_(), "run0_state_0_");
        /**
         * Updater for state_1_ on this node. Only bits 0-3 are used, by the mapping check of the
         * third case.
         */
        private final static InlineSupport.StateField STATE_1_PyRun_StringFlags_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Reference updater for run0_cache. It gives volatile reads and compare-and-set, so that
         * racing threads publish at most one Run0Data.
         */
        static final InlineSupport.ReferenceField<Run0Data> RUN0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_cache", Run0Data.class);
        /**
         * Mapping check whose state lives in Run0Data (bits 0-3) and whose child lives in
         * run0_isMapping__field1_. It must be executed with the Run0Data instance as its inlining
         * target.
         */
        private final static PyMappingCheckNode INLINED_RUN0_IS_MAPPING_ = PyMappingCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyMappingCheckNode.class, RUN0__PY_RUN__STRING_FLAGS_RUN0_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_isMapping__field1_", Node.class)));
        /**
         * Attribute lookup folded into Run0Data: a 5-bit state slice starting at bit 4 plus eight
         * reference slots. Changing the slice width requires moving the raise node's bit at 9.
         */
        private final static PyObjectLookupAttr INLINED_RUN0_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, RUN0__PY_RUN__STRING_FLAGS_RUN0_STATE_0_UPDATER.subUpdater(4, 5),
                        InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_lookupNode__field8_", Node.class)));
        /**
         * Lazily created raise node folded into bit 9 of the Run0Data state and one child slot.
         */
        private final static PRaiseNode.Lazy INLINED_RUN0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, RUN0__PY_RUN__STRING_FLAGS_RUN0_STATE_0_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(Run0Data.lookup_(), "run0_raiseNode__field1_", Node.class)));
        /**
         * Mapping check for the third case, stored on this node itself through state_1_ bits 0-3
         * and run2_isMapping__field1_. It is therefore executed with this node as its inlining
         * target.
         */
        private final static PyMappingCheckNode INLINED_RUN2_IS_MAPPING_ = PyMappingCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyMappingCheckNode.class, STATE_1_PyRun_StringFlags_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run2_isMapping__field1_", Node.class)));

        /**
         * Raise node shared by the second and third cases. Both paths create it on first need, and
         * later paths reuse it.
         */
        @Child private PRaiseNode raiseNode;
        /**
         * Cached data for the first case. It stays null until executeAndSpecialize publishes an
         * instance whose checkArgs passed at creation time.
         */
        @Child @UnsafeAccessedField private PyRun_StringFlagsNodeGen.Run0Data run0_cache;
        /**
         * Child slot for the third case's folded mapping check. It is written only through
         * INLINED_RUN2_IS_MAPPING_.
         */
        @Child @UnsafeAccessedField private Node run2_isMapping__field1_;

        /**
         * Case bits: 0b1 is the cached Run0Data case, 0b10 is the non-string-or-non-dict case, and
         * 0b100 is the string, dict and non-mapping-locals case. Zero means nothing has been
         * specialized yet.
         */
        @CompilationFinal private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;

        private PyRun_StringFlagsNodeGen() {
        }

        /**
         * Fast path. It requires an Integer type and at least one active case, then tries the
         * cases in bit order. Any argument combination that no active case accepts falls through
         * to specialization.
         */
        @Override
        public Object execute(Object source, Object type, Object globalsObj, Object localsObj, Object flags) {
            int state_0 = state_0_;
            // The type argument must be a boxed Integer for every case. A Long, for example,
            // always goes to executeAndSpecialize.
            if (state_0 != 0 /* is-active */ && (type instanceof Integer)) {
                int typeInt_ = (int) ((Integer) type);
                if ((state_0 & 0b1) != 0) {
                    PyRun_StringFlagsNodeGen.Run0Data s0_ = run0_cache;
                    // The bit can be set while another thread has not yet stored the cache, so
                    // null is tolerated and treated as a miss.
                    if (s0_ != null) {
                        Node inliningTarget__ = (Node) (s0_);
                        // checkArgs runs on every call. When it rejects the arguments, the code
                        // tries the later cases instead of failing.
                        boolean isMapping__ = PyRun_StringFlags.checkArgs(source, globalsObj, localsObj, inliningTarget__, INLINED_RUN0_IS_MAPPING_);
                        if (isMapping__) {
                            return PyRun_StringFlags.run(source, typeInt_, globalsObj, localsObj, flags, inliningTarget__, INLINED_RUN0_IS_MAPPING_, INLINED_RUN0_LOOKUP_NODE_, s0_.callNode_, INLINED_RUN0_RAISE_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PRaiseNode raiseNode_ = raiseNode;
                    // The guard is the exact negation of the third case's guard, so for given
                    // source and globals at most one of these two cases can apply.
                    if (raiseNode_ != null && (!PGuards.isString(source) || !PGuards.isDict(globalsObj))) {
                        return PyRun_StringFlags.run(source, typeInt_, globalsObj, localsObj, flags, raiseNode_);
                    }
                }
                if ((state_0 & 0b100) != 0) {
                    PRaiseNode raiseNode_1 = raiseNode;
                    if (raiseNode_1 != null && (PGuards.isString(source) && PGuards.isDict(globalsObj))) {
                        Node inliningTarget__1 = this;
                        // This case applies only when locals is not a mapping according to the
                        // check, so mapping locals rejected by checkArgs fall through.
                        if (!INLINED_RUN2_IS_MAPPING_.execute(inliningTarget__1, localsObj)) {
                            return PyRun_StringFlags.run(source, typeInt_, globalsObj, localsObj, flags, inliningTarget__1, INLINED_RUN2_IS_MAPPING_, raiseNode_1);
                        }
                    }
                }
            }
            // The state and caches are about to change, and code compiled against the old
            // @CompilationFinal values must be discarded first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(source, type, globalsObj, localsObj, flags);
        }

        @SuppressWarnings("static-method")
        private Object executeAndSpecialize(Object source, Object type, Object globalsObj, Object localsObj, Object flags) {
            int state_0 = state_0_;
            if (type instanceof Integer) {
                int typeInt_ = (int) ((Integer) type);
                Node inliningTarget__ = null;
                PyRun_StringFlagsNodeGen.Run0Data s0_;
                // Retry loop for publishing Run0Data. It ends when an existing cache is usable,
                // when the arguments are rejected, or when this thread's compare-and-set wins. A
                // lost race loops and rereads the cache that was stored.
                while (true) {
                    int count0_ = 0;
                    s0_ = RUN0_CACHE_UPDATER.getVolatile(this);
                    Run0Data s0_original = s0_;
                    if (s0_ != null) {
                        inliningTarget__ = (Node) (s0_);
                        // An existing cache that rejects the arguments is not replaced. count0_
                        // stops the loop, and control moves to the other cases.
                        if (!PyRun_StringFlags.checkArgs(source, globalsObj, localsObj, inliningTarget__, INLINED_RUN0_IS_MAPPING_)) {
                            count0_++;
                            s0_ = null;
                        }
                    }
                    if (s0_ != null || count0_ >= 1) {
                        break;
                    }
                    // A fresh Run0Data is adopted as a child before its checkArgs call. It needs a
                    // parent because it serves as the inlining target for the folded nodes.
                    s0_ = this.insert(new PyRun_StringFlagsNodeGen.Run0Data());
                    inliningTarget__ = (Node) (s0_);
                    if (!PyRun_StringFlags.checkArgs(source, globalsObj, localsObj, inliningTarget__, INLINED_RUN0_IS_MAPPING_)) {
                        s0_ = null;
                        break;
                    }
                    // The CallNode is created only after checkArgs passed, so rejected arguments
                    // never allocate one.
                    CallNode callNode__ = s0_.insert((CallNode.create()));
                    s0_.callNode_ = Objects.requireNonNull((callNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // publish the new cache entry only if no other thread replaced it meanwhile
                    if (RUN0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                        // The bit is set only after the cache is stored. A reader that sees the
                        // bit with a null cache still misses without harm.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        break;
                    }
                }
                if (s0_ != null) {
                    return PyRun_StringFlags.run(source, typeInt_, globalsObj, localsObj, flags, inliningTarget__, INLINED_RUN0_IS_MAPPING_, INLINED_RUN0_LOOKUP_NODE_, s0_.callNode_, INLINED_RUN0_RAISE_NODE_);
                }
                // Second case: a non-string source or non-dict globals. The raise node is created
                // once here and reused by the third case.
                if (!PGuards.isString(source) || !PGuards.isDict(globalsObj)) {
                    PRaiseNode raiseNode_ = (raiseNode);
                    if ((raiseNode_) == null) {
                        raiseNode_ = this.insert((PRaiseNode.create()));
                        if ((raiseNode_) == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // Makes the fully built raise node visible before the field publishes it
                        // to threads that read it without locking.
                        VarHandle.storeStoreFence();
                        raiseNode = raiseNode_;
                    }
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return PyRun_StringFlags.run(source, typeInt_, globalsObj, localsObj, flags, raiseNode_);
                }
                Node inliningTarget__1 = null;
                boolean Run2_duplicateFound_ = false;
                // If the third case is already active and its guards hold, it is reused without
                // touching the state.
                if ((state_0 & 0b100) != 0) {
                    PRaiseNode raiseNode_1 = (raiseNode);
                    if ((raiseNode_1) != null && (PGuards.isString(source) && PGuards.isDict(globalsObj))) {
                        inliningTarget__1 = this;
                        if (!INLINED_RUN2_IS_MAPPING_.execute(inliningTarget__1, localsObj)) {
                            Run2_duplicateFound_ = true;
                        }
                    }
                }
                if ((!Run2_duplicateFound_) && (PGuards.isString(source) && PGuards.isDict(globalsObj))) {
                    inliningTarget__1 = this;
                    // The third case activates only for non-mapping locals. The bit check keeps it
                    // from being activated twice.
                    if (!INLINED_RUN2_IS_MAPPING_.execute(inliningTarget__1, localsObj) && (state_0 & 0b100) == 0) {
                        PRaiseNode raiseNode_1_ = (raiseNode);
                        if ((raiseNode_1_) == null) {
                            raiseNode_1_ = this.insert((PRaiseNode.create()));
                            if ((raiseNode_1_) == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            raiseNode = raiseNode_1_;
                        }
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        Run2_duplicateFound_ = true;
                    }
                }
                if (Run2_duplicateFound_) {
                    // Reads the field rather than a local because the raise node may have been
                    // stored on either branch above.
                    return PyRun_StringFlags.run(source, typeInt_, globalsObj, localsObj, flags, inliningTarget__1, INLINED_RUN2_IS_MAPPING_, raiseNode);
                }
            }
            // Reached for a non-Integer type, or when no case accepts an Integer type.
            throw new UnsupportedSpecializationException(this, null, source, type, globalsObj, localsObj, flags);
        }

        /**
         * Every call returns a new, unspecialized node.
         */
        @NeverDefault
        public static PyRun_StringFlags create() {
            return new PyRun_StringFlagsNodeGen();
        }

        @GeneratedBy(PythonCextPythonRunBuiltins.PyRun_StringFlags.class)
        @DenyReplace
        private static final class Run0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int run0_state_0_;
            @Child @UnsafeAccessedField private Node run0_isMapping__field1_;
            @Child @UnsafeAccessedField private Node run0_lookupNode__field1_;
            @Child @UnsafeAccessedField private Node run0_lookupNode__field2_;
            @Child @UnsafeAccessedField private Node run0_lookupNode__field3_;
            @Child @UnsafeAccessedField private Node run0_lookupNode__field4_;
            @Child @UnsafeAccessedField private Node run0_lookupNode__field5_;
            @Child @UnsafeAccessedField private Node run0_lookupNode__field6_;
            @Child @UnsafeAccessedField private Node run0_lookupNode__field7_;
            @Child @UnsafeAccessedField private Node run0_lookupNode__field8_;
            @Child CallNode callNode_;
            @Child @UnsafeAccessedField private Node run0_raiseNode__field1_;

            Run0Data() {
            }

            /**
             * Gives the static updaters in the enclosing class access to this class's private
             * fields.
             */
            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }

        }
    }

    /**
     * Node for compiling a source with a filename and an int start value. Strings take the compile
     * case, other argument types take the fail case.
     */
    @GeneratedBy(PythonCextPythonRunBuiltins.Py_CompileString.class)
    static final class Py_CompileStringNodeGen extends Py_CompileString {

        /**
         * Updater for state_0_. Bits 0-1 are case bits, bit 2 belongs to the lazy raise node and
         * bits 3-7 to the attribute lookup.
         */
        private final static InlineSupport.StateField STATE_0_Py_CompileString_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private final static PRaiseNode.Lazy INLINED_COMPILE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_Py_CompileString_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_raiseNode__field1_", Node.class)));
        private final static PyObjectLookupAttr INLINED_COMPILE_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_Py_CompileString_UPDATER.subUpdater(3, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field8_", Node.class)));

        /**
         * Holds the case bits and the state of the folded nodes in one int. Case tests must mask
         * with 0b11 so that the folded nodes' bits are ignored.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node compile_raiseNode__field1_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field1_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field2_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field3_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field4_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field5_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field6_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field7_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field8_;
        @Child private CallNode compile_callNode_;
        /**
         * Raise node for the fail case. It is separate from the compile case's lazy raise node.
         */
        @Child private PRaiseNode fail_raiseNode_;

        private Py_CompileStringNodeGen() {
        }

        @Override
        public Object execute(Object source, Object filename, Object start) {
            int state_0 = state_0_;
            // Masks off bits 2 and up, which belong to the folded nodes and do not mean a case is
            // active.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && (start instanceof Integer)) {
                    int startInt_ = (int) ((Integer) start);
                    CallNode callNode__ = compile_callNode_;
                    if (callNode__ != null && PGuards.isString(source) && PGuards.isString(filename)) {
                        Node inliningTarget__ = this;
                        return compile(source, filename, startInt_, inliningTarget__, INLINED_COMPILE_RAISE_NODE_, INLINED_COMPILE_LOOKUP_NODE_, callNode__);
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PRaiseNode raiseNode__ = fail_raiseNode_;
                    if (raiseNode__ != null && (!PGuards.isString(source) || !PGuards.isString(filename))) {
                        return fail(source, filename, start, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(source, filename, start);
        }

        @SuppressWarnings("static-method")
        private Object executeAndSpecialize(Object source, Object filename, Object start) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (start instanceof Integer) {
                int startInt_ = (int) ((Integer) start);
                if (PGuards.isString(source) && PGuards.isString(filename)) {
                    inliningTarget__ = this;
                    // A fresh CallNode is created on each pass through here, and it replaces the
                    // stored one. The fast path makes this rare once bit 0 is set.
                    CallNode callNode__ = this.insert((CallNode.create()));
                    Objects.requireNonNull((callNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the fully built CallNode before the field store and before the
                    // case bit is set.
                    VarHandle.storeStoreFence();
                    compile_callNode_ = callNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return compile(source, filename, startInt_, inliningTarget__, INLINED_COMPILE_RAISE_NODE_, INLINED_COMPILE_LOOKUP_NODE_, callNode__);
                }
            }
            // Only string source and filename can reach this with a non-Integer start, and no case
            // covers that combination.
            if (PGuards.isString(source) && PGuards.isString(filename)) {
                throw new UnsupportedSpecializationException(this, null, source, filename, start);
            } else {
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull((raiseNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                fail_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return fail(source, filename, start, raiseNode__);
            }
        }

        @NeverDefault
        public static Py_CompileString create() {
            return new Py_CompileStringNodeGen();
        }

    }

    /**
     * Node for compiling with a start value, flags and a supplyflags value. It has the same two
     * cases as Py_CompileStringNodeGen, but the compile case also requires an Integer supplyflags.
     */
    @GeneratedBy(PythonCextPythonRunBuiltins.Py_CompileStringExFlags.class)
    static final class Py_CompileStringExFlagsNodeGen extends Py_CompileStringExFlags {

        /**
         * Same state layout as the simpler compile node: bits 0-1 are cases, bit 2 is the lazy
         * raise node and bits 3-7 the lookup.
         */
        private final static InlineSupport.StateField STATE_0_Py_CompileStringExFlags_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private final static PRaiseNode.Lazy INLINED_COMPILE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_Py_CompileStringExFlags_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_raiseNode__field1_", Node.class)));
        private final static PyObjectLookupAttr INLINED_COMPILE_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_Py_CompileStringExFlags_UPDATER.subUpdater(3, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field8_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node compile_raiseNode__field1_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field1_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field2_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field3_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field4_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field5_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field6_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field7_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field8_;
        @Child private CallNode compile_callNode_;
        @Child private PRaiseNode fail_raiseNode_;

        private Py_CompileStringExFlagsNodeGen() {
        }

        @Override
        public Object execute(Object source, Object filename, Object start, Object flags, Object supplyflags) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && (start instanceof Integer)) {
                    int startInt_ = (int) ((Integer) start);
                    if ((supplyflags instanceof Integer)) {
                        int supplyflagsInt_ = (int) ((Integer) supplyflags);
                        CallNode callNode__ = compile_callNode_;
                        if (callNode__ != null && PGuards.isString(source) && PGuards.isString(filename)) {
                            Node inliningTarget__ = this;
                            return compile(source, filename, startInt_, flags, supplyflagsInt_, inliningTarget__, INLINED_COMPILE_RAISE_NODE_, INLINED_COMPILE_LOOKUP_NODE_, callNode__);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PRaiseNode raiseNode__ = fail_raiseNode_;
                    if (raiseNode__ != null && (!PGuards.isString(source) || !PGuards.isString(filename))) {
                        return fail(source, filename, start, flags, supplyflags, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(source, filename, start, flags, supplyflags);
        }

        @SuppressWarnings("static-method")
        private Object executeAndSpecialize(Object source, Object filename, Object start, Object flags, Object supplyflags) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (start instanceof Integer) {
                int startInt_ = (int) ((Integer) start);
                if ((supplyflags instanceof Integer)) {
                    int supplyflagsInt_ = (int) ((Integer) supplyflags);
                    if (PGuards.isString(source) && PGuards.isString(filename)) {
                        inliningTarget__ = this;
                        CallNode callNode__ = this.insert((CallNode.create()));
                        Objects.requireNonNull((callNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the CallNode before the field store, as in the other compile
                        // nodes.
                        VarHandle.storeStoreFence();
                        compile_callNode_ = callNode__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return compile(source, filename, startInt_, flags, supplyflagsInt_, inliningTarget__, INLINED_COMPILE_RAISE_NODE_, INLINED_COMPILE_LOOKUP_NODE_, callNode__);
                    }
                }
            }
            if (PGuards.isString(source) && PGuards.isString(filename)) {
                throw new UnsupportedSpecializationException(this, null, source, filename, start, flags, supplyflags);
            } else {
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull((raiseNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                fail_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return fail(source, filename, start, flags, supplyflags, raiseNode__);
            }
        }

        @NeverDefault
        public static Py_CompileStringExFlags create() {
            return new Py_CompileStringExFlagsNodeGen();
        }

    }

    /**
     * Node for compiling with a mode, flags and supplyflags. Only the source is type-checked, and
     * the filename passes through in either case.
     */
    @GeneratedBy(PythonCextPythonRunBuiltins.Py_CompileStringObject.class)
    static final class Py_CompileStringObjectNodeGen extends Py_CompileStringObject {

        /**
         * Same state layout: bits 0-1 are cases, bit 2 is the lazy raise node and bits 3-7 the
         * lookup.
         */
        private final static InlineSupport.StateField STATE_0_Py_CompileStringObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private final static PRaiseNode.Lazy INLINED_COMPILE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_Py_CompileStringObject_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_raiseNode__field1_", Node.class)));
        private final static PyObjectLookupAttr INLINED_COMPILE_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_Py_CompileStringObject_UPDATER.subUpdater(3, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compile_lookupNode__field8_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node compile_raiseNode__field1_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field1_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field2_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field3_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field4_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field5_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field6_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field7_;
        @Child @UnsafeAccessedField private Node compile_lookupNode__field8_;
        @Child private CallNode compile_callNode_;
        @Child private PRaiseNode fail_raiseNode_;

        private Py_CompileStringObjectNodeGen() {
        }

        @Override
        public Object execute(Object source, Object filename, Object compileMode, Object flags, Object supplyflags) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && (compileMode instanceof Integer)) {
                    int compileModeInt_ = (int) ((Integer) compileMode);
                    if ((supplyflags instanceof Integer)) {
                        int supplyflagsInt_ = (int) ((Integer) supplyflags);
                        CallNode callNode__ = compile_callNode_;
                        if (callNode__ != null && PGuards.isString(source)) {
                            Node inliningTarget__ = this;
                            return compile(source, filename, compileModeInt_, flags, supplyflagsInt_, inliningTarget__, INLINED_COMPILE_RAISE_NODE_, INLINED_COMPILE_LOOKUP_NODE_, callNode__);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PRaiseNode raiseNode__ = fail_raiseNode_;
                    if (raiseNode__ != null && !PGuards.isString(source)) {
                        return fail(source, filename, compileMode, flags, supplyflags, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(source, filename, compileMode, flags, supplyflags);
        }

        @SuppressWarnings("static-method")
        private Object executeAndSpecialize(Object source, Object filename, Object compileMode, Object flags, Object supplyflags) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (compileMode instanceof Integer) {
                int compileModeInt_ = (int) ((Integer) compileMode);
                if ((supplyflags instanceof Integer)) {
                    int supplyflagsInt_ = (int) ((Integer) supplyflags);
                    if (PGuards.isString(source)) {
                        inliningTarget__ = this;
                        CallNode callNode__ = this.insert((CallNode.create()));
                        Objects.requireNonNull((callNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        compile_callNode_ = callNode__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return compile(source, filename, compileModeInt_, flags, supplyflagsInt_, inliningTarget__, INLINED_COMPILE_RAISE_NODE_, INLINED_COMPILE_LOOKUP_NODE_, callNode__);
                    }
                }
            }
            // The filename takes no part in this choice, unlike the other two compile nodes.
            if (PGuards.isString(source)) {
                throw new UnsupportedSpecializationException(this, null, source, filename, compileMode, flags, supplyflags);
            } else {
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull((raiseNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the raise node before the field store, so a reader that sees the 0b10
                // bit finds it built.
                VarHandle.storeStoreFence();
                fail_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return fail(source, filename, compileMode, flags, supplyflags, raiseNode__);
            }
        }

        /**
         * Every call returns a new node with no case bits set.
         */
        @NeverDefault
        public static Py_CompileStringObject create() {
            return new Py_CompileStringObjectNodeGen();
        }

    }
}
