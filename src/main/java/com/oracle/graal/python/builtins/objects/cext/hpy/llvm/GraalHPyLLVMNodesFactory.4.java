package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyLLVMNodes.class)
final class GraalHPyLLVMNodesFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Node that reads a field at an offset from a native pointer. It has a single generic path, so
     * all bits of state_0_ and the fields below belong to the two inlined helper nodes.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode.class)
    static final class HPyLLVMReadHPyFieldNodeGen extends GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode {

        /**
         * One int carries the state of both inlined helpers. Bits 0-7 belong to the call helper
         * and bits 8-11 to the field load node, so the ranges must not overlap.
         */
        private static final InlineSupport.StateField STATE_0_HPyLLVMReadHPyFieldNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The call helper keeps its state in bits 0-7 of state_0_ and its cached values in the
         * five callHelperNode__ fields. These field names must match the declarations exactly.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class,
                        HPyLLVMReadHPyFieldNodeGen.STATE_0_HPyLLVMReadHPyFieldNode_UPDATER.subUpdater(0, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field2_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field3_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field5_", Node.class)));
        /**
         * The field load node takes bits 8-11, right after the call helper's eight bits.
         */
        private static final GraalHPyNodes.HPyFieldLoadNode INLINED_HPY_FIELD_LOAD_NODE_ = GraalHPyNodesFactory.HPyFieldLoadNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyNodes.HPyFieldLoadNode.class,
                        HPyLLVMReadHPyFieldNodeGen.STATE_0_HPyLLVMReadHPyFieldNode_UPDATER.subUpdater(8, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hpyFieldLoadNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hpyFieldLoadNode__field2_", Object.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Updated only through the sub-updaters above. It is compilation-final, so compiled code
         * folds it as a constant.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hpyFieldLoadNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object hpyFieldLoadNode__field2_;

        private HPyLLVMReadHPyFieldNodeGen() {
        }

        @Override
        protected Object execute(GraalHPyContext context, PythonObject owner, Object pointer, long offset, boolean close) {
            // Inlined helpers have no node of their own; they read and write their state through
            // the fields of this node.
            Node inliningTarget__ = this;
            return GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode.doGeneric(context, owner, pointer, offset, close, inliningTarget__, INLINED_CALL_HELPER_NODE_, INLINED_HPY_FIELD_LOAD_NODE_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode create() {
            return new HPyLLVMReadHPyFieldNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode getUncached() {
            return UNCACHED;
        }

        /**
         * A shared singleton for uncached execution. DenyReplace and UnadoptableNode keep it out
         * of any node tree, and each call uses the uncached helpers instead of cached state.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected Object execute(GraalHPyContext context, PythonObject owner, Object pointer, long offset, boolean close) {
                return GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode.doGeneric(context, owner, pointer, offset, close, this, HPyLLVMCallHelperFunctionNodeGen.getUncached(),
                                GraalHPyNodesFactory.HPyFieldLoadNodeGen.getUncached());
            }
        }
    }

    /**
     * Reads items from an HPy array. Bit 0 of state_0_ marks the array-wrapper case and bit 1 the
     * raw-pointer case; both can be active at once.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.class)
    static final class HPyLLVMReadHPyArrayNodeGen extends GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode {

        /**
         * Holds the cached nodes of the pointer case. They live apart from the main node, so they
         * are allocated only once that case is first taken.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.class)
        @DenyReplace
        private static final class PointerData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pointer_state_0_;
            @Node.Child InteropLibrary arrayLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointer_callHelperNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object pointer_callHelperNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object pointer_callHelperNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointer_callHelperNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointer_callHelperNode__field5_;
            @Node.Child GraalHPyNodes.HPyAsPythonObjectNode asPythonObjectNode_;

            PointerData() {
            }

            /**
             * Gives the updaters a lookup that can reach the private fields of this class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        private static final InlineSupport.StateField STATE_0_HPyLLVMReadHPyArrayNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * A separate state word inside PointerData. The inlined call helper of the pointer case
         * uses its bits 0-7, and none of the main node's state_0_.
         */
        private static final InlineSupport.StateField POINTER__H_PY_L_L_V_M_READ_H_PY_ARRAY_NODE_POINTER_STATE_0_UPDATER = InlineSupport.StateField.create(PointerData.lookup_(), "pointer_state_0_");
        /**
         * The condition profile takes bits 2-3 of state_0_. Bits 0 and 1 are the specialization
         * flags.
         */
        private static final InlinedConditionProfile INLINED_H_PY_ARRAY_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        HPyLLVMReadHPyArrayNodeGen.STATE_0_HPyLLVMReadHPyArrayNode_UPDATER.subUpdater(2, 2)));
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_POINTER_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class,
                        HPyLLVMReadHPyArrayNodeGen.POINTER__H_PY_L_L_V_M_READ_H_PY_ARRAY_NODE_POINTER_STATE_0_UPDATER.subUpdater(0, 8),
                        InlineSupport.ReferenceField.create(PointerData.lookup_(), "pointer_callHelperNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(PointerData.lookup_(), "pointer_callHelperNode__field2_", Object.class),
                        InlineSupport.ReferenceField.create(PointerData.lookup_(), "pointer_callHelperNode__field3_", Object.class),
                        InlineSupport.ReferenceField.create(PointerData.lookup_(), "pointer_callHelperNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(PointerData.lookup_(), "pointer_callHelperNode__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private PointerData pointer_cache;

        private HPyLLVMReadHPyArrayNodeGen() {
        }

        @Override
        protected Object[] execute(GraalHPyContext context, Object pointerObject, long nitems, long idx) {
            int state = state_0_;
            // Fast path: go straight to an active case and skip re-specializing.
            if ((state & 0b11) != 0) {
                // The wrapper test must come before the pointer case, because doPointer takes any
                // Object and would catch wrappers too.
                if ((state & 0b1) != 0 /* is-active doHPyArrayWrapper(GraalHPyContext, HPyArrayWrapper, long, long, Node, InlinedConditionProfile) */ && (pointerObject instanceof HPyArrayWrappers.HPyArrayWrapper)) {
                    HPyArrayWrappers.HPyArrayWrapper arrayWrapper = (HPyArrayWrappers.HPyArrayWrapper) pointerObject;
                    return GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.doHPyArrayWrapper(context, arrayWrapper, nitems, idx, this, INLINED_H_PY_ARRAY_WRAPPER_PROFILE_);
                }
                if ((state & 0b10) != 0 /* is-active doPointer(GraalHPyContext, Object, long, long, Node, InteropLibrary, HPyLLVMCallHelperFunctionNode, HPyAsPythonObjectNode) */) {
                    PointerData s1_ = this.pointer_cache;
                    // The bit may be set while the cache reads as null. In that case fall through
                    // and specialize again instead of passing null nodes.
                    if (s1_ != null) {
                        return GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.doPointer(context, pointerObject, nitems, idx, s1_, s1_.arrayLib_, INLINED_POINTER_CALL_HELPER_NODE_, s1_.asPythonObjectNode_);
                    }
                }
            }
            // Specializing writes compilation-final fields, so compiled code that relied on the
            // old state is discarded first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, pointerObject, nitems, idx);
        }

        private Object[] executeAndSpecialize(GraalHPyContext context, Object pointerObject, long nitems, long idx) {
            int state = state_0_;
            Node hPyArrayWrapperProfileNode_ = null;
            // Wrappers need no cached nodes. The profile keeps its state in this node.
            if (pointerObject instanceof HPyArrayWrappers.HPyArrayWrapper) {
                hPyArrayWrapperProfileNode_ = this;
                HPyArrayWrappers.HPyArrayWrapper arrayWrapper = (HPyArrayWrappers.HPyArrayWrapper) pointerObject;
                state = state | 0b1 /* add-active doHPyArrayWrapper(GraalHPyContext, HPyArrayWrapper, long, long, Node, InlinedConditionProfile) */;
                this.state_0_ = state;
                return GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.doHPyArrayWrapper(context, arrayWrapper, nitems, idx, hPyArrayWrapperProfileNode_, INLINED_H_PY_ARRAY_WRAPPER_PROFILE_);
            }
            Node s1_node = null;
            // insert adopts the new PointerData as a child of this node. It then serves as the
            // inlining target, so the call helper's fields are resolved inside it.
            PointerData s1_ = insert(new PointerData());
            s1_node = s1_;
            // A dispatched interop library with a limit of 1.
            InteropLibrary arrayLib__ = s1_.insert(GraalHPyLLVMNodesFactory.INTEROP_LIBRARY_.createDispatched(1));
            // Caches here are marked never-default, so null is treated as an error and not as "not
            // yet initialized".
            Objects.requireNonNull(arrayLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.arrayLib_ = arrayLib__;
            GraalHPyNodes.HPyAsPythonObjectNode asPythonObjectNode__ = s1_.insert(GraalHPyNodesFactory.HPyAsPythonObjectNodeGen.create());
            Objects.requireNonNull(asPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.asPythonObjectNode_ = asPythonObjectNode__;
            // Makes the stores into s1_ visible before the reference is. Another thread that reads
            // pointer_cache then never sees a half-initialized PointerData.
            VarHandle.storeStoreFence();
            // The cache is published before the state bit is set. The fast path still checks for
            // null in case it reads the state first.
            this.pointer_cache = s1_;
            state = state | 0b10 /* add-active doPointer(GraalHPyContext, Object, long, long, Node, InteropLibrary, HPyLLVMCallHelperFunctionNode, HPyAsPythonObjectNode) */;
            this.state_0_ = state;
            // Here s1_node is PointerData and not this, so the inlined call helper reaches the
            // pointer_callHelperNode__ fields.
            return GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.doPointer(context, pointerObject, nitems, idx, s1_node, arrayLib__, INLINED_POINTER_CALL_HELPER_NODE_, asPythonObjectNode__);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode create() {
            return new HPyLLVMReadHPyArrayNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected Object[] execute(GraalHPyContext context, Object pointerObject, long nitems, long idx) {
                // The same order as the cached path: wrappers first, then any other object as a
                // pointer.
                if (pointerObject instanceof HPyArrayWrappers.HPyArrayWrapper) {
                    return GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.doHPyArrayWrapper(context, (HPyArrayWrappers.HPyArrayWrapper) pointerObject, nitems, idx, this, InlinedConditionProfile.getUncached());
                }
                return GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.doPointer(context, pointerObject, nitems, idx, this, GraalHPyLLVMNodesFactory.INTEROP_LIBRARY_.getUncached(),
                                HPyLLVMCallHelperFunctionNodeGen.getUncached(), GraalHPyNodesFactory.HPyAsPythonObjectNodeGen.getUncached());
            }
        }
    }

    /**
     * Reads a 32-bit int at an index from a pointer. It has one generic case, flagged by bit 0 of
     * state_0_.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadI32Node.class)
    static final class HPyLLVMReadI32NodeGen extends GraalHPyLLVMNodes.HPyLLVMReadI32Node {

        private static final InlineSupport.StateField STATE_0_HPyLLVMReadI32Node_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ is the doGeneric flag, so the call helper's eight bits start at bit 1
         * (bits 1-8).
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class,
                        HPyLLVMReadI32NodeGen.STATE_0_HPyLLVMReadI32Node_UPDATER.subUpdater(1, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field2_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field3_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field5_;
        @Node.Child private InteropLibrary lib_;

        private HPyLLVMReadI32NodeGen() {
        }

        @Override
        protected int execute(GraalHPyContext context, Object pointerObject, long arrayIdx) {
            int state = state_0_;
            if ((state & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, long, Node, HPyLLVMCallHelperFunctionNode, InteropLibrary) */) {
                InteropLibrary lib__ = lib_;
                // Guards against seeing the state bit before lib_ is written. A null lib__ leads
                // to re-specialization.
                if (lib__ != null) {
                    return GraalHPyLLVMNodes.HPyLLVMReadI32Node.doGeneric(context, pointerObject, arrayIdx, this, INLINED_CALL_HELPER_FUNCTION_, lib__);
                }
            }
            // Invalidates compiled code before lib_ and state_0_ are changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, pointerObject, arrayIdx);
        }

        private int executeAndSpecialize(GraalHPyContext context, Object pointerObject, long arrayIdx) {
            int state = state_0_;
            Node genericNode__ = null;
            genericNode__ = this;
            InteropLibrary lib__ = insert(GraalHPyLLVMNodesFactory.INTEROP_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Fences the adopted library before the lib_ reference is published to the fast path.
            VarHandle.storeStoreFence();
            this.lib_ = lib__;
            // The bit is set only after lib_ is stored, so a reader that sees the bit normally
            // also sees the library.
            state = state | 0b1 /* add-active doGeneric(GraalHPyContext, Object, long, Node, HPyLLVMCallHelperFunctionNode, InteropLibrary) */;
            this.state_0_ = state;
            return GraalHPyLLVMNodes.HPyLLVMReadI32Node.doGeneric(context, pointerObject, arrayIdx, genericNode__, INLINED_CALL_HELPER_FUNCTION_, lib__);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadI32Node create() {
            return new HPyLLVMReadI32NodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadI32Node getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadI32Node.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMReadI32Node implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected int execute(GraalHPyContext context, Object pointerObject, long arrayIdx) {
                return GraalHPyLLVMNodes.HPyLLVMReadI32Node.doGeneric(context, pointerObject, arrayIdx, this, HPyLLVMCallHelperFunctionNodeGen.getUncached(), GraalHPyLLVMNodesFactory.INTEROP_LIBRARY_.getUncached());
            }
        }
    }
}
