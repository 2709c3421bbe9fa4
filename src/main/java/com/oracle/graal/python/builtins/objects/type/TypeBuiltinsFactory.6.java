package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the node factory for the type-level __getattribute__ builtin; it has a single
 * specialization, so every node ends up in the same state.
 */
@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.GetattributeNode.class)
    public static final class GetattributeNodeFactory implements NodeFactory<TypeBuiltins.GetattributeNode> {

        private GetattributeNodeFactory() {
        }

        /**
         * Only instance; the private constructor keeps every caller on getInstance().
         */
        private static final GetattributeNodeFactory GETATTRIBUTE_NODE_FACTORY_INSTANCE = new GetattributeNodeFactory();

        @Override
        public Class<TypeBuiltins.GetattributeNode> getNodeClass() {
            return TypeBuiltins.GetattributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots: the object whose attribute is read and the attribute name.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no arguments, which matches the only form createNode accepts.
            return List.of(
                    List.of());
        }

        @Override
        public TypeBuiltins.GetattributeNode createNode(Object... arguments) {
            // Any argument is rejected, because the node takes no construction parameters.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.GetattributeNode> getInstance() {
            return GETATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.GetattributeNode create() {
            return new GetattributeNodeGen();
        }

        @GeneratedBy(TypeBuiltins.GetattributeNode.class)
        public static final class GetattributeNodeGen extends TypeBuiltins.GetattributeNode {

            /**
             * Each state word is shared bit-packed storage for the flags of the inlined nodes and
             * profiles listed below. The bit ranges must not overlap within one word.
             */
            private static final InlineSupport.StateField STATE_0_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * state_0_ layout: bit 0 marks the lookup cache as active, bits 1..17 belong to the
             * class node, bit 18 to the descriptor branch profile, and bits 19..20 to the two-bit
             * condition profile. Bits 21..23 go to the remaining branch profiles and bit 24 to the
             * lazy raise node.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(1, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * The descriptor and value slot nodes each need 25 bits, so each takes a whole word of
             * its own (state_1_ and state_2_).
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_DESCR_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                            GetattributeNodeGen.STATE_1_GetattributeNode_UPDATER.subUpdater(0, 25),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field2_", Object.class)));
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_VALUE_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                            GetattributeNodeGen.STATE_2_GetattributeNode_UPDATER.subUpdater(0, 25),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getValueSlotsNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getValueSlotsNode__field2_", Object.class)));
            /**
             * The string cast needs only bits 0..7 of state_3_.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            GetattributeNodeGen.STATE_3_GetattributeNode_UPDATER.subUpdater(0, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field2_", Node.class)));
            private static final InlinedBranchProfile INLINED_HAS_DESC_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(18, 1)));
            private static final InlinedConditionProfile INLINED_HAS_DESCR_GET_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(19, 2)));
            private static final InlinedBranchProfile INLINED_HAS_VALUE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(21, 1)));
            private static final InlinedBranchProfile INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(22, 1)));
            private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(23, 1)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(24, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * CompilationFinal state is read as a constant by compiled code. Changing it therefore
             * requires invalidating that code first, which is why the slow path begins with
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDescrSlotsNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getDescrSlotsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getValueSlotsNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getValueSlotsNode__field2_;
            @Node.Child private LookupAttributeInMRONode.Dynamic lookup_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToString__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private GetattributeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                // The null check on lookup_ is also needed: another thread may see the active bit
                // before it sees the field. If either is missing, execution goes to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active lookup__(LookupAttributeInMRONode.Dynamic) */) {
                    LookupAttributeInMRONode.Dynamic lookup__ = lookup_;
                    if (lookup__ != null) {
                        Node inliningTarget__ = this;
                        return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, GetattributeNodeGen.INLINED_GET_CLASS_NODE_, GetattributeNodeGen.INLINED_GET_DESCR_SLOTS_NODE_, GetattributeNodeGen.INLINED_GET_VALUE_SLOTS_NODE_, lookup__, GetattributeNodeGen.INLINED_CAST_TO_STRING_, GetattributeNodeGen.INLINED_HAS_DESC_PROFILE_, GetattributeNodeGen.INLINED_HAS_DESCR_GET_PROFILE_, GetattributeNodeGen.INLINED_HAS_VALUE_PROFILE_, GetattributeNodeGen.INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_, GetattributeNodeGen.INLINED_ERROR_PROFILE_, GetattributeNodeGen.INLINED_RAISE_NODE_);
                    }
                }
                // Reached only before the first specialization. Compiled code that relied on the
                // old state is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @Override
            public Object executeGetAttr(VirtualFrame frameValue,
                            Object arg0Value,
                            TruffleString arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active lookup__(LookupAttributeInMRONode.Dynamic) */) {
                    LookupAttributeInMRONode.Dynamic lookup__ = lookup_;
                    if (lookup__ != null) {
                        Node inliningTarget__ = this;
                        return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, GetattributeNodeGen.INLINED_GET_CLASS_NODE_, GetattributeNodeGen.INLINED_GET_DESCR_SLOTS_NODE_, GetattributeNodeGen.INLINED_GET_VALUE_SLOTS_NODE_, lookup__, GetattributeNodeGen.INLINED_CAST_TO_STRING_, GetattributeNodeGen.INLINED_HAS_DESC_PROFILE_, GetattributeNodeGen.INLINED_HAS_DESCR_GET_PROFILE_, GetattributeNodeGen.INLINED_HAS_VALUE_PROFILE_, GetattributeNodeGen.INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_, GetattributeNodeGen.INLINED_ERROR_PROFILE_, GetattributeNodeGen.INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Installs the lookup cache and marks it active, then runs the call. With only one
             * specialization there is nothing else to choose.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                LookupAttributeInMRONode.Dynamic lookup__ = this.insert((LookupAttributeInMRONode.Dynamic.create()));
                // A null here would leave the fast path's null check failing on every call, so the
                // node would keep re-specializing. The cache must never hold the default value.
                Objects.requireNonNull(lookup__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node's fields visible before the reference is
                // published. Other threads then never see a partly built child through lookup_.
                VarHandle.storeStoreFence();
                // The field is written before the active bit. A reader that sees the bit therefore
                // either finds the node or takes the null-check fallback.
                lookup_ = lookup__;
                state_0 = state_0 | 0b1 /* add-active lookup__(LookupAttributeInMRONode.Dynamic) */;
                state_0_ = state_0;
                return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, GetattributeNodeGen.INLINED_GET_CLASS_NODE_, GetattributeNodeGen.INLINED_GET_DESCR_SLOTS_NODE_, GetattributeNodeGen.INLINED_GET_VALUE_SLOTS_NODE_, lookup__, GetattributeNodeGen.INLINED_CAST_TO_STRING_, GetattributeNodeGen.INLINED_HAS_DESC_PROFILE_, GetattributeNodeGen.INLINED_HAS_DESCR_GET_PROFILE_, GetattributeNodeGen.INLINED_HAS_VALUE_PROFILE_, GetattributeNodeGen.INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_, GetattributeNodeGen.INLINED_ERROR_PROFILE_, GetattributeNodeGen.INLINED_RAISE_NODE_);
            }
        }
    }
}
