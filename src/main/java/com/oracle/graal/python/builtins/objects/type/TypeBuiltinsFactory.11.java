package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<TypeBuiltins.NameNode> {

        /**
         * A single stateless factory instance serves all requests. Each create() call still
         * returns a fresh, unspecialized node.
         */
        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        @Override
        public Class<TypeBuiltins.NameNode> getNodeClass() {
            return TypeBuiltins.NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two entries are the child nodes for self and value, matching the two Object
            // parameters of execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.NameNode createNode(Object... contextArguments) {
            // Only a zero-argument signature is declared by getNodeSignatures, so any context
            // argument is rejected here.
            if (contextArguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        static NodeFactory<TypeBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.NameNode create() {
            return new NameNodeGen();
        }

        @GeneratedBy(TypeBuiltins.NameNode.class)
        static final class NameNodeGen extends TypeBuiltins.NameNode {

            /**
             * The inlined nodes share one int in SetName2Data: bits 0-7 belong to the string cast,
             * bit 8 to the construct-and-raise node and bit 9 to the raise node. The ranges must
             * not overlap.
             */
            private static final InlineSupport.StateField SET_NAME2__NAME_NODE_SET_NAME2_STATE_0_UPDATER = InlineSupport.StateField.create(SetName2Data.lookup_(), "setName2_state_0_");
            private static final CastToTruffleStringNode INLINED_SET_NAME2_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, NameNodeGen.SET_NAME2__NAME_NODE_SET_NAME2_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(SetName2Data.lookup_(), "setName2_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetName2Data.lookup_(), "setName2_castToTruffleStringNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SET_NAME2_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, NameNodeGen.SET_NAME2__NAME_NODE_SET_NAME2_STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(SetName2Data.lookup_(), "setName2_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_NAME2_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NameNodeGen.SET_NAME2__NAME_NODE_SET_NAME2_STATE_0_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(SetName2Data.lookup_(), "setName2_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode raiseNode;
            @Node.Child private TruffleString.CodePointLengthNode cpLen;
            @Node.Child private SetName2Data setName2_cache;
            @Node.Child private GetNameData getName_cache;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object value) {
                // Bit layout of state_0_: 1 getNameType, 2 getNameBuiltin, 4 setName on
                // PythonBuiltinClassType, 8 setName on PythonBuiltinClass, 0x10 setName on
                // PythonClass, 0x20 getName on native, 0x40 getModule on native. A set bit means
                // only that the specialization was activated, so its type and value guards are
                // still re-tested below.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // Testing the group mask first skips the PNone check entirely when neither
                    // getter is active.
                    if ((state_0 & 3) != 0 && value instanceof PNone value_) {
                        if ((state_0 & 1) != 0 && selfValue instanceof PythonBuiltinClassType selfValue_ && PGuards.isNoValue(value_)) {
                            return TypeBuiltins.NameNode.getNameType(selfValue_, value_);
                        }
                        if ((state_0 & 2) != 0 && selfValue instanceof PythonManagedClass selfValue_1 && PGuards.isNoValue(value_)) {
                            return TypeBuiltins.NameNode.getNameBuiltin(selfValue_1, value_);
                        }
                    }
                    // Shared cached nodes are read into locals once and null-checked, because the
                    // bit may already be visible while the field is still being published.
                    if ((state_0 & 0x1c) != 0) {
                        if ((state_0 & 4) != 0 && selfValue instanceof PythonBuiltinClassType selfValue_) {
                            PRaiseNode raiseNode_ = raiseNode;
                            if (raiseNode_ != null && !PGuards.isNoValue(value)) {
                                return TypeBuiltins.NameNode.setName(selfValue_, value, raiseNode_);
                            }
                        }
                        if ((state_0 & 8) != 0 && selfValue instanceof PythonBuiltinClass selfValue_1) {
                            PRaiseNode raiseNode_1 = raiseNode;
                            if (raiseNode_1 != null && !PGuards.isNoValue(value)) {
                                return TypeBuiltins.NameNode.setName(selfValue_1, value, raiseNode_1);
                            }
                        }
                        if ((state_0 & 0x10) != 0 && selfValue instanceof PythonClass selfValue_2) {
                            SetName2Data s4_ = setName2_cache;
                            if (s4_ != null) {
                                TruffleString.CodePointLengthNode cpLen_ = cpLen;
                                // The builtin-class exclusion keeps this specialization disjoint
                                // from the setName on PythonBuiltinClass at bit 8.
                                if (cpLen_ != null && !PGuards.isNoValue(value) && !PGuards.isPythonBuiltinClass(selfValue_2)) {
                                    // the specialization data node is the inlining target of the inlined nodes
                                    Node inliningTarget__ = s4_;
                                    return TypeBuiltins.NameNode.setName(frameValue, selfValue_2, value, inliningTarget__, INLINED_SET_NAME2_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_SET_NAME2_CONSTRUCT_AND_RAISE_NODE_, s4_.isValidNode_, cpLen_, s4_.indexOfCodePointNode_, INLINED_SET_NAME2_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0x60) != 0 && selfValue instanceof PythonAbstractNativeObject selfValue_) {
                        if ((state_0 & 0x20) != 0 && value instanceof PNone value_1) {
                            GetNameData s5_ = getName_cache;
                            if (s5_ != null) {
                                TruffleString.CodePointLengthNode cpLen_1 = cpLen;
                                if (cpLen_1 != null && PGuards.isNoValue(value_1)) {
                                    return TypeBuiltins.NameNode.getName(selfValue_, value_1, s5_.getTpNameNode_, cpLen_1, s5_.indexOfCodePointNode_, s5_.substringNode_);
                                }
                            }
                        }
                        if ((state_0 & 0x40) != 0) {
                            PRaiseNode raiseNode_2 = raiseNode;
                            if (raiseNode_2 != null && !PGuards.isNoValue(value)) {
                                return TypeBuiltins.NameNode.getModule(selfValue_, value, raiseNode_2);
                            }
                        }
                    }
                }
                // State bits only ever get added, so leaving compiled code here means the cached
                // guards did not cover this input; invalidating first ensures code compiled
                // against the old state_0_ is thrown away before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object value) {
                int state_0 = state_0_;
                if (value instanceof PNone value_) {
                    if (selfValue instanceof PythonBuiltinClassType selfValue_ && PGuards.isNoValue(value_)) {
                        state_0 |= 1;
                        state_0_ = state_0;
                        return TypeBuiltins.NameNode.getNameType(selfValue_, value_);
                    }
                    if (selfValue instanceof PythonManagedClass selfValue_1 && PGuards.isNoValue(value_)) {
                        state_0 |= 2;
                        state_0_ = state_0;
                        return TypeBuiltins.NameNode.getNameBuiltin(selfValue_1, value_);
                    }
                }
                // The specializations are tried in the same order as on the fast path:
                // PythonBuiltinClassType, then PythonBuiltinClass, then PythonClass. The first
                // match wins, so reordering changes which setName handles an input.
                if (selfValue instanceof PythonBuiltinClassType selfValue_ && !PGuards.isNoValue(value)) {
                    PRaiseNode raiseNode__shared = raiseNode;
                    PRaiseNode raiseNode_;
                    if (raiseNode__shared != null) {
                        raiseNode_ = raiseNode__shared;
                    } else {
                        raiseNode_ = insert(PRaiseNode.create());
                        // Null is reserved to mean "not yet created" for shared fields, so a null
                        // result would be indistinguishable from the uninitialized state.
                        if (raiseNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Only the first created instance is stored. Every specialization that shares
                    // raiseNode then uses the same child, and a later race cannot replace it.
                    if (raiseNode == null) {
                        // The fence orders the writes made while inserting the child before the
                        // field store, so another thread that sees a non-null raiseNode also sees
                        // it fully adopted.
                        VarHandle.storeStoreFence();
                        raiseNode = raiseNode_;
                    }
                    state_0 |= 4;
                    state_0_ = state_0;
                    return TypeBuiltins.NameNode.setName(selfValue_, value, raiseNode_);
                }
                if (selfValue instanceof PythonBuiltinClass selfValue_1 && !PGuards.isNoValue(value)) {
                    PRaiseNode raiseNode_1_shared = raiseNode;
                    PRaiseNode raiseNode_1;
                    if (raiseNode_1_shared != null) {
                        raiseNode_1 = raiseNode_1_shared;
                    } else {
                        raiseNode_1 = insert(PRaiseNode.create());
                        if (raiseNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raiseNode == null) {
                        VarHandle.storeStoreFence();
                        raiseNode = raiseNode_1;
                    }
                    state_0 |= 8;
                    state_0_ = state_0;
                    return TypeBuiltins.NameNode.setName(selfValue_1, value, raiseNode_1);
                }
                Node inliningTarget__ = null;
                if (selfValue instanceof PythonClass selfValue_2 && (!PGuards.isNoValue(value) && !PGuards.isPythonBuiltinClass(selfValue_2))) {
                    // The data node is inserted before its children, so the children inserted
                    // afterwards are adopted under s4_ rather than under this node.
                    SetName2Data s4_ = insert(new SetName2Data());
                    inliningTarget__ = s4_;
                    TruffleString.IsValidNode isValidNode__ = s4_.insert(TruffleString.IsValidNode.create());
                    Objects.requireNonNull(isValidNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.isValidNode_ = isValidNode__;
                    TruffleString.CodePointLengthNode cpLen__shared = cpLen;
                    TruffleString.CodePointLengthNode cpLen_;
                    if (cpLen__shared != null) {
                        cpLen_ = cpLen__shared;
                    } else {
                        cpLen_ = s4_.insert(TruffleString.CodePointLengthNode.create());
                        if (cpLen_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The cpLen created here is parented to s4_ but is also shared with the
                    // getName specialization through the cpLen field.
                    if (cpLen == null) {
                        cpLen = cpLen_;
                    }
                    TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = s4_.insert(TruffleString.IndexOfCodePointNode.create());
                    Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.indexOfCodePointNode_ = indexOfCodePointNode__;
                    // All cache fields of s4_ are written before this fence. The fast path reads
                    // setName2_cache without a lock, so publishing it earlier could expose null
                    // children.
                    VarHandle.storeStoreFence();
                    setName2_cache = s4_;
                    state_0 |= 0x10;
                    // The state is written only after the cache is published, so a reader that
                    // sees bit 0x10 finds a non-null setName2_cache.
                    state_0_ = state_0;
                    return TypeBuiltins.NameNode.setName(frameValue, selfValue_2, value, inliningTarget__, INLINED_SET_NAME2_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_SET_NAME2_CONSTRUCT_AND_RAISE_NODE_, isValidNode__, cpLen_, indexOfCodePointNode__, INLINED_SET_NAME2_RAISE_NODE_);
                }
                // For a native type, a no-value argument selects the getter, and any other value
                // goes to getModule.
                if (selfValue instanceof PythonAbstractNativeObject selfValue_3) {
                    if (value instanceof PNone value_1 && PGuards.isNoValue(value_1)) {
                        GetNameData s5_ = insert(new GetNameData());
                        CStructAccess.ReadCharPtrNode getTpNameNode__ = s5_.insert(CStructAccessFactory.ReadCharPtrNodeGen.create());
                        Objects.requireNonNull(getTpNameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.getTpNameNode_ = getTpNameNode__;
                        TruffleString.CodePointLengthNode cpLen_1_shared = cpLen;
                        TruffleString.CodePointLengthNode cpLen_1;
                        if (cpLen_1_shared != null) {
                            cpLen_1 = cpLen_1_shared;
                        } else {
                            cpLen_1 = s5_.insert(TruffleString.CodePointLengthNode.create());
                            if (cpLen_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (cpLen == null) {
                            cpLen = cpLen_1;
                        }
                        // A LastIndexOfCodePointNode is stored in the field named
                        // indexOfCodePointNode_.
                        TruffleString.LastIndexOfCodePointNode indexOfCodePointNode__1 = s5_.insert(TruffleString.LastIndexOfCodePointNode.create());
                        Objects.requireNonNull(indexOfCodePointNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.indexOfCodePointNode_ = indexOfCodePointNode__1;
                        TruffleString.SubstringNode substringNode__ = s5_.insert(TruffleString.SubstringNode.create());
                        Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.substringNode_ = substringNode__;
                        // The same publish order as for SetName2Data applies here: children first,
                        // then the fence, then the cache field, then the state bit.
                        VarHandle.storeStoreFence();
                        getName_cache = s5_;
                        state_0 |= 0x20;
                        state_0_ = state_0;
                        return TypeBuiltins.NameNode.getName(selfValue_3, value_1, getTpNameNode__, cpLen_1, indexOfCodePointNode__1, substringNode__);
                    }
                    if (!PGuards.isNoValue(value)) {
                        PRaiseNode raiseNode_2_shared = raiseNode;
                        PRaiseNode raiseNode_2;
                        if (raiseNode_2_shared != null) {
                            raiseNode_2 = raiseNode_2_shared;
                        } else {
                            raiseNode_2 = insert(PRaiseNode.create());
                            if (raiseNode_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (raiseNode == null) {
                            VarHandle.storeStoreFence();
                            raiseNode = raiseNode_2;
                        }
                        state_0 |= 0x40;
                        state_0_ = state_0;
                        return TypeBuiltins.NameNode.getModule(selfValue_3, value, raiseNode_2);
                    }
                }
                // This is reached only when no guard above matches the pair. An example is a self
                // that is none of the listed class kinds or a native object.
                throw new UnsupportedSpecializationException(this, null, selfValue, value);
            }

            @GeneratedBy(TypeBuiltins.NameNode.class)
            @DenyReplace
            private static final class SetName2Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setName2_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName2_castToTruffleStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName2_castToTruffleStringNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName2_constructAndRaiseNode__field1_;
                @Node.Child TruffleString.IsValidNode isValidNode_;
                @Node.Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName2_raiseNode__field1_;

                SetName2Data() {
                }

                /**
                 * InlineSupport needs a lookup with private access to build the field handles for
                 * the inlined nodes' state and children.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(TypeBuiltins.NameNode.class)
            @DenyReplace
            private static final class GetNameData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These are plain cached children with no inlined nodes, so GetNameData needs no
                 * lookup_.
                 */
                @Node.Child CStructAccess.ReadCharPtrNode getTpNameNode_;
                @Node.Child TruffleString.LastIndexOfCodePointNode indexOfCodePointNode_;
                @Node.Child TruffleString.SubstringNode substringNode_;

                GetNameData() {
                }
            }
        }
    }
}
