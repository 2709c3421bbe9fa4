/*
 * Converts an integer value to a Java long that is read as unsigned, as an inlined node that holds
 * no fields of its own and keeps its state bits and child reference in a host node reached through
 * the InlineTarget. Values accepted as implicit longs go to toUnsignedLong(long), PInt values go
 * to toUnsignedLong(PInt), and any other value goes to doUnsupported. Each of these methods gets a
 * lazily created raise node. inline builds the cached variant, which specializes on first use, and
 * getUncached returns one shared stateless instance.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(CastToJavaUnsignedLongNode.class)
public final class CastToJavaUnsignedLongNodeGen {

    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static CastToJavaUnsignedLongNode getUncached() {
        return UNCACHED;
    }

    @NeverDefault
    public static CastToJavaUnsignedLongNode inline(@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(CastToJavaUnsignedLongNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaUnsignedLongNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<Node> raiseNodeReference;
        private final PRaiseNode.Lazy raiseNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaUnsignedLongNode.class);
            // State layout: bit 0 is long, bit 1 is PInt, bit 2 is fallback, bits 3 to 5 record
            // which implicit-long source types have been seen, and bit 6 belongs to the lazy raise
            // node.
            stateField = target.getState(0, 7);
            raiseNodeReference = target.getReference(1, Node.class);
            raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, stateField.subUpdater(6, 1), raiseNodeReference));
        }

        /**
         * The fallback must not catch values that another case can handle. A PInt is excluded only
         * while the PInt case is inactive, so that it goes to specialization; once the case is
         * active, execute has already matched it above.
         */
        private boolean fallbackGuard(int state, Node node, Object value) {
            if (PythonArithmeticTypesGen.isImplicitLong(value)) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not-active pInt */ && value instanceof PInt) {
                return false;
            }
            return true;
        }

        @Override
        public long execute(Node node, Object value) {
            int state = stateField.get(node);
            if ((state & 0b111) != 0 /* is-active long || pInt || fallback */) {
                // The stored type bits restrict the conversion to source types already seen. For
                // example, if specialization stored typeBits 0b001 as 0b001000, shifting back
                // gives 0b001, and a value of another convertible type fails here and specializes,
                // which adds its bit.
                if ((state & 0b1) != 0 /* is-active long */ && PythonArithmeticTypesGen.isImplicitLong((state & 0b111000) >>> 3 /* extract-active types-long */, value)) {
                    long valueLong_ = PythonArithmeticTypesGen.asImplicitLong((state & 0b111000) >>> 3 /* extract-active types-long */, value);
                    return CastToJavaUnsignedLongNode.toUnsignedLong(node, valueLong_, this.raiseNode);
                }
                if ((state & 0b10) != 0 /* is-active pInt */ && value instanceof PInt) {
                    PInt valuePInt_ = (PInt) value;
                    return CastToJavaUnsignedLongNode.toUnsignedLong(node, valuePInt_, this.raiseNode);
                }
                if ((state & 0b100) != 0 /* is-active fallback */ && fallbackGuard(state, node, value)) {
                    return CastToJavaUnsignedLongNode.doUnsupported(node, value, this.raiseNode);
                }
            }
            // Any value that no active case accepts ends up here, including the very first call
            // when state is 0.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        private long executeAndSpecialize(Node node, Object value) {
            int state = stateField.get(node);
            int typeBits;
            // A non-zero result identifies the value's source type and is kept in state; zero
            // means the value cannot be read as a long.
            if ((typeBits = PythonArithmeticTypesGen.specializeImplicitLong(value)) != 0) {
                {
                    long valueLong_ = PythonArithmeticTypesGen.asImplicitLong(typeBits, value);
                    state = state | typeBits << 3 /* add-active types-long */;
                    state = state | 0b1 /* add-active long */;
                    stateField.set(node, state);
                    return CastToJavaUnsignedLongNode.toUnsignedLong(node, valueLong_, this.raiseNode);
                }
            }
            if (value instanceof PInt) {
                PInt valuePInt_ = (PInt) value;
                state = state | 0b10 /* add-active pInt */;
                stateField.set(node, state);
                return CastToJavaUnsignedLongNode.toUnsignedLong(node, valuePInt_, this.raiseNode);
            }
            // Everything that is neither an implicit long nor a PInt reaches doUnsupported, and
            // the fallback bit stays set from then on.
            state = state | 0b100 /* add-active fallback */;
            stateField.set(node, state);
            return CastToJavaUnsignedLongNode.doUnsupported(node, value, this.raiseNode);
        }

    }

    @GeneratedBy(CastToJavaUnsignedLongNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaUnsignedLongNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public long execute(Node node, Object value) {
            // Tries the same three cases in order with the uncached lazy raise node; there are no
            // type bits, so every implicit-long type is accepted.
            if (PythonArithmeticTypesGen.isImplicitLong(value)) {
                long valueLong_ = PythonArithmeticTypesGen.asImplicitLong(value);
                return CastToJavaUnsignedLongNode.toUnsignedLong(node, valueLong_, PRaiseNode.Lazy.getUncached());
            }
            if (value instanceof PInt) {
                PInt valuePInt_ = (PInt) value;
                return CastToJavaUnsignedLongNode.toUnsignedLong(node, valuePInt_, PRaiseNode.Lazy.getUncached());
            }
            return CastToJavaUnsignedLongNode.doUnsupported(node, value, PRaiseNode.Lazy.getUncached());
        }

    }
}
