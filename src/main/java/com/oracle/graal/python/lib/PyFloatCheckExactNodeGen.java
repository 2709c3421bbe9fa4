/*
 * Decides whether a value is exactly a Python float. Boxed Double values go to doDouble, and
 * everything else goes to doGeneric together with an exact builtin-class profile. The Inlined
 * variant keeps two handler bits, plus 22 bits for the profile, in a 24-bit state field of the
 * host node and widens that state on a miss. The Uncached variant runs the same two-way choice
 * with an uncached profile.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyFloatCheckExactNode.class)
@SuppressWarnings("javadoc")
public final class PyFloatCheckExactNodeGen {

    /**
     * This single instance is returned to every getUncached caller; Uncached holds no fields.
     */
    private static final PyFloatCheckExactNodeGen.Uncached UNCACHED = new PyFloatCheckExactNodeGen.Uncached();

    @NeverDefault
    public static PyFloatCheckExactNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must reserve 24 state bits and one reference slot; both are used by the inlined
     * IsBuiltinObjectExactProfile.
     */
    @NeverDefault
    public static PyFloatCheckExactNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 24, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new PyFloatCheckExactNodeGen.Inlined(target);
    }

    @GeneratedBy(PyFloatCheckExactNode.class)
    @DenyReplace
    private static final class Inlined extends PyFloatCheckExactNode implements UnadoptableNode {

        private final InlineSupport.StateField state0;
        private final InlineSupport.ReferenceField<Node> genericIsBuiltinField;
        private final BuiltinClassProfiles.IsBuiltinObjectExactProfile genericIsBuiltin;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyFloatCheckExactNode.class);
            state0 = target.getState(0, 24);
            genericIsBuiltinField = target.getReference(1, Node.class);
            // subUpdater(2, 22) hands bits 2 through 23 to the profile, leaving bits 0 (doDouble)
            // and 1 (doGeneric) for this node.
            genericIsBuiltin = BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class, state0.subUpdater(2, 22), genericIsBuiltinField));
        }

        @Override
        public boolean execute(Node node, Object value) {
            int state = state0.get(node);
            // With neither bit set, nothing is specialized yet and the call goes to
            // executeAndSpecialize.
            if ((state & 0b11) != 0 /* any-active */) {
                if ((state & 0b1) != 0 /* is-active doDouble */ && value instanceof Double) {
                    Double valueCast0 = (Double) value;
                    return PyFloatCheckExactNode.doDouble(valueCast0);
                }
                // This branch has no type guard, so once bit 1 is set it takes every value that
                // doDouble did not take, including a Double when bit 0 was never set. For example,
                // with state 0b10 and value 1.5, doGeneric handles it.
                if ((state & 0b10) != 0 /* is-active doGeneric */) {
                    assert InlineSupport.validate(node, state0, genericIsBuiltinField);
                    return PyFloatCheckExactNode.doGeneric(node, value, genericIsBuiltin);
                }
            }
            // Compiled code is invalidated before the state changes, so it recompiles against the
            // widened bit mask.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * This sets the bit for whichever handler matches, then runs that handler. Bits are never
         * cleared.
         */
        private boolean executeAndSpecialize(Node node, Object value) {
            int state = state0.get(node);
            if (value instanceof Double) {
                Double valueCast0 = (Double) value;
                state = state | 0b1 /* add-active doDouble */;
                state0.set(node, state);
                return PyFloatCheckExactNode.doDouble(valueCast0);
            }
            // Every non-Double value ends up here and permanently enables the unguarded generic
            // branch.
            state = state | 0b10 /* add-active doGeneric */;
            state0.set(node, state);
            assert InlineSupport.validate(node, state0, genericIsBuiltinField);
            return PyFloatCheckExactNode.doGeneric(node, value, genericIsBuiltin);
        }
    }

    @GeneratedBy(PyFloatCheckExactNode.class)
    @DenyReplace
    private static final class Uncached extends PyFloatCheckExactNode implements UnadoptableNode {

        /**
         * The TruffleBoundary keeps this stateless path out of compiled code; it checks for Double
         * first, just as Inlined does.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node node, Object value) {
            if (value instanceof Double) {
                Double valueCast0 = (Double) value;
                return PyFloatCheckExactNode.doDouble(valueCast0);
            }
            return PyFloatCheckExactNode.doGeneric(node, value, BuiltinClassProfiles.IsBuiltinObjectExactProfile.getUncached());
        }
    }
}
