/*
 * One node takes the nine arguments of a method-creation call, requires a TruffleString name and
 * Integer flags and wrapper, and passes them unboxed to PyTruffleCMethod_NewEx.doNativeCallable
 * with a CFunctionNewExMethodNode inlined into its own fields. That inlined node holds two further
 * inlined nodes and two lazily created children. All state for the whole chain lives in the outer
 * node's state_0_ and four Node fields. The first call sets activation bits and creates the
 * children; later calls check the bits and go straight to doNativeCallable. Arguments of other
 * types raise UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.cext.PythonCextMethodBuiltins.CFunctionNewExMethodNode;
import com.oracle.graal.python.builtins.modules.cext.PythonCextMethodBuiltins.PyTruffleCMethod_NewEx;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextMethodBuiltins.class)
public final class PythonCextMethodBuiltinsFactory {

    @GeneratedBy(PyTruffleCMethod_NewEx.class)
    static final class PyTruffleCMethod_NewExNodeGen extends PyTruffleCMethod_NewEx {

        /**
         * Handle on state_0_, whose bits are shared between this node and the inlined node it
         * hosts.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffleCMethod_NewEx_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(1, 7) gives the inlined node 7 bits starting at bit 1, and the four fields
         * are passed in order: by the getReference indices 1 to 4 in Inlined, field1 holds the
         * factory, field2 the CreateFunctionNode child, field3 the HiddenAttr.WriteNode child and
         * field4 the attribute-writing node.
         */
        private static final CFunctionNewExMethodNode INLINED_C_FUNCTION_NEW_EX_METHOD_NODE_ = CFunctionNewExMethodNodeGen.inline(InlineSupport.InlineTarget.create(CFunctionNewExMethodNode.class,
                        PyTruffleCMethod_NewExNodeGen.STATE_0_PyTruffleCMethod_NewEx_UPDATER.subUpdater(1, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFunctionNewEx__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFunctionNewEx__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFunctionNewEx__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFunctionNewEx__field4_", Node.class)));

        /**
         * Bit layout as set up by the updaters: bit 0 marks doNativeCallable active here, bit 1 is
         * the inlined node's own activation, bits 2 to 4 belong to CreateFunctionNode and bits 5
         * to 7 to HiddenAttr.WriteNode.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node cFunctionNewEx__field1_;
        @Child @UnsafeAccessedField private Node cFunctionNewEx__field2_;
        @Child @UnsafeAccessedField private Node cFunctionNewEx__field3_;
        @Child @UnsafeAccessedField private Node cFunctionNewEx__field4_;

        private PyTruffleCMethod_NewExNodeGen() {
        }

        @Override
        public Object execute(Object self, Object nameObj, Object callable, Object flagsObj, Object wrapperObj, Object type, Object code, Object moduleName, Object doc) {
            int state = state_0_;
            // The direct path needs bit 0 and all three type checks; a call whose name is not a
            // TruffleString, for example, falls through even after specialization and ends in the
            // exception below.
            if ((state & 0b1) != 0 /* is-active PyTruffleCMethod_NewEx.doNativeCallable(Object, TruffleString, Object, int, int, Object, Object, Object, Object, Node, CFunctionNewExMethodNode) */) {
                if (nameObj instanceof TruffleString) {
                    TruffleString name = (TruffleString) nameObj;
                    if (flagsObj instanceof Integer) {
                        int flags = (int) flagsObj;
                        if (wrapperObj instanceof Integer) {
                            int wrapper = (int) wrapperObj;
                            // This node is the inlining target, so the static inlined node reads
                            // its state and children from this instance.
                            Node inliningTarget = this;
                            return PyTruffleCMethod_NewEx.doNativeCallable(self, name, callable, flags, wrapper, type, code, moduleName, doc, inliningTarget, INLINED_C_FUNCTION_NEW_EX_METHOD_NODE_);
                        }
                    }
                }
            }
            // Leaving compiled code before state_0_ is written keeps compiled code from running on
            // a stale constant view of the state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(self, nameObj, callable, flagsObj, wrapperObj, type, code, moduleName, doc);
        }

        private Object executeAndSpecialize(Object self, Object nameObj, Object callable, Object flagsObj, Object wrapperObj, Object type, Object code, Object moduleName, Object doc) {
            // Repeats the fast path's three type checks; the bit is recorded only when they match,
            // so a first call with wrong types leaves the state at 0.
            int state = state_0_;
            Node inliningTarget = null;
            if (nameObj instanceof TruffleString) {
                TruffleString name = (TruffleString) nameObj;
                if (flagsObj instanceof Integer) {
                    int flags = (int) flagsObj;
                    if (wrapperObj instanceof Integer) {
                        int wrapper = (int) wrapperObj;
                        inliningTarget = this;
                        state = state | 0b1 /* add-active PyTruffleCMethod_NewEx.doNativeCallable(Object, TruffleString, Object, int, int, Object, Object, Object, Object, Node, CFunctionNewExMethodNode) */;
                        state_0_ = state;
                        return PyTruffleCMethod_NewEx.doNativeCallable(self, name, callable, flags, wrapper, type, code, moduleName, doc, inliningTarget, INLINED_C_FUNCTION_NEW_EX_METHOD_NODE_);
                    }
                }
            }
            // Reached when name, flags or wrapper has the wrong type; the exception carries this
            // node and all nine arguments.
            throw new UnsupportedSpecializationException(this, null, self, nameObj, callable, flagsObj, wrapperObj, type, code, moduleName, doc);
        }

        @NeverDefault
        public static PyTruffleCMethod_NewEx create() {
            return new PyTruffleCMethod_NewExNodeGen();
        }
    }

    @GeneratedBy(CFunctionNewExMethodNode.class)
    static final class CFunctionNewExMethodNodeGen {

        /**
         * The annotations state what the caller must supply: seven state bits and four Node
         * reference fields, which the outer node provides through subUpdater(1, 7) and its four
         * fields.
         */
        @NeverDefault
        public static CFunctionNewExMethodNode inline(@RequiredField(bits = 7, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * A single instance is shared by every outer node, so it cannot be adopted into a tree or
         * replaced; its fields are all final, and every mutable value is read through the
         * inliningTarget given to execute.
         */
        @GeneratedBy(CFunctionNewExMethodNode.class)
        @DenyReplace
        private static final class Inlined extends CFunctionNewExMethodNode implements UnadoptableNode {

            /**
             * Seven-bit slice of the target's state: bit 0 is this node's activation, while bits 1
             * to 3 and 4 to 6 go to the two nested inlined nodes.
             */
            private final StateField stateField_;
            private final ReferenceField<PythonObjectFactory> factoryField_;
            private final ReferenceField<Node> createFunctionNodeChild;
            private final ReferenceField<Node> writeHiddenAttrNodeChild;
            private final ReferenceField<WriteAttributeToPythonObjectNode> writeAttrNodeToObjectField_;
            private final CExtNodes.CreateFunctionNode createFunctionNode_;
            private final HiddenAttr.WriteNode writeHiddenAttrNode_;

            private Inlined(InlineTarget target) {
                // Confirms the target was built for this node type, so the indices used below
                // match the fields the outer node supplied.
                assert target.getTargetClass().isAssignableFrom(CFunctionNewExMethodNode.class);
                this.stateField_ = target.getState(0, 7);
                this.factoryField_ = target.getReference(1, PythonObjectFactory.class);
                this.createFunctionNodeChild = target.getReference(2, Node.class);
                this.writeHiddenAttrNodeChild = target.getReference(3, Node.class);
                this.writeAttrNodeToObjectField_ = target.getReference(4, WriteAttributeToPythonObjectNode.class);
                // CreateFunctionNode gets bits 1 to 3 of this slice, which are bits 2 to 4 of the
                // outer state_0_, plus the second reference field as its child slot.
                this.createFunctionNode_ = CExtNodesFactory.CreateFunctionNodeGen.inline(InlineTarget.create(CExtNodes.CreateFunctionNode.class, stateField_.subUpdater(1, 3), createFunctionNodeChild));
                // HiddenAttr.WriteNode gets bits 4 to 6 of the slice (bits 5 to 7 of state_0_) and
                // the third reference field; the two ranges do not overlap, so each nested node
                // keeps its own state.
                this.writeHiddenAttrNode_ = HiddenAttrFactory.WriteNodeGen.inline(InlineTarget.create(HiddenAttr.WriteNode.class, stateField_.subUpdater(4, 3), writeHiddenAttrNodeChild));
            }

            @Override
            Object execute(Node inliningTarget, Object self, TruffleString name, Object callable, Object wrapper, int flags, Object type, Object code, Object module, Object cls) {
                // State is read from the target node, not from this shared instance.
                int state_ = stateField_.get(inliningTarget);
                // The fast path needs bit 0 and both lazily created children; the two nested
                // inlined nodes are present from construction, so they need no check.
                if ((state_ & 0b1) != 0 /* is-active doNativeCallable(Node, Object, TruffleString, Object, Object, int, Object, Object, Object, Object, PythonObjectFactory, CreateFunctionNode, WriteNode, WriteAttributeToPythonObjectNode) */) {
                    PythonObjectFactory factoryValue = factoryField_.get(inliningTarget);
                    if (factoryValue != null) {
                        WriteAttributeToPythonObjectNode writeAttrNodeToObjectValue = writeAttrNodeToObjectField_.get(inliningTarget);
                        if (writeAttrNodeToObjectValue != null) {
                            // When assertions are on, validate checks that the state and child
                            // fields handed to the nested nodes belong to this inlining target.
                            assert InlineSupport.validate(inliningTarget, stateField_, createFunctionNodeChild, stateField_, writeHiddenAttrNodeChild);
                            return doNativeCallable(inliningTarget, self, name, callable, wrapper, flags, type, code, module, cls, factoryValue, this.createFunctionNode_, this.writeHiddenAttrNode_, writeAttrNodeToObjectValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, self, name, callable, wrapper, flags, type, code, module, cls);
            }

            private Object executeAndSpecialize(Node inliningTarget, Object self, TruffleString name, Object callable, Object wrapper, int flags, Object type, Object code, Object module, Object cls) {
                int state = stateField_.get(inliningTarget);
                // The target adopts the new child, since this shared node cannot have children of
                // its own.
                PythonObjectFactory newFactoryValue = inliningTarget.insert(PythonObjectFactory.create());
                Objects.requireNonNull(newFactoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each child is fully built before its field is written; the fence keeps that
                // order visible to other threads.
                VarHandle.storeStoreFence();
                factoryField_.set(inliningTarget, newFactoryValue);
                WriteAttributeToPythonObjectNode newWriteAttrNodeToObjectValue = inliningTarget.insert(WriteAttributeToPythonObjectNode.create());
                Objects.requireNonNull(newWriteAttrNodeToObjectValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                writeAttrNodeToObjectField_.set(inliningTarget, newWriteAttrNodeToObjectValue);
                // The activation bit is set only after both children are stored; a reader that
                // sees the bit without the children fails the null checks in execute and
                // specializes again.
                state = state | 0b1 /* add-active doNativeCallable(Node, Object, TruffleString, Object, Object, int, Object, Object, Object, Object, PythonObjectFactory, CreateFunctionNode, WriteNode, WriteAttributeToPythonObjectNode) */;
                stateField_.set(inliningTarget, state);
                assert InlineSupport.validate(inliningTarget, stateField_, createFunctionNodeChild, stateField_, writeHiddenAttrNodeChild);
                return doNativeCallable(inliningTarget, self, name, callable, wrapper, flags, type, code, module, cls, newFactoryValue, this.createFunctionNode_, this.writeHiddenAttrNode_, newWriteAttrNodeToObjectValue);
            }
        }
    }
}
