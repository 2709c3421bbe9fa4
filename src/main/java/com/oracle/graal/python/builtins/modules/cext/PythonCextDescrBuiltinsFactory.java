/*
 * Supplies the concrete Truffle nodes for three C-API descriptor entry points: wrapping a mapping
 * in a mapping proxy, building a get/set descriptor, and building a class-method descriptor. Each
 * node works the same way: execute reads a compilation-final state bit and, when it is set and the
 * arguments match, calls the static specialization with its cached helpers. Otherwise it
 * deoptimizes and calls executeAndSpecialize, which creates any helper nodes, publishes them, sets
 * the bit and makes the same call. Bits are only ever set, never cleared, so each node holds one
 * specialization. Only the two descriptor nodes can reject arguments, by throwing
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinConstructorsFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextDescrBuiltins.class)
public final class PythonCextDescrBuiltinsFactory {

    @GeneratedBy(PythonCextDescrBuiltins.PyDictProxy_New.class)
    static final class PyDictProxy_NewNodeGen extends PythonCextDescrBuiltins.PyDictProxy_New {

        /**
         * Bit 0 marks the values specialization as active; mappingNode_ is read only after this
         * field is found nonzero.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Mappingproxy constructor node, created on the first call and reused on every later call.
         */
        @Node.Child private BuiltinConstructors.MappingproxyNode mappingNode_;

        private PyDictProxy_NewNodeGen() {
        }

        @Override
        public Object execute(Object mapping) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active values(Object, MappingproxyNode) */) {
                BuiltinConstructors.MappingproxyNode mappingNode__ = this.mappingNode_;
                // The null check keeps the fast path correct even if the state bit becomes visible
                // before the child field does.
                if (mappingNode__ != null) {
                    return PythonCextDescrBuiltins.PyDictProxy_New.values(mapping, mappingNode__);
                }
            }
            // state_0_ is compilation-final, so compiled code must be invalidated before the slow
            // path changes it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(mapping);
        }

        private Object executeAndSpecialize(Object mapping) {
            int state_0 = state_0_;
            // insert adopts the new node as a child of this node, so it becomes part of the tree.
            BuiltinConstructors.MappingproxyNode mappingNode__ = this.insert((BuiltinConstructorsFactory.MappingproxyNodeFactory.create()));
            Objects.requireNonNull(mappingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the construction of the child before the field write, so a thread
            // that reads a non-null mappingNode_ sees a fully built node.
            VarHandle.storeStoreFence();
            this.mappingNode_ = mappingNode__;
            // The bit is set only after the child is stored, so the next execute takes the fast
            // path with a non-null node.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active values(Object, MappingproxyNode) */;
            return PythonCextDescrBuiltins.PyDictProxy_New.values(mapping, mappingNode__);
        }

        /**
         * Factory entry point; the result is never null.
         */
        @NeverDefault
        public static PythonCextDescrBuiltins.PyDictProxy_New create() {
            return new PyDictProxy_NewNodeGen();
        }

    }

    @GeneratedBy(PythonCextDescrBuiltins.PyTruffleDescr_NewGetSet.class)
    static final class PyTruffleDescr_NewGetSetNodeGen extends PythonCextDescrBuiltins.PyTruffleDescr_NewGetSet {

        /**
         * Atomic accessor for state_0_; bit 0 is this node's own flag, and subUpdater(1, 1) gives
         * bit 1 to the inlined CreateGetSetNode as its state.
         */
        private final static InlineSupport.StateField STATE_0_PyTruffleDescr_NewGetSet_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * CreateGetSetNode is shared as one static instance rather than being a child: it keeps
         * its state in bit 1 of state_0_ and its children in the two field slots below, and each
         * call passes this node as the inlining target.
         */
        private final static PythonCextTypeBuiltins.CreateGetSetNode INLINED_CREATE_GET_SET_NODE_ = PythonCextTypeBuiltinsFactory.CreateGetSetNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextTypeBuiltins.CreateGetSetNode.class, PyTruffleDescr_NewGetSetNodeGen.STATE_0_PyTruffleDescr_NewGetSet_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createGetSetNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createGetSetNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node createGetSetNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node createGetSetNode__field2_;

        private PyTruffleDescr_NewGetSetNodeGen() {
        }

        @Override
        public Object execute(Object name, Object getter, Object setter, Object doc, Object closure, Object owner) {
            int state_0 = state_0_;
            // Both the active bit and a TruffleString name are needed; any other name type falls
            // through to executeAndSpecialize.
            if ((state_0 & 0b1) != 0 /* is-active doNativeCallable(TruffleString, Object, Object, Object, Object, Object, Node, CreateGetSetNode) */ && name instanceof TruffleString) {
                TruffleString name_ = (TruffleString) name;
                Node inliningTarget__ = this;
                return PythonCextDescrBuiltins.PyTruffleDescr_NewGetSet.doNativeCallable(name_, getter, setter, doc, closure, owner, inliningTarget__, INLINED_CREATE_GET_SET_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(name, getter, setter, doc, closure, owner);
        }

        private Object executeAndSpecialize(Object name, Object getter, Object setter, Object doc, Object closure, Object owner) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (name instanceof TruffleString) {
                TruffleString name_ = (TruffleString) name;
                inliningTarget__ = this;
                // No cached child has to be published here, so the bit is set directly without a
                // fence.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNativeCallable(TruffleString, Object, Object, Object, Object, Object, Node, CreateGetSetNode) */;
                return PythonCextDescrBuiltins.PyTruffleDescr_NewGetSet.doNativeCallable(name_, getter, setter, doc, closure, owner, inliningTarget__, INLINED_CREATE_GET_SET_NODE_);
            }
            // A name that is not a TruffleString, for example a java.lang.String, matches no
            // specialization and always ends here.
            throw new UnsupportedSpecializationException(this, null, name, getter, setter, doc, closure, owner);
        }

        @NeverDefault
        public static PythonCextDescrBuiltins.PyTruffleDescr_NewGetSet create() {
            return new PyTruffleDescr_NewGetSetNodeGen();
        }

    }

    @GeneratedBy(PythonCextDescrBuiltins.PyTruffleDescr_NewClassMethod.class)
    static final class PyTruffleDescr_NewClassMethodNodeGen extends PythonCextDescrBuiltins.PyTruffleDescr_NewClassMethod {

        private final static InlineSupport.StateField STATE_0_PyTruffleDescr_NewClassMethod_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 is this node's flag and subUpdater(1, 8) hands bits 1 to 8 to the inlined
         * NewClassMethodNode, which also uses the five reference slots below; the two ranges do
         * not overlap.
         */
        private final static PythonCextTypeBuiltins.NewClassMethodNode INLINED_NEW_CLASS_METHOD_NODE_ = PythonCextTypeBuiltinsFactory.NewClassMethodNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextTypeBuiltins.NewClassMethodNode.class, PyTruffleDescr_NewClassMethodNodeGen.STATE_0_PyTruffleDescr_NewClassMethod_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field5_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node newClassMethodNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node newClassMethodNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node newClassMethodNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node newClassMethodNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node newClassMethodNode__field5_;
        /**
         * Ordinary cached child, created together with the state bit and passed to
         * doNativeCallable.
         */
        @Node.Child private PythonObjectFactory factory_;

        private PyTruffleDescr_NewClassMethodNodeGen() {
        }

        @Override
        public Object execute(Object self, Object name, Object callable, Object flags, Object doc, Object wrapper, Object extra) {
            int state_0 = state_0_;
            // flags must arrive as a boxed Integer; a Long of value 0 fails this instanceof, and
            // executeAndSpecialize then throws for it too.
            if ((state_0 & 0b1) != 0 /* is-active doNativeCallable(Object, TruffleString, Object, int, Object, Object, Object, Node, NewClassMethodNode, PythonObjectFactory) */ && name instanceof TruffleString && flags instanceof Integer) {
                TruffleString name_ = (TruffleString) name;
                int flags_ = (int) flags;
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextDescrBuiltins.PyTruffleDescr_NewClassMethod.doNativeCallable(self, name_, callable, flags_, doc, wrapper, extra, inliningTarget__, INLINED_NEW_CLASS_METHOD_NODE_, factory__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(self, name, callable, flags, doc, wrapper, extra);
        }

        private Object executeAndSpecialize(Object self, Object name, Object callable, Object flags, Object doc, Object wrapper, Object extra) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Only an unboxed int is accepted for flags, since the specialization declares an int
            // parameter.
            if (name instanceof TruffleString && flags instanceof Integer) {
                TruffleString name_ = (TruffleString) name;
                int flags_ = (int) flags;
                inliningTarget__ = this;
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the factory before the state bit is set; the fast path still checks
                // factory_ for null.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNativeCallable(Object, TruffleString, Object, int, Object, Object, Object, Node, NewClassMethodNode, PythonObjectFactory) */;
                return PythonCextDescrBuiltins.PyTruffleDescr_NewClassMethod.doNativeCallable(self, name_, callable, flags_, doc, wrapper, extra, inliningTarget__, INLINED_NEW_CLASS_METHOD_NODE_, factory__);
            }
            // Reached when name is not a TruffleString or flags is not an Integer, whatever the
            // other arguments are.
            throw new UnsupportedSpecializationException(this, null, self, name, callable, flags, doc, wrapper, extra);
        }

        @NeverDefault
        public static PythonCextDescrBuiltins.PyTruffleDescr_NewClassMethod create() {
            return new PyTruffleDescr_NewClassMethodNodeGen();
        }

    }

}
