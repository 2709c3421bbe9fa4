package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToByteNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    @GeneratedBy(BytesNodes.IterableToByteNode.class)
    public static final class IterableToByteNodeGen extends BytesNodes.IterableToByteNode {

        private static final InlineSupport.StateField STATE_0_IterableToByteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_IterableToByteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Bits 1 to 13 of state_0_ belong to this inlined length-hint node, so bit 0 stays free
         * for the bytearray flag. Any new flag must avoid bits 1 to 15.
         */
        private static final IteratorNodes.GetLength INLINED_LENGHT_HINT_NODE_ = IteratorNodesFactory.GetLengthNodeGen.inline(
                        InlineSupport.InlineTarget.create(IteratorNodes.GetLength.class,
                                        STATE_0_IterableToByteNode_UPDATER.subUpdater(1, 13),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field4_", Node.class)));
        /**
         * The stop-iteration profile needs 22 state bits, which do not fit beside the others in
         * state_0_. It therefore takes bits 0 to 21 of state_1_.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                        InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                        STATE_1_IterableToByteNode_UPDATER.subUpdater(0, 22),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stopIterationProfile__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stopIterationProfile__field2_", Node.class)));
        /**
         * Bits 14 and 15 of state_0_ go to the iterator lookup. Together with the length hint and
         * the bytearray flag, bits 0 to 15 are now taken.
         */
        private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                                        STATE_0_IterableToByteNode_UPDATER.subUpdater(14, 2),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

        /**
         * Flags in this int are treated as constants by compiled code. Any change to them must be
         * preceded by an invalidation, as in execute.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * These reference fields are reached through InlineSupport by name. Renaming one without
         * also changing the string passed to ReferenceField.create breaks the lookup when the
         * class is initialised.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field4_;
        @Child private GetNextNode getNextNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node stopIterationProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node stopIterationProfile__field2_;
        @Child private CastToByteNode castToByteNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;

        private IterableToByteNodeGen() {
        }

        /**
         * Fast path: it is taken only when the bytearray flag is set and both cached children are
         * non-null. Otherwise control falls to the slow path in the interpreter.
         */
        @Override
        public byte[] execute(VirtualFrame frameValue, Object iterableValue) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active bytearray */) {
                GetNextNode getNextNode__ = this.getNextNode_;
                // The cached fields are checked as well as the flag because null marks a cache as
                // not yet built. A flag seen before its fields are visible must not lead to a call
                // with null children.
                if (getNextNode__ != null) {
                    CastToByteNode castToByteNode__ = this.castToByteNode_;
                    if (castToByteNode__ != null) {
                        // The inlined helpers keep their state in this node's own fields, so this
                        // node is passed as their target.
                        Node inliningTarget__ = this;
                        return BytesNodes.IterableToByteNode.bytearray(frameValue, iterableValue, inliningTarget__, INLINED_LENGHT_HINT_NODE_, getNextNode__, INLINED_STOP_ITERATION_PROFILE_, castToByteNode__, INLINED_GET_ITER_);
                    }
                }
            }
            // Compiled code built on the old state must be discarded before the state changes.
            // Otherwise it would keep running with stale assumptions.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, iterableValue);
        }

        /**
         * Builds both cached children, publishes them, and only then sets the flag. A reader that
         * sees bit 0 set will therefore find non-null children.
         */
        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object iterableValue) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            GetNextNode getNextNode__ = insert((GetNextNode.create()));
            // Null cannot be allowed as a cached value because null is what the fast path reads as
            // uninitialised. A null here would send every call back to this method.
            Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the child's construction visible before the reference to it is
            // published. Another thread reading a non-null field then sees a fully built node.
            VarHandle.storeStoreFence();
            this.getNextNode_ = getNextNode__;
            CastToByteNode castToByteNode__ = insert((CastToByteNode.create()));
            Objects.requireNonNull(castToByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.castToByteNode_ = castToByteNode__;
            // Setting the flag comes last, after both children are stored, so the invariant
            // checked in execute holds.
            state_0 |= 0b1 /* add-active bytearray */;
            state_0_ = state_0;
            return BytesNodes.IterableToByteNode.bytearray(frameValue, iterableValue, inliningTarget__, INLINED_LENGHT_HINT_NODE_, getNextNode__, INLINED_STOP_ITERATION_PROFILE_, castToByteNode__, INLINED_GET_ITER_);
        }

        @NeverDefault
        public static BytesNodes.IterableToByteNode create() {
            return new IterableToByteNodeGen();
        }
    }

    @GeneratedBy(BytesNodes.ByteToHexNode.class)
    public static final class ByteToHexNodeGen {
        /**
         * The target must supply 6 state bits and then three reference fields, in exactly that
         * order. The constructor reads them by index 0 to 3.
         */
        @NeverDefault
        public static BytesNodes.ByteToHexNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 6) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget $target) {
            return new Inlined($target);
        }

        /**
         * This variant owns no tree fields of its own. All of its state lives in the node passed
         * as inliningTarget, so one instance can serve many targets and must never be adopted or
         * replaced.
         */
        @GeneratedBy(BytesNodes.ByteToHexNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.ByteToHexNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.FromByteArrayNode> fromByteArrayNode;
            private final InlineSupport.ReferenceField<TruffleString.SwitchEncodingNode> switchEncodingNode;
            private final InlineSupport.ReferenceField<Node> raiseNode_field1_;
            private final InlinedConditionProfile earlyExit;
            private final PRaiseNode.Lazy raiseNode;

            private Inlined(InlineSupport.InlineTarget $target) {
                assert $target.getTargetClass().isAssignableFrom(BytesNodes.ByteToHexNode.class);
                // The 6 bits are laid out as follows. Bits 0 to 2 flag the zero, negative and
                // positive specializations. Bits 3 and 4 hold the early-exit profile, and bit 5
                // holds the lazy raise node.
                this.state_0_ = $target.getState(0, 6);
                this.fromByteArrayNode = $target.getReference(1, TruffleString.FromByteArrayNode.class);
                this.switchEncodingNode = $target.getReference(2, TruffleString.SwitchEncodingNode.class);
                this.raiseNode_field1_ = $target.getReference(3, Node.class);
                // Starting at bit 3 keeps the profile clear of the three specialization flags. Its
                // width of 2 ends at bit 4.
                this.earlyExit = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(3, 2)));
                // Bit 5 is the last of the 6 bits requested, so no more state can be added without
                // raising that count.
                this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(5, 1), raiseNode_field1_));
            }

            @Override
            public TruffleString execute(Node inliningTarget, byte[] bytes, int offset, byte value, int encoding) {
                int state_0 = state_0_.get(inliningTarget);
                // If none of bits 0 to 2 is set, no specialization has run yet, and control goes
                // straight to the slow path.
                if ((state_0 & 0b111) != 0 /* is-active specialization 0:zero(byte[], int, byte, int, FromByteArrayNode, SwitchEncodingNode) || specialization 1:negative(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, Lazy) || specialization 2:positive(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0:zero(byte[], int, byte, int, FromByteArrayNode, SwitchEncodingNode) */) {
                        TruffleString.FromByteArrayNode fromByteArrayNode__ = fromByteArrayNode.get(inliningTarget);
                        if (fromByteArrayNode__ != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNode__ = switchEncodingNode.get(inliningTarget);
                            if (switchEncodingNode__ != null) {
                                // The three guards are disjoint (encoding 0, below 0, above 0), so
                                // the order of the checks does not change which method runs. For
                                // example, an encoding of -1 can only match negative.
                                if (encoding == 0) {
                                    return zero(bytes, offset, value, encoding, fromByteArrayNode__, switchEncodingNode__);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1:negative(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, Lazy) */) {
                        TruffleString.FromByteArrayNode fromByteArrayNode1__ = fromByteArrayNode.get(inliningTarget);
                        if (fromByteArrayNode1__ != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNode1__ = switchEncodingNode.get(inliningTarget);
                            if (switchEncodingNode1__ != null) {
                                if (encoding < 0) {
                                    return negative(inliningTarget, bytes, offset, value, encoding, earlyExit, fromByteArrayNode1__, switchEncodingNode1__, raiseNode);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active specialization 2:positive(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, Lazy) */) {
                        TruffleString.FromByteArrayNode fromByteArrayNode2__ = fromByteArrayNode.get(inliningTarget);
                        if (fromByteArrayNode2__ != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNode2__ = switchEncodingNode.get(inliningTarget);
                            if (switchEncodingNode2__ != null) {
                                if (encoding > 0) {
                                    return positive(inliningTarget, bytes, offset, value, encoding, earlyExit, fromByteArrayNode2__, switchEncodingNode2__, raiseNode);
                                }
                            }
                        }
                    }
                }
                // The slow path is reached either on a first call or when a new sign of encoding
                // appears for the first time. Both cases change the state, so compiled code is
                // invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, bytes, offset, value, encoding);
            }

            /**
             * The conversion nodes are shared by all three specializations. Whichever runs first
             * creates them, and the later ones reuse the same instances.
             */
            private TruffleString executeAndSpecialize(Node inliningTarget, byte[] bytes, int offset, byte value, int encoding) {
                int state_0 = state_0_.get(inliningTarget);
                if (encoding == 0) {
                    TruffleString.FromByteArrayNode fromByteArrayNode__shared = (this.fromByteArrayNode.get(inliningTarget));
                    TruffleString.FromByteArrayNode fromByteArrayNode__;
                    // An already stored node is reused, so activating a second specialization
                    // never replaces a node that compiled code or another specialization may hold.
                    if (fromByteArrayNode__shared != null) {
                        fromByteArrayNode__ = fromByteArrayNode__shared;
                    } else {
                        fromByteArrayNode__ = (inliningTarget.insert((TruffleString.FromByteArrayNode.create())));
                        if (fromByteArrayNode__ == null) {
                            // Null is reserved to mean uninitialised for shared caches, so a
                            // factory returning null cannot be stored.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is re-read and written only if it is still empty. This way an
                    // instance stored in the meantime is not overwritten.
                    if (this.fromByteArrayNode.get(inliningTarget) == null) {
                        // The fence orders construction of the node before its publication, for
                        // threads that read the field without locking.
                        VarHandle.storeStoreFence();
                        this.fromByteArrayNode.set(inliningTarget, fromByteArrayNode__);
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode__shared = (this.switchEncodingNode.get(inliningTarget));
                    TruffleString.SwitchEncodingNode switchEncodingNode__;
                    if (switchEncodingNode__shared != null) {
                        switchEncodingNode__ = switchEncodingNode__shared;
                    } else {
                        switchEncodingNode__ = (inliningTarget.insert((TruffleString.SwitchEncodingNode.create())));
                        if (switchEncodingNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.switchEncodingNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode.set(inliningTarget, switchEncodingNode__);
                    }
                    // The flag is set after both shared nodes are stored. The fast path relies on
                    // this but still null-checks each field.
                    state_0 |= 0b1 /* add-active specialization 0:zero(byte[], int, byte, int, FromByteArrayNode, SwitchEncodingNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return zero(bytes, offset, value, encoding, fromByteArrayNode__, switchEncodingNode__);
                }
                // This branch follows the same creation and publication steps as the zero case.
                // Only the flag bit (0b10) and the target method differ.
                if (encoding < 0) {
                    TruffleString.FromByteArrayNode fromByteArrayNode1__shared = (this.fromByteArrayNode.get(inliningTarget));
                    TruffleString.FromByteArrayNode fromByteArrayNode1__;
                    if (fromByteArrayNode1__shared != null) {
                        fromByteArrayNode1__ = fromByteArrayNode1__shared;
                    } else {
                        fromByteArrayNode1__ = (inliningTarget.insert((TruffleString.FromByteArrayNode.create())));
                        if (fromByteArrayNode1__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.fromByteArrayNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.fromByteArrayNode.set(inliningTarget, fromByteArrayNode1__);
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode1__shared = (this.switchEncodingNode.get(inliningTarget));
                    TruffleString.SwitchEncodingNode switchEncodingNode1__;
                    if (switchEncodingNode1__shared != null) {
                        switchEncodingNode1__ = switchEncodingNode1__shared;
                    } else {
                        switchEncodingNode1__ = (inliningTarget.insert((TruffleString.SwitchEncodingNode.create())));
                        if (switchEncodingNode1__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.switchEncodingNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode.set(inliningTarget, switchEncodingNode1__);
                    }
                    state_0 |= 0b10 /* add-active specialization 1:negative(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, Lazy) */;
                    state_0_.set(inliningTarget, state_0);
                    return negative(inliningTarget, bytes, offset, value, encoding, earlyExit, fromByteArrayNode1__, switchEncodingNode1__, raiseNode);
                }
                // This branch again repeats the same steps, setting flag 0b100 and calling
                // positive.
                if (encoding > 0) {
                    TruffleString.FromByteArrayNode fromByteArrayNode2__shared = (this.fromByteArrayNode.get(inliningTarget));
                    TruffleString.FromByteArrayNode fromByteArrayNode2__;
                    if (fromByteArrayNode2__shared != null) {
                        fromByteArrayNode2__ = fromByteArrayNode2__shared;
                    } else {
                        fromByteArrayNode2__ = (inliningTarget.insert((TruffleString.FromByteArrayNode.create())));
                        if (fromByteArrayNode2__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.fromByteArrayNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.fromByteArrayNode.set(inliningTarget, fromByteArrayNode2__);
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode2__shared = (this.switchEncodingNode.get(inliningTarget));
                    TruffleString.SwitchEncodingNode switchEncodingNode2__;
                    if (switchEncodingNode2__shared != null) {
                        switchEncodingNode2__ = switchEncodingNode2__shared;
                    } else {
                        switchEncodingNode2__ = (inliningTarget.insert((TruffleString.SwitchEncodingNode.create())));
                        if (switchEncodingNode2__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.switchEncodingNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode.set(inliningTarget, switchEncodingNode2__);
                    }
                    state_0 |= 0b100 /* add-active specialization 2:positive(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, Lazy) */;
                    state_0_.set(inliningTarget, state_0);
                    return positive(inliningTarget, bytes, offset, value, encoding, earlyExit, fromByteArrayNode2__, switchEncodingNode2__, raiseNode);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, bytes, offset, value, encoding);
            }
        }
    }
}
