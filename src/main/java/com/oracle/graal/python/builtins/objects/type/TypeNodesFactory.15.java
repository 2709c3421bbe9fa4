package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.expression.CastToListExpressionNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    @GeneratedBy(TypeNodes.AllocateTypeWithMetaclassNode.class)
    protected static final class AllocateTypeWithMetaclassNodeGen extends TypeNodes.AllocateTypeWithMetaclassNode {

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
        @Node.Child private TypeNodes.InstancesOfTypeHaveDictNode hasDictNode_;
        @Node.Child private StringBuiltins.IsIdentifierNode isIdentifier_;
        @Node.Child private PRaiseNode raise_;
        @Node.Child private PythonObjectFactory factory_;
        @Node.Child private CastToListExpressionNode.CastToListNode castToListNode_;
        @Node.Child private TruffleString.IsValidNode isValidNode_;
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Node.Child private TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
        @Node.Child private TruffleString.EqualNode equalNode_;

        /**
         * Runs on the first call, or after invalidation: it creates and publishes every cached
         * child, marks the single specialization active, and then performs the allocation.
         */
        private PythonClass executeAndSpecialize(VirtualFrame frame, TruffleString name, PTuple bases, PDict namespace, Object kwds) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // The indirect call data is created for this node, so calls made through it are
            // attributed to this node as their caller.
            IndirectCallData indirectCallData = IndirectCallData.createFor(this);
            // Every cache here is declared never-default, so a null from an initializer is treated
            // as a hard error rather than being cached and mistaken later for an uninitialized
            // slot.
            Objects.requireNonNull(indirectCallData,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the fully built cache value before its publication in the field, so
            // a thread that sees the field non-null never sees a partly initialized object; the
            // same pattern repeats for every cached child below.
            VarHandle.storeStoreFence();
            indirectCallData_ = indirectCallData;
            // insert adopts the new child into this node's tree; a child stored without adoption
            // would have no parent and could not be found by node-tree walks or invalidation.
            TypeNodes.InstancesOfTypeHaveDictNode hasDictNode = insert(TypeNodes.InstancesOfTypeHaveDictNode.create());
            Objects.requireNonNull(hasDictNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            hasDictNode_ = hasDictNode;
            StringBuiltins.IsIdentifierNode isIdentifier = insert(StringBuiltinsFactory.IsIdentifierNodeFactory.create());
            Objects.requireNonNull(isIdentifier,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isIdentifier_ = isIdentifier;
            PRaiseNode raise = insert(PRaiseNode.create());
            Objects.requireNonNull(raise,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            raise_ = raise;
            PythonObjectFactory factory = insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            factory_ = factory;
            CastToListExpressionNode.CastToListNode castToListNode = insert(CastToListExpressionNode.CastToListNode.create());
            Objects.requireNonNull(castToListNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            castToListNode_ = castToListNode;
            TruffleString.IsValidNode isValidNode = insert(TruffleString.IsValidNode.create());
            Objects.requireNonNull(isValidNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isValidNode_ = isValidNode;
            TruffleString.CodePointLengthNode codePointLengthNode = insert(TruffleString.CodePointLengthNode.create());
            Objects.requireNonNull(codePointLengthNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            codePointLengthNode_ = codePointLengthNode;
            TruffleString.IndexOfCodePointNode indexOfCodePointNode = insert(TruffleString.IndexOfCodePointNode.create());
            Objects.requireNonNull(indexOfCodePointNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            indexOfCodePointNode_ = indexOfCodePointNode;
            TruffleString.EqualNode equalNode = insert(TruffleString.EqualNode.create());
            Objects.requireNonNull(equalNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            equalNode_ = equalNode;
            // The active bit is set only after every cached child field has been written, so a
            // reader that sees bit 1 can rely on all of them being present.
            state_0 |= 1;
            state_0_ = state_0;
            // All cached children are passed in explicitly, together with the shared INLINED_
            // constants whose state lives in this node, so the specialization method itself keeps
            // no state of its own.
            return TypeNodes.AllocateTypeWithMetaclassNode.typeMetaclass(frame, name, bases, namespace, kwds, inliningTarget, indirectCallData, INLINED_GET_HASHING_STORAGE_ITEM_, INLINED_SET_HASHING_STORAGE_ITEM_, INLINED_GET_OR_CREATE_DICT_NODE_, INLINED_GET_HASHING_STORAGE_ITERATOR_, INLINED_HASHING_STORAGE_IT_NEXT_, INLINED_HASHING_STORAGE_IT_KEY_, INLINED_HASHING_STORAGE_IT_KEY_HASH_, INLINED_HASHING_STORAGE_IT_VALUE_, INLINED_GET_ITEM_NODE_, hasDictNode, INLINED_HAS_WEAKREFS_NODE_, INLINED_GET_BEST_BASE_NODE_, INLINED_GET_INDEXED_SLOTS_COUNT_NODE_, isIdentifier, INLINED_CONSTRUCT_AND_RAISE_NODE_, raise, INLINED_GET_OBJECT_ARRAY_, factory, castToListNode, INLINED_STRING_CHECK_, isValidNode, codePointLengthNode, indexOfCodePointNode, equalNode, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ITEM_SIZE_);
        }

        @NeverDefault
        public static TypeNodes.AllocateTypeWithMetaclassNode create() {
            return new AllocateTypeWithMetaclassNodeGen();
        }

    }

    @GeneratedBy(TypeNodes.GetBasicSizeNode.class)
    public static final class GetBasicSizeNodeGen {

        @GeneratedBy(TypeNodes.GetBasicSizeNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetBasicSizeNode implements UnadoptableNode {

            /**
             * The uncached variant keeps no state and uses the uncached lookup node on every call;
             * the boundary keeps this slow path out of partial evaluation.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node inliningTarget, Object object) {
                return lookup(object, CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.GetBasicSizeNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetBasicSizeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CExtNodes.LookupNativeI64MemberFromBaseNode> lookup_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                // An inlined instance may only be bound to fields that were reserved for
                // GetBasicSizeNode; inline targets for other node classes would lay out their
                // fields differently.
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.GetBasicSizeNode.class);
                this.state_0_ = inlineTarget.getState(0, 1);
                this.lookup_ = inlineTarget.getReference(1, CExtNodes.LookupNativeI64MemberFromBaseNode.class);
            }

            @Override
            public long execute(Node inliningTarget, Object object) {
                int state_0 = state_0_.get(inliningTarget);
                // Bit 0 of the inlined state marks that the lookup node was created and stored;
                // this field needs only one bit, which matches the bits = 1 that inline()
                // requests.
                if ((state_0 & 0b1) != 0 /* is-active lookup(Object, LookupNativeI64MemberFromBaseNode) */) {
                    CExtNodes.LookupNativeI64MemberFromBaseNode lookupNodeThreadLocal = this.lookup_.get(inliningTarget);
                    // The reference can still be null while the state bit is set, for example when
                    // another thread has set the bit but its write of the reference is not yet
                    // visible, so the fast path checks both before using the node.
                    if (lookupNodeThreadLocal != null) {
                        return lookup(object, lookupNodeThreadLocal);
                    }
                }
                // Reaching this point means the node is not yet specialized, so compiled code is
                // discarded and specialization continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, object);
            }

            private long executeAndSpecialize(Node inliningTarget, Object object) {
                int state_0 = state_0_.get(inliningTarget);
                // The lookup node is adopted by inliningTarget, not by this object: an inlined
                // node is not part of the tree and only holds field accessors into the host node.
                CExtNodes.LookupNativeI64MemberFromBaseNode lookupNodeThreadLocal = inliningTarget.insert(CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.create());
                Objects.requireNonNull(lookupNodeThreadLocal,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the new lookup node fully visible before it is stored and before
                // the state bit that publishes it is set.
                VarHandle.storeStoreFence();
                this.lookup_.set(inliningTarget, lookupNodeThreadLocal);
                // The state bit is set last, so the fast path treats the node as active only after
                // the reference has been written.
                state_0 |= 0b1;
                state_0_.set(inliningTarget, state_0);
                return lookup(object, lookupNodeThreadLocal);
            }

        }

        @NeverDefault
        public static TypeNodes.GetBasicSizeNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.GetBasicSizeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * There is only one shared uncached instance; as an UnadoptableNode it is never inserted
         * into a tree, so sharing it is possible.
         */
        private static final Uncached UNCACHED = new Uncached();

    }

    @GeneratedBy(TypeNodes.SetBasicSizeNode.class)
    public static final class SetBasicSizeNodeGen {

        @GeneratedBy(TypeNodes.SetBasicSizeNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.SetBasicSizeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, PythonManagedClass obj, long basicSize) {
                TypeNodes.SetBasicSizeNode.set(inliningTarget, obj, basicSize, HiddenAttr.WriteNode.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.SetBasicSizeNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.SetBasicSizeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> write__field1_;
            private final HiddenAttr.WriteNode write_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.SetBasicSizeNode.class);
                // All three state bits are handed to the inlined HiddenAttr.WriteNode through
                // subUpdater(0, 3), so the required field must reserve at least 3 bits, as
                // inline() declares.
                this.state_0_ = inlineTarget.getState(0, 3);
                this.write__field1_ = inlineTarget.getReference(1, Node.class);
                // The write node shares this node's state bits and reference field, so it has no
                // separate storage of its own.
                this.write_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, state_0_.subUpdater(0, 3), write__field1_));
            }

            @Override
            public void execute(Node inliningTarget, PythonManagedClass obj, long basicSize) {
                // The assertion checks that inliningTarget really owns the state and reference
                // fields given at construction; a node whose fields belong to a different host
                // would read and write the wrong slots.
                assert InlineSupport.validate(inliningTarget, state_0_, write__field1_);
                TypeNodes.SetBasicSizeNode.set(inliningTarget, obj, basicSize, write_);
            }

        }

        @NeverDefault
        public static TypeNodes.SetBasicSizeNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.SetBasicSizeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            // Each call builds a new accessor over the caller's reserved fields; the state itself
            // lives in inlineTarget's host node and not in the returned object.
            return new Inlined(inlineTarget);
        }

        private static final Uncached UNCACHED = new Uncached();

    }

    @GeneratedBy(TypeNodes.GetItemSizeNode.class)
    public static final class GetItemSizeNodeGen {

        @GeneratedBy(TypeNodes.GetItemSizeNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetItemSizeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node inliningTarget, Object object) {
                return TypeNodes.GetItemSizeNode.lookup(object, CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.GetItemSizeNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetItemSizeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CExtNodes.LookupNativeI64MemberFromBaseNode> lookup_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.GetItemSizeNode.class);
                this.state_0_ = inlineTarget.getState(0, 1);
                this.lookup_ = inlineTarget.getReference(1, CExtNodes.LookupNativeI64MemberFromBaseNode.class);
            }

            @Override
            public long execute(Node inliningTarget, Object object) {
                int state_0 = state_0_.get(inliningTarget);
                // This mirrors GetBasicSizeNode: bit 0 marks that the lookup node was published,
                // and the null check covers a reference that is not yet visible.
                if ((state_0 & 0b1) != 0 /* is-active lookup(Object, LookupNativeI64MemberFromBaseNode) */) {
                    CExtNodes.LookupNativeI64MemberFromBaseNode lookupNodeThreadLocal = this.lookup_.get(inliningTarget);
                    if (lookupNodeThreadLocal != null) {
                        return TypeNodes.GetItemSizeNode.lookup(object, lookupNodeThreadLocal);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, object);
            }

            private long executeAndSpecialize(Node inliningTarget, Object object) {
                int state_0 = state_0_.get(inliningTarget);
                // The lookup node is adopted by the host node, since the inlined accessor is not
                // part of the node tree.
                CExtNodes.LookupNativeI64MemberFromBaseNode lookupNodeThreadLocal = inliningTarget.insert(CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.create());
                Objects.requireNonNull(lookupNodeThreadLocal,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the fully built lookup node before both the reference store
                // and the state bit.
                VarHandle.storeStoreFence();
                this.lookup_.set(inliningTarget, lookupNodeThreadLocal);
                state_0 |= 0b1;
                state_0_.set(inliningTarget, state_0);
                return TypeNodes.GetItemSizeNode.lookup(object, lookupNodeThreadLocal);
            }

        }

        @NeverDefault
        public static TypeNodes.GetItemSizeNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.GetItemSizeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        private static final Uncached UNCACHED = new Uncached();

    }

    @GeneratedBy(TypeNodes.SetItemSizeNode.class)
    public static final class SetItemSizeNodeGen {

        @GeneratedBy(TypeNodes.SetItemSizeNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.SetItemSizeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, PythonManagedClass obj, long itemSize) {
                // The uncached path uses the uncached HiddenAttr writer and keeps no
                // specialization state.
                TypeNodes.SetItemSizeNode.set(inliningTarget, obj, itemSize, HiddenAttr.WriteNode.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.SetItemSizeNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.SetItemSizeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> write__field1_;
            private final HiddenAttr.WriteNode write_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.SetItemSizeNode.class);
                // As with SetBasicSizeNode, the three reserved state bits all belong to the
                // embedded write node.
                this.state_0_ = inlineTarget.getState(0, 3);
                this.write__field1_ = inlineTarget.getReference(1, Node.class);
                this.write_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, state_0_.subUpdater(0, 3), write__field1_));
            }

            @Override
            public void execute(Node inliningTarget, PythonManagedClass obj, long itemSize) {
                // The assertion checks that the host node owns the fields this accessor was built
                // over.
                assert InlineSupport.validate(inliningTarget, state_0_, write__field1_);
                TypeNodes.SetItemSizeNode.set(inliningTarget, obj, itemSize, write_);
            }

        }

        @NeverDefault
        public static TypeNodes.SetItemSizeNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.SetItemSizeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        private static final Uncached UNCACHED = new Uncached();

    }

}
