/*
 * Narrows a BigInteger by its sign: zero goes to narrowBigInteger0, and any other value goes to
 * NarrowBigIntegerNode.narrowBigInteger with two condition profiles and a PythonObjectFactory. The
 * inlined variant keeps all its state in the host node: six state bits and one reference slot.
 * Bits 0 and 1 mark which case has been seen, bits 2-3 and 4-5 back the two profiles, and the slot
 * holds the factory. A call that hits an unseen case drops to the interpreter, records the case
 * and then runs it. The uncached variant checks the sign on every call and stores nothing.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import java.util.Objects;

@GeneratedBy(NarrowBigIntegerNode.class)
public final class NarrowBigIntegerNodeGen {

    @GeneratedBy(NarrowBigIntegerNode.class)
    @DenyReplace
    private static final class Inlined extends NarrowBigIntegerNode implements UnadoptableNode {

        private final InlineSupport.StateField state;
        private final InlineSupport.ReferenceField<PythonObjectFactory> factoryField;
        private final InlinedConditionProfile fitsIntProfile;
        private final InlinedConditionProfile fitsLongProfile;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(NarrowBigIntegerNode.class);
            // Claims bits 0..5 of the host's state, which must match the six bits declared on
            // inline(); the profiles below take sub-ranges of these same bits.
            this.state = target.getState(0, 6);
            this.factoryField = target.getReference(1, PythonObjectFactory.class);
            // Offset 2, width 2 gives this profile bits 2-3; the next profile takes bits 4-5, so
            // neither overlaps the case flags in bits 0-1.
            this.fitsIntProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state.subUpdater(2, 2)));
            this.fitsLongProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state.subUpdater(4, 2)));
        }

        @Override
        public Object execute(Node inliningTarget, BigInteger value) {
            int state_ = state.get(inliningTarget);
            // Fast path. It runs only when a case flag is already set; otherwise it falls through
            // to specialization.
            if ((state_ & 0b11) != 0 /* is-active narrowBigInteger0 || narrowBigInteger */) {
                if ((state_ & 0b1) != 0 /* is-active narrowBigInteger0 */ && value.signum() == 0) {
                    return narrowBigInteger0(value);
                }
                if ((state_ & 0b10) != 0 /* is-active narrowBigInteger */) {
                    PythonObjectFactory factoryValue_ = factoryField.get(inliningTarget);
                    // The factory is null until executeAndSpecialize has stored it, so a set flag
                    // alone is not trusted here.
                    if (factoryValue_ != null && value.signum() != 0) {
                        assert InlineSupport.validate(inliningTarget, state, this.state);
                        return NarrowBigIntegerNode.narrowBigInteger(inliningTarget, value, fitsIntProfile, fitsLongProfile, factoryValue_);
                    }
                }
            }
            // A miss changes which cases are active, so compiled code that assumed the old state
            // is invalidated before the state is rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        private Object executeAndSpecialize(Node inliningTarget, BigInteger value) {
            int state_ = state.get(inliningTarget);
            // Example: the first call with 0 turns state 0b00 into 0b01, and a later call with 5
            // misses the fast path and turns it into 0b11.
            if (value.signum() == 0) {
                state_ |= 0b1 /* add-active narrowBigInteger0 */;
                state.set(inliningTarget, state_);
                return narrowBigInteger0(value);
            } else if (value.signum() != 0) {
                PythonObjectFactory factoryValue_;
                {
                    // The factory is adopted as a child of the host node, not of this object,
                    // because the inlined object is never itself part of the tree.
                    factoryValue_ = inliningTarget.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                // Orders the factory's construction before its publication, so a thread that reads
                // a non-null factoryField in execute sees a fully built object.
                VarHandle.storeStoreFence();
                this.factoryField.set(inliningTarget, factoryValue_);
                state_ |= 0b10 /* add-active narrowBigInteger */;
                state.set(inliningTarget, state_);
                assert InlineSupport.validate(inliningTarget, state, this.state);
                return NarrowBigIntegerNode.narrowBigInteger(inliningTarget, value, fitsIntProfile, fitsLongProfile, factoryValue_);
            } else {
                throw newUnsupportedSpecializationException(this, inliningTarget, value);
            }
        }

    }

    @GeneratedBy(NarrowBigIntegerNode.class)
    @DenyReplace
    private static final class Uncached extends NarrowBigIntegerNode implements UnadoptableNode {

        /**
         * Uses shared uncached profiles and the uncached factory, so it can serve any caller
         * without an inlining target carrying state.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public Object execute(Node inliningTarget, BigInteger value) {
            if (value.signum() == 0) {
                return narrowBigInteger0(value);
            } else if (value.signum() != 0) {
                return NarrowBigIntegerNode.narrowBigInteger(inliningTarget, value, InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), PythonObjectFactory.getUncached());
            } else {
                throw newUnsupportedSpecializationException(this, inliningTarget, value);
            }
        }

    }

    /**
     * The declared fields (six state bits, one Node reference) reserve the storage that the
     * Inlined constructor reads at indices 0 and 1.
     */
    @NeverDefault
    public static NarrowBigIntegerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @NeverDefault
    public static NarrowBigIntegerNode getUncached() {
        // Returns one shared instance created when the class loads.
        return UNCACHED;
    }

    /**
     * Kept behind a boundary so building the exception and its arguments stays out of compiled
     * code.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object arg0Value, Object arg1Value) {
        return new UnsupportedSpecializationException(node, null, arg0Value, arg1Value);
    }

    private static final Uncached UNCACHED = new Uncached();

}
