package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {

    @GeneratedBy(CtypesModuleBuiltins.FailedCastCheckNode.class)
    static final class FailedCastCheckNodeGen extends CtypesModuleBuiltins.FailedCastCheckNode {

        /**
         * Bits of state_0_: bit 0 marks raiseNode_ as set, bits 1-5 belong to IsTypeNode, bits
         * 6-22 to GetClassNode and bits 23-26 to GetNameNode. The ranges must not overlap, or one
         * inlined node would overwrite another's state.
         */
        private static final InlineSupport.StateField STATE_0_FailedCastCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_FailedCastCheckNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_FailedCastCheckNode_UPDATER.subUpdater(6, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_FailedCastCheckNode_UPDATER.subUpdater(23, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private PRaiseNode raiseNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;

        private FailedCastCheckNodeGen() {
        }

        @Override
        void execute(Object paramType) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active raiseNode(CtypesModuleBuiltins.FailedCastCheckNode) */) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    Node inliningTarget__ = this;
                    // The inlined nodes keep their state in this node's fields, so this node is
                    // passed as their inlining target.
                    CtypesModuleBuiltins.FailedCastCheckNode.raiseError(paramType, raiseNode__, INLINED_IS_TYPE_NODE_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_);
                    return;
                }
            }
            // Reaching this point means raiseNode_ is not set yet. Compiled code is dropped before
            // the compilation-final state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(paramType);
        }

        private void executeAndSpecialize(Object paramType) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            PRaiseNode raiseNode__ = insert((PRaiseNode.create()));
            // A null from the cache initializer could not be told apart from an unset cache, so it
            // is rejected here.
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the child node fully visible to other threads before raiseNode_ and
            // the state bit publish it. Without it, a reader could see bit 0 set while the node is
            // still only partly built.
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            inliningTarget__ = this;
            // The state bit is set only after raiseNode_ is stored, so the fast path never sees
            // bit 0 without the node.
            state_0 = state_0 | 0b1 /* add-active raiseNode(CtypesModuleBuiltins.FailedCastCheckNode) */;
            state_0_ = state_0;
            CtypesModuleBuiltins.FailedCastCheckNode.raiseError(paramType, raiseNode__, INLINED_IS_TYPE_NODE_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_);
        }

        @NeverDefault
        public static CtypesModuleBuiltins.FailedCastCheckNode create() {
            return new FailedCastCheckNodeGen();
        }

        @NeverDefault
        public static CtypesModuleBuiltins.FailedCastCheckNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CtypesModuleBuiltins.FailedCastCheckNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.FailedCastCheckNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Object paramType) {
                CtypesModuleBuiltins.FailedCastCheckNode.raiseError(paramType, PRaiseNode.getUncached(), TypeNodesFactory.IsTypeNodeGen.getUncached(), this, GetClassNode.getUncached(), TypeNodesFactory.GetNameNodeGen.getUncached());
            }

        }
    }

    @GeneratedBy(CtypesModuleBuiltins.CastCheckPtrTypeNode.class)
    static final class CastCheckPtrTypeNodeGen {

        private static final InlineSupport.StateField FULLCHECK__CAST_CHECK_PTR_TYPE_NODE_FULLCHECK_STATE_0_UPDATER = InlineSupport.StateField.create(FullcheckData.lookup_(), "fullcheck_state_0_");
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CtypesModuleBuiltins.CastCheckPtrTypeNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must supply, in this order: a 2-bit state (fastCheck and fullcheck flags), an
         * 18-bit state for the fastCheck PyTypeCheck, two Node references for it, and a reference
         * for the FullcheckData cache.
         */
        @NeverDefault
        public static CtypesModuleBuiltins.CastCheckPtrTypeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 18, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesModuleBuiltins.CastCheckPtrTypeNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesModuleBuiltins.CastCheckPtrTypeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> fastCheck_pyTypeCheck__field1_;
            private final InlineSupport.ReferenceField<Node> fastCheck_pyTypeCheck__field2_;
            private final InlineSupport.ReferenceField<FullcheckData> fullcheck_cache;
            private final CtypesNodes.PyTypeCheck fastCheck_pyTypeCheck_;
            private final CtypesNodes.PyTypeCheck fullcheck_pyTypeCheck_;
            private final StgDictBuiltins.PyTypeStgDictNode fullcheck_pyTypeStgDictNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesModuleBuiltins.CastCheckPtrTypeNode.class);
                // The indices 0-4 must follow the order of RequiredFields in inline().
                state_0_ = target.getState(0, 2);
                state_1_ = target.getState(1, 18);
                fastCheck_pyTypeCheck__field1_ = target.getReference(2, Node.class);
                fastCheck_pyTypeCheck__field2_ = target.getReference(3, Node.class);
                fullcheck_cache = target.getReference(4, FullcheckData.class);
                // fastCheck's PyTypeCheck keeps its state in the caller's 18-bit state_1_ field,
                // matching the 18 bits required by inline().
                fastCheck_pyTypeCheck_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, state_1_.subUpdater(0, 18), fastCheck_pyTypeCheck__field1_, fastCheck_pyTypeCheck__field2_));
                fullcheck_pyTypeCheck_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, FULLCHECK__CAST_CHECK_PTR_TYPE_NODE_FULLCHECK_STATE_0_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(FullcheckData.lookup_(), "fullcheck_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(FullcheckData.lookup_(), "fullcheck_pyTypeCheck__field2_", Node.class)));
                // FullcheckData state layout: bits 0-17 for PyTypeCheck and bits 18-23 for
                // PyTypeStgDictNode, 24 bits in all.
                fullcheck_pyTypeStgDictNode_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, FULLCHECK__CAST_CHECK_PTR_TYPE_NODE_FULLCHECK_STATE_0_UPDATER.subUpdater(18, 6), InlineSupport.ReferenceField.create(FullcheckData.lookup_(), "fullcheck_pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(FullcheckData.lookup_(), "fullcheck_pyTypeStgDictNode__field2_", Node.class)));
            }

            @Override
            void execute(Node inliningTarget, Object thisPtr) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* some specialization is active */) {
                    // fastCheck runs only while isPtrTypeObject holds for this argument. Any other
                    // value drops to the fullcheck branch or to respecialization.
                    if ((state_0 & 0b1) != 0 /* is-active fastCheck(CtypesModuleBuiltins.CastCheckPtrTypeNode[]) */ && CtypesModuleBuiltins.CastCheckPtrTypeNode.isPtrTypeObject(inliningTarget, thisPtr, fastCheck_pyTypeCheck_)) {
                        assert InlineSupport.validate(inliningTarget, state_1_, fastCheck_pyTypeCheck__field1_, fastCheck_pyTypeCheck__field2_);
                        CtypesModuleBuiltins.CastCheckPtrTypeNode.fastCheck(inliningTarget, thisPtr, fastCheck_pyTypeCheck_);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fullcheck(CtypesModuleBuiltins.CastCheckPtrTypeNode) */) {
                        FullcheckData s1_ = fullcheck_cache.get(inliningTarget);
                        // A null here means the cache is not yet published, so the call takes the
                        // slow path instead of using missing children.
                        if (s1_ != null) {
                            CtypesModuleBuiltins.CastCheckPtrTypeNode.fullcheck(s1_, thisPtr, fullcheck_pyTypeCheck_, fullcheck_pyTypeStgDictNode_, s1_.failedCastCheckNode_, s1_.codePointAtIndexNode_);
                            return;
                        }
                    }
                }
                // Specializing changes compilation-final state, so compiled code must be
                // invalidated before the state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, thisPtr);
            }

            private void executeAndSpecialize(Node inliningTarget, Object thisPtr) {
                int state_0 = state_0_.get(inliningTarget);
                // After fullcheck is active, every call goes to fullcheck, even when the fastCheck
                // guard would hold.
                if ((state_0 & 0b10) == 0 /* is-not fullcheck(CtypesModuleBuiltins.CastCheckPtrTypeNode) */) {
                    boolean fastCheck_guard_13__ = false;
                    if ((state_0 & 0b1) != 0 /* is-active fastCheck(CtypesModuleBuiltins.CastCheckPtrTypeNode[]) */ && CtypesModuleBuiltins.CastCheckPtrTypeNode.isPtrTypeObject(inliningTarget, thisPtr, fastCheck_pyTypeCheck_)) {
                        fastCheck_guard_13__ = true;
                    }
                    // fastCheck is activated only when its guard holds and it is not already
                    // active. An active fastCheck whose guard now fails falls through to
                    // fullcheck.
                    if (!fastCheck_guard_13__ && CtypesModuleBuiltins.CastCheckPtrTypeNode.isPtrTypeObject(inliningTarget, thisPtr, fastCheck_pyTypeCheck_) && (state_0 & 0b1) == 0) {
                        state_0 = state_0 | 0b1 /* add-active fastCheck(CtypesModuleBuiltins.CastCheckPtrTypeNode[]) */;
                        state_0_.set(inliningTarget, state_0);
                        fastCheck_guard_13__ = true;
                    }
                    if (fastCheck_guard_13__) {
                        assert InlineSupport.validate(inliningTarget, state_1_, fastCheck_pyTypeCheck__field1_, fastCheck_pyTypeCheck__field2_);
                        CtypesModuleBuiltins.CastCheckPtrTypeNode.fastCheck(inliningTarget, thisPtr, fastCheck_pyTypeCheck_);
                        return;
                    }
                }
                // FullcheckData is inserted under inliningTarget so it, and the children inserted
                // into it below, join the caller's node tree.
                FullcheckData s1_ = inliningTarget.insert((new FullcheckData()));
                CtypesModuleBuiltins.FailedCastCheckNode failedCastCheckNode__ = s1_.insert((FailedCastCheckNodeGen.create()));
                Objects.requireNonNull(failedCastCheckNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.failedCastCheckNode_ = failedCastCheckNode__;
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s1_.insert((TruffleString.CodePointAtIndexNode.create()));
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.codePointAtIndexNode_ = codePointAtIndexNode__;
                // The fence makes FullcheckData and both of its children visible before
                // fullcheck_cache and the state bit publish them to other threads.
                VarHandle.storeStoreFence();
                fullcheck_cache.set(inliningTarget, s1_);
                // fullcheck takes the place of fastCheck, so the state is only ever 0, 0b1 or
                // 0b10. Once bit 0b10 is set, fastCheck is never activated again.
                state_0 = state_0 & 0xfffffffe /* remove-active fastCheck(CtypesModuleBuiltins.CastCheckPtrTypeNode[]) */;
                state_0 = state_0 | 0b10 /* add-active fullcheck(CtypesModuleBuiltins.CastCheckPtrTypeNode) */;
                state_0_.set(inliningTarget, state_0);
                CtypesModuleBuiltins.CastCheckPtrTypeNode.fullcheck(s1_, thisPtr, fullcheck_pyTypeCheck_, fullcheck_pyTypeStgDictNode_, failedCastCheckNode__, codePointAtIndexNode__);
                return;
            }

        }

        @GeneratedBy(CtypesModuleBuiltins.CastCheckPtrTypeNode.class)
        @DenyReplace
        private static final class FullcheckData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Gives the lookup that lets the enclosing class build field updaters on this class's
             * private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fullcheck_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node fullcheck_pyTypeCheck__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fullcheck_pyTypeCheck__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node fullcheck_pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fullcheck_pyTypeStgDictNode__field2_;
            @Child CtypesModuleBuiltins.FailedCastCheckNode failedCastCheckNode_;
            @Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;

            FullcheckData() {
            }

        }

        @GeneratedBy(CtypesModuleBuiltins.CastCheckPtrTypeNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.CastCheckPtrTypeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Node inliningTarget, Object thisPtr) {
                // With no FullcheckData here, inliningTarget stands in as the node passed as
                // fullcheck's first argument.
                CtypesModuleBuiltins.CastCheckPtrTypeNode.fullcheck(inliningTarget, thisPtr, CtypesNodesFactory.PyTypeCheckNodeGen.getUncached(), StgDictBuiltinsFactory.PyTypeStgDictNodeGen.getUncached(), FailedCastCheckNodeGen.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
            }

        }
    }
}
