package com.oracle.graal.python.builtins.objects.deque;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectGetStateNode;
import com.oracle.graal.python.lib.PyObjectGetStateNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.util.ComparisonOp;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    @GeneratedBy(DequeBuiltins.DequeReduceNode.class)
    static final class DequeReduceNodeFactory implements NodeFactory<DequeBuiltins.DequeReduceNode> {

        private static final DequeReduceNodeFactory DEQUE_REDUCE_NODE_FACTORY_INSTANCE = new DequeReduceNodeFactory();

        private DequeReduceNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeReduceNode> getNodeClass() {
            return DequeBuiltins.DequeReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DequeBuiltins.DequeReduceNode> getInstance() {
            return DEQUE_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReduceNode create() {
            return new DequeReduceNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeReduceNode.class)
        static final class DequeReduceNodeGen extends DequeBuiltins.DequeReduceNode {

            private static final InlineSupport.StateField STATE_0_DequeReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;

            /**
             * The inlined nodes split bits of the one state_0_ int. Bit 0 is doGeneric's active
             * flag, bits 1-2 belong to getIter, bits 3-12 to getStateNode and bits 13-29 to
             * getClassNode. The ranges must not overlap. Growing one of them means moving the
             * offsets after it.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_DequeReduceNode_UPDATER.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field11_;

            /**
             * Ten state bits starting at offset 3 end at bit 12, directly before getClassNode's
             * range at 13.
             */
            private static final PyObjectGetStateNode INLINED_GET_STATE_NODE_ = PyObjectGetStateNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetStateNode.class, STATE_0_DequeReduceNode_UPDATER.subUpdater(
                            3,
                            10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field11_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;

            /**
             * Seventeen bits from offset 13 use bits 13-29, so the int stays within its 32 bits.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_DequeReduceNode_UPDATER.subUpdater(13, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            @Child private PythonObjectFactory factory_;

            private DequeReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path. The specialization runs only if its state bit is set, the argument is
                // a PDeque and the factory cache is filled. Any miss leaves compiled code and
                // respecializes.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, PDeque, Node, PyObjectGetIter, PyObjectGetStateNode, GetClassNode, PythonObjectFactory) */) {
                    if (arg0Value instanceof PDeque) {
                        PDeque arg0Value_ = (PDeque) arg0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            {
                                Node inliningTarget__ = this;
                                return doGeneric(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ITER_, INLINED_GET_STATE_NODE_, INLINED_GET_CLASS_NODE_, factory__);
                            }
                        }
                    }
                }
                // Invalidating here throws away compiled code that assumed the current state. The
                // next compilation then sees the newly activated bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = (null);
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = (this.insert((PythonObjectFactory.create())));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The factory must be fully published before a fast-path reader sees it
                    // non-null. Without this fence a reader could see the field set but the child
                    // not yet adopted.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The state bit is set only after factory_ is stored. The fast path also
                    // checks factory_ for null, so a stale bit can never reach doGeneric with a
                    // null factory.
                    state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, PDeque, Node, PyObjectGetIter, PyObjectGetStateNode, GetClassNode, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return doGeneric(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ITER_, INLINED_GET_STATE_NODE_, INLINED_GET_CLASS_NODE_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(DequeBuiltins.DequeCompareHelperNode.class)
    public static final class DequeCompareHelperNodeGen {

        /**
         * Generic-case state lives in GenericData, not in the host node. In generic_state_0_,
         * getIterSelf takes bits 0-1, getIterOther bits 2-3 and eqNode bits 4-28. generic_state_1_
         * holds the 22 profile bits. They need two ints because 29 + 22 bits would not fit in one.
         */
        private static final InlineSupport.StateField GENERIC__DEQUE_COMPARE_HELPER_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        private static final InlineSupport.StateField GENERIC__DEQUE_COMPARE_HELPER_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");

        /**
         * Lazily allocated holder for everything only doGeneric needs, so hosts that never compare
         * two unequal-size-free deques pay nothing. DenyReplace keeps it from being swapped out by
         * node rewriting.
         */
        @GeneratedBy(DequeBuiltins.DequeCompareHelperNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_getIterSelf__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_getIterSelf__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_getIterOther__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_getIterOther__field2_;
            @Child GetNextNode selfItNextNode_;
            @Child GetNextNode otherItNextNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_eqNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_eqNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_profile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_profile__field2_;

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            GenericData() {
            }
        }

        @NeverDefault
        public static DequeBuiltins.DequeCompareHelperNode inline(@InlineSupport.RequiredFields({
                        // The host must supply 4 state bits, one per specialization: doSame,
                        // doDifferentLengths, doOther and doGeneric. It must also supply one
                        // reference slot for the GenericData cache.
                        @InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(DequeBuiltins.DequeCompareHelperNode.class)
        @DenyReplace
        private static final class Inlined extends DequeBuiltins.DequeCompareHelperNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<GenericData> generic_cache;
            private final PyObjectGetIter generic_getIterSelf_;
            private final PyObjectGetIter generic_getIterOther_;
            private final PyObjectRichCompareBool.EqNode generic_eqNode_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile generic_profile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(DequeBuiltins.DequeCompareHelperNode.class);
                this.state_0_ = target.getState(0, 4);
                this.generic_cache = target.getReference(1, GenericData.class);
                this.generic_getIterSelf_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC__DEQUE_COMPARE_HELPER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIterSelf__field1_", Node.class),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIterSelf__field2_", Node.class)));
                this.generic_getIterOther_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC__DEQUE_COMPARE_HELPER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 2),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIterOther__field1_", Node.class),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIterOther__field2_", Node.class)));
                this.generic_eqNode_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, GENERIC__DEQUE_COMPARE_HELPER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 25),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_eqNode__field1_", Node.class),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_eqNode__field2_", Node.class)));
                this.generic_profile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC__DEQUE_COMPARE_HELPER_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 22),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_profile__field1_", Node.class),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_profile__field2_", Node.class)));
            }

            @Override
            Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, ComparisonOp arg3Value, PyObjectRichCompareBool.ComparisonBaseNode arg4Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // A zero state means nothing is specialized yet, so everything goes straight to
                // the slow path.
                if (state_0 != 0) {
                    if ((state_0 & 0b11) != 0 /* is-active doSame(PDeque, PDeque, ComparisonOp, ComparisonBaseNode), doDifferentLengths(PDeque, PDeque, ComparisonOp, ComparisonBaseNode) */) {
                        if (arg1Value instanceof PDeque && arg2Value instanceof PDeque) {
                            PDeque arg1Value_ = (PDeque) arg1Value;
                            PDeque arg2Value_ = (PDeque) arg2Value;
                            // Checks run in the same order as in executeAndSpecialize. An
                            // identical deque under an equality op is handled before the size
                            // check. A different size under an equality op is handled before the
                            // generic element-wise walk.
                            if ((state_0 & 0b1) != 0 /* is-active doSame(PDeque, PDeque, ComparisonOp, ComparisonBaseNode) */ && arg1Value_ == arg2Value_ && (arg3Value.isEqualityOp())) {
                                return doSame(arg1Value_, arg2Value_, arg3Value, arg4Value);
                            }
                            if ((state_0 & 0b10) != 0 /* is-active doDifferentLengths(PDeque, PDeque, ComparisonOp, ComparisonBaseNode) */ && arg1Value_.getSize() != arg2Value_.getSize() && (arg3Value.isEqualityOp())) {
                                return doDifferentLengths(arg1Value_, arg2Value_, arg3Value, arg4Value);
                            }
                        }
                    }
                    // doOther covers the case where at least one operand is not a deque. It is the
                    // exact complement of the both-deque check in the slow path.
                    if ((state_0 & 0b100) != 0 /* is-active doOther(Object, Object, ComparisonOp, ComparisonBaseNode) */ && (!(isPDeque(arg1Value)) || !(isPDeque(arg2Value)))) {
                        return doOther(arg1Value, arg2Value, arg3Value, arg4Value);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doGeneric */) {
                        if (arg1Value instanceof PDeque && arg2Value instanceof PDeque) {
                            PDeque arg1Value_1 = (PDeque) arg1Value;
                            PDeque arg2Value_1 = (PDeque) arg2Value;
                            GenericData s3_ = this.generic_cache.get(arg0Value);
                            // A null cache means doGeneric's bit was seen before its cache was
                            // stored, so the call falls through to respecialize instead of using a
                            // half-built cache.
                            if (s3_ != null && (isGenericCase(arg1Value_1, arg2Value_1, arg3Value))) {
                                return doGeneric(frameValue, s3_, arg1Value_1, arg2Value_1, arg3Value, arg4Value, this.generic_getIterSelf_, this.generic_getIterOther_, s3_.selfItNextNode_, s3_.otherItNextNode_, this.generic_eqNode_, this.generic_profile_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            /**
             * Rare path. It activates the first specialization whose guard matches the current
             * arguments and then runs it. Bits are only ever added, never removed, so the fast
             * path only grows.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, ComparisonOp arg3Value, PyObjectRichCompareBool.ComparisonBaseNode arg4Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (arg1Value instanceof PDeque && arg2Value instanceof PDeque) {
                    PDeque arg1Value_ = (PDeque) arg1Value;
                    PDeque arg2Value_ = (PDeque) arg2Value;
                    // Same object under an equality op, for example d == d or d != d. The answer
                    // follows without walking elements.
                    if (arg1Value_ == arg2Value_ && (arg3Value.isEqualityOp())) {
                        state_0 = state_0 | 0b1 /* add-active doSame(PDeque, PDeque, ComparisonOp, ComparisonBaseNode) */;
                        this.state_0_.set(arg0Value, state_0);
                        return doSame(arg1Value_, arg2Value_, arg3Value, arg4Value);
                    }
                    // For example, lengths 3 and 5 under == or != already decide the result.
                    // Ordering ops still need the element walk, so they skip this branch.
                    if (arg1Value_.getSize() != arg2Value_.getSize() && (arg3Value.isEqualityOp())) {
                        state_0 = state_0 | 0b10 /* add-active doDifferentLengths(PDeque, PDeque, ComparisonOp, ComparisonBaseNode) */;
                        this.state_0_.set(arg0Value, state_0);
                        return doDifferentLengths(arg1Value_, arg2Value_, arg3Value, arg4Value);
                    }
                }
                // Both deques but neither shortcut applies. When isGenericCase also rejects, no
                // specialization fits and the call throws.
                if (isPDeque(arg1Value) && isPDeque(arg2Value)) {
                    if (arg1Value instanceof PDeque arg1Value_1 && arg2Value instanceof PDeque arg2Value_1 && (isGenericCase(arg1Value_1, arg2Value_1, arg3Value))) {
                        // The inlined node cannot adopt children itself, so the cache is inserted into the inlining target.
                        GenericData s3_ = arg0Value.insert(new GenericData());
                        // Both next-nodes are adopted by s3_, not by this node, so they live in
                        // the host tree together with the rest of the cache.
                        GetNextNode selfItNextNode__ = s3_.insert((GetNextNode.create()));
                        Objects.requireNonNull(selfItNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.selfItNextNode_ = selfItNextNode__;
                        GetNextNode otherItNextNode__ = s3_.insert((GetNextNode.create()));
                        Objects.requireNonNull(otherItNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.otherItNextNode_ = otherItNextNode__;
                        // Makes every field of s3_ visible before the cache reference is
                        // published. Otherwise another thread could read generic_cache and see
                        // null next-nodes.
                        VarHandle.storeStoreFence();
                        this.generic_cache.set(arg0Value, s3_);
                        // The bit is set after the cache store, matching the null check on the
                        // fast path.
                        state_0 = state_0 | 0b1000 /* add-active doGeneric */;
                        this.state_0_.set(arg0Value, state_0);
                        return doGeneric(frameValue, s3_, arg1Value_1, arg2Value_1, arg3Value, arg4Value, this.generic_getIterSelf_, this.generic_getIterOther_, selfItNextNode__, otherItNextNode__, this.generic_eqNode_, this.generic_profile_);
                    }
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
                }
                // Reached only when at least one operand is not a PDeque, which is doOther's
                // guard.
                state_0 = state_0 | 0b100 /* add-active doOther(Object, Object, ComparisonOp, ComparisonBaseNode) */;
                this.state_0_.set(arg0Value, state_0);
                return doOther(arg1Value, arg2Value, arg3Value, arg4Value);
            }

        }
    }
}
