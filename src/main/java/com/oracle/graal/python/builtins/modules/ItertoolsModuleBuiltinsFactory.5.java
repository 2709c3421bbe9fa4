package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.itertools.PTeeDataObject;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.special.CallVarargsMethodNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ItertoolsModuleBuiltins.class)
public final class ItertoolsModuleBuiltinsFactory {

    @GeneratedBy(ItertoolsModuleBuiltins.TeeNode.class)
    public static final class TeeNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.TeeNode> {

        private static final TeeNodeFactory TEE_NODE_FACTORY_INSTANCE = new TeeNodeFactory();

        private TeeNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.TeeNode> getNodeClass() {
            return ItertoolsModuleBuiltins.TeeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots, for the iterable and n.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.TeeNode createNode(Object... arguments) {
            // Only the no-argument form is supported. Any arguments cause an
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return TeeNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ItertoolsModuleBuiltins.TeeNode> getInstance() {
            return TEE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.TeeNode create() {
            return new TeeNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.TeeNode.class)
        public static final class TeeNodeGen extends ItertoolsModuleBuiltins.TeeNode {

            /**
             * The three inlined nodes below keep their state in TeeData.tee_state_0_, not in this
             * node's state_0_. Attribute lookup uses bits 0-4, the callable check bits 5-12, and
             * the not-callable profile bit 13, so these ranges must never overlap.
             */
            private static final InlineSupport.StateField TEE__TEE_NODE_TEE_STATE_0_UPDATER = InlineSupport.StateField.create(TeeData.lookup_(), "tee_state_0_");
            /**
             * Each field name given here must match a declared field of TeeData exactly, because
             * the fields are looked up by name through TeeData.lookup_(). Renaming one without the
             * other fails when the class is initialized.
             */
            private static final PyObjectLookupAttr INLINED_TEE_GET_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, TEE__TEE_NODE_TEE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field8_", Node.class)));
            private static final PyCallableCheckNode INLINED_TEE_CALLABLE_CHECK_NODE_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, TEE__TEE_NODE_TEE_STATE_0_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_callableCheckNode__field1_", Node.class)));
            private static final InlinedBranchProfile INLINED_TEE_NOT_CALLABLE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, TEE__TEE_NODE_TEE_STATE_0_UPDATER.subUpdater(13, 1)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory;
            @Child private PRaiseNode negativeN_raiseNode_;
            @Child private TeeData tee_cache;

            private TeeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object iterableValue, Object nValue) {
                int state_0 = state_0_;
                // All three clauses test the same nonzero state, so the fast path is entered once
                // any specialization is active. The bit tests below then pick the case for each
                // call.
                if (state_0 != 0 /* is-active negativeN(Object, int, PRaiseNode) */ || state_0 != 0 /* is-active zeroN(Object, int, PythonObjectFactory) */ || state_0 != 0 /* is-active tee(VirtualFrame, Object, int, Node, BuiltinFunctions.IterNode, PyObjectLookupAttr, PyCallableCheckNode, CallVarargsMethodNode, InlinedBranchProfile, PythonObjectFactory) */) {
                    if (nValue instanceof Integer) {
                        int nValue_ = (int) nValue;
                        if ((state_0 & 0b1) != 0 /* is-active negativeN(Object, int, PRaiseNode) */) {
                            PRaiseNode negativeNRaiseNode_ = this.negativeN_raiseNode_;
                            // The null check is needed because a bit being set does not by itself
                            // show that this thread sees the cached node. A null field falls
                            // through to respecialization.
                            if (negativeNRaiseNode_ != null && (nValue_ < 0)) {
                                return ItertoolsModuleBuiltins.TeeNode.negativeN(iterableValue, nValue_, negativeNRaiseNode_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active zeroN(Object, int, PythonObjectFactory) */) {
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ != null && (nValue_ == 0)) {
                                return ItertoolsModuleBuiltins.TeeNode.zeroN(iterableValue, nValue_, factory_);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active tee(VirtualFrame, Object, int, Node, BuiltinFunctions.IterNode, PyObjectLookupAttr, PyCallableCheckNode, CallVarargsMethodNode, InlinedBranchProfile, PythonObjectFactory) */) {
                            TeeData s2_ = this.tee_cache;
                            if (s2_ != null) {
                                PythonObjectFactory factory_1 = this.factory;
                                // The n > 0 guard keeps a call that has only the tee bit from
                                // running tee with zero or a negative n. Those values fall through
                                // and activate their own specialization.
                                if (factory_1 != null && nValue_ > 0) {
                                    return ItertoolsModuleBuiltins.TeeNode.tee(frameValue, iterableValue, nValue_, s2_, s2_.iterNode_, INLINED_TEE_GET_ATTR_NODE_, INLINED_TEE_CALLABLE_CHECK_NODE_, s2_.callNode_, INLINED_TEE_NOT_CALLABLE_PROFILE_, factory_1);
                                }
                            }
                        }
                    }
                }
                // Any miss reaches this point: a non-Integer n, or a sign of n not seen before.
                // The compiled code is then discarded and the call is respecialized.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, iterableValue, nValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object iterableValue, Object nValue) {
                int state_0 = state_0_;
                // Only a boxed Integer n is handled. Any other type, including Long, falls through
                // to UnsupportedSpecializationException.
                if (nValue instanceof Integer) {
                    int nValue_ = (int) nValue;
                    if (nValue_ < 0) {
                        {
                            PRaiseNode negativeNRaiseNode_ = this.insert((PRaiseNode.create()));
                            Objects.requireNonNull(negativeNRaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the write of the inserted node before the writes
                            // that publish it. A reader that sees the field or the state bit then
                            // sees a fully built node.
                            VarHandle.storeStoreFence();
                            this.negativeN_raiseNode_ = negativeNRaiseNode_;
                            // State bits accumulate and are never cleared. For example, a first
                            // call with n = 3 sets 0b100 (state 4), and a later call with n = 0
                            // makes it 0b110 (state 6).
                            state_0 = state_0 | 0b1 /* add-active negativeN(Object, int, PRaiseNode) */;
                            state_0_ = state_0;
                            return ItertoolsModuleBuiltins.TeeNode.negativeN(iterableValue, nValue_, negativeNRaiseNode_);
                        }
                    }
                    if (nValue_ == 0) {
                        {
                            // The factory is shared between zeroN and tee. An instance created by
                            // either one is reused, and the field is written only while it is
                            // still null.
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ == null) {
                                factory_ = this.insert((PythonObjectFactory.create()));
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_;
                            }
                            state_0 = state_0 | 0b10 /* add-active zeroN(Object, int, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return ItertoolsModuleBuiltins.TeeNode.zeroN(iterableValue, nValue_, factory_);
                        }
                    }
                    if (nValue_ > 0) {
                        {
                            // TeeData groups the children that only tee needs. It is inserted into
                            // this node so that it, and the nodes inside it, are adopted.
                            TeeData s2_ = this.insert(new TeeData());
                            BuiltinFunctions.IterNode iterNode_1 = s2_.insert((BuiltinFunctionsFactory.IterNodeFactory.create()));
                            Objects.requireNonNull(iterNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.iterNode_ = iterNode_1;
                            CallVarargsMethodNode callNode_1 = s2_.insert((CallVarargsMethodNode.create()));
                            Objects.requireNonNull(callNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.callNode_ = callNode_1;
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 == null) {
                                // When tee is the first to need a factory, the factory is inserted
                                // under TeeData but still stored in this node's shared field.
                                factory_1 = s2_.insert((PythonObjectFactory.create()));
                                if (factory_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                this.factory = factory_1;
                            }
                            // One fence covers every write into s2_, and the factory write above,
                            // before tee_cache is published.
                            VarHandle.storeStoreFence();
                            tee_cache = s2_;
                            state_0 = state_0 | 0b100 /* add-active tee(VirtualFrame, Object, int, Node, BuiltinFunctions.IterNode, PyObjectLookupAttr, PyCallableCheckNode, CallVarargsMethodNode, InlinedBranchProfile, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return ItertoolsModuleBuiltins.TeeNode.tee(frameValue, iterableValue, nValue_, s2_, iterNode_1, INLINED_TEE_GET_ATTR_NODE_, INLINED_TEE_CALLABLE_CHECK_NODE_, callNode_1, INLINED_TEE_NOT_CALLABLE_PROFILE_, factory_1);
                        }
                    }
                }
                // Reached only when n is not an Integer, since every int value matches one of the
                // three sign cases above.
                throw new UnsupportedSpecializationException(this, null, iterableValue, nValue);
            }

            /**
             * Holds the cached data for the tee specialization. DenyReplace keeps it from being
             * swapped out, because its fields are reached by name through field handles.
             */
            @GeneratedBy(ItertoolsModuleBuiltins.TeeNode.class)
            @DenyReplace
            private static final class TeeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Backing bits for the inlined lookup, callable check and profile nodes, as
                 * divided up by the sub-updaters of TeeNodeGen.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tee_state_0_;
                @Child BuiltinFunctions.IterNode iterNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_callableCheckNode__field1_;
                @Child CallVarargsMethodNode callNode_;

                TeeData() {
                }

                /**
                 * Returns a lookup with private access, so that the StateField and ReferenceField
                 * handles can reach this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    @GeneratedBy(ItertoolsModuleBuiltins.TeeDataObjectNode.class)
    public static final class TeeDataObjectNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.TeeDataObjectNode> {

        private static final TeeDataObjectNodeFactory TEE_DATA_OBJECT_NODE_FACTORY_INSTANCE = new TeeDataObjectNodeFactory();

        private TeeDataObjectNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.TeeDataObjectNode> getNodeClass() {
            return ItertoolsModuleBuiltins.TeeDataObjectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three child slots, for the iterable, the positional arguments and the keyword
            // arguments.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.TeeDataObjectNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return TeeDataObjectNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ItertoolsModuleBuiltins.TeeDataObjectNode> getInstance() {
            return TEE_DATA_OBJECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.TeeDataObjectNode create() {
            return new TeeDataObjectNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.TeeDataObjectNode.class)
        public static final class TeeDataObjectNodeGen extends ItertoolsModuleBuiltins.TeeDataObjectNode {

            private static final InlineSupport.StateField STATE_0_TeeDataObjectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ marks construct as active, so the inlined type check starts at bit
             * 1 and takes bits 1-5. The error profile takes bit 6.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_TeeDataObjectNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_TeeDataObjectNode_UPDATER.subUpdater(6, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            @Child private PythonObjectFactory factory_;

            private TeeDataObjectNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iterableValue, Object[] argsValue, PKeyword[] kwargsValue) {
                int state_0 = state_0_;
                // construct is the only specialization. The factory null check covers a state bit
                // seen before the field write.
                if ((state_0 & 0b1) != 0 /* is-active construct(Object, Object[], PKeyword[], Node, TypeNodes.IsTypeNode, InlinedBranchProfile, PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return construct(iterableValue, argsValue, kwargsValue, this, INLINED_IS_TYPE_NODE_, INLINED_ERROR_PROFILE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(iterableValue, argsValue, kwargsValue);
            }

            /**
             * Always activates construct and never fails, so UnsupportedSpecializationException
             * cannot come from this node.
             */
            private PTeeDataObject executeAndSpecialize(Object iterableValue, Object[] argsValue, PKeyword[] kwargsValue) {
                int state_0 = state_0_;
                {
                    // This node is the inlining target, since the inlined type check and profile
                    // keep their state in this node's fields.
                    Node inliningTarget = this;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active construct(Object, Object[], PKeyword[], Node, TypeNodes.IsTypeNode, InlinedBranchProfile, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return construct(iterableValue, argsValue, kwargsValue, inliningTarget, INLINED_IS_TYPE_NODE_, INLINED_ERROR_PROFILE_, factory__);
                }
            }

        }
    }

}
