/*
 * Answers a bool check for any object through a shared uncached singleton or through an inlined
 * node whose flags live in a 25-bit state field owned by a host node. The inlined execute tries
 * the boolean, PInt and other cases in that order, each only if its flag bit is set. On a miss it
 * leaves compiled code and calls executeAndSpecialize, which sets the flag of the first case that
 * matches and then runs that case. Flags are only ever added, never cleared. Bits 3 to 24 of the
 * same field and the single reference field belong to the exact-class profile used by the PInt
 * case.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyBoolCheckNode.class)
public final class PyBoolCheckNodeGen {

    /**
     * Every call returns the same instance, which needs no parent node and keeps no specialization
     * state.
     */
    @NeverDefault
    public static PyBoolCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * The target must supply 25 state bits and one Node reference; bits 0 to 2 are the boolean,
     * PInt and fallback flags.
     */
    @NeverDefault
    public static PyBoolCheckNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 25, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(PyBoolCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyBoolCheckNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<Node> pIntProfileRef;
        private final BuiltinClassProfiles.IsBuiltinObjectExactProfile pIntProfile;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyBoolCheckNode.class);
            // Index 0 and index 1 follow the order of the two required fields declared on inline.
            this.stateField = target.getState(0, 25);
            this.pIntProfileRef = target.getReference(1, Node.class);
            // The profile gets 22 bits starting at bit 3, so 3 + 22 = 25 fills the field exactly
            // without touching the three case flags.
            this.pIntProfile = BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class, stateField.subUpdater(3, 22), pIntProfileRef));
        }

        @Override
        public boolean execute(Node node, Object object) {
            int state = stateField.get(node);
            // With no flag set, no case can match here, so the object goes straight to
            // specialization.
            if ((state & 0b111) != 0 /* is-active doBool(boolean) || doPInt(Node, PInt, IsBuiltinObjectExactProfile) || other(Object) */) {
                if ((state & 0b1) != 0 /* is-active doBool(boolean) */ && object instanceof Boolean) {
                    boolean boolObject = (boolean) object;
                    return doBool(boolObject);
                }
                if ((state & 0b10) != 0 /* is-active doPInt(Node, PInt, IsBuiltinObjectExactProfile) */ && object instanceof PInt) {
                    PInt pIntObject = (PInt) object;
                    assert InlineSupport.validate(node, stateField, pIntProfileRef);
                    return doPInt(node, pIntObject, pIntProfile);
                }
                // The fallback runs only when fallbackGuard agrees: with state 0b100 and a Boolean
                // argument the guard fails because bit 0 is clear, so the call falls through and
                // specialization adds bit 0.
                if ((state & 0b100) != 0 /* is-active other(Object) */ && fallbackGuard(state, node, object)) {
                    return other(object);
                }
            }
            // Changing the state invalidates compiled code that assumed the old flags.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, object);
        }

        /**
         * Rejects any Boolean or PInt whose own flag is still clear, so such values get their
         * dedicated case instead of being absorbed by other.
         */
        private boolean fallbackGuard(int state, Node node, Object object) {
            if ((state & 0b1) == 0 /* is-not doBool(boolean) */ && object instanceof Boolean) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not doPInt(Node, PInt, IsBuiltinObjectExactProfile) */ && object instanceof PInt) {
                return false;
            }
            return true;
        }

        /**
         * Rereads the state, ORs in the flag of the first matching case and stores it before
         * running that case; flags accumulate, so state 0b1 followed by a PInt argument becomes
         * 0b11.
         */
        private boolean executeAndSpecialize(Node node, Object object) {
            int state = stateField.get(node);
            if (object instanceof Boolean) {
                boolean boolObject = (boolean) object;
                state = state | 0b1 /* add-active doBool(boolean) */;
                stateField.set(node, state);
                return doBool(boolObject);
            }
            if (object instanceof PInt) {
                PInt pIntObject = (PInt) object;
                state = state | 0b10 /* add-active doPInt(Node, PInt, IsBuiltinObjectExactProfile) */;
                stateField.set(node, state);
                assert InlineSupport.validate(node, stateField, pIntProfileRef);
                return doPInt(node, pIntObject, pIntProfile);
            }
            state = state | 0b100 /* add-active other(Object) */;
            stateField.set(node, state);
            return other(object);
        }

    }

    @GeneratedBy(PyBoolCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyBoolCheckNode implements UnadoptableNode {

        /**
         * Keeps no state and checks the same cases in the same order, giving the PInt case the
         * uncached profile; the boundary keeps this path out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node node, Object object) {
            if (object instanceof Boolean) {
                boolean boolObject = (boolean) object;
                return doBool(boolObject);
            }
            if (object instanceof PInt) {
                PInt pIntObject = (PInt) object;
                return doPInt(node, pIntObject, BuiltinClassProfiles.IsBuiltinObjectExactProfile.getUncached());
            }
            return other(object);
        }

    }
}
