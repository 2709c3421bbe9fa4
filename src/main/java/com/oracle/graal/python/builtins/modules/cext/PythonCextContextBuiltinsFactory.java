/*
 * Wires the C API context-variable builtins of PythonCextContextBuiltins to Truffle nodes:
 * printing a stack trace, creating, reading and setting context variables, and creating, copying,
 * entering and exiting contexts. Each nested class's static create() returns a new instance, and
 * its execute forwards to a doGeneric or stacktrace method of the builtin. Nodes that check
 * argument types or hold cached children record each case as a bit in state_0_. Their execute
 * first tries the recorded cases and otherwise drops to the interpreter and calls
 * executeAndSpecialize, which builds any child, sets the bit and calls the same target. Some nodes
 * embed inlined helpers that take bits of the same state_0_ word and keep their node in an extra
 * Node field.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.contextvars.PContextVarsContext;
import com.oracle.graal.python.lib.PyContextCopyCurrent;
import com.oracle.graal.python.lib.PyContextCopyCurrentNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds only the nested node classes, one per builtin; callers reach them through each class's
 * create().
 */
@GeneratedBy(PythonCextContextBuiltins.class)
public final class PythonCextContextBuiltinsFactory {

    /**
     * Has no state or children, so every execute goes straight to stacktrace() with nothing to
     * specialize.
     */
    @GeneratedBy(PythonCextContextBuiltins.PyTrufflePrintStacktrace.class)
    static final class PyTrufflePrintStacktraceNodeGen extends PythonCextContextBuiltins.PyTrufflePrintStacktrace {

        private PyTrufflePrintStacktraceNodeGen() {
        }

        @Override
        public Object execute() {
            return PythonCextContextBuiltins.PyTrufflePrintStacktrace.stacktrace();
        }

        @NeverDefault
        public static PythonCextContextBuiltins.PyTrufflePrintStacktrace create() {
            return new PyTrufflePrintStacktraceNodeGen();
        }
    }

    /**
     * Accepts a name that is either a TruffleString or PNone; bit 0x1 marks the TruffleString
     * case, which needs a CallNode, and bit 0x2 marks the PNone case, which needs none.
     */
    @GeneratedBy(PythonCextContextBuiltins.PyContextVar_New.class)
    static final class PyContextVar_NewNodeGen extends PythonCextContextBuiltins.PyContextVar_New {

        /**
         * Bit set of the cases seen so far; the field is compilation-final, so any change must go
         * through transferToInterpreterAndInvalidate so compiled code built on the old value is
         * dropped.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Set only by the TruffleString case and then kept for the life of the node.
         */
        @Child private CallNode callNode;

        private PyContextVar_NewNodeGen() {
        }

        @Override
        public Object execute(Object name, Object defaultValue) {
            int state_0 = state_0_;
            // Zero means no call has been made yet, so both checks are skipped and the call goes
            // to executeAndSpecialize.
            if (state_0 != 0) {
                if ((state_0 & 0x00000001) != 0 && name instanceof TruffleString) {
                    CallNode callNode__ = this.callNode;
                    // If the bit is seen before the child, the null test keeps the fast path from
                    // using a missing CallNode; the call then falls through to respecialization.
                    if (callNode__ != null) {
                        return PythonCextContextBuiltins.PyContextVar_New.doGeneric((TruffleString) name, defaultValue, callNode__);
                    }
                }
                // The PNone case needs no cached child, so the bit and the type test are enough.
                if ((state_0 & 0x00000002) != 0 && name instanceof PNone) {
                    return PythonCextContextBuiltins.PyContextVar_New.doGeneric((PNone) name, defaultValue);
                }
            }
            // Reached on the first call or on a name of a type not yet seen; after
            // respecialization compiled code is rebuilt for the new state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(name, defaultValue);
        }

        private Object executeAndSpecialize(Object nameValue, Object defaultValueValue) {
            int state_0 = state_0_;
            // Example: a first call with a TruffleString name turns state 0x0 into 0x1; a later
            // call with PNone adds 0x2, giving 0x3, after which both fast paths in execute are
            // used.
            if (nameValue instanceof TruffleString) {
                TruffleString name = (TruffleString) nameValue;
                // A fresh CallNode is created here; insert adopts it as this node's child.
                CallNode callNode__ = insert((CallNode.create()));
                // A null here would be read as "not yet initialized" by execute and would loop
                // through respecialization, so it is rejected at once.
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                        "make sure the cache initializer never returns the default value.");
                // Makes the child store visible before the state bit that tells execute to read
                // it.
                VarHandle.storeStoreFence();
                this.callNode = callNode__;
                state_0 = state_0 | 0x00000001;
                state_0_ = state_0;
                return PythonCextContextBuiltins.PyContextVar_New.doGeneric(name, defaultValueValue, callNode__);
            }
            if (nameValue instanceof PNone) {
                PNone name = (PNone) nameValue;
                state_0 = state_0 | 0x00000002;
                state_0_ = state_0;
                return PythonCextContextBuiltins.PyContextVar_New.doGeneric(name, defaultValueValue);
            }
            // Any other name type, such as a plain Java integer, ends here with both arguments
            // attached, and the state is left unchanged.
            throw new UnsupportedSpecializationException(this, null, nameValue, defaultValueValue);
        }

        @NeverDefault
        public static PythonCextContextBuiltins.PyContextVar_New create() {
            return new PyContextVar_NewNodeGen();
        }
    }

    /**
     * Has no cases of its own: execute always calls the inherited doGeneric, passing this node as
     * inlining target and the inlined native-raise helper.
     */
    @GeneratedBy(PythonCextContextBuiltins.PyTruffleContextVar_Get.class)
    static final class PyTruffleContextVar_GetNodeGen extends PythonCextContextBuiltins.PyTruffleContextVar_Get {

        /**
         * Lets inlined helpers read and update bits of this node's state_0_ through method handles
         * instead of through code in this class.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffleContextVar_Get_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The helper is given one bit (offset 0, width 1) of state_0_ and the field
         * raiseNative__field1_ for its node; the same helper object is shared by all instances and
         * finds its storage through the inlining target.
         */
        private static final CExtNodes.PRaiseNativeNode.Lazy INLINED_RAISE_NATIVE_ = CExtNodesFactory.PRaiseNativeNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.PRaiseNativeNode.Lazy.class,
                        STATE_0_PyTruffleContextVar_Get_UPDATER.subUpdater(0, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNative__field1_", Node.class)));

        /**
         * Written only by the inlined helper through STATE_0_PyTruffleContextVar_Get_UPDATER.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNative__field1_;

        private PyTruffleContextVar_GetNodeGen() {
        }

        @Override
        public Object execute(Object contextVar, Object defaultValue, Object nativeResult) {
            Node inliningTarget = this;
            return doGeneric(contextVar, defaultValue, nativeResult, inliningTarget, INLINED_RAISE_NATIVE_);
        }

        @NeverDefault
        public static PythonCextContextBuiltins.PyTruffleContextVar_Get create() {
            return new PyTruffleContextVar_GetNodeGen();
        }
    }

    /**
     * Has a single case, bit 0, which means the PythonObjectFactory child exists; bit 1 is given
     * to the inlined raise helper.
     */
    @GeneratedBy(PythonCextContextBuiltins.PyContextVar_Set.class)
    static final class PyContextVar_SetNodeGen extends PythonCextContextBuiltins.PyContextVar_Set {

        private static final InlineSupport.StateField STATE_0_PyContextVar_Set_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit offset 1 keeps the helper's state apart from this node's own bit 0 in the shared
         * word.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        STATE_0_PyContextVar_Set_UPDATER.subUpdater(1, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private PythonObjectFactory factory;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyContextVar_SetNodeGen() {
        }

        @Override
        public Object execute(Object var, Object value) {
            int state_0 = state_0_;
            // Only bit 0 is tested, not the whole word, because bit 1 may be set by the raise
            // helper without the factory existing.
            if ((state_0 & 0x00000001) != 0) {
                PythonObjectFactory factory__ = this.factory;
                // Guards against seeing bit 0 before the factory store; on null the call
                // respecializes.
                if (factory__ != null) {
                    Node inliningTarget = this;
                    return PythonCextContextBuiltins.PyContextVar_Set.doGeneric(var, value, inliningTarget, factory__, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(var, value);
        }

        private Object executeAndSpecialize(Object var, Object value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // Every input takes the same path, so there are no type checks; the factory is made
            // once and then reused by execute.
            PythonObjectFactory factory__ = insert((PythonObjectFactory.create()));
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                    "make sure the cache initializer never returns the default value.");
            // The factory store must be visible before bit 0 is set, since execute reads the bit
            // first.
            VarHandle.storeStoreFence();
            this.factory = factory__;
            state_0 = state_0 | 0x00000001;
            state_0_ = state_0;
            return PythonCextContextBuiltins.PyContextVar_Set.doGeneric(var, value, inliningTarget, factory__, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextContextBuiltins.PyContextVar_Set create() {
            return new PyContextVar_SetNodeGen();
        }
    }

    /**
     * Has no cases of its own: execute passes this node and the inlined PyContextCopyCurrent
     * helper to the inherited doGeneric.
     */
    @GeneratedBy(PythonCextContextBuiltins.PyContext_CopyCurrent.class)
    static final class PyContext_CopyCurrentNodeGen extends PythonCextContextBuiltins.PyContext_CopyCurrent {

        private static final InlineSupport.StateField STATE_0_PyContext_CopyCurrent_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The copy helper owns bit 0 of state_0_ and the field copyCurrent__field1_; no other code
         * in this class touches them.
         */
        private static final PyContextCopyCurrent INLINED_COPY_CURRENT_ = PyContextCopyCurrentNodeGen.inline(InlineSupport.InlineTarget.create(PyContextCopyCurrent.class,
                        STATE_0_PyContext_CopyCurrent_UPDATER.subUpdater(0, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyCurrent__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node copyCurrent__field1_;

        private PyContext_CopyCurrentNodeGen() {
        }

        @Override
        public Object execute() {
            Node inliningTarget = this;
            return doGeneric(inliningTarget, INLINED_COPY_CURRENT_);
        }

        @NeverDefault
        public static PythonCextContextBuiltins.PyContext_CopyCurrent create() {
            return new PyContext_CopyCurrentNodeGen();
        }
    }

    /**
     * Accepts only a PContextVarsContext; the one state bit marks that the factory child has been
     * built.
     */
    @GeneratedBy(PythonCextContextBuiltins.PyContext_Copy.class)
    static final class PyContext_CopyNodeGen extends PythonCextContextBuiltins.PyContext_Copy {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PythonObjectFactory factory;

        private PyContext_CopyNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // With a single bit, any nonzero state means the context case is active.
            if (state_0 != 0) {
                if (value instanceof PContextVarsContext) {
                    PContextVarsContext value_ = (PContextVarsContext) value;
                    PythonObjectFactory factory__ = this.factory;
                    if (factory__ != null) {
                        return PythonCextContextBuiltins.PyContext_Copy.doGeneric(value_, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Runs on the first call, or when the fast path meets a value that is not a
         * PContextVarsContext or finds no factory.
         */
        private Object executeAndSpecialize(Object valueValue) {
            int state_0 = state_0_;
            if (valueValue instanceof PContextVarsContext) {
                PContextVarsContext value = (PContextVarsContext) valueValue;
                PythonObjectFactory factory__ = insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                        "make sure the cache initializer never returns the default value.");
                // Publishes the factory before the state bit so execute never pairs a set bit with
                // an unset child.
                VarHandle.storeStoreFence();
                this.factory = factory__;
                state_0 = state_0 | 0x00000001;
                state_0_ = state_0;
                return PythonCextContextBuiltins.PyContext_Copy.doGeneric(value, factory__);
            }
            // Any other type, null included, fails here and the state stays as it was.
            throw new UnsupportedSpecializationException(this, null, valueValue);
        }

        @NeverDefault
        public static PythonCextContextBuiltins.PyContext_Copy create() {
            return new PyContext_CopyNodeGen();
        }
    }

    /**
     * Takes no arguments; the one state bit only records that the factory child exists.
     */
    @GeneratedBy(PythonCextContextBuiltins.PyContext_New.class)
    static final class PyContext_NewNodeGen extends PythonCextContextBuiltins.PyContext_New {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PythonObjectFactory factory;

        private PyContext_NewNodeGen() {
        }

        @Override
        public Object execute() {
            int state_0 = state_0_;
            // Nonzero state together with a non-null factory is the only fast path; otherwise the
            // call respecializes.
            if (state_0 != 0) {
                {
                    PythonObjectFactory factory__ = this.factory;
                    if (factory__ != null) {
                        return PythonCextContextBuiltins.PyContext_New.doGeneric(factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        private Object executeAndSpecialize() {
            int state_0 = state_0_;
            // With no arguments there is nothing to test, so the first call always builds the
            // factory and sets the bit.
            PythonObjectFactory factory__ = insert((PythonObjectFactory.create()));
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                    "make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory = factory__;
            state_0 = state_0 | 0x00000001;
            state_0_ = state_0;
            return PythonCextContextBuiltins.PyContext_New.doGeneric(factory__);
        }

        @NeverDefault
        public static PythonCextContextBuiltins.PyContext_New create() {
            return new PyContext_NewNodeGen();
        }
    }

    /**
     * Bit 0 is the PContextVarsContext case and bit 1 belongs to the inlined raise helper; the
     * case needs no cached child of its own.
     */
    @GeneratedBy(PythonCextContextBuiltins.PyContext_Enter.class)
    static final class PyContext_EnterNodeGen extends PythonCextContextBuiltins.PyContext_Enter {

        private static final InlineSupport.StateField STATE_0_PyContext_Enter_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        STATE_0_PyContext_Enter_UPDATER.subUpdater(1, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyContext_EnterNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Masks bit 0 instead of testing state_0 != 0 because the helper's bit 1 shares this
            // word.
            if ((state_0 & 0x00000001) != 0) {
                if (value instanceof PContextVarsContext) {
                    PContextVarsContext value_ = (PContextVarsContext) value;
                    Node inliningTarget = this;
                    return doGeneric(value_, inliningTarget, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        private Object executeAndSpecialize(Object valueValue) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (valueValue instanceof PContextVarsContext) {
                PContextVarsContext value = (PContextVarsContext) valueValue;
                inliningTarget = this;
                // No child is built in this case, so setting the bit is the whole specialization
                // and no fence is needed.
                state_0 = state_0 | 0x00000001;
                state_0_ = state_0;
                return doGeneric(value, inliningTarget, INLINED_RAISE_NODE_);
            }
            // Non-context values fail here with the value attached; no bit is set.
            throw new UnsupportedSpecializationException(this, null, valueValue);
        }

        @NeverDefault
        public static PythonCextContextBuiltins.PyContext_Enter create() {
            return new PyContext_EnterNodeGen();
        }
    }

    /**
     * Has one case, a PContextVarsContext, with no cached child and no inlined helper; doGeneric
     * only receives this node as inlining target.
     */
    @GeneratedBy(PythonCextContextBuiltins.PyContext_Exit.class)
    static final class PyContext_ExitNodeGen extends PythonCextContextBuiltins.PyContext_Exit {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyContext_ExitNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // A single bit, so any nonzero state means the context case has been seen.
            if (state_0 != 0) {
                if (value instanceof PContextVarsContext) {
                    PContextVarsContext value_ = (PContextVarsContext) value;
                    Node inliningTarget = this;
                    return doGeneric(value_, inliningTarget);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * The first call, or any value that is not a context, reaches this method; only the first
         * of these sets the bit.
         */
        private Object executeAndSpecialize(Object valueValue) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (valueValue instanceof PContextVarsContext) {
                PContextVarsContext value = (PContextVarsContext) valueValue;
                inliningTarget = this;
                state_0 = state_0 | 0x00000001;
                state_0_ = state_0;
                return doGeneric(value, inliningTarget);
            }
            // Any other type fails here and leaves the state unchanged.
            throw new UnsupportedSpecializationException(this, null, valueValue);
        }

        @NeverDefault
        public static PythonCextContextBuiltins.PyContext_Exit create() {
            return new PyContext_ExitNodeGen();
        }
    }
}
