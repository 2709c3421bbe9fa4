package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
    protected static final class CallNodeHelperNodeGen extends TypeBuiltins.CallNodeHelper {

        /**
         * The string is resolved by name through a method-handle lookup when the class
         * initializes, so renaming state_0_ or state_1_ without updating the string breaks class
         * loading.
         */
        private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(
                        java.lang.invoke.MethodHandles.lookup(), "state_0_");
        private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_1_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(
                        java.lang.invoke.MethodHandles.lookup(), "state_1_");

        /**
         * Compiled code treats these words as constants. Every change must go through
         * invalidation, as at the end of execute.
         */
        @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * These child fields are reached by name through the ReferenceField entries below, so each
         * name must match its lookup string exactly.
         */
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node getInstanceClassNode_field1_;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node bindNew_field1_;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        @Node.Child private TypeNodes.GetTypeFlagsNode getTypeFlagsNode;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private It0BuiltinSingleData it0BuiltinSingle_cache;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private It0UserData it0User_cache;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private It0BuiltinMultiData it0BuiltinMulti_cache;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private It0BuiltinTypeData it0BuiltinType_cache;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private It1Data it1_cache;

        /**
         * The inlined helpers pack their state into the upper bits of the two state words. In
         * state_0_, bits 9-25 belong to the class lookup, 26-27 to the has-init profile, 28-29 to
         * the got-init-result profile, and bit 30 to the raise node. In state_1_, bits 0-3 belong
         * to BindNew. Ranges must not overlap each other or bits 0-8.
         */
        private static final GetClassNode INLINED_GET_INSTANCE_CLASS_NODE = GetClassNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(9, 17),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "getInstanceClassNode_field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_HAS_INIT = InlinedConditionProfile.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(26, 2)));
        private static final InlinedConditionProfile INLINED_GOT_INIT_RESULT = InlinedConditionProfile.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(28, 2)));
        private static final TypeBuiltins.BindNew INLINED_BIND_NEW = BindNewNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(TypeBuiltins.BindNew.class, STATE_1_UPDATER.subUpdater(0, 4),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "bindNew_field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(30, 1),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        private CallNodeHelperNodeGen() {
        }

        /**
         * The cache-list loops are unrolled in compiled code, so each cached entry adds its own
         * branch there.
         */
        @Override
        @ExplodeLoop
        Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
            int state_0 = state_0_;
            // Bits 0-8 of state_0_ each mark one active case, and no other bits are tested here.
            // If none is set, or no active case accepts the argument, control falls through to
            // executeAndSpecialize below.
            if ((state_0 & 0x1ff) != 0 /* is-active doIt0BuiltinSingle || doIt0User || doIt0BuiltinMulti || doIt0BuiltinType || doItIndirect0Builtin || doItIndirect0BuiltinType || doItIndirect0User || doIt1 || doItIndirect1 */) {
                if ((state_0 & 0x00000001) != 0 /* is-active doIt0BuiltinSingle */ && arg0Value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    // Identity-keyed caches only hold while isSingleContext() keeps returning the
                    // same answer, and this assertion checks that.
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (It0BuiltinSingleData s0_ = it0BuiltinSingle_cache; s0_ != null; s0_ = s0_.next_) {
                        if (arg0Value_ == (s0_.cachedSelf_)) {
                            // Inlined helpers keep their state in this node's fields, so this node
                            // is passed as their target.
                            Node inliningTarget__ = this;
                            return doIt0BuiltinSingle(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, s0_.cachedSelf_, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                        }
                    }
                }
                if ((state_0 & 0x00000004) != 0 /* is-active doIt0User */ && arg0Value instanceof PythonClass) {
                    PythonClass arg0Value_ = (PythonClass) arg0Value;
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (It0UserData s1_ = it0User_cache; s1_ != null; s1_ = s1_.next_) {
                        // The cached user class is held weakly, so the cache does not keep it
                        // alive. An entry whose class has been collected yields null and is
                        // skipped, never matched.
                        PythonClass cachedSelf__ = s1_.weakCachedSelfGen__.get();
                        if (cachedSelf__ != null) {
                            if (arg0Value_ == cachedSelf__) {
                                Node inliningTarget__1 = this;
                                return doIt0User(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, cachedSelf__, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                if ((state_0 & 0x00000010) != 0 /* is-active doIt0BuiltinMulti */ && arg0Value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    for (It0BuiltinMultiData s2_ = it0BuiltinMulti_cache; s2_ != null; s2_ = s2_.next_) {
                        // The per-entry int holds the encoded builtin type offset by 2, and that
                        // offset is removed before decoding. This case compares the class's type
                        // rather than the object's identity, so one entry matches that builtin
                        // class in any context.
                        if ((arg0Value_.getType()) == (TypeBuiltinsFactory.decodePythonBuiltinClassType((s2_.it0BuiltinMulti_state_0_ >>> 0) - 2))) {
                            Node inliningTarget__2 = this;
                            return doIt0BuiltinMulti(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__2, TypeBuiltinsFactory.decodePythonBuiltinClassType((s2_.it0BuiltinMulti_state_0_ >>> 0) - 2), INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                        }
                    }
                }
                if ((state_0 & 0x00000020) != 0 /* is-active doIt0BuiltinType */ && arg0Value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType arg0Value_ = (PythonBuiltinClassType) arg0Value;
                    for (It0BuiltinTypeData s3_ = it0BuiltinType_cache; s3_ != null; s3_ = s3_.next_) {
                        // Here the stored type is offset by 1. The argument is already a
                        // PythonBuiltinClassType, so the comparison is directly against the
                        // decoded value.
                        if (arg0Value_ == (TypeBuiltinsFactory.decodePythonBuiltinClassType((s3_.it0BuiltinType_state_0_ >>> 0) - 1))) {
                            Node inliningTarget__3 = this;
                            return doIt0BuiltinType(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__3, TypeBuiltinsFactory.decodePythonBuiltinClassType((s3_.it0BuiltinType_state_0_ >>> 0) - 1), INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                        }
                    }
                }
                // The uncached variants are tried only after every identity- or type-keyed cache
                // has missed. This order is independent of the bit order.
                if ((state_0 & 0x00000002) != 0 /* is-active doItIndirect0Builtin */ && arg0Value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    Node inliningTarget__4 = this;
                    return doItIndirect0Builtin(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__4, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                }
                if ((state_0 & 0x00000040) != 0 /* is-active doItIndirect0BuiltinType */ && arg0Value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType arg0Value_ = (PythonBuiltinClassType) arg0Value;
                    Node inliningTarget__5 = this;
                    return doItIndirect0BuiltinType(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__5, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                }
                if ((state_0 & 0x00000008) != 0 /* is-active doItIndirect0User */ && arg0Value instanceof PythonClass) {
                    PythonClass arg0Value_ = (PythonClass) arg0Value;
                    Node inliningTarget__6 = this;
                    return doItIndirect0User(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__6, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                }
                // Both native cases share one instanceof test, and the combined mask 0x180 avoids
                // that test when neither case is active.
                if ((state_0 & 0x00000180) != 0 /* is-active doIt1 || doItIndirect1 */ && arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    if ((state_0 & 0x00000080) != 0 /* is-active doIt1 */) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        for (It1Data s7_ = it1_cache; s7_ != null; s7_ = s7_.next_) {
                            // This child is shared by doIt1 and doItIndirect1. While it is still
                            // null, the native cases cannot run and the call falls through to
                            // specialization.
                            TypeNodes.GetTypeFlagsNode getTypeFlagsNode_ = getTypeFlagsNode;
                            if (getTypeFlagsNode_ != null) {
                                if (arg0Value_ == s7_.cachedSelf_) {
                                    Node inliningTarget__7 = this;
                                    return doIt1(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__7, s7_.cachedSelf_, INLINED_GET_INSTANCE_CLASS_NODE, getTypeFlagsNode_, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0x00000100) != 0 /* is-active doItIndirect1 */) {
                        TypeNodes.GetTypeFlagsNode getTypeFlagsNode_1 = getTypeFlagsNode;
                        if (getTypeFlagsNode_1 != null) {
                            Node inliningTarget__8 = this;
                            return doItIndirect1(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__8, INLINED_GET_INSTANCE_CLASS_NODE, getTypeFlagsNode_1, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            // Reaching this line means the compiled assumptions about state did not cover this
            // argument. Compiled code is therefore invalidated before specialization rewrites the
            // CompilationFinal state fields.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0BuiltinSingleData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Each new entry takes the current head as next_ and so becomes the head, and the
             * lookup loop walks from newest to oldest.
             */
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
            @CompilerDirectives.CompilationFinal TruffleWeakReference<PythonClass> weakCachedSelfGen__;

            It0UserData(It0UserData next_) {
                this.next_ = next_;
            }

        }

        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0BuiltinMultiData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * it0BuiltinMulti_state_0_ stores the encoded type, not a class object. That is why
             * this entry can serve more than one context.
             */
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
    }
}
