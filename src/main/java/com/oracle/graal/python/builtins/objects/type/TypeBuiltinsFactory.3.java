package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.function.BuiltinMethodDescriptor;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.SplitArgsNode;
import com.oracle.graal.python.nodes.util.SplitArgsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.CallNode.class)
    public static final class CallNodeFactory implements NodeFactory<TypeBuiltins.CallNode> {

        private CallNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.CallNode> getNodeClass() {
            return TypeBuiltins.CallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TypeBuiltins.CallNode createNode(Object... arguments) {
            // Only the zero-argument signature exists; any argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns one shared instance; the factory holds no per-node state.
         */
        public static NodeFactory<TypeBuiltins.CallNode> getInstance() {
            return CALL_NODE_FACTORY_INSTANCE;
        }

        private static final CallNodeFactory CALL_NODE_FACTORY_INSTANCE = new CallNodeFactory();

        @NeverDefault
        public static TypeBuiltins.CallNode create() {
            return new CallNodeGen();
        }

        @GeneratedBy(TypeBuiltins.CallNode.class)
        public static final class CallNodeGen extends TypeBuiltins.CallNode {

            /**
             * Updaters find the fields by name, so these strings must match the declarations at
             * lines 92 and 93 exactly.
             */
            private static final InlineSupport.StateField STATE_0_CallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_CallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Bits in state_0_: 0 is selfInArgs and 1 is selfSeparate. Then come 2..4 for the
             * split-args node, 5..10 for the same-type check and 11..27 for the class lookup
             * (offset 11 plus 17 bits). That is 28 of 32 bits, so the ranges must not overlap when
             * one grows.
             */
            private static final SplitArgsNode INLINED_SELF_IN_ARGS_SPLIT_ARGS_NODE_ = SplitArgsNodeGen.inline(InlineSupport.InlineTarget.create(SplitArgsNode.class, CallNodeGen.STATE_0_CallNode_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "selfInArgs_splitArgsNode__field1_", Object.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_SELF_IN_ARGS_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, CallNodeGen.STATE_0_CallNode_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "selfInArgs_isSameTypeNode__field1_", Node.class)));
            private static final GetClassNode INLINED_SELF_IN_ARGS_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CallNodeGen.STATE_0_CallNode_UPDATER.subUpdater(11, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "selfInArgs_getClassNode__field1_", Node.class)));
            /**
             * The fallback nodes use their own word, state_1_. The same-type check takes bits 0..5
             * and the class lookup takes 6..22.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_FALLBACK_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, CallNodeGen.STATE_1_CallNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_isSameTypeNode__field1_", Node.class)));
            private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CallNodeGen.STATE_1_CallNode_UPDATER.subUpdater(6, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getClassNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child private TypeBuiltins.CallNodeHelper selfInArgs_callNodeHelper_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object selfInArgs_splitArgsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node selfInArgs_isSameTypeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node selfInArgs_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_isSameTypeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;

            private CallNodeGen() {
            }

            /**
             * Returns false only while selfInArgs is not yet active and the first argument is the
             * no-value marker. That call must go through executeAndSpecialize so selfInArgs gets
             * activated, instead of being absorbed by selfSeparate.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                if ((state_0 & 0b1) == 0 /* is-not selfInArgs */ && (PGuards.isNoValue(arg0Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // Either case bit is enough to try the fast path. With both bits clear, the call
                // goes straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active selfInArgs || selfSeparate */) {
                    if ((state_0 & 0b1) != 0 /* is-active selfInArgs */) {
                        TypeBuiltins.CallNodeHelper callNodeHelper__ = this.selfInArgs_callNodeHelper_;
                        // A null helper means selfInArgs is not fully published yet, so the call
                        // falls through to later checks.
                        if (callNodeHelper__ != null) {
                            if ((PGuards.isNoValue(arg0Value))) {
                                Node inliningTarget__ = this;
                                return selfInArgs(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, callNodeHelper__, INLINED_SELF_IN_ARGS_SPLIT_ARGS_NODE_, INLINED_SELF_IN_ARGS_IS_SAME_TYPE_NODE_, INLINED_SELF_IN_ARGS_GET_CLASS_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active selfSeparate */) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                            return selfSeparate(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_FALLBACK_IS_SAME_TYPE_NODE_, INLINED_FALLBACK_GET_CLASS_NODE_);
                        }
                    }
                }
                // Invalidation must come before the state changes in executeAndSpecialize;
                // otherwise compiled code would keep assuming the old set of active cases.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                // Case bits are only ever added, never cleared, so a node that has seen both forms
                // keeps both paths.
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if ((PGuards.isNoValue(arg0Value))) {
                    inliningTarget__ = this;
                    TypeBuiltins.CallNodeHelper callNodeHelper__ = this.insert(CallNodeHelperNodeGen.create());
                    // A null helper would be indistinguishable from "not initialized" at line 117,
                    // so it is rejected here.
                    Objects.requireNonNull(callNodeHelper__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the helper's construction before its publication, so a
                    // thread that reads a non-null field at line 117 never sees a partly built
                    // node. The field is written before the state bit at line 145 for the same
                    // reason.
                    VarHandle.storeStoreFence();
                    this.selfInArgs_callNodeHelper_ = callNodeHelper__;
                    state_0 = state_0 | 0b1 /* add-active selfInArgs */;
                    this.state_0_ = state_0;
                    return selfInArgs(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, callNodeHelper__, INLINED_SELF_IN_ARGS_SPLIT_ARGS_NODE_, INLINED_SELF_IN_ARGS_IS_SAME_TYPE_NODE_, INLINED_SELF_IN_ARGS_GET_CLASS_NODE_);
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // Every first argument other than the no-value marker ends up here. This case
                // needs no cached child, only its inlined nodes.
                state_0 = state_0 | 0b10 /* add-active selfSeparate */;
                this.state_0_ = state_0;
                return selfSeparate(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_FALLBACK_IS_SAME_TYPE_NODE_, INLINED_FALLBACK_GET_CLASS_NODE_);
            }

        }
    }

    @GeneratedBy(TypeBuiltins.BindNew.class)
    public static final class BindNewNodeGen {

        private static final InlineSupport.StateField FALLBACK__BIND_NEW_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK__BIND_NEW_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");

        /**
         * The caller must supply 4 state bits, one per case (doBuiltinMethod, doBuiltinDescriptor,
         * doFunction, doBind), plus one Node reference for the doBind cache.
         */
        @NeverDefault
        public static TypeBuiltins.BindNew inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new TypeBuiltinsFactory.BindNewNodeGen.Inlined(target);
        }

        @GeneratedBy(TypeBuiltins.BindNew.class)
        @DenyReplace
        private static final class Inlined extends TypeBuiltins.BindNew implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TypeBuiltinsFactory.BindNewNodeGen.FallbackData> fallback_cache;
            private final TpSlots.GetObjectSlotsNode fallback_getSlotsNode_;
            private final TpSlotDescrGet.CallSlotDescrGet fallback_callGetSlot_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeBuiltins.BindNew.class);
                // Index 0 is the 4-bit state field and index 1 the reference, in the order
                // declared on inline().
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, TypeBuiltinsFactory.BindNewNodeGen.FallbackData.class);
                // The slot lookup uses 25 bits of fallback_state_0_ and two fields held in
                // FallbackData. The descriptor call uses 11 bits of fallback_state_1_ and five
                // Node fields.
                this.fallback_getSlotsNode_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, BindNewNodeGen.FALLBACK__BIND_NEW_FALLBACK_STATE_0_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlotsNode__field2_", Object.class)));
                this.fallback_callGetSlot_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, BindNewNodeGen.FALLBACK__BIND_NEW_FALLBACK_STATE_1_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field5_", Node.class)));
            }

            /**
             * Rejects a value whose type belongs to one of the three typed cases that is not yet
             * active, so it reaches executeAndSpecialize and activates that case. Values of an
             * active typed case have already returned above. In practice doBind only sees other
             * types.
             */
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value, Object arg2Value) {
                if ((state_0 & 0b1) == 0 /* is-not doBuiltinMethod */ && (arg1Value instanceof PBuiltinMethod)) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not doBuiltinDescriptor */ && (arg1Value instanceof BuiltinMethodDescriptor)) {
                    return false;
                }
                if ((state_0 & 0b100) == 0 /* is-not doFunction */ && (arg1Value instanceof PFunction)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
                // The state is read from the inlining node, not from this shared instance.
                int state_0 = this.state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doBuiltinMethod */ && arg1Value instanceof PBuiltinMethod) {
                        PBuiltinMethod arg1Value_ = (PBuiltinMethod) arg1Value;
                        return TypeBuiltins.BindNew.doBuiltinMethod(arg1Value_, arg2Value);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doBuiltinDescriptor */ && arg1Value instanceof BuiltinMethodDescriptor) {
                        BuiltinMethodDescriptor arg1Value_1 = (BuiltinMethodDescriptor) arg1Value;
                        return TypeBuiltins.BindNew.doBuiltinDescriptor(arg1Value_1, arg2Value);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doFunction */ && arg1Value instanceof PFunction) {
                        PFunction arg1Value_2 = (PFunction) arg1Value;
                        return TypeBuiltins.BindNew.doFunction(arg1Value_2, arg2Value);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doBind */) {
                        // The cache can be null while the doBind bit is visible only if
                        // publication order is broken; the null check then sends the call to
                        // specialization.
                        TypeBuiltinsFactory.BindNewNodeGen.FallbackData s3_ = this.fallback_cache.get(arg0Value);
                        if (s3_ != null) {
                            if ((fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value))) {
                                return TypeBuiltins.BindNew.doBind(frameValue, s3_, arg1Value, arg2Value, fallback_getSlotsNode_, fallback_callGetSlot_);
                            }
                        }
                    }
                }
                // Invalidation must precede the state update so compiled code built for the old
                // bits is discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Checks run in a fixed order: PBuiltinMethod, BuiltinMethodDescriptor, PFunction,
             * then doBind for everything else. doBind is the only case that allocates a cache.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (arg1Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg1Value_ = (PBuiltinMethod) arg1Value;
                    state_0 = state_0 | 0b1 /* add-active doBuiltinMethod */;
                    this.state_0_.set(arg0Value, state_0);
                    return TypeBuiltins.BindNew.doBuiltinMethod(arg1Value_, arg2Value);
                }
                if (arg1Value instanceof BuiltinMethodDescriptor) {
                    BuiltinMethodDescriptor arg1Value_1 = (BuiltinMethodDescriptor) arg1Value;
                    state_0 = state_0 | 0b10 /* add-active doBuiltinDescriptor */;
                    this.state_0_.set(arg0Value, state_0);
                    return TypeBuiltins.BindNew.doBuiltinDescriptor(arg1Value_1, arg2Value);
                }
                if (arg1Value instanceof PFunction) {
                    PFunction arg1Value_2 = (PFunction) arg1Value;
                    state_0 = state_0 | 0b100 /* add-active doFunction */;
                    this.state_0_.set(arg0Value, state_0);
                    return TypeBuiltins.BindNew.doFunction(arg1Value_2, arg2Value);
                }
                // Inserted as a child of the inlining node so its own child nodes are adopted into
                // that tree.
                TypeBuiltinsFactory.BindNewNodeGen.FallbackData s3_ = arg0Value.insert(new TypeBuiltinsFactory.BindNewNodeGen.FallbackData());
                // The fence keeps the FallbackData construction visible before the reference is
                // stored. The cache is stored before the doBind bit is set, so execute never sees
                // the bit without the cache.
                VarHandle.storeStoreFence();
                this.fallback_cache.set(arg0Value, s3_);
                state_0 = state_0 | 0b1000 /* add-active doBind */;
                this.state_0_.set(arg0Value, state_0);
                return TypeBuiltins.BindNew.doBind(frameValue, s3_, arg1Value, arg2Value, fallback_getSlotsNode_, fallback_callGetSlot_);
            }

        }

        /**
         * Holds the state words and child fields of the two nodes inlined into doBind. Their names
         * must match the strings used at lines 161, 162, 182 and 183.
         */
        @GeneratedBy(TypeBuiltins.BindNew.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getSlotsNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlotsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field5_;

            FallbackData() {
            }

            /**
             * Gives the updaters a lookup with access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

    }

    @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
    protected static final class CallNodeHelperNodeGen extends TypeBuiltins.CallNodeHelper {

        /**
         * Each updater reaches a cache-head field by name, so each string must match that field's
         * declaration.
         */
        static final InlineSupport.ReferenceField<It0BuiltinSingleData> IT0_BUILTIN_SINGLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0BuiltinSingle_cache", It0BuiltinSingleData.class);
        static final InlineSupport.ReferenceField<It0UserData> IT0_USER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0User_cache", It0UserData.class);
        static final InlineSupport.ReferenceField<It0BuiltinMultiData> IT0_BUILTIN_MULTI_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0BuiltinMulti_cache", It0BuiltinMultiData.class);
        static final InlineSupport.ReferenceField<It0BuiltinTypeData> IT0_BUILTIN_TYPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0BuiltinType_cache", It0BuiltinTypeData.class);
        static final InlineSupport.ReferenceField<It1Data> IT1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_cache", It1Data.class);

        /**
         * Each cached entry links to the previous one through next_, so several cached values can
         * coexist as a chain of child nodes.
         */
        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0BuiltinSingleData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It0BuiltinSingleData next_;
            @CompilerDirectives.CompilationFinal PythonBuiltinClass cachedSelf_;

            It0BuiltinSingleData(It0BuiltinSingleData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0UserData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It0UserData next_;
            /**
             * Held weakly, so a cached user class can still be collected while this node lives.
             */
            @CompilerDirectives.CompilationFinal TruffleWeakReference<PythonClass> weakCachedSelfGen__;

            It0UserData(It0UserData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0BuiltinMultiData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It0BuiltinMultiData next_;
            @CompilerDirectives.CompilationFinal private int it0BuiltinMulti_state_0_;

            It0BuiltinMultiData(It0BuiltinMultiData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0BuiltinTypeData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It0BuiltinTypeData next_;
            @CompilerDirectives.CompilationFinal private int it0BuiltinType_state_0_;

            It0BuiltinTypeData(It0BuiltinTypeData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It1Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It1Data next_;
            @CompilerDirectives.CompilationFinal PythonAbstractNativeObject cachedSelf_;

            It1Data(It1Data next_) {
                this.next_ = next_;
            }
        }

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    }
}
