/*
 * Turns a value into a PComplex, choosing among four cases by the value's type and recording its
 * choices in a 9-bit state word. Values accepted as implicit longs or doubles go to doLong or
 * doDouble with a shared PythonObjectFactory. An existing PComplex goes to doComplex, and any
 * other value goes to toComplex, together with a __complex__ lookup node, a float conversion node
 * and a lazy raise node. execute replays the active cases, and otherwise executeAndSpecialize adds
 * the case for the value, creates the shared factory the first time it is needed, and runs that
 * case.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.complex.PComplex;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CoerceToComplexNode.class)
public final class CoerceToComplexNodeGen {
    /**
     * Handle to toComplex_state_0_ in ToComplexData; the inlined float conversion node uses bits
     * 0-6 of it and the lazy raise node uses bit 7.
     */
    private static final InlineSupport.StateField TO_COMPLEX__COERCE_TO_COMPLEX_NODE_TO_COMPLEX_STATE_0_UPDATER = InlineSupport.StateField.create(ToComplexData.lookup_(), "toComplex_state_0_");

    @NeverDefault
    public static CoerceToComplexNode inline(@RequiredField(bits = 9, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(CoerceToComplexNode.class)
    @DenyReplace
    private static final class Inlined extends CoerceToComplexNode implements UnadoptableNode {
        private final StateField state_0_;
        /**
         * Single factory shared by doLong, doDouble and toComplex, stored by whichever case first
         * needs it.
         */
        private final ReferenceField<PythonObjectFactory> factory;
        /**
         * Holder for toComplex's nodes, which stays null until that case is first specialized.
         */
        private final ReferenceField<ToComplexData> toComplex_cache;
        private final PyFloatAsDoubleNode toComplex_asDoubleNode_;
        private final PRaiseNode.Lazy toComplex_raiseNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CoerceToComplexNode.class);
            this.state_0_ = target.getState(0, 9);
            this.factory = target.getReference(1, PythonObjectFactory.class);
            this.toComplex_cache = target.getReference(2, ToComplexData.class);
            // This node and the raise node below both keep their fields in ToComplexData, so they
            // can only be used once that holder is published.
            this.toComplex_asDoubleNode_ = PyFloatAsDoubleNodeGen.inline(InlineTarget.create(PyFloatAsDoubleNode.class, TO_COMPLEX__COERCE_TO_COMPLEX_NODE_TO_COMPLEX_STATE_0_UPDATER.subUpdater(0, 7), ReferenceField.create(ToComplexData.lookup_(), "toComplex_asDoubleNode__field1_", Node.class), ReferenceField.create(ToComplexData.lookup_(), "toComplex_asDoubleNode__field2_", Node.class)));
            this.toComplex_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, TO_COMPLEX__COERCE_TO_COMPLEX_NODE_TO_COMPLEX_STATE_0_UPDATER.subUpdater(7, 1), ReferenceField.create(ToComplexData.lookup_(), "toComplex_raiseNode__field1_", Node.class)));
        }

        @Override
        public PComplex execute(VirtualFrame frameValue, Node node, Object value) {
            int state = state_0_.get(node);
            if ((state & 0b1111) != 0 /* is-active doLong(long, PythonObjectFactory) || doDouble(double, PythonObjectFactory) || doComplex(PComplex) || toComplex(VirtualFrame, ToComplexData, Object, LookupAndCallUnaryNode, PyFloatAsDoubleNode, PythonObjectFactory, Lazy) */) {
                if ((state & 0b1) != 0 /* is-active doLong(long, PythonObjectFactory) */ ) {
                    // The code shifted down from bits 4-6 holds the implicit long conversions
                    // recorded so far; a value it does not accept falls on to the later cases.
                    if (PythonArithmeticTypesGen.isImplicitLong((state & 0b1110000) >>> 4, value)) {
                        long castValue__ = PythonArithmeticTypesGen.asImplicitLong((state & 0b1110000) >>> 4, value);
                        PythonObjectFactory factoryValue = this.factory.get(node);
                        // A null factory sends the call to specialization instead of passing null
                        // to doLong.
                        if (factoryValue != null) {
                            return CoerceToComplexNode.doLong(castValue__, factoryValue);
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-active doDouble(double, PythonObjectFactory) */ ) {
                    if (PythonArithmeticTypesGen.isImplicitDouble((state & 0b110000000) >>> 7, value)) {
                        double castValue = PythonArithmeticTypesGen.asImplicitDouble((state & 0b110000000) >>> 7, value);
                        PythonObjectFactory factoryValue1 = this.factory.get(node);
                        if (factoryValue1 != null) {
                            return CoerceToComplexNode.doDouble(castValue, factoryValue1);
                        }
                    }
                }
                if ((state & 0b100) != 0 /* is-active doComplex(PComplex) */  && value instanceof PComplex) {
                    PComplex complexValue = (PComplex) value;
                    return CoerceToComplexNode.doComplex(complexValue);
                }
                if ((state & 0b1000) != 0 /* is-active toComplex(VirtualFrame, ToComplexData, Object, LookupAndCallUnaryNode, PyFloatAsDoubleNode, PythonObjectFactory, Lazy) */ ) {
                    ToComplexData s2_ = toComplex_cache.get(node);
                    if (s2_ != null) {
                        PythonObjectFactory factoryValue2 = this.factory.get(node);
                        // The !isPComplex guard repeats the specialization guard, so a PComplex
                        // reaching this point is left for doComplex.
                        if (factoryValue2 != null && !PGuards.isPComplex(value)) {
                            return CoerceToComplexNode.toComplex(frameValue, s2_, value, s2_.callComplexFunc_, this.toComplex_asDoubleNode_, factoryValue2, toComplex_raiseNode_);
                        }
                    }
                }
            }
            // Reached when no active case accepted the value; the compiled code is invalidated
            // before the state is widened.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, node, value);
        }

        /**
         * Tries long, then double, then PComplex, then any other value, and runs the first case
         * that accepts the value after ORing in its bits. The long and double tests return a
         * nonzero code that both signals a match and names the conversion kept in the state.
         */
        private PComplex executeAndSpecialize(VirtualFrame frameValue, Node node, Object value) {
            int state = state_0_.get(node);
            int longCast;
            // Example: a code c from specializeImplicitLong is stored as c << 4, and execute reads
            // it back as (state & 0b1110000) >>> 4.
            if ((longCast = PythonArithmeticTypesGen.specializeImplicitLong(value)) != 0) {
                long castValue__ = PythonArithmeticTypesGen.asImplicitLong(longCast, value);
                PythonObjectFactory factoryShared = this.factory.get(node);
                PythonObjectFactory factoryValue;
                // The factory already stored is reused; otherwise a new one is inserted under
                // node.
                if (factoryShared != null) {
                    factoryValue = factoryShared;
                } else {
                    factoryValue = node.insert((PythonObjectFactory.create()));
                    // Null is reserved to mean "factory not yet created", so a null result is
                    // rejected.
                    if (factoryValue == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (factory.get(node) == null) {
                    // The fence orders the factory's construction before its reference is
                    // published.
                    VarHandle.storeStoreFence();
                    factory.set(node, factoryValue);
                }
                // The cast code and bit 0 are stored in the same write, so a state with bit 0 set
                // always carries its cast code.
                state = state | longCast << 4 /* add doLong(long, PythonObjectFactory) */;
                state = state | 0b1 /* add doLong(long, PythonObjectFactory) */;
                state_0_.set(node, state);
                return CoerceToComplexNode.doLong(castValue__, factoryValue);
            }
            int doubleCast;
            if ((doubleCast = PythonArithmeticTypesGen.specializeImplicitDouble(value)) != 0) {
                double castValue = PythonArithmeticTypesGen.asImplicitDouble(doubleCast, value);
                PythonObjectFactory factoryShared1 = this.factory.get(node);
                PythonObjectFactory factoryValue1;
                if (factoryShared1 != null) {
                    factoryValue1 = factoryShared1;
                } else {
                    factoryValue1 = node.insert((PythonObjectFactory.create()));
                    if (factoryValue1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (factory.get(node) == null) {
                    VarHandle.storeStoreFence();
                    factory.set(node, factoryValue1);
                }
                // Same shared-factory steps as the long case, with the double cast code kept in
                // bits 7-8.
                state = state | doubleCast << 7 /* add doDouble(double, PythonObjectFactory) */;
                state = state | 0b10 /* add doDouble(double, PythonObjectFactory) */;
                state_0_.set(node, state);
                return CoerceToComplexNode.doDouble(castValue, factoryValue1);
            }
            if (value instanceof PComplex) {
                PComplex complexValue = (PComplex) value;
                state = state | 0b100 /* add doComplex(PComplex) */;
                state_0_.set(node, state);
                return CoerceToComplexNode.doComplex(complexValue);
            }
            // With PComplex already handled above, this guard admits every remaining value.
            if ((!PGuards.isPComplex(value))) {
                // A new holder is inserted under node; it owns the __complex__ lookup node and
                // gives the inlined float and raise nodes their fields.
                ToComplexData s1_ = (node.insert(new ToComplexData()));
                LookupAndCallUnaryNode callComplexFunc_2 = s1_.insert((LookupAndCallUnaryNode.create(SpecialMethodNames.T___COMPLEX__)));
                Objects.requireNonNull(callComplexFunc_2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.callComplexFunc_ = callComplexFunc_2;
                PythonObjectFactory factoryShared2 = this.factory.get(node);
                PythonObjectFactory factoryValue2;
                if (factoryShared2 != null) {
                    factoryValue2 = factoryShared2;
                } else {
                    // When no factory exists yet, this one is inserted under the holder rather
                    // than under node, but it is still stored in the shared field.
                    factoryValue2 = s1_.insert((PythonObjectFactory.create()));
                    if (factoryValue2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (factory.get(node) == null) {
                    factory.set(node, factoryValue2);
                }
                // A single fence covers the holder's fields and the factory set just above, before
                // the holder reference is published.
                VarHandle.storeStoreFence();
                toComplex_cache.set(node, s1_);
                state = state | 0b1000 /* add toComplex(VirtualFrame, ToComplexData, Object, LookupAndCallUnaryNode, PyFloatAsDoubleNode, PythonObjectFactory, Lazy) */;
                state_0_.set(node, state);
                return CoerceToComplexNode.toComplex(frameValue, s1_, value, callComplexFunc_2, this.toComplex_asDoubleNode_, factoryValue2, toComplex_raiseNode_);
            }
            throw new UnsupportedSpecializationException(this, null, node, value);
        }
    }

    @GeneratedBy(CoerceToComplexNode.class)
    @DenyReplace
    private static final class ToComplexData extends Node implements SpecializationDataNode {
        /**
         * State of the inlined float conversion and raise nodes, reached only through the
         * StateField handle.
         */
        @CompilationFinal @UnsafeAccessedField private int toComplex_state_0_;
        @Child LookupAndCallUnaryNode callComplexFunc_;
        /**
         * Child slots that back the inlined float conversion node through ReferenceFields.
         */
        @Child @UnsafeAccessedField private Node toComplex_asDoubleNode__field1_;
        @Child @UnsafeAccessedField private Node toComplex_asDoubleNode__field2_;
        /**
         * Child slot that backs the inlined lazy raise node.
         */
        @Child @UnsafeAccessedField private Node toComplex_raiseNode__field1_;

        ToComplexData() {
        }

        /**
         * Lets the StateField and ReferenceField factories reach this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
