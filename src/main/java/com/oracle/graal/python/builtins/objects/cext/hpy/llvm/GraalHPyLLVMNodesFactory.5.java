package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import static java.lang.invoke.MethodHandles.lookup;

import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMReadDoubleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMReadFloatNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMReadI64Node;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMReadPointerNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyLLVMNodes.class)
final class GraalHPyLLVMNodesFactory {

    /**
     * Resolved once and shared by every node in this file, for both the dispatched and the
     * uncached libraries.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadI64Node.class)
    static final class HPyLLVMReadI64NodeGen extends HPyLLVMReadI64Node {

        private static final StateField STATE_0_HPyLLVMReadI64Node_UPDATER = StateField.create(lookup(), "state_0_");

        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(
                        InlineTarget.create(HPyLLVMCallHelperFunctionNode.class,
                                STATE_0_HPyLLVMReadI64Node_UPDATER.subUpdater(1, 8),
                                ReferenceField.create(lookup(), "callHelperFunction__field1_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field2_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field3_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field4_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field5_", Node.class)));

        /**
         * One shared instance serves all uncached uses, because it holds no per-use state.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code reads this as a constant, so it only changes in the interpreter after
         * invalidation. Bit 0 marks doGeneric as active, and bits 1 to 8 belong to the inlined
         * helper.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field3_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field4_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field5_;
        @Child private InteropLibrary lib_;

        private HPyLLVMReadI64NodeGen() {
        }

        @Override
        protected long execute(GraalHPyContext hpyContext, Object pointer, long offset) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                InteropLibrary lib__ = this.lib_;
                // The flag and lib_ are stored with no ordering between them, so another thread
                // may see the flag set while lib_ is still null. That case falls through to
                // specialization instead of passing null to doGeneric.
                if (lib__ != null) {
                    Node inliningTarget = this;
                    return HPyLLVMReadI64Node.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_, lib__);
                }
            }
            // Specializing rewrites compilation-final state, so any compiled code that assumed the
            // old state is discarded first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, pointer, offset);
        }

        private long executeAndSpecialize(GraalHPyContext hpyContext, Object pointer, long offset) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // The library is adopted as a child of this node. Its dispatch limit of 1 lets it
            // cache at most one receiver kind before it goes generic.
            InteropLibrary lib__ = insert((INTEROP_LIBRARY_.createDispatched(1)));
            // A null library could not be told apart from the unset lib_ that the fast path checks
            // for, so it is rejected here.
            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the writes that build the inserted library before the store that
            // publishes it in lib_. A thread that reads lib_ as non-null therefore never sees a
            // half-built library.
            VarHandle.storeStoreFence();
            this.lib_ = lib__;
            // This is set after lib_ is stored, so later calls normally take the fast path and do
            // not reach this method again.
            state_0 = state_0 | 0b1 /* add-active doGeneric */;
            state_0_ = state_0;
            return HPyLLVMReadI64Node.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_, lib__);
        }

        /**
         * Each call builds a separate node with its own state and caches, unlike getUncached.
         */
        @NeverDefault
        public static HPyLLVMReadI64Node create() {
            // Returns a fresh node with empty state, so its first execute always takes the
            // specialization path.
            return new HPyLLVMReadI64NodeGen();
        }

        @NeverDefault
        public static HPyLLVMReadI64Node getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(HPyLLVMReadI64Node.class)
        private static final class Uncached extends HPyLLVMReadI64Node implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected long execute(GraalHPyContext hpyContext, Object pointer, long offset) {
                return HPyLLVMReadI64Node.doGeneric(hpyContext, pointer, offset, this, HPyLLVMCallHelperFunctionNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadFloatNode.class)
    static final class HPyLLVMReadFloatNodeGen extends HPyLLVMReadFloatNode {

        private static final StateField STATE_0_HPyLLVMReadFloatNode_UPDATER = StateField.create(lookup(), "state_0_");

        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(
                        InlineTarget.create(HPyLLVMCallHelperFunctionNode.class,
                                STATE_0_HPyLLVMReadFloatNode_UPDATER.subUpdater(1, 8),
                                ReferenceField.create(lookup(), "callHelperFunction__field1_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field2_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field3_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field4_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field3_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field4_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field5_;
        @Child private InteropLibrary lib_;

        private HPyLLVMReadFloatNodeGen() {
        }

        @Override
        protected double execute(GraalHPyContext hpyContext, Object pointer, long offset) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                InteropLibrary lib__ = this.lib_;
                if (lib__ != null) {
                    Node inliningTarget = this;
                    return HPyLLVMReadFloatNode.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_, lib__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, pointer, offset);
        }

        private double executeAndSpecialize(GraalHPyContext hpyContext, Object pointer, long offset) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            InteropLibrary lib__ = insert((INTEROP_LIBRARY_.createDispatched(1)));
            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.lib_ = lib__;
            state_0 = state_0 | 0b1 /* add-active doGeneric */;
            state_0_ = state_0;
            return HPyLLVMReadFloatNode.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_, lib__);
        }

        @NeverDefault
        public static HPyLLVMReadFloatNode create() {
            return new HPyLLVMReadFloatNodeGen();
        }

        @NeverDefault
        public static HPyLLVMReadFloatNode getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(HPyLLVMReadFloatNode.class)
        private static final class Uncached extends HPyLLVMReadFloatNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected double execute(GraalHPyContext hpyContext, Object pointer, long offset) {
                return HPyLLVMReadFloatNode.doGeneric(hpyContext, pointer, offset, this, HPyLLVMCallHelperFunctionNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadDoubleNode.class)
    static final class HPyLLVMReadDoubleNodeGen extends HPyLLVMReadDoubleNode {

        private static final StateField STATE_0_HPyLLVMReadDoubleNode_UPDATER = StateField.create(lookup(), "state_0_");

        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(
                        InlineTarget.create(HPyLLVMCallHelperFunctionNode.class,
                                STATE_0_HPyLLVMReadDoubleNode_UPDATER.subUpdater(1, 8),
                                ReferenceField.create(lookup(), "callHelperFunction__field1_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field2_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field3_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field4_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field3_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field4_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field5_;
        @Child private InteropLibrary lib_;

        private HPyLLVMReadDoubleNodeGen() {
        }

        @Override
        protected double execute(GraalHPyContext hpyContext, Object pointer, long offset) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                InteropLibrary lib__ = this.lib_;
                if (lib__ != null) {
                    Node inliningTarget = this;
                    return HPyLLVMReadDoubleNode.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_, lib__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, pointer, offset);
        }

        private double executeAndSpecialize(GraalHPyContext hpyContext, Object pointer, long offset) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            InteropLibrary lib__ = insert((INTEROP_LIBRARY_.createDispatched(1)));
            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.lib_ = lib__;
            state_0 = state_0 | 0b1 /* add-active doGeneric */;
            state_0_ = state_0;
            return HPyLLVMReadDoubleNode.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_, lib__);
        }

        @NeverDefault
        public static HPyLLVMReadDoubleNode create() {
            return new HPyLLVMReadDoubleNodeGen();
        }

        @NeverDefault
        public static HPyLLVMReadDoubleNode getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(HPyLLVMReadDoubleNode.class)
        private static final class Uncached extends HPyLLVMReadDoubleNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected double execute(GraalHPyContext hpyContext, Object pointer, long offset) {
                return HPyLLVMReadDoubleNode.doGeneric(hpyContext, pointer, offset, this, HPyLLVMCallHelperFunctionNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadPointerNode.class)
    static final class HPyLLVMReadPointerNodeGen extends HPyLLVMReadPointerNode {

        private static final StateField STATE_0_HPyLLVMReadPointerNode_UPDATER = StateField.create(lookup(), "state_0_");

        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(
                        InlineTarget.create(HPyLLVMCallHelperFunctionNode.class,
                                STATE_0_HPyLLVMReadPointerNode_UPDATER.subUpdater(0, 8),
                                ReferenceField.create(lookup(), "callHelperFunction__field1_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field2_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field3_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field4_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field3_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field4_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field5_;

        private HPyLLVMReadPointerNodeGen() {
        }

        @Override
        protected Object execute(GraalHPyContext hpyContext, Object pointer, long offset) {
            // The node itself is the inlining target, so the helper's state lives in this node's
            // fields.
            Node inliningTarget = this;
            return HPyLLVMReadPointerNode.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_);
        }

        @NeverDefault
        public static HPyLLVMReadPointerNode create() {
            return new HPyLLVMReadPointerNodeGen();
        }

        @NeverDefault
        public static HPyLLVMReadPointerNode getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(HPyLLVMReadPointerNode.class)
        private static final class Uncached extends HPyLLVMReadPointerNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected Object execute(GraalHPyContext hpyContext, Object pointer, long offset) {
                return HPyLLVMReadPointerNode.doGeneric(hpyContext, pointer, offset, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

}
