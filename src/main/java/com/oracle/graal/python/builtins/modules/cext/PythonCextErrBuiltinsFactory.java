/*
 * Supplies the concrete, self-specializing Truffle nodes behind the error-handling builtins
 * declared in PythonCextErrBuiltins. Each nested class overrides execute with a fast path: it
 * tests a bit in a compilation-final state int, reads cached child nodes, and calls the logic
 * inherited from its parent class. When that bit is clear or a cached child is still null, execute
 * leaves compiled code and calls executeAndSpecialize. That method creates and adopts the child
 * nodes, publishes them, sets the bit and runs the same logic. Inlined helper nodes are static
 * singletons that keep their own state in bit ranges of the host's state ints and in its named
 * reference fields. Some nodes here embed others from this holder as children, for example the
 * restore and display nodes inside the print node.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.builtins.objects.exception.PrepareExceptionNode;
import com.oracle.graal.python.builtins.objects.exception.PrepareExceptionNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.WriteUnraisableNode;
import com.oracle.graal.python.nodes.WriteUnraisableNodeGen;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.ExceptionStateNodes;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the node classes. Callers obtain instances only through each nested class's static
 * create(), because every constructor is private. A fresh node starts with all state bits clear
 * and all child fields null, so its first execute always takes the specializing path.
 */
@GeneratedBy(PythonCextErrBuiltins.class)
public final class PythonCextErrBuiltinsFactory {

    /**
     * Node for creating a new exception type from a TruffleString name and two further arguments.
     * It has one specialization, which needs the first argument to be a TruffleString. Five plain
     * child nodes do string and dict work. Six inlined helpers (dict lookup, three profiles, a
     * lazy object factory and a lazy raise node) share the bits of state_0_ above bit 0.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyErr_NewException.class)
    static final class PyErr_NewExceptionNodeGen extends PythonCextErrBuiltins.PyErr_NewException {

        /**
         * Field updater over state_0_. The inlined helpers below take non-overlapping sub-ranges
         * of it through subUpdater(offset, length). Bit 0 is kept free for the "specialization
         * active" flag tested in execute.
         */
        private static final InlineSupport.StateField STATE_0_PyErr_NewException_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Dict lookup helper inlined into this node. It owns state bits 1..3 (subUpdater(1, 3),
         * mask 0b1110 = 14) and three Node reference fields on this object, named getItem__field1_
         * to getItem__field3_. Those names must match the declared fields exactly, because they
         * are resolved reflectively through MethodHandles.lookup().
         */
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_PyErr_NewException_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));

        /**
         * One-bit branch profile at bit 4. Like every inlined helper, it is a static singleton
         * shared by all instances, so the per-node data lives in this node's state_0_. That is why
         * the call sites pass this as the inlining target.
         */
        private static final InlinedBranchProfile INLINED_NOT_DOT_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PyErr_NewException_UPDATER.subUpdater(4, 1)));

        /**
         * One-bit branch profile at bit 5, next to the previous profile and not overlapping it.
         */
        private static final InlinedBranchProfile INLINED_NOT_MODULE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PyErr_NewException_UPDATER.subUpdater(5, 1)));

        /**
         * Condition profile with two bits, 6 and 7 (subUpdater(6, 2), mask 0b11000000 = 192), so
         * it can record both outcomes of a condition separately.
         */
        private static final InlinedConditionProfile INLINED_BASE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyErr_NewException_UPDATER.subUpdater(6, 2)));

        /**
         * Lazily created object factory. Bit 8 marks whether it has been set up, and the instance
         * itself is kept in factory__field1_.
         */
        private static final PythonObjectFactory.Lazy INLINED_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_PyErr_NewException_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "factory__field1_", Node.class)));

        /**
         * Lazily created raise node. Bit 9 is its init flag and raiseNode__field1_ holds the
         * instance. After it, state_0_ uses bits 0 through 9.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyErr_NewException_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Compilation-final, so compiled code treats its value as a constant. Any change must
         * therefore happen only after transferring to the interpreter and invalidating, which
         * execute does before calling executeAndSpecialize.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node getItem__field1_;
        @Child @UnsafeAccessedField private Node getItem__field2_;
        @Child @UnsafeAccessedField private Node getItem__field3_;
        /**
         * Plain cached children, null until executeAndSpecialize stores them. The fast path treats
         * any null here as "not yet specialized" and falls back to the slow path.
         */
        @Child private TruffleString.IndexOfCodePointNode indexOfCodepointNode_;
        @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Child private TruffleString.SubstringNode substringNode_;
        @Child private DictBuiltins.SetItemNode setItemNode_;
        @Child private BuiltinConstructors.TypeNode typeNode_;
        @Child @UnsafeAccessedField private Node factory__field1_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private PyErr_NewExceptionNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active execute(TruffleString, Object, Object) */ && arg0Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                TruffleString.IndexOfCodePointNode indexOfCodepointNode__ = this.indexOfCodepointNode_;
                if (indexOfCodepointNode__ != null) {
                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                    if (codePointLengthNode__ != null) {
                        TruffleString.SubstringNode substringNode__ = this.substringNode_;
                        if (substringNode__ != null) {
                            DictBuiltins.SetItemNode setItemNode__ = this.setItemNode_;
                            if (setItemNode__ != null) {
                                BuiltinConstructors.TypeNode typeNode__ = this.typeNode_;
                                if (typeNode__ != null) {
                                    // The node itself is the inlining target: each inlined helper
                                    // reads and writes its bits and reference fields on this
                                    // instance.
                                    Node inliningTarget__ = this;
                                    return PythonCextErrBuiltins.PyErr_NewException.newEx(arg0Value_, arg1Value, arg2Value, inliningTarget__, PyErr_NewExceptionNodeGen.INLINED_GET_ITEM_, indexOfCodepointNode__, codePointLengthNode__, substringNode__, setItemNode__, typeNode__, PyErr_NewExceptionNodeGen.INLINED_NOT_DOT_PROFILE_, PyErr_NewExceptionNodeGen.INLINED_NOT_MODULE_PROFILE_, PyErr_NewExceptionNodeGen.INLINED_BASE_PROFILE_, PyErr_NewExceptionNodeGen.INLINED_FACTORY_, PyErr_NewExceptionNodeGen.INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
            }
            // Deoptimizes any compiled code that relied on the current state and invalidates it.
            // The state change in executeAndSpecialize can then be picked up by a later
            // compilation.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Slow path. It runs in the interpreter and installs the single specialization. Calling it
         * again after the bit is set, for example after another thread published the state, simply
         * creates and stores fresh children again.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                inliningTarget__ = this;
                // insert adopts the new node into this node's tree, so it gets a parent and can be
                // found by tree walks. The non-null check keeps the invariant the fast path
                // depends on: null means uninitialized, so a cache may never hold null.
                TruffleString.IndexOfCodePointNode indexOfCodepointNode__ = this.insert(TruffleString.IndexOfCodePointNode.create());
                Objects.requireNonNull(indexOfCodepointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store-store fence keeps all writes that initialize the child from being
                // reordered after the write that publishes it. A thread reading the field without
                // locks then never sees a partly built node.
                VarHandle.storeStoreFence();
                this.indexOfCodepointNode_ = indexOfCodepointNode__;
                TruffleString.CodePointLengthNode codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.SubstringNode substringNode__ = this.insert(TruffleString.SubstringNode.create());
                Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.substringNode_ = substringNode__;
                DictBuiltins.SetItemNode setItemNode__ = this.insert(DictBuiltinsFactory.SetItemNodeFactory.create());
                Objects.requireNonNull(setItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setItemNode_ = setItemNode__;
                BuiltinConstructors.TypeNode typeNode__ = this.insert(BuiltinConstructors.TypeNode.create());
                Objects.requireNonNull(typeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.typeNode_ = typeNode__;
                // The active bit is set only after all five children are stored. If another thread
                // saw the bit early, its fast path would still find a null child and drop to the
                // slow path, not use an incomplete cache.
                state_0 = state_0 | 0b1 /* add-active execute(TruffleString, Object, Object) */;
                state_0_ = state_0;
                return PythonCextErrBuiltins.PyErr_NewException.newEx(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITEM_, indexOfCodepointNode__, codePointLengthNode__, substringNode__, setItemNode__, typeNode__, INLINED_NOT_DOT_PROFILE_, INLINED_NOT_MODULE_PROFILE_, INLINED_BASE_PROFILE_, INLINED_FACTORY_, INLINED_RAISE_NODE_);
            }
            // Reached for any first argument that is not a TruffleString. The node and all three
            // argument values go into the exception, so the error can report the failing node and
            // the argument types.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Never returns null, which lets callers that cache this node check it with
         * requireNonNull.
         */
        @NeverDefault
        public static PythonCextErrBuiltins.PyErr_NewException create() {
            return new PyErr_NewExceptionNodeGen();
        }
    }

    /**
     * Variant that also takes a doc argument. It delegates exception creation to an embedded
     * PyErr_NewException node, and gets a node for writing an attribute plus an object factory. It
     * has one specialization, keyed on the first argument being a TruffleString.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyErr_NewExceptionWithDoc.class)
    static final class PyErr_NewExceptionWithDocNodeGen extends PythonCextErrBuiltins.PyErr_NewExceptionWithDoc {

        /**
         * Only bit 0 is ever set, so any non-zero value means the single specialization is active.
         * No inlined helpers share this int, so it needs no updater.
         */
        @CompilationFinal private int state_0_;

        /**
         * A full PyErr_NewException node held as a child. Its own specialization state is separate
         * from this node's state.
         */
        @Child private PythonCextErrBuiltins.PyErr_NewException newExNode_;
        @Child private WriteAttributeToObjectNode writeAtrrNode_;
        @Child private PythonObjectFactory factory_;

        private PyErr_NewExceptionWithDocNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Requires a TruffleString name and all three cached children. If any check fails,
            // execution drops into the specializing slow path.
            if (state_0 != 0 /* is-active execute(TruffleString, Object, Object, Object) */ && arg0Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                PythonCextErrBuiltins.PyErr_NewException newExNode__ = this.newExNode_;
                if (newExNode__ != null) {
                    WriteAttributeToObjectNode writeAtrrNode__ = this.writeAtrrNode_;
                    if (writeAtrrNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            return PythonCextErrBuiltins.PyErr_NewExceptionWithDoc.raise(arg0Value_, arg1Value, arg2Value, arg3Value, newExNode__, writeAtrrNode__, factory__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                // Builds the nested exception-creation node through its own create(), which
                // returns an unspecialized node. That node specializes on its own first execute.
                PythonCextErrBuiltins.PyErr_NewException newExNode__ = this.insert(PyErr_NewExceptionNodeGen.create());
                Objects.requireNonNull(newExNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.newExNode_ = newExNode__;
                WriteAttributeToObjectNode writeAtrrNode__ = this.insert(WriteAttributeToObjectNode.create());
                Objects.requireNonNull(writeAtrrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeAtrrNode_ = writeAtrrNode__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active execute(TruffleString, Object, Object, Object) */;
                state_0_ = state_0;
                return PythonCextErrBuiltins.PyErr_NewExceptionWithDoc.raise(arg0Value_, arg1Value, arg2Value, arg3Value, newExNode__, writeAtrrNode__, factory__);
            }
            // Reached when the name is not a TruffleString. The exception carries all four
            // argument values.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyErr_NewExceptionWithDoc create() {
            return new PyErr_NewExceptionWithDocNodeGen();
        }
    }

    /**
     * Display node with a single specialization that needs the second argument to be a
     * PBaseException. It keeps no cached children, only the activation bit, and forwards the three
     * arguments to run.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyErr_Display.class)
    static final class PyErr_DisplayNodeGen extends PythonCextErrBuiltins.PyErr_Display {

        @CompilationFinal private int state_0_;

        private PyErr_DisplayNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // With no caches, the fast path is just the activation bit plus the type check on the
            // second argument. The first and third arguments pass through without any check.
            if (state_0 != 0 /* is-active execute(Object, PBaseException, Object) */ && arg1Value instanceof PBaseException) {
                PBaseException arg1Value_ = (PBaseException) arg1Value;
                return run(arg0Value, arg1Value_, arg2Value);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof PBaseException) {
                PBaseException arg1Value_ = (PBaseException) arg1Value;
                // Activation only sets bit 0. No children need publishing first, so no fence is
                // needed.
                state_0 = state_0 | 0b1 /* add-active execute(Object, PBaseException, Object) */;
                state_0_ = state_0;
                return run(arg0Value, arg1Value_, arg2Value);
            }
            // Any second argument that is not a PBaseException, including null, ends here.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyErr_Display create() {
            return new PyErr_DisplayNodeGen();
        }
    }

    /**
     * Print node. It takes an int flag and wires six collaborators into the inherited raise
     * method: an isinstance check, exc_info access, an error restore node, a file write node, an
     * exit node and the display node above. The restore and display children are built from this
     * same holder.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyErr_PrintEx.class)
    static final class PyErr_PrintExNodeGen extends PythonCextErrBuiltins.PyErr_PrintEx {

        @CompilationFinal private int state_0_;

        @Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;
        @Child private SysModuleBuiltins.ExcInfoNode excInfoNode_;
        @Child private PythonCextErrBuiltins.PyErr_Restore restoreNode_;
        @Child private PythonCextFileBuiltins.PyFile_WriteObject writeFileNode_;
        @Child private PosixModuleBuiltins.ExitNode exitNode_;
        @Child private PythonCextErrBuiltins.PyErr_Display errDisplayNode_;

        private PyErr_PrintExNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // The argument must arrive boxed as an Integer, then it is unboxed. A Long or other
            // numeric box does not match and ends in UnsupportedSpecializationException.
            if (state_0 != 0 /* is-active execute(Object) */ && arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                if (isInstanceNode__ != null) {
                    SysModuleBuiltins.ExcInfoNode excInfoNode__ = this.excInfoNode_;
                    if (excInfoNode__ != null) {
                        PythonCextErrBuiltins.PyErr_Restore restoreNode__ = this.restoreNode_;
                        if (restoreNode__ != null) {
                            PythonCextFileBuiltins.PyFile_WriteObject writeFileNode__ = this.writeFileNode_;
                            if (writeFileNode__ != null) {
                                PosixModuleBuiltins.ExitNode exitNode__ = this.exitNode_;
                                if (exitNode__ != null) {
                                    PythonCextErrBuiltins.PyErr_Display errDisplayNode__ = this.errDisplayNode_;
                                    if (errDisplayNode__ != null) {
                                        // All six children must be non-null. Since they are stored
                                        // one by one in the slow path, a partly filled set sends
                                        // execution back to the slow path.
                                        return PythonCextErrBuiltins.PyErr_PrintEx.raise(arg0Value_, isInstanceNode__, excInfoNode__, restoreNode__, writeFileNode__, exitNode__, errDisplayNode__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                // Each child is created, adopted, null-checked, fenced and then stored, in a fixed
                // order. The activation bit is written only after the last store.
                BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isInstanceNode_ = isInstanceNode__;
                SysModuleBuiltins.ExcInfoNode excInfoNode__ = this.insert(SysModuleBuiltins.ExcInfoNode.create());
                Objects.requireNonNull(excInfoNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.excInfoNode_ = excInfoNode__;
                // The restore child is a PyErr_RestoreNodeGen from this holder. It specializes on
                // its own later, independently of this node.
                PythonCextErrBuiltins.PyErr_Restore restoreNode__ = this.insert(PyErr_RestoreNodeGen.create());
                Objects.requireNonNull(restoreNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.restoreNode_ = restoreNode__;
                PythonCextFileBuiltins.PyFile_WriteObject writeFileNode__ = this.insert(PythonCextFileBuiltinsFactory.PyFile_WriteObjectNodeGen.create());
                Objects.requireNonNull(writeFileNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeFileNode_ = writeFileNode__;
                PosixModuleBuiltins.ExitNode exitNode__ = this.insert(PosixModuleBuiltinsFactory.ExitNodeFactory.create());
                Objects.requireNonNull(exitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.exitNode_ = exitNode__;
                // The display child is the PyErr_DisplayNodeGen defined above, so PBaseException
                // type checking also applies when this node displays an error.
                PythonCextErrBuiltins.PyErr_Display errDisplayNode__ = this.insert(PyErr_DisplayNodeGen.create());
                Objects.requireNonNull(errDisplayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.errDisplayNode_ = errDisplayNode__;
                state_0 = state_0 | 0b1 /* add-active execute(Object) */;
                state_0_ = state_0;
                return PythonCextErrBuiltins.PyErr_PrintEx.raise(arg0Value_, isInstanceNode__, excInfoNode__, restoreNode__, writeFileNode__, exitNode__, errDisplayNode__);
            }
            // Reached only for an argument that is not an Integer.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyErr_PrintEx create() {
            return new PyErr_PrintExNodeGen();
        }
    }

    /**
     * Node with three specializations chosen by the type of the second argument. doClear handles
     * PNone (bit 0b1), doFull handles PBaseException (bit 0b10), and doFallback takes everything
     * else (bit 0b100). Bits accumulate, so one node can have any combination active.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyErr_SetExcInfo.class)
    static final class PyErr_SetExcInfoNodeGen extends PythonCextErrBuiltins.PyErr_SetExcInfo {

        @CompilationFinal private int state_0_;

        private PyErr_SetExcInfoNodeGen() {
        }

        /**
         * Guard for the fallback specialization. It refuses a value that a more specific
         * specialization would handle but that has not been activated yet. Such a value then
         * reaches executeAndSpecialize, which activates the right specialization instead of
         * letting the fallback take it.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, Object arg2Value) {
            // Example: with state 0b100 (only the fallback active) and a PNone argument, this
            // returns false. The call goes to the slow path, which sets bit 0b1, so the state
            // becomes 0b101 and doClear runs.
            if (((state_0 & 0b1)) == 0 /* is-not-active doClear(Object, PNone, Object) */ && (arg1Value instanceof PNone)) {
                return false;
            }
            // Same rule for PBaseException: while bit 0b10 is clear, such a value is kept away
            // from the fallback so doFull can be activated. Once both specific bits are set, the
            // guard returns true for all remaining types.
            if (((state_0 & 0b10)) == 0 /* is-not-active doFull(Object, PBaseException, Object) */ && (arg1Value instanceof PBaseException)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Zero means nothing is active yet, so the whole check chain is skipped. The specific
            // specializations are tried before the fallback, so an active specific bit always wins
            // for a matching type.
            if (state_0 != 0 /* is-active execute(Object, Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active doClear(Object, PNone, Object) */ && arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    return doClear(arg0Value, arg1Value_, arg2Value);
                }
                if ((state_0 & 0b10) != 0 /* is-active doFull(Object, PBaseException, Object) */ && arg1Value instanceof PBaseException) {
                    PBaseException arg1Value_1 = (PBaseException) arg1Value;
                    return doFull(arg0Value, arg1Value_1, arg2Value);
                }
                // Runs the fallback only if it is active and the guard agrees. A null second
                // argument passes both instanceof-based guard tests and can use the fallback.
                if ((state_0 & 0b100) != 0 /* is-active doFallback(Object, Object, Object) */ && fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                    return doFallback(arg0Value, arg1Value, arg2Value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Tries the specific types first, in the same order as the fast path. Each first match
         * sets its bit and runs at once; no child nodes are involved, so no fence is needed.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                state_0 = state_0 | 0b1 /* add-active doClear(Object, PNone, Object) */;
                state_0_ = state_0;
                return doClear(arg0Value, arg1Value_, arg2Value);
            }
            if (arg1Value instanceof PBaseException) {
                PBaseException arg1Value_1 = (PBaseException) arg1Value;
                state_0 = state_0 | 0b10 /* add-active doFull(Object, PBaseException, Object) */;
                state_0_ = state_0;
                return doFull(arg0Value, arg1Value_1, arg2Value);
            }
            // Everything that is neither PNone nor PBaseException, null included, activates and
            // runs the fallback. That is why this method has no UnsupportedSpecializationException
            // path.
            state_0 = state_0 | 0b100 /* add-active doFallback(Object, Object, Object) */;
            state_0_ = state_0;
            return doFallback(arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyErr_SetExcInfo create() {
            return new PyErr_SetExcInfoNodeGen();
        }
    }

    /**
     * Node for chaining exceptions. It combines a thread-state lookup, an exception-preparing
     * child, traceback and context setters, and a transform to native form. Only the prepare node
     * is a plain child; the other four are inlined and their state is split over two ints.
     */
    @GeneratedBy(PythonCextErrBuiltins._PyErr_ChainExceptions.class)
    static final class _PyErr_ChainExceptionsNodeGen extends PythonCextErrBuiltins._PyErr_ChainExceptions {

        /**
         * Updater over state_0_, which holds the activation bit and the bits of three inlined
         * helpers.
         */
        private static final InlineSupport.StateField STATE_0__PyErr_ChainExceptions_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Second updater. It is needed because the transform helper needs 25 bits, and state_0_
         * already uses bits 0..12 (13 bits); 13 + 25 = 38 would not fit in 32.
         */
        private static final InlineSupport.StateField STATE_1__PyErr_ChainExceptions_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * Thread-state lookup at bits 1..4 (mask 0b11110 = 30). It keeps no reference fields, so
         * it lives entirely in those bits.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0__PyErr_ChainExceptions_UPDATER.subUpdater(1, 4)));

        /**
         * Traceback setter at bits 5..8, plus one Node field on this object.
         */
        private static final ExceptionNodes.SetTracebackNode INLINED_SET_TRACEBACK_NODE_ = ExceptionNodesFactory.SetTracebackNodeGen.inline(
                        InlineSupport.InlineTarget.create(ExceptionNodes.SetTracebackNode.class, STATE_0__PyErr_ChainExceptions_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setTracebackNode__field1_", Node.class)));

        /**
         * Context setter at bits 9..12 and its own Node field. It ends the bit use of state_0_ at
         * bit 12.
         */
        private static final ExceptionNodes.SetContextNode INLINED_SET_CONTEXT_NODE_ = ExceptionNodesFactory.SetContextNodeGen.inline(
                        InlineSupport.InlineTarget.create(ExceptionNodes.SetContextNode.class, STATE_0__PyErr_ChainExceptions_UPDATER.subUpdater(9, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setContextNode__field1_", Node.class)));

        /**
         * Transform helper using all of bits 0..24 of state_1_. It also uses an Object[] field and
         * three Node fields, all named here and resolved reflectively.
         */
        private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class,
                        STATE_1__PyErr_ChainExceptions_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field1_", Object[].class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "transformExceptionToNativeNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field4_", Node.class)));

        /**
         * state_0_ and state_1_ are both written by inlined helpers through field updaters. That
         * is why both carry the unsafe-accessed marker as well as being compilation-final.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;

        @Child private PrepareExceptionNode prepareExceptionNode_;
        @Child @UnsafeAccessedField private Node setTracebackNode__field1_;
        @Child @UnsafeAccessedField private Node setContextNode__field1_;
        /**
         * An array that is compilation-final in one dimension. The compiler may treat both the
         * reference and its element values as constants, so elements must be changed only in ways
         * the owning helper allows.
         */
        @CompilationFinal(dimensions = 1) @UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
        @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
        @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
        @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;

        private _PyErr_ChainExceptionsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Has no argument type checks at all. The only conditions are the activation bit and a
            // non-null prepare node.
            if ((state_0 & 0b1) != 0 /* is-active execute(Object, Object, Object) */) {
                PrepareExceptionNode prepareExceptionNode__ = this.prepareExceptionNode_;
                if (prepareExceptionNode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextErrBuiltins._PyErr_ChainExceptions.run(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, prepareExceptionNode__, INLINED_SET_TRACEBACK_NODE_, INLINED_SET_CONTEXT_NODE_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Has no type dispatch, so every call succeeds in activating the specialization. No
         * UnsupportedSpecializationException is possible here.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            PrepareExceptionNode prepareExceptionNode__ = this.insert(PrepareExceptionNodeGen.create());
            Objects.requireNonNull(prepareExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.prepareExceptionNode_ = prepareExceptionNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return PythonCextErrBuiltins._PyErr_ChainExceptions.run(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, prepareExceptionNode__, INLINED_SET_TRACEBACK_NODE_, INLINED_SET_CONTEXT_NODE_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins._PyErr_ChainExceptions create() {
            return new _PyErr_ChainExceptionsNodeGen();
        }
    }

    /**
     * Fetch node. It reads the current thread state, runs the inlined error-fetch helper, and
     * hands results to a node that makes new native references and to a pointer writer. All three
     * arguments pass through unchecked to doGeneric.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyTruffleErr_Fetch.class)
    static final class PyTruffleErr_FetchNodeGen extends PythonCextErrBuiltins.PyTruffleErr_Fetch {

        private static final InlineSupport.StateField STATE_0_PyTruffleErr_Fetch_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Thread-state helper at bits 1..4 of state_0_. The same layout appears in the chain,
         * restore and unraisable nodes.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0_PyTruffleErr_Fetch_UPDATER.subUpdater(1, 4)));

        /**
         * Error-fetch helper using bits 5..24 (20 bits) and three Node fields. Together with the
         * thread-state bits and the activation bit, it uses bits 0 through 24.
         */
        private static final CExtNodes.PyErrFetchNode INLINED_PY_ERR_FETCH_NODE_ = CExtNodesFactory.PyErrFetchNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.PyErrFetchNode.class, STATE_0_PyTruffleErr_Fetch_UPDATER.subUpdater(5, 20), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyErrFetchNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyErrFetchNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyErrFetchNode__field3_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node pyErrFetchNode__field1_;
        @Child @UnsafeAccessedField private Node pyErrFetchNode__field2_;
        @Child @UnsafeAccessedField private Node pyErrFetchNode__field3_;
        /**
         * Plain children created in the slow path. The new-reference node is stored first, then
         * the pointer writer, and the activation bit is set only after both.
         */
        @Child private CApiTransitions.PythonToNativeNewRefNode toNativeNewRefNode_;
        @Child private CStructAccess.WritePointerNode writePointerNode_;

        private PyTruffleErr_FetchNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // The fast path checks only the bit and the two plain children. Inlined helpers need
            // no null check, since they are static and initialize their own bits lazily.
            if ((state_0 & 0b1) != 0 /* is-active execute(Object, Object, Object) */) {
                CApiTransitions.PythonToNativeNewRefNode toNativeNewRefNode__ = this.toNativeNewRefNode_;
                if (toNativeNewRefNode__ != null) {
                    CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_;
                    if (writePointerNode__ != null) {
                        Node inliningTarget__ = this;
                        return PythonCextErrBuiltins.PyTruffleErr_Fetch.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, INLINED_PY_ERR_FETCH_NODE_, toNativeNewRefNode__, writePointerNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CApiTransitions.PythonToNativeNewRefNode toNativeNewRefNode__ = this.insert(CApiTransitions.PythonToNativeNewRefNode.create());
            Objects.requireNonNull(toNativeNewRefNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toNativeNewRefNode_ = toNativeNewRefNode__;
            CStructAccess.WritePointerNode writePointerNode__ = this.insert(CStructAccessFactory.WritePointerNodeGen.create());
            Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.writePointerNode_ = writePointerNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return PythonCextErrBuiltins.PyTruffleErr_Fetch.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, INLINED_PY_ERR_FETCH_NODE_, toNativeNewRefNode__, writePointerNode__);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyTruffleErr_Fetch create() {
            return new PyTruffleErr_FetchNodeGen();
        }
    }

    /**
     * Node that checks for a pending error. It holds a node that turns native pointers into Python
     * objects, plus an inlined error-occurred helper. The single argument is passed through
     * unchecked to the inherited run method.
     */
    @GeneratedBy(PythonCextErrBuiltins._PyTruffleErr_Occurred.class)
    static final class _PyTruffleErr_OccurredNodeGen extends PythonCextErrBuiltins._PyTruffleErr_Occurred {

        private static final InlineSupport.StateField STATE_0__PyTruffleErr_Occurred_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Error-occurred helper at bits 1..17 (17 bits) with one Node field, leaving bit 0 for
         * activation.
         */
        private static final CExtNodes.PyErrOccurredNode INLINED_PY_ERR_OCCURRED_NODE_ = CExtNodesFactory.PyErrOccurredNodeGen.inline(
                        InlineSupport.InlineTarget.create(CExtNodes.PyErrOccurredNode.class, STATE_0__PyTruffleErr_Occurred_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyErrOccurredNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        /**
         * The only plain child. Its presence, together with bit 0, is all the fast path checks.
         */
        @Child private CApiTransitions.NativeToPythonNode nativePtrToPythonNode_;
        @Child @UnsafeAccessedField private Node pyErrOccurredNode__field1_;

        private _PyTruffleErr_OccurredNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active execute(Object) */) {
                CApiTransitions.NativeToPythonNode nativePtrToPythonNode__ = this.nativePtrToPythonNode_;
                if (nativePtrToPythonNode__ != null) {
                    Node inliningTarget__ = this;
                    return run(arg0Value, inliningTarget__, nativePtrToPythonNode__, INLINED_PY_ERR_OCCURRED_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Always activates the single specialization. The argument is never inspected here, so
         * there is no throw path.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CApiTransitions.NativeToPythonNode nativePtrToPythonNode__ = this.insert(CApiTransitions.NativeToPythonNode.create());
            Objects.requireNonNull(nativePtrToPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.nativePtrToPythonNode_ = nativePtrToPythonNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object) */;
            state_0_ = state_0;
            return run(arg0Value, inliningTarget__, nativePtrToPythonNode__, INLINED_PY_ERR_OCCURRED_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins._PyTruffleErr_Occurred create() {
            return new _PyTruffleErr_OccurredNodeGen();
        }
    }

    /**
     * Node with two specializations of create, split by whether the first argument is an exception
     * class. A non-class value uses a raise node (bit 0b1), and an exception class uses a
     * prepare-exception node (bit 0b10). Both share one is-subclass child and one inlined is-type
     * helper.
     */
    @GeneratedBy(PythonCextErrBuiltins._PyTruffleErr_CreateAndSetException.class)
    static final class _PyTruffleErr_CreateAndSetExceptionNodeGen extends PythonCextErrBuiltins._PyTruffleErr_CreateAndSetException {

        /**
         * Only state_1_ gets an updater, because only the inlined is-type helper writes bits
         * through one. state_0_ holds the specialization bits and is written directly.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * Is-type helper at bits 0..4 of state_1_ (mask 0b11111 = 31) with one Node field. It is
         * used by both guard evaluations.
         */
        private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode_field1_", Node.class)));

        /**
         * Specialization bits: 0b1 for the non-exception-class path and 0b10 for the
         * exception-class path. Both can be active at once.
         */
        @CompilationFinal private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;

        /**
         * Shared between both specializations, so it is stored once and reused by whichever
         * specialization is activated second.
         */
        @Child private BuiltinFunctions.IsSubClassNode isSubClassNode_;
        @Child private PRaiseNode create0_raiseNode_;
        @Child private PrepareExceptionNode create1_prepareExceptionNode_;
        @Child @UnsafeAccessedField private Node isTypeNode_field1_;

        private _PyTruffleErr_CreateAndSetExceptionNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Both paths evaluate the same isExceptionClass guard, with opposite signs. For a
            // given argument, at most one branch can match; if the matching branch is inactive,
            // execution goes to the slow path.
            if (state_0 != 0 /* is-active execute(Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active create(Object, Object, Node, IsTypeNode, BuiltinFunctions.IsSubClassNode, PRaiseNode) */) {
                    BuiltinFunctions.IsSubClassNode isSubClassNode__ = this.isSubClassNode_;
                    if (isSubClassNode__ != null) {
                        PRaiseNode raiseNode__ = this.create0_raiseNode_;
                        if (raiseNode__ != null) {
                            Node inliningTarget__ = this;
                            // Non-class path: the guard must be false. A value for which
                            // isExceptionClass returns true skips this branch and goes on to the
                            // second check.
                            if (!PythonCextErrBuiltins._PyTruffleErr_CreateAndSetException.isExceptionClass(inliningTarget__, arg0Value, _PyTruffleErr_CreateAndSetExceptionNodeGen.INLINED_IS_TYPE_NODE, isSubClassNode__)) {
                                return PythonCextErrBuiltins._PyTruffleErr_CreateAndSetException.create(arg0Value, arg1Value, inliningTarget__, _PyTruffleErr_CreateAndSetExceptionNodeGen.INLINED_IS_TYPE_NODE, isSubClassNode__, raiseNode__);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active create(Object, Object, Node, IsTypeNode, BuiltinFunctions.IsSubClassNode, PrepareExceptionNode) */) {
                    BuiltinFunctions.IsSubClassNode isSubClassNode1__ = this.isSubClassNode_;
                    if (isSubClassNode1__ != null) {
                        PrepareExceptionNode prepareExceptionNode__ = this.create1_prepareExceptionNode_;
                        if (prepareExceptionNode__ != null) {
                            Node inliningTarget1__ = this;
                            // Exception-class path: the guard must be true. With only bit 0b1
                            // active, a real exception class reaches the slow path here and
                            // activates bit 0b10.
                            if (PythonCextErrBuiltins._PyTruffleErr_CreateAndSetException.isExceptionClass(inliningTarget1__, arg0Value, _PyTruffleErr_CreateAndSetExceptionNodeGen.INLINED_IS_TYPE_NODE, isSubClassNode1__)) {
                                return PythonCextErrBuiltins._PyTruffleErr_CreateAndSetException.create(arg0Value, arg1Value, inliningTarget1__, _PyTruffleErr_CreateAndSetExceptionNodeGen.INLINED_IS_TYPE_NODE, isSubClassNode1__, prepareExceptionNode__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Reuses the shared child if a previous activation stored it; otherwise it creates and
            // adopts a new one just to evaluate the guard.
            BuiltinFunctions.IsSubClassNode isSubClassNode__shared = this.isSubClassNode_;
            BuiltinFunctions.IsSubClassNode isSubClassNode__;
            if (isSubClassNode__shared != null) {
                isSubClassNode__ = isSubClassNode__shared;
            } else {
                isSubClassNode__ = this.insert(BuiltinFunctions.IsSubClassNode.create());
                // A shared cache cannot hold null, because null in the field is how the code tells
                // "not yet created", so a null result is a hard error.
                if (isSubClassNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (!PythonCextErrBuiltins._PyTruffleErr_CreateAndSetException.isExceptionClass(inliningTarget__, arg0Value, _PyTruffleErr_CreateAndSetExceptionNodeGen.INLINED_IS_TYPE_NODE, isSubClassNode__)) {
                // The shared child is published only once its specialization is really taken, and
                // only if no one stored it before. A stored shared node is never replaced.
                if (this.isSubClassNode_ == null) {
                    VarHandle.storeStoreFence();
                    this.isSubClassNode_ = isSubClassNode__;
                }
                // The raise node belongs only to the non-class specialization, so it is stored in
                // the field for that path.
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.create0_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b1 /* add-active create(Object, Object, Node, IsTypeNode, BuiltinFunctions.IsSubClassNode, PRaiseNode) */;
                state_0_ = state_0;
                return PythonCextErrBuiltins._PyTruffleErr_CreateAndSetException.create(arg0Value, arg1Value, inliningTarget__, _PyTruffleErr_CreateAndSetExceptionNodeGen.INLINED_IS_TYPE_NODE, isSubClassNode__, raiseNode__);
            }
            Node inliningTarget1__ = null;
            inliningTarget1__ = this;
            // Reads the shared field again, since the first block stores it only when its guard
            // held. If the first block did not store it, a new child is created here.
            BuiltinFunctions.IsSubClassNode isSubClassNode1__shared = this.isSubClassNode_;
            BuiltinFunctions.IsSubClassNode isSubClassNode1__;
            if (isSubClassNode1__shared != null) {
                isSubClassNode1__ = isSubClassNode1__shared;
            } else {
                isSubClassNode1__ = this.insert(BuiltinFunctions.IsSubClassNode.create());
                if (isSubClassNode1__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (PythonCextErrBuiltins._PyTruffleErr_CreateAndSetException.isExceptionClass(inliningTarget1__, arg0Value, _PyTruffleErr_CreateAndSetExceptionNodeGen.INLINED_IS_TYPE_NODE, isSubClassNode1__)) {
                // Same publish-once rule as above, before this specialization's own prepare node
                // is stored and bit 0b10 is set.
                if (this.isSubClassNode_ == null) {
                    VarHandle.storeStoreFence();
                    this.isSubClassNode_ = isSubClassNode1__;
                }
                PrepareExceptionNode prepareExceptionNode__ = this.insert(PrepareExceptionNodeGen.create());
                Objects.requireNonNull(prepareExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.create1_prepareExceptionNode_ = prepareExceptionNode__;
                state_0 = state_0 | 0b10 /* add-active create(Object, Object, Node, IsTypeNode, BuiltinFunctions.IsSubClassNode, PrepareExceptionNode) */;
                state_0_ = state_0;
                return PythonCextErrBuiltins._PyTruffleErr_CreateAndSetException.create(arg0Value, arg1Value, inliningTarget1__, _PyTruffleErr_CreateAndSetExceptionNodeGen.INLINED_IS_TYPE_NODE, isSubClassNode1__, prepareExceptionNode__);
            }
            // Reached only when neither guard evaluation holds for the argument.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextErrBuiltins._PyTruffleErr_CreateAndSetException create() {
            return new _PyTruffleErr_CreateAndSetExceptionNodeGen();
        }
    }

    /**
     * Restore node. It forwards three unchecked arguments to the inherited restore method,
     * together with a thread-state lookup, a prepare-exception child, the native transform and a
     * clear-current-exception helper.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyErr_Restore.class)
    static final class PyErr_RestoreNodeGen extends PythonCextErrBuiltins.PyErr_Restore {

        private static final InlineSupport.StateField STATE_0_PyErr_Restore_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Thread-state helper at bits 1..4, the same offsets as in the other nodes here. Each node
         * has its own copy of the state, since the bits live in each host's own int.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0_PyErr_Restore_UPDATER.subUpdater(1, 4)));

        /**
         * Transform helper at bits 5..29 (25 bits). Here it fits in state_0_, unlike in the
         * chaining node, because only the activation bit and the four thread-state bits come
         * before it.
         */
        private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class,
                        STATE_0_PyErr_Restore_UPDATER.subUpdater(5, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field1_", Object[].class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "transformExceptionToNativeNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field4_", Node.class)));

        /**
         * Clear helper at bit 30 with one Node field. state_0_ then uses bits 0..30, leaving only
         * bit 31 free.
         */
        private static final CExtCommonNodes.ClearCurrentExceptionNode INLINED_CLEAR_CURRENT_EXCEPTION_NODE_ = CExtCommonNodesFactory.ClearCurrentExceptionNodeGen.inline(
                        InlineSupport.InlineTarget.create(CExtCommonNodes.ClearCurrentExceptionNode.class, STATE_0_PyErr_Restore_UPDATER.subUpdater(30, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "clearCurrentExceptionNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private PrepareExceptionNode prepareExceptionNode_;
        @CompilationFinal(dimensions = 1) @UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
        @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
        @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
        @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
        @Child @UnsafeAccessedField private Node clearCurrentExceptionNode__field1_;

        private PyErr_RestoreNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Apart from the activation bit, the prepare node is the only condition; all other
            // collaborators are inlined.
            if ((state_0 & 0b1) != 0 /* is-active execute(Object, Object, Object) */) {
                PrepareExceptionNode prepareExceptionNode__ = this.prepareExceptionNode_;
                if (prepareExceptionNode__ != null) {
                    Node inliningTarget__ = this;
                    return restore(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, prepareExceptionNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, INLINED_CLEAR_CURRENT_EXCEPTION_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Always installs the single specialization and runs restore; no argument is inspected.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            PrepareExceptionNode prepareExceptionNode__ = this.insert(PrepareExceptionNodeGen.create());
            Objects.requireNonNull(prepareExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.prepareExceptionNode_ = prepareExceptionNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return restore(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, prepareExceptionNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, INLINED_CLEAR_CURRENT_EXCEPTION_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyErr_Restore create() {
            return new PyErr_RestoreNodeGen();
        }
    }

    /**
     * Node that writes an unraisable error with a message. It passes two unchecked arguments, a
     * thread-state lookup, a write-unraisable child and the clear helper to the inherited write
     * method.
     */
    @GeneratedBy(PythonCextErrBuiltins._PyErr_WriteUnraisableMsg.class)
    static final class _PyErr_WriteUnraisableMsgNodeGen extends PythonCextErrBuiltins._PyErr_WriteUnraisableMsg {

        private static final InlineSupport.StateField STATE_0__PyErr_WriteUnraisableMsg_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Thread-state helper at bits 1..4.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0__PyErr_WriteUnraisableMsg_UPDATER.subUpdater(1, 4)));

        /**
         * Clear helper directly after it at bit 5, with its own Node field. The layout differs
         * from the restore node, so bit offsets cannot be copied between nodes.
         */
        private static final CExtCommonNodes.ClearCurrentExceptionNode INLINED_CLEAR_CURRENT_EXCEPTION_NODE_ = CExtCommonNodesFactory.ClearCurrentExceptionNodeGen.inline(
                        InlineSupport.InlineTarget.create(CExtCommonNodes.ClearCurrentExceptionNode.class, STATE_0__PyErr_WriteUnraisableMsg_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "clearCurrentExceptionNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private WriteUnraisableNode writeUnraisableNode_;
        @Child @UnsafeAccessedField private Node clearCurrentExceptionNode__field1_;

        private _PyErr_WriteUnraisableMsgNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Fast path: bit 0 and a non-null write-unraisable child.
            if ((state_0 & 0b1) != 0 /* is-active execute(Object, Object) */) {
                WriteUnraisableNode writeUnraisableNode__ = this.writeUnraisableNode_;
                if (writeUnraisableNode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextErrBuiltins._PyErr_WriteUnraisableMsg.write(arg0Value, arg1Value, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, writeUnraisableNode__, INLINED_CLEAR_CURRENT_EXCEPTION_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Creates, adopts, fences and publishes the single child, then sets bit 0.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            WriteUnraisableNode writeUnraisableNode__ = this.insert(WriteUnraisableNodeGen.create());
            Objects.requireNonNull(writeUnraisableNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.writeUnraisableNode_ = writeUnraisableNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object) */;
            state_0_ = state_0;
            return PythonCextErrBuiltins._PyErr_WriteUnraisableMsg.write(arg0Value, arg1Value, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, writeUnraisableNode__, INLINED_CLEAR_CURRENT_EXCEPTION_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins._PyErr_WriteUnraisableMsg create() {
            return new _PyErr_WriteUnraisableMsgNodeGen();
        }
    }

    /**
     * Node with no arguments that builds the current exception info. It reads the caught
     * exception, gets its class and traceback through inlined helpers, counts the no-exception
     * case with a branch profile and builds the result with a factory.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyTruffleErr_GetExcInfo.class)
    static final class PyTruffleErr_GetExcInfoNodeGen extends PythonCextErrBuiltins.PyTruffleErr_GetExcInfo {

        private static final InlineSupport.StateField STATE_0_PyTruffleErr_GetExcInfo_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Class lookup helper at bits 1..17 (17 bits) with one Node field.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_PyTruffleErr_GetExcInfo_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        /**
         * Traceback helper at bits 18..22 (5 bits) with two Node fields.
         */
        private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(
                        InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_0_PyTruffleErr_GetExcInfo_UPDATER.subUpdater(18, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field2_", Node.class)));

        /**
         * Branch profile at bit 23. Bit use of state_0_ therefore ends at bit 23.
         */
        private static final InlinedBranchProfile INLINED_NO_EXCEPTION_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PyTruffleErr_GetExcInfo_UPDATER.subUpdater(23, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        /**
         * Plain children for reading the caught exception and creating objects. Both are set in
         * the slow path before the activation bit.
         */
        @Child private ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode_;
        @Child private PythonObjectFactory factory_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child @UnsafeAccessedField private Node getTracebackNode__field1_;
        @Child @UnsafeAccessedField private Node getTracebackNode__field2_;

        private PyTruffleErr_GetExcInfoNodeGen() {
        }

        @Override
        public Object execute() {
            int state_0 = state_0_;
            // With no arguments there is nothing to type check. Only the bit and the two children
            // decide whether the fast path applies.
            if ((state_0 & 0b1) != 0 /* is-active execute() */) {
                ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.getCaughtExceptionNode_;
                if (getCaughtExceptionNode__ != null) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return info(inliningTarget__, getCaughtExceptionNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_TRACEBACK_NODE_, INLINED_NO_EXCEPTION_PROFILE_, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        private Object executeAndSpecialize() {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.insert(ExceptionStateNodes.GetCaughtExceptionNode.create());
            Objects.requireNonNull(getCaughtExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getCaughtExceptionNode_ = getCaughtExceptionNode__;
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1 /* add-active execute() */;
            state_0_ = state_0;
            return info(inliningTarget__, getCaughtExceptionNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_TRACEBACK_NODE_, INLINED_NO_EXCEPTION_PROFILE_, factory__);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyTruffleErr_GetExcInfo create() {
            return new PyTruffleErr_GetExcInfoNodeGen();
        }
    }

    /**
     * Node for setting an exception's cause. It has no specialization bit at all; every call goes
     * straight to setCause with an inlined attribute-setting helper.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_SetCause.class)
    static final class PyException_SetCauseNodeGen extends PythonCextErrBuiltins.PyException_SetCause {

        private static final InlineSupport.StateField STATE_0_PyException_SetCause_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * A second int is needed because the attribute-setting helper needs 28 + 7 = 35 state
         * bits, more than one int holds.
         */
        private static final InlineSupport.StateField STATE_1_PyException_SetCause_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * Attribute-setting helper spread over bits 0..27 of state_0_ and bits 0..6 of state_1_.
         * It also uses nine reference fields: one of type Object, the rest Node. Its ranges start
         * at bit 0 because this node has no activation bit of its own.
         */
        private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_0_PyException_SetCause_UPDATER.subUpdater(0, 28),
                        STATE_1_PyException_SetCause_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class)));

        /**
         * Both ints are written only by the inlined helper through updaters, never directly by
         * this class.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;

        @Child @UnsafeAccessedField private Node setAttrNode__field2_;
        /**
         * Plain Object field, compilation-final and not a child. Whatever the helper keeps here is
         * treated as a constant in compiled code, not adopted into the tree.
         */
        @CompilationFinal @UnsafeAccessedField private Object setAttrNode__field3_;
        @Child @UnsafeAccessedField private Node setAttrNode__field4_;
        @Child @UnsafeAccessedField private Node setAttrNode__field5_;
        @Child @UnsafeAccessedField private Node setAttrNode__field6_;
        @Child @UnsafeAccessedField private Node setAttrNode__field7_;
        @Child @UnsafeAccessedField private Node setAttrNode__field8_;
        @Child @UnsafeAccessedField private Node setAttrNode__field9_;
        @Child @UnsafeAccessedField private Node setAttrNode__field10_;

        private PyException_SetCauseNodeGen() {
        }

        /**
         * No transfer to the interpreter and no slow path here. All specialization happens inside
         * the inlined helper, on this node's fields.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return setCause(arg0Value, arg1Value, inliningTarget__, INLINED_SET_ATTR_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_SetCause create() {
            return new PyException_SetCauseNodeGen();
        }
    }

    /**
     * Node for reading an exception's cause. It calls getCause with an inlined attribute-reading
     * helper and has no specialization state of its own.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_GetCause.class)
    static final class PyException_GetCauseNodeGen extends PythonCextErrBuiltins.PyException_GetCause {

        private static final InlineSupport.StateField STATE_0_PyException_GetCause_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Attribute-reading helper at bits 0..1 of state_0_ with two Node fields. Like the
         * setters, it starts at bit 0 because no activation bit is reserved.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyException_GetCause_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node getAttrNode__field1_;
        @Child @UnsafeAccessedField private Node getAttrNode__field2_;

        private PyException_GetCauseNodeGen() {
        }

        /**
         * Passes the argument straight through; any type checks happen inside the
         * attribute-reading helper or in getCause.
         */
        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return getCause(arg0Value, inliningTarget__, INLINED_GET_ATTR_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_GetCause create() {
            return new PyException_GetCauseNodeGen();
        }
    }

    /**
     * Node for the context getter. Like the cause getter, it has one inlined attribute-reading
     * helper and no activation bit.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_GetContext.class)
    static final class PyException_GetContextNodeGen extends PythonCextErrBuiltins.PyException_GetContext {

        private static final InlineSupport.StateField STATE_0_PyException_GetContext_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Same two-bit, two-field layout as in the cause getter. It uses this node's own fields,
         * so the two nodes never share state.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyException_GetContext_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node getAttrNode__field1_;
        @Child @UnsafeAccessedField private Node getAttrNode__field2_;

        private PyException_GetContextNodeGen() {
        }

        /**
         * Calls the inherited method named setCause with the two-argument form (object and
         * inlining target) plus the attribute-reading helper. The layout matches the other
         * getters.
         */
        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return setCause(arg0Value, inliningTarget__, INLINED_GET_ATTR_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_GetContext create() {
            return new PyException_GetContextNodeGen();
        }
    }

    /**
     * Node for the context setter. It has the same two-int, 35-bit layout for its inlined
     * attribute-setting helper as the cause setter.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_SetContext.class)
    static final class PyException_SetContextNodeGen extends PythonCextErrBuiltins.PyException_SetContext {

        private static final InlineSupport.StateField STATE_0_PyException_SetContext_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final InlineSupport.StateField STATE_1_PyException_SetContext_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * Bits 0..27 of state_0_ and 0..6 of state_1_, plus nine reference fields whose names must
         * match the declarations below.
         */
        private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_0_PyException_SetContext_UPDATER.subUpdater(0, 28),
                        STATE_1_PyException_SetContext_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;

        @Child @UnsafeAccessedField private Node setAttrNode__field2_;
        @CompilationFinal @UnsafeAccessedField private Object setAttrNode__field3_;
        @Child @UnsafeAccessedField private Node setAttrNode__field4_;
        @Child @UnsafeAccessedField private Node setAttrNode__field5_;
        @Child @UnsafeAccessedField private Node setAttrNode__field6_;
        @Child @UnsafeAccessedField private Node setAttrNode__field7_;
        @Child @UnsafeAccessedField private Node setAttrNode__field8_;
        @Child @UnsafeAccessedField private Node setAttrNode__field9_;
        @Child @UnsafeAccessedField private Node setAttrNode__field10_;

        private PyException_SetContextNodeGen() {
        }

        /**
         * Forwards both arguments and the helper to setContext. There is no type dispatch here, so
         * this node never throws UnsupportedSpecializationException itself.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return setContext(arg0Value, arg1Value, inliningTarget__, INLINED_SET_ATTR_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_SetContext create() {
            return new PyException_SetContextNodeGen();
        }
    }

    /**
     * Node for the traceback getter. It has a single inlined attribute-reading helper at bits 0..1
     * and no activation bit.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_GetTraceback.class)
    static final class PyException_GetTracebackNodeGen extends PythonCextErrBuiltins.PyException_GetTraceback {

        private static final InlineSupport.StateField STATE_0_PyException_GetTraceback_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyException_GetTraceback_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node getAttrNode__field1_;
        @Child @UnsafeAccessedField private Node getAttrNode__field2_;

        private PyException_GetTracebackNodeGen() {
        }

        /**
         * Delegates at once to getTraceback; any specialization happens inside the inlined helper.
         */
        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return getTraceback(arg0Value, inliningTarget__, INLINED_GET_ATTR_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_GetTraceback create() {
            return new PyException_GetTracebackNodeGen();
        }
    }

    /**
     * Node for the traceback setter. It has the same split-state attribute-setting helper as the
     * cause and context setters.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_SetTraceback.class)
    static final class PyException_SetTracebackNodeGen extends PythonCextErrBuiltins.PyException_SetTraceback {

        private static final InlineSupport.StateField STATE_0_PyException_SetTraceback_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final InlineSupport.StateField STATE_1_PyException_SetTraceback_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * Uses 28 bits in state_0_ and 7 in state_1_, and nine reference fields on this node.
         */
        private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_0_PyException_SetTraceback_UPDATER.subUpdater(0, 28),
                        STATE_1_PyException_SetTraceback_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;

        @Child @UnsafeAccessedField private Node setAttrNode__field2_;
        @CompilationFinal @UnsafeAccessedField private Object setAttrNode__field3_;
        @Child @UnsafeAccessedField private Node setAttrNode__field4_;
        @Child @UnsafeAccessedField private Node setAttrNode__field5_;
        @Child @UnsafeAccessedField private Node setAttrNode__field6_;
        @Child @UnsafeAccessedField private Node setAttrNode__field7_;
        @Child @UnsafeAccessedField private Node setAttrNode__field8_;
        @Child @UnsafeAccessedField private Node setAttrNode__field9_;
        @Child @UnsafeAccessedField private Node setAttrNode__field10_;

        private PyException_SetTracebackNodeGen() {
        }

        /**
         * Straight delegation to setTraceback with this node as inlining target, so the helper's
         * state is read and written on this instance.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return setTraceback(arg0Value, arg1Value, inliningTarget__, INLINED_SET_ATTR_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_SetTraceback create() {
            return new PyException_SetTracebackNodeGen();
        }
    }
}
