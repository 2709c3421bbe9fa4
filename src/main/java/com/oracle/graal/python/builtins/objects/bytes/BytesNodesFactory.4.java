package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.BytesLikeCheck;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.CmpNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ExpectStringNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.FindNode;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetInternalByteArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetInternalByteArrayNodeGen;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes.StringMaterializeNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory.StringMaterializeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    @GeneratedBy(BytesNodes.FindNode.class)
    public static final class FindNodeGen {

        @NeverDefault
        public static BytesNodes.FindNode inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 12), @RequiredField(value = StateField.class, bits = 24), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget inlineTarget) {
            return new FindNodeGen.Inlined(inlineTarget);
        }

        @GeneratedBy(BytesNodes.FindNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.FindNode implements UnadoptableNode {

            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> needleToBytesNode__field2_;
            private final ReferenceField<Node> needleToBytesNode__field3_;
            private final ReferenceField<Node> needleToBytesNode__field4_;
            private final ReferenceField<Node> needleToBytesNode__field5_;
            private final ReferenceField<Node> getBytesStorage__field1_;
            private final ReferenceField<Node> getInternalArray__field1_;
            private final ReferenceField<Node> getInternalArray__field2_;
            private final ReferenceField<Node> getInternalArray__field3_;
            private final BytesNodes.NeedleToBytesNode needleToBytesNode_;
            private final BytesNodes.GetBytesStorage getBytesStorage_;
            private final GetInternalByteArrayNode getInternalArray_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(BytesNodes.FindNode.class);
                // Indices passed to getState and getReference must follow the order of the
                // RequiredField entries on inline(): 0 and 1 are state, 2..9 are node references.
                this.state_0_ = inlineTarget.getState(0, 12);
                this.state_1_ = inlineTarget.getState(1, 24);
                this.needleToBytesNode__field2_ = inlineTarget.getReference(2, Node.class);
                this.needleToBytesNode__field3_ = inlineTarget.getReference(3, Node.class);
                this.needleToBytesNode__field4_ = inlineTarget.getReference(4, Node.class);
                this.needleToBytesNode__field5_ = inlineTarget.getReference(5, Node.class);
                this.getBytesStorage__field1_ = inlineTarget.getReference(6, Node.class);
                this.getInternalArray__field1_ = inlineTarget.getReference(7, Node.class);
                this.getInternalArray__field2_ = inlineTarget.getReference(8, Node.class);
                this.getInternalArray__field3_ = inlineTarget.getReference(9, Node.class);
                // The 12-bit state_0_ is split without overlap. NeedleToBytesNode takes bits 0..2
                // and 3..9, and GetBytesStorage takes bits 10..11 (3 + 7 + 2 = 12). Growing any
                // child's bit count needs a matching change in the widths declared on inline().
                this.needleToBytesNode_ = NeedleToBytesNodeGen.inline(InlineTarget.create(BytesNodes.NeedleToBytesNode.class, this.state_0_.subUpdater(0, 3), this.state_0_.subUpdater(3, 7), this.needleToBytesNode__field2_, this.needleToBytesNode__field3_, this.needleToBytesNode__field4_, this.needleToBytesNode__field5_));
                this.getBytesStorage_ = GetBytesStorageNodeGen.inline(InlineTarget.create(BytesNodes.GetBytesStorage.class, this.state_0_.subUpdater(10, 2), this.getBytesStorage__field1_));
                // GetInternalByteArrayNode owns all 24 bits of the second state field.
                this.getInternalArray_ = GetInternalByteArrayNodeGen.inline(InlineTarget.create(GetInternalByteArrayNode.class, this.state_1_.subUpdater(0, 24), this.getInternalArray__field1_, this.getInternalArray__field2_, this.getInternalArray__field3_));
            }

            @Override
            public int execute(VirtualFrame frameValue, Node inliningTarget, Object haystack, Object needle, int start, int end, boolean reverse) {
                // With assertions on, this checks that the given inlining target actually holds
                // every field this node reads before delegating.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.state_0_, this.needleToBytesNode__field2_, this.needleToBytesNode__field3_, this.needleToBytesNode__field4_, this.needleToBytesNode__field5_, this.state_0_, this.getBytesStorage__field1_, this.state_1_, this.getInternalArray__field1_, this.getInternalArray__field2_, this.getInternalArray__field3_);
                return FindNode.find(frameValue, inliningTarget, haystack, needle, start, end, reverse, this.needleToBytesNode_, this.getBytesStorage_, this.getInternalArray_);
            }
        }
    }

    @GeneratedBy(BytesNodes.BytesLikeCheck.class)
    public static final class BytesLikeCheckNodeGen {

        @NeverDefault
        public static BytesNodes.BytesLikeCheck inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 20), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget inlineTarget) {
            return new BytesLikeCheckNodeGen.Inlined(inlineTarget);
        }

        @GeneratedBy(BytesNodes.BytesLikeCheck.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.BytesLikeCheck implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> check1_getClassNode__field1_;
            private final ReferenceField<IsSubtypeNode> check1_isSubtypeNode_;
            private final GetClassNode check1_getClassNode_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(BytesNodes.BytesLikeCheck.class);
                this.state_0_ = inlineTarget.getState(0, 20);
                this.check1_getClassNode__field1_ = inlineTarget.getReference(1, Node.class);
                this.check1_isSubtypeNode_ = inlineTarget.getReference(2, IsSubtypeNode.class);
                // GetClassNode keeps its own state in bits 3..19 of state_0_ (3 + 17 = 20, the
                // declared width). That is why the activity mask in execute covers only the low
                // three bits.
                this.check1_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, this.state_0_.subUpdater(3, 17), this.check1_getClassNode__field1_));
            }

            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object value) {
                // PBytesLike is refused here only while check(PBytesLike) is inactive. That sends
                // such values to specialization so the dedicated branch gets enabled. Once that
                // branch is active it returns before this guard is reached.
                if ((state_0 & 0b1) == 0 && value instanceof PBytesLike) {
                    return false;
                }
                // Native objects that are not bytes belong to the native specialization, so the
                // fallback refuses them. Native objects for which PGuards.isPBytes holds are the
                // only native values this guard lets through.
                if (value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeValue = (PythonAbstractNativeObject) value;
                    if (!PGuards.isPBytes(nativeValue)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public boolean execute(Node inliningTarget, Object value) {
                {
                    int state_0 = this.state_0_.get(inliningTarget);
                    if ((state_0 & 0b111) != 0 /* is-active */) {
                        if ((state_0 & 0b1) != 0 /* is-active check(PBytesLike) */ && value instanceof PBytesLike) {
                            PBytesLike value_ = (PBytesLike) value;
                            return BytesLikeCheck.check(value_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active check(PythonAbstractNativeObject) */ && value instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject value_ = (PythonAbstractNativeObject) value;
                            IsSubtypeNode isSubtypeNode_ = this.check1_isSubtypeNode_.get(inliningTarget);
                            // A null node means the cache is not yet published, even if the state
                            // bit is visible. Falling through to specialization covers that case.
                            if (isSubtypeNode_ != null) {
                                if (!PGuards.isPBytes(value_)) {
                                    assert InlineSupport.validate(inliningTarget, this.state_0_, this.check1_getClassNode__field1_);
                                    return BytesLikeCheck.check(inliningTarget, value_, this.check1_getClassNode_, isSubtypeNode_);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active check(Object) */ && fallbackGuard_(state_0, inliningTarget, value)) {
                            return BytesLikeCheck.check(value);
                        }
                    }
                    // Any value no active branch accepts deoptimizes compiled code and falls back
                    // to the interpreter. The bit set during specialization then lets later calls
                    // take the fast path.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, value);
                }
            }

            private boolean executeAndSpecialize(Node inliningTarget, Object value) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (value instanceof PBytesLike) {
                    PBytesLike value_ = (PBytesLike) value;
                    // State bits only ever get added, so a branch once enabled is never removed.
                    state_0 = state_0 | 0b1 /* add-active check(PBytesLike) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return BytesLikeCheck.check(value_);
                }
                if (value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject value_ = (PythonAbstractNativeObject) value;
                    if (!PGuards.isPBytes(value_)) {
                        IsSubtypeNode isSubtypeNode_ = inliningTarget.insert(IsSubtypeNode.create());
                        Objects.requireNonNull(isSubtypeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the node's construction before its reference is
                        // published. Without it, another thread reading the reference on the fast
                        // path could see a node whose fields are not yet written.
                        VarHandle.storeStoreFence();
                        // The reference is stored before the state bit is set, so a reader that
                        // sees the bit also finds the node non-null.
                        this.check1_isSubtypeNode_.set(inliningTarget, isSubtypeNode_);
                        state_0 = state_0 | 0b10 /* add-active check(PythonAbstractNativeObject) */;
                        this.state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.check1_getClassNode__field1_);
                        return BytesLikeCheck.check(inliningTarget, value_, this.check1_getClassNode_, isSubtypeNode_);
                    }
                }
                state_0 = state_0 | 0b100 /* add-active check(Object) */;
                this.state_0_.set(inliningTarget, state_0);
                return BytesLikeCheck.check(value);
            }
        }
    }

    @GeneratedBy(BytesNodes.CmpNode.class)
    public static final class CmpNodeGen {

        @NeverDefault
        public static BytesNodes.CmpNode inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 1), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget inlineTarget) {
            return new CmpNodeGen.Inlined(inlineTarget);
        }

        @GeneratedBy(BytesNodes.CmpNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.CmpNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<GetItemNode> getLeftItemNode_;
            private final ReferenceField<GetItemNode> getRightItemNode_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(BytesNodes.CmpNode.class);
                // A single bit suffices because cmp has exactly one specialization; it records
                // that both GetItemNodes have been created.
                this.state_0_ = inlineTarget.getState(0, 1);
                this.getLeftItemNode_ = inlineTarget.getReference(1, GetItemNode.class);
                this.getRightItemNode_ = inlineTarget.getReference(2, GetItemNode.class);
            }

            @Override
            public int execute(VirtualFrame frameValue, Node inliningTarget, PBytesLike left, PBytesLike right) {
                {
                    int state_0 = this.state_0_.get(inliningTarget);
                    if (state_0 != 0 /* is-active */) {
                        {
                            GetItemNode getLeftItemNode__ = this.getLeftItemNode_.get(inliningTarget);
                            // Both nodes are checked for null because the state bit alone does not
                            // prove both references are visible yet.
                            if (getLeftItemNode__ != null) {
                                {
                                    GetItemNode getRightItemNode__ = this.getRightItemNode_.get(inliningTarget);
                                    if (getRightItemNode__ != null) {
                                        return CmpNode.cmp(left, right, getLeftItemNode__, getRightItemNode__);
                                    }
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, left, right);
                }
            }

            private int executeAndSpecialize(Node inliningTarget, PBytesLike left, PBytesLike right) {
                int state_0 = this.state_0_.get(inliningTarget);
                // The left node is published before the right one is created, and the state bit
                // comes last. A reader therefore never sees the bit without both nodes in place.
                GetItemNode getLeftItemNode__ = inliningTarget.insert(GetItemNode.create());
                Objects.requireNonNull(getLeftItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getLeftItemNode_.set(inliningTarget, getLeftItemNode__);
                GetItemNode getRightItemNode__ = inliningTarget.insert(GetItemNode.create());
                Objects.requireNonNull(getRightItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getRightItemNode_.set(inliningTarget, getRightItemNode__);
                state_0 = state_0 | 0b1 /* add-active cmp(PBytesLike, PBytesLike, GetItemNode, GetItemNode) */;
                this.state_0_.set(inliningTarget, state_0);
                return CmpNode.cmp(left, right, getLeftItemNode__, getRightItemNode__);
            }
        }
    }

    @GeneratedBy(BytesNodes.ExpectStringNode.class)
    public static final class ExpectStringNodeGen extends BytesNodes.ExpectStringNode {

        /**
         * The field is looked up by its name at class initialization. Renaming state_0_ or
         * str1_toStr__field1_ makes that lookup fail.
         */
        private static final StateField STATE_0_ExpectStringNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * This single inlined StringMaterializeNode is shared by every instance. Its state lives
         * in each instance's state_0_ bits 4..6 and its child field, reached through the
         * inliningTarget passed as this.
         */
        private static final StringMaterializeNode INLINED_STR1_TO_STR_ = StringMaterializeNodeGen.inline(InlineTarget.create(StringMaterializeNode.class, STATE_0_ExpectStringNode_UPDATER.subUpdater(4, 3), ReferenceField.create(MethodHandles.lookup(), "str1_toStr__field1_", Node.class)));

        /**
         * Compiled code treats the value as a constant. Every change is therefore preceded by
         * transferToInterpreterAndInvalidate so stale compiled code is discarded.
         */
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node str1_toStr__field1_;
        @Child private PRaiseNode fallback_raiseNode_;

        private ExpectStringNodeGen(int argNum, String className) {
            super(argNum, className);
        }

        /**
         * NO_VALUE is always left to the none branch. TruffleString and PString are refused only
         * while their own branches are inactive, so the first such value enables its dedicated
         * branch instead of the raising fallback.
         */
        private boolean fallbackGuard_(int state_0, Object value) {
            if (value instanceof PNone) {
                PNone noneValue = (PNone) value;
                if (PGuards.isNoValue(noneValue)) {
                    return false;
                }
            }
            if ((state_0 & 0b10) == 0 /* is-not-active str(TruffleString) */ && value instanceof TruffleString) {
                return false;
            }
            if ((state_0 & 0b100) == 0 /* is-not-active str(PString, Node, StringMaterializeNode) */ && value instanceof PString) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object value) {
            int state_0 = this.state_0_;
            // Bits 0..3 mark the four branches; higher bits belong to the inlined
            // StringMaterializeNode.
            if ((state_0 & 0b1111) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active none(PNone) */ && value instanceof PNone) {
                    PNone value_ = (PNone) value;
                    if (PGuards.isNoValue(value_)) {
                        return ExpectStringNode.none(value_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active str(TruffleString) */ && value instanceof TruffleString) {
                    TruffleString value_ = (TruffleString) value;
                    return ExpectStringNode.str(value_);
                }
                if ((state_0 & 0b100) != 0 /* is-active str(PString, Node, StringMaterializeNode) */ && value instanceof PString) {
                    PString value_ = (PString) value;
                    Node inliningTarget = this;
                    return ExpectStringNode.str(value_, inliningTarget, INLINED_STR1_TO_STR_);
                }
                if ((state_0 & 0b1000) != 0 /* is-active doOthers(VirtualFrame, Object, PRaiseNode) */) {
                    PRaiseNode fallback_raiseNode__ = this.fallback_raiseNode_;
                    // The raise node may still be unpublished on another thread even with bit 3
                    // set, so null is treated as a miss.
                    if (fallback_raiseNode__ != null && fallbackGuard_(state_0, value)) {
                        return doOthers(frameValue, value, fallback_raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, value);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object value) {
            int state_0 = this.state_0_;
            if (value instanceof PNone) {
                PNone value_ = (PNone) value;
                if (PGuards.isNoValue(value_)) {
                    state_0 = state_0 | 0b1 /* add-active none(PNone) */;
                    this.state_0_ = state_0;
                    return ExpectStringNode.none(value_);
                }
            }
            if (value instanceof TruffleString) {
                TruffleString value_ = (TruffleString) value;
                state_0 = state_0 | 0b10 /* add-active str(TruffleString) */;
                this.state_0_ = state_0;
                return ExpectStringNode.str(value_);
            }
            // inliningTarget is set only for the PString branch, the one path that needs it to
            // reach the shared inlined node.
            Node inliningTarget = null;
            if (value instanceof PString) {
                PString value_ = (PString) value;
                inliningTarget = this;
                state_0 = state_0 | 0b100 /* add-active str(PString, Node, StringMaterializeNode) */;
                this.state_0_ = state_0;
                return ExpectStringNode.str(value_, inliningTarget, INLINED_STR1_TO_STR_);
            }
            {
                // The raise node is created only when a value first reaches the fallback. Values
                // handled by the other branches never allocate it.
                PRaiseNode fallback_raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(fallback_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = fallback_raiseNode__;
                state_0 = state_0 | 0b1000 /* add-active doOthers(VirtualFrame, Object, PRaiseNode) */;
                this.state_0_ = state_0;
                return doOthers(frameValue, value, fallback_raiseNode__);
            }
        }

        @NeverDefault
        public static BytesNodes.ExpectStringNode create(int argNum, String className) {
            return new ExpectStringNodeGen(argNum, className);
        }
    }
}
