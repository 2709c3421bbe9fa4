/*
 * Computes a Python hash as a Java long for any object by picking one of seven cases:
 * TruffleString, builtin PString, Boolean, Integer, Long, Double, or a fallback that looks up the
 * Hash slot in the class MRO, calls it and casts the result. Two node forms exist: an inlined one
 * that keeps its flags and helper nodes in fields owned by the host node, and a stateless uncached
 * singleton that tests the cases on every call. In the inlined form, execute tries only the cases
 * whose state bit is set. On a miss it leaves compiled code and calls executeAndSpecialize, which
 * enables the first matching case, creates its helpers, records the bit and computes the hash.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.nodes.util.CastUnsignedToJavaLongHashNode;
import com.oracle.graal.python.nodes.util.CastUnsignedToJavaLongHashNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.HashCodeNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectHashNode.class)
@SuppressWarnings("javadoc")
public final class PyObjectHashNodeGen {

    /**
     * Returns the shared stateless instance, which needs no host fields and can be called from any
     * node.
     */
    @NeverDefault
    public static PyObjectHashNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply the five fields in exactly this order: index 0 is the 15-bit state, 1
     * the shared HashCodeNode, 2 and 3 the string cast's references, and 4 the FallbackData
     * holder, as read back by the Inlined constructor.
     */
    @NeverDefault
    public static PyObjectHashNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 15, value = StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * These reach the two int fields inside FallbackData, so state for the fallback helpers is
     * stored in that holder node instead of the host's state0.
     */
    private static final StateField FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    private static final StateField FALLBACK_STATE_1_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_1_");

    /**
     * Single instance returned by getUncached; it has no fields, so sharing it keeps no per-call
     * data.
     */
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(PyObjectHashNode.class)
    @DenyReplace
    private static final class Inlined extends PyObjectHashNode implements UnadoptableNode {

        /**
         * Bits 0 to 6 enable the cases in test order: TruffleString, PString, Boolean, Integer,
         * Long, Double, fallback. Bits 7 to 14 are handed to stringCast through subUpdater(7, 8),
         * which fills the 15 bits exactly.
         */
        private final StateField state0;
        /**
         * Shared by the TruffleString and PString cases; null means neither has been specialized
         * yet.
         */
        private final ReferenceField<HashCodeNode> hashCodeNode;
        private final ReferenceField<Node> stringCastField1;
        private final ReferenceField<Node> stringCastField2;
        /**
         * Stays null until the fallback case is first taken, then points at the holder of its
         * helper nodes and state.
         */
        private final ReferenceField<FallbackData> fallback_cache;

        /**
         * Used only by the builtin PString case to turn the string into a TruffleString before
         * hashing.
         */
        private final CastToTruffleStringNode stringCast;
        /**
         * Each fallback helper gets a slice of the FallbackData state: GetClassNode bits 0 to 16,
         * MaybeBindDescriptorNode 17 to 22, the unsigned cast 23 to 31, which fills all 32 bits of
         * fallback_state_0_; the lazy raise node takes bit 0 of fallback_state_1_.
         */
        private final GetClassNode fallback_getClassNode_;
        private final MaybeBindDescriptorNode fallback_bindDescriptorNode_;
        private final CastUnsignedToJavaLongHashNode fallback_cast_;
        private final PRaiseNode.Lazy fallback_raiseNode_;

        private Inlined(InlineTarget target) {
            // Guards against inlining into a host whose declared target type cannot hold this
            // node.
            assert target.getTargetClass().isAssignableFrom(PyObjectHashNode.class);
            state0 = target.getState(0, 15);
            hashCodeNode = target.getReference(1, HashCodeNode.class);
            stringCastField1 = target.getReference(2, Node.class);
            stringCastField2 = target.getReference(3, Node.class);
            fallback_cache = target.getReference(4, FallbackData.class);
            stringCast = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, state0.subUpdater(7, 8), stringCastField1, stringCastField2));
            fallback_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(0, 17), ReferenceField.create(FallbackData.lookup_(),
                            "fallback_getClassNode__field1_", Node.class)));
            fallback_bindDescriptorNode_ = MaybeBindDescriptorNodeGen.inline(InlineTarget.create(MaybeBindDescriptorNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(17, 6),
                            ReferenceField.create(FallbackData.lookup_(), "fallback_bindDescriptorNode__field1_", Node.class)));
            fallback_cast_ = CastUnsignedToJavaLongHashNodeGen.inline(InlineTarget.create(CastUnsignedToJavaLongHashNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(23, 9),
                            ReferenceField.create(FallbackData.lookup_(), "fallback_cast__field1_", Node.class)));
            fallback_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, FALLBACK_STATE_1_UPDATER.subUpdater(0, 1),
                            ReferenceField.create(FallbackData.lookup_(), "fallback_raiseNode__field1_", Node.class)));
        }

        /**
         * Returns false for values that a dedicated case should take instead. A TruffleString,
         * Boolean, Integer, Long or Double is refused only while its own bit is still clear; a
         * builtin PString is refused whatever the state. For example, Integer 5 with bit 3 clear
         * gives false, so execute falls through to executeAndSpecialize, which enables the Integer
         * case.
         */
        private boolean fallbackGuard_(int state, Node inliningTarget, Object object_) {
            if ((state & 0b1) == 0 && object_ instanceof TruffleString) {
                return false;
            }
            if (object_ instanceof final PString object_1 && PGuards.isBuiltinPString(object_1)) {
                return false;
            }
            if ((state & 0b100) == 0 && object_ instanceof Boolean) {
                return false;
            }
            if ((state & 0b1000) == 0 && object_ instanceof Integer) {
                return false;
            }
            if ((state & 0b10000) == 0 && object_ instanceof Long) {
                return false;
            }
            if ((state & 0b100000) == 0 && object_ instanceof Double) {
                return false;
            }
            return true;
        }

        @Override
        public long execute(Frame frameValue, Node inliningTarget, Object object) {
            // A fresh host has state 0, so the mask test below fails and the first call goes
            // straight to specialization.
            int state = state0.get(inliningTarget);
            if ((state & 0b1111111) != 0) {
                if ((state & 0b1) != 0 && object instanceof TruffleString) {
                    TruffleString object_ = (TruffleString) object;
                    HashCodeNode hashCodeNodeValue = this.hashCodeNode.get(inliningTarget);
                    // The bit can be seen before the field holds a node; the null check sends that
                    // call down the slow path instead of passing null to hash.
                    if (hashCodeNodeValue != null) {
                        return PyObjectHashNode.hash(object_, hashCodeNodeValue);
                    }
                }
                if ((state & 0b10) != 0 && object instanceof final PString object_1) {
                    HashCodeNode hashCodeNodeValue1 = this.hashCodeNode.get(inliningTarget);
                    if (hashCodeNodeValue1 != null) {
                        // PString instances that fail isBuiltinPString are not taken here and
                        // reach the fallback's slot lookup.
                        if (PGuards.isBuiltinPString(object_1)) {
                            assert InlineSupport.validate(inliningTarget, state0, stringCastField1, stringCastField2);
                            return PyObjectHashNode.hash(inliningTarget, object_1, stringCast, hashCodeNodeValue1);
                        }
                    }
                }
                if ((state & 0b100) != 0 && object instanceof Boolean) {
                    boolean object_2 = (boolean) object;
                    return PyObjectHashNode.hash(object_2);
                }
                if ((state & 0b1000) != 0 && object instanceof Integer) {
                    int object_3 = (int) object;
                    return PyObjectHashNode.hash(object_3);
                }
                if ((state & 0b10000) != 0 && object instanceof Long) {
                    long object_4 = (long) object;
                    return PyObjectHashNode.hash(object_4);
                }
                if ((state & 0b100000) != 0 && object instanceof Double) {
                    double object_5 = (double) object;
                    return PyObjectHashNode.hash(object_5);
                }
                // Tested last, so any value matching an enabled dedicated case above never reaches
                // the slot lookup.
                if ((state & 0b1000000) != 0) {
                    FallbackData fallbackData = this.fallback_cache.get(inliningTarget);
                    if (fallbackData != null) {
                        if (fallbackGuard_(state, inliningTarget, object)) {
                            return PyObjectHashNode.hash((VirtualFrame) frameValue, fallbackData, object, fallback_getClassNode_, fallbackData.lookupHash_, fallback_bindDescriptorNode_,
                                            fallbackData.callHash_, fallback_cast_, fallback_raiseNode_);
                        }
                    }
                }
            }
            // A value no enabled case accepted: invalidate compiled code so the state change made
            // next is picked up when recompiled.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, object);
        }

        @Override
        public long execute(Frame frameValue, Node inliningTarget, TruffleString object) {
            int state = state0.get(inliningTarget);
            if ((state & 0b1000001) != 0) {
                if ((state & 0b1) != 0) {
                    HashCodeNode hashCodeNodeValue = this.hashCodeNode.get(inliningTarget);
                    if (hashCodeNodeValue != null) {
                        return PyObjectHashNode.hash(object, hashCodeNodeValue);
                    }
                }
                if ((state & 0b1000000) != 0) {
                    FallbackData fallbackData = this.fallback_cache.get(inliningTarget);
                    if (fallbackData != null) {
                        // With a TruffleString argument this passes only once bit 0 is set, since
                        // otherwise the guard sends the string to its own case.
                        if (fallbackGuard_(state, inliningTarget, object)) {
                            return PyObjectHashNode.hash((VirtualFrame) frameValue, fallbackData, object, fallback_getClassNode_, fallbackData.lookupHash_, fallback_bindDescriptorNode_,
                                            fallbackData.callHash_, fallback_cast_, fallback_raiseNode_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, object);
        }

        /**
         * Tests the cases in the same order as execute and commits to the first match, so a
         * builtin PString or a primitive never enables the fallback.
         */
        private long executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object) {
            int state = state0.get(inliningTarget);
            if (object instanceof TruffleString) {
                TruffleString object_ = (TruffleString) object;
                HashCodeNode hashCodeNodeValue = this.hashCodeNode.get(inliningTarget);
                HashCodeNode hashCodeNodeValue_;
                if (hashCodeNodeValue != null) {
                    hashCodeNodeValue_ = hashCodeNodeValue;
                } else {
                    // Created only when the PString case has not already stored one; insert adopts
                    // it under the host so it joins the node tree.
                    hashCodeNodeValue_ = inliningTarget.insert((HashCodeNode.create()));
                    if (hashCodeNodeValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Re-reads the field so a node stored earlier is kept. The fence makes the node's
                // construction visible before the reference is published to threads reading it
                // without locks.
                if (this.hashCodeNode.get(inliningTarget) == null) {
                    VarHandle.storeStoreFence();
                    this.hashCodeNode.set(inliningTarget, hashCodeNodeValue_);
                }
                // The bit is written after the node is stored, so a reader seeing the bit normally
                // also finds the node.
                state = state | 0b1;
                state0.set(inliningTarget, state);
                return PyObjectHashNode.hash(object_, hashCodeNodeValue_);
            }
            if (object instanceof final PString object_1 && PGuards.isBuiltinPString(object_1)) {
                HashCodeNode hashCodeNodeValue1 = this.hashCodeNode.get(inliningTarget);
                HashCodeNode hashCodeNodeValue1_;
                if (hashCodeNodeValue1 != null) {
                    hashCodeNodeValue1_ = hashCodeNodeValue1;
                } else {
                    hashCodeNodeValue1_ = inliningTarget.insert((HashCodeNode.create()));
                    if (hashCodeNodeValue1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.hashCodeNode.get(inliningTarget) == null) {
                    VarHandle.storeStoreFence();
                    this.hashCodeNode.set(inliningTarget, hashCodeNodeValue1_);
                }
                state = state | 0b10;
                state0.set(inliningTarget, state);
                // Checks in assertion mode that the host fields given to stringCast belong to
                // inliningTarget.
                assert InlineSupport.validate(inliningTarget, state0, stringCastField1, stringCastField2);
                return PyObjectHashNode.hash(inliningTarget, object_1, stringCast, hashCodeNodeValue1_);
            }
            // Primitive cases need no cached helpers; enabling them only sets their bit before
            // computing the hash.
            if (object instanceof Boolean) {
                boolean object_2 = (boolean) object;
                state = state | 0b100;
                state0.set(inliningTarget, state);
                return PyObjectHashNode.hash(object_2);
            }
            if (object instanceof Integer) {
                int object_3 = (int) object;
                state = state | 0b1000;
                state0.set(inliningTarget, state);
                return PyObjectHashNode.hash(object_3);
            }
            if (object instanceof Long) {
                long object_4 = (long) object;
                state = state | 0b10000;
                state0.set(inliningTarget, state);
                return PyObjectHashNode.hash(object_4);
            }
            if (object instanceof Double) {
                double object_5 = (double) object;
                state = state | 0b100000;
                state0.set(inliningTarget, state);
                return PyObjectHashNode.hash(object_5);
            }
            // The holder is created on each entry to this path, and its two cached children are
            // inserted into the holder instead of the host.
            FallbackData fallbackData = inliningTarget.insert((new FallbackData()));
            LookupCallableSlotInMRONode lookupSelfNode = fallbackData.insert((LookupCallableSlotInMRONode.create(SpecialMethodSlot.Hash)));
            // A null here would look like the uninitialized state, so it fails at once.
            Objects.requireNonNull(lookupSelfNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            fallbackData.lookupHash_ = (lookupSelfNode);
            CallUnaryMethodNode callHashNode = fallbackData.insert((CallUnaryMethodNode.create()));
            Objects.requireNonNull(callHashNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            fallbackData.callHash_ = (callHashNode);
            // Publishes the holder only after both children are set, then enables the fallback bit
            // so execute can use them.
            VarHandle.storeStoreFence();
            this.fallback_cache.set(inliningTarget, fallbackData);
            state = state | 0b1000000;
            state0.set(inliningTarget, state);
            // Uses the local nodes just created, which are the ones stored in the holder.
            return PyObjectHashNode.hash((VirtualFrame) frameValue, fallbackData, object, fallback_getClassNode_, lookupSelfNode, fallback_bindDescriptorNode_, callHashNode, fallback_cast_,
                            fallback_raiseNode_);
        }

    }

    /**
     * Holds the fallback case's own state ints and child references; the inlined fallback helpers
     * reach its private fields through updaters built from lookup_.
     */
    @GeneratedBy(PyObjectHashNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        /**
         * Compiled code may treat this value as constant, so a change needs the invalidation done
         * before specialization.
         */
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int fallback_state_1_;
        @UnsafeAccessedField @Child private Node fallback_getClassNode__field1_;
        /**
         * Finds the callable for the Hash special method slot along the object's class MRO.
         */
        @Child LookupCallableSlotInMRONode lookupHash_;
        @UnsafeAccessedField @Child private Node fallback_bindDescriptorNode__field1_;
        /**
         * Calls the slot found above with the object as its single argument.
         */
        @Child CallUnaryMethodNode callHash_;
        @UnsafeAccessedField @Child private Node fallback_cast__field1_;
        @UnsafeAccessedField @Child private Node fallback_raiseNode__field1_;

        FallbackData() {
        }

        /**
         * Gives the field updaters a lookup with private access to this class's fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    @GeneratedBy(PyObjectHashNode.class)
    @DenyReplace
    @SuppressWarnings("unused")
    private static final class Uncached extends PyObjectHashNode implements UnadoptableNode {

        @Override
        public long execute(Frame frameValue, Node inliningTarget, Object object) {
            // The uncached path is meant only for the interpreter, so it leaves compiled code at
            // once.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (object instanceof TruffleString) {
                TruffleString object_ = (TruffleString) object;
                return PyObjectHashNode.hash(object_, HashCodeNode.getUncached());
            }
            // The caller's inliningTarget is passed straight through to the PString hash with
            // uncached cast and hash nodes.
            if (object instanceof final PString object_1 && PGuards.isBuiltinPString(object_1)) {
                return PyObjectHashNode.hash(inliningTarget, object_1, CastToTruffleStringNode.getUncached(), HashCodeNode.getUncached());
            }
            if (object instanceof Boolean) {
                boolean object_2 = (boolean) object;
                return PyObjectHashNode.hash(object_2);
            }
            if (object instanceof Integer) {
                int object_3 = (int) object;
                return PyObjectHashNode.hash(object_3);
            }
            if (object instanceof Long) {
                long object_4 = (long) object;
                return PyObjectHashNode.hash(object_4);
            }
            if (object instanceof Double) {
                double object_5 = (double) object;
                return PyObjectHashNode.hash(object_5);
            }
            // The fallback uses uncached versions of every helper, with the MRO lookup bound to
            // the Hash slot.
            return PyObjectHashNode.hash((VirtualFrame) frameValue, inliningTarget, object, GetClassNode.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Hash),
                            MaybeBindDescriptorNodeGen.getUncached(), CallUnaryMethodNode.getUncached(), CastUnsignedToJavaLongHashNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
        }

        @Override
        public long execute(Frame frameValue, Node inliningTarget, TruffleString object) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // A TruffleString always takes the string hash here, with no guard or fallback check.
            return PyObjectHashNode.hash(object, HashCodeNode.getUncached());
        }

    }

}
