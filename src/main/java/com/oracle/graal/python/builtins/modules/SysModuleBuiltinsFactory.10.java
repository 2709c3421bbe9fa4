package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.lib.PyTupleCheckNode;
import com.oracle.graal.python.lib.PyTupleCheckNodeGen;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

// Generated node factories and node implementations for the sys module's exit, int max string
// digits, dlopen flags and Windows version builtins.
@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    /**
     * Stateless singleton factory that builds exit nodes taking no constructor arguments.
     */
    @GeneratedBy(SysModuleBuiltins.ExitNode.class)
    static final class ExitNodeFactory implements NodeFactory<SysModuleBuiltins.ExitNode> {

        private static final SysModuleBuiltinsFactory.ExitNodeFactory EXIT_NODE_FACTORY_INSTANCE = new SysModuleBuiltinsFactory.ExitNodeFactory();

        private ExitNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.ExitNode> getNodeClass() {
            return SysModuleBuiltins.ExitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child values are executed for each call: the module and the exit code.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.ExitNode createNode(Object... arguments) {
            // This node takes no constructor arguments, and any other count is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }


        static NodeFactory<SysModuleBuiltins.ExitNode> getInstance() {
            return EXIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.ExitNode create() {
            return new ExitNodeGen();
        }

        /**
         * Specializes on whether the exit code is PNone. Only a PythonModule is accepted as the
         * first argument.
         */
        @GeneratedBy(SysModuleBuiltins.ExitNode.class)
        static final class ExitNodeGen extends SysModuleBuiltins.ExitNode {

            /**
             * One int in ExitData carries the state of both inlined nodes. The tuple check uses
             * bits 0 to 2 (offset 0, width 3) and the item getter uses bits 3 to 14 (offset 3,
             * width 12), so the two ranges must stay disjoint and fit in 32 bits.
             */
            private static final InlineSupport.StateField EXIT__EXIT_NODE_EXIT_STATE_0_UPDATER = InlineSupport.StateField.create(ExitNodeGen.ExitData.lookup_(), "exit_state_0_");
            /**
             * The field names given as strings must match the declared fields of ExitData exactly,
             * because they are resolved by name through its lookup.
             */
            private static final PyTupleCheckNode INLINED_EXIT_TUPLE_CHECK_NODE_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class,
                            EXIT__EXIT_NODE_EXIT_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(ExitNodeGen.ExitData.lookup_(), "exit_tupleCheckNode__field1_", Node.class)));
            private static final PyTupleGetItem INLINED_EXIT_GET_ITEM_NODE_ = PyTupleGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleGetItem.class,
                            EXIT__EXIT_NODE_EXIT_STATE_0_UPDATER.subUpdater(3, 12), InlineSupport.ReferenceField.create(ExitNodeGen.ExitData.lookup_(), "exit_getItemNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ExitNodeGen.ExitData.lookup_(), "exit_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExitNodeGen.ExitData.lookup_(), "exit_getItemNode__field3_", Node.class)));

            /**
             * Bit 0 marks the no-code specialization as active and bit 1 the one taking an exit
             * code. Both bits can be set at once.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by both specializations: whichever runs first creates the node and the other
             * reuses it.
             */
            @Node.Child private PRaiseNode raiseNode;
            /**
             * Holds the cached nodes of the code-taking specialization and also serves as the
             * inlining target for the inlined nodes.
             */
            @Node.Child private ExitNodeGen.ExitData exit_cache;

            private ExitNodeGen() {
            }

            @Override
            @SuppressWarnings("static-method")
            public Object execute(VirtualFrame frameValue, Object module, Object code) {
                int state_0 = state_0_;
                // Zero means nothing is specialized yet, so the call goes straight to the slow
                // path.
                if (state_0 != 0) {
                    if (module instanceof PythonModule) {
                        PythonModule moduleCast_ = (PythonModule) module;
                        if ((state_0 & 0b1) != 0 /* is-active exit(PythonModule, PNone, PRaiseNode) */ && code instanceof PNone) {
                            PNone codeCast_ = (PNone) code;
                            PRaiseNode raiseNode_ = raiseNode;
                            // The state bit can become visible before the child does, so a null
                            // child falls through to specialization instead of being passed on.
                            if (raiseNode_ != null) {
                                return SysModuleBuiltins.ExitNode.exitNoCode(moduleCast_, codeCast_, raiseNode_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active exit(Frame, PythonModule, Object, Node, PyTupleCheck, TupleLen, PyTupleGetItem, PRaiseNode) */) {
                            ExitNodeGen.ExitData s1_ = exit_cache;
                            if (s1_ != null) {
                                PRaiseNode raiseNode_1 = raiseNode;
                                // PNone codes never take this path because they belong to
                                // exitNoCode, which keeps the two specializations disjoint.
                                if (raiseNode_1 != null && !PGuards.isPNone(code)) {
                                    Node inliningTarget__ = s1_;
                                    return SysModuleBuiltins.ExitNode.exit(frameValue, moduleCast_, code, inliningTarget__, INLINED_EXIT_TUPLE_CHECK_NODE_, s1_.tupleLenNode_, INLINED_EXIT_GET_ITEM_NODE_, raiseNode_1);
                                }
                            }
                        }
                    }
                }
                // Reaching this line means a new type combination or children not yet visible.
                // Compiled code is invalidated before the tree changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, module, code);
            }

            /**
             * Tries the specializations in the same order as the fast path. A first argument that
             * is not a PythonModule fits neither and throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object module, Object code) {
                int state_0 = state_0_;
                if (module instanceof PythonModule) {
                    PythonModule moduleCast_ = (PythonModule) module;
                    if (code instanceof PNone) {
                        PNone codeCast_ = (PNone) code;
                        PRaiseNode raiseNode__shared = raiseNode;
                        PRaiseNode raiseNode_;
                        if (raiseNode__shared != null) {
                            raiseNode_ = raiseNode__shared;
                        } else {
                            raiseNode_ = this.insert(PRaiseNode.create());
                            // Null is reserved for "not yet created", so a factory returning null
                            // would make the shared field look uninitialized forever.
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stores the node only if no other specialization has stored one already,
                        // so a single shared instance is kept.
                        if (raiseNode == null) {
                            // Makes the fully built child visible before the reference to it, for
                            // threads that read the field without locking.
                            VarHandle.storeStoreFence();
                            raiseNode = raiseNode_;
                        }
                        // The state is written after the child, so a reader that sees the bit
                        // either finds the child or falls back on null.
                        state_0 = state_0 | 0b1 /* add-active exit(PythonModule, PNone, PRaiseNode) */;
                        state_0_ = state_0;
                        return SysModuleBuiltins.ExitNode.exitNoCode(moduleCast_, codeCast_, raiseNode_);
                    }
                    {
                        Node inliningTarget__ = null;
                        if (!PGuards.isPNone(code)) {
                            // A fresh holder for this specialization. Children inserted under it
                            // are adopted by it rather than by this node.
                            ExitNodeGen.ExitData s1_ = this.insert(new ExitNodeGen.ExitData());
                            inliningTarget__ = s1_;
                            TupleBuiltins.LenNode tupleLenNode__ = (s1_.insert(TupleBuiltinsFactory.LenNodeFactory.create()));
                            Objects.requireNonNull(tupleLenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
                            s1_.tupleLenNode_ = tupleLenNode__;
                            PRaiseNode raiseNode_1_shared = raiseNode;
                            PRaiseNode raiseNode_1;
                            if (raiseNode_1_shared != null) {
                                raiseNode_1 = raiseNode_1_shared;
                            } else {
                                // When this specialization comes first, the shared raise node is
                                // inserted under the holder, so its parent is the ExitData rather
                                // than this node.
                                raiseNode_1 = s1_.insert(PRaiseNode.create());
                                if (raiseNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (raiseNode == null) {
                                raiseNode = raiseNode_1;
                            }
                            // One fence covers both the raise node store above and the holder's
                            // children, which must be complete before exit_cache is published.
                            VarHandle.storeStoreFence();
                            exit_cache = s1_;
                            state_0 = state_0 | 0b10 /* add-active exit(Frame, PythonModule, Object, Node, PyTupleCheck, TupleLen, PyTupleGetItem, PRaiseNode) */;
                            state_0_ = state_0;
                            return SysModuleBuiltins.ExitNode.exit(frameValue, moduleCast_, code, inliningTarget__, INLINED_EXIT_TUPLE_CHECK_NODE_, tupleLenNode__, INLINED_EXIT_GET_ITEM_NODE_, raiseNode_1);
                        }
                    }
                }
                // Reached when the first argument is not a PythonModule.
                throw new UnsupportedSpecializationException(this, null, module, code);
            }

            /**
             * Must stay in place in the tree, because the inlined nodes reach its fields directly
             * by name.
             */
            @GeneratedBy(SysModuleBuiltins.ExitNode.class)
            @DenyReplace
            private static final class ExitData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Backing int for the bit ranges declared in the static fields above. It is
                 * CompilationFinal, so compiled code treats it as a constant.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int exit_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node exit_tupleCheckNode__field1_;
                @Node.Child TupleBuiltins.LenNode tupleLenNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node exit_getItemNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node exit_getItemNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node exit_getItemNode__field3_;

                ExitData() {
                }

                /**
                 * Gives InlineSupport access to this class's private fields. Without it the
                 * lookups by name could not reach them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Singleton factory whose nodes are built from an array of argument readers.
     */
    @GeneratedBy(SysModuleBuiltins.GetIntMaxStrDigits.class)
    static final class GetIntMaxStrDigitsFactory implements NodeFactory<SysModuleBuiltins.GetIntMaxStrDigits> {

        private static final SysModuleBuiltinsFactory.GetIntMaxStrDigitsFactory GET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE = new SysModuleBuiltinsFactory.GetIntMaxStrDigitsFactory();

        private GetIntMaxStrDigitsFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetIntMaxStrDigits> getNodeClass() {
            return SysModuleBuiltins.GetIntMaxStrDigits.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetIntMaxStrDigits createNode(Object... arguments) {
            // A null array is accepted as the single argument and handed on to the constructor as
            // is.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }


        static NodeFactory<SysModuleBuiltins.GetIntMaxStrDigits> getInstance() {
            return GET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetIntMaxStrDigits create(ReadArgumentNode[] arguments) {
            return new GetIntMaxStrDigitsNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetIntMaxStrDigits.class)
        static final class GetIntMaxStrDigitsNodeGen extends SysModuleBuiltins.GetIntMaxStrDigits {


            /**
             * The argument nodes are not stored; the result comes only from get().
             */
            private GetIntMaxStrDigitsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            @SuppressWarnings("static-method")
            public Object execute(VirtualFrame frame) {
                return this.get();
            }

        }
    }

    /**
     * Singleton factory for the setter, whose node has one child value.
     */
    @GeneratedBy(SysModuleBuiltins.SetIntMaxStrDigits.class)
    static final class SetIntMaxStrDigitsFactory implements NodeFactory<SysModuleBuiltins.SetIntMaxStrDigits> {

        private static final SysModuleBuiltinsFactory.SetIntMaxStrDigitsFactory SET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE = new SysModuleBuiltinsFactory.SetIntMaxStrDigitsFactory();

        private SetIntMaxStrDigitsFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.SetIntMaxStrDigits> getNodeClass() {
            return SysModuleBuiltins.SetIntMaxStrDigits.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.SetIntMaxStrDigits createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }


        static NodeFactory<SysModuleBuiltins.SetIntMaxStrDigits> getInstance() {
            return SET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.SetIntMaxStrDigits create() {
            return new SetIntMaxStrDigitsNodeGen();
        }

        @GeneratedBy(SysModuleBuiltins.SetIntMaxStrDigits.class)
        static final class SetIntMaxStrDigitsNodeGen extends SysModuleBuiltins.SetIntMaxStrDigits {

            /**
             * Single bit; set once any Integer value has been seen.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private SetIntMaxStrDigitsNodeGen() {
            }

            @Override
            @SuppressWarnings("static-method")
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // Any non-zero state means set(int) is active, since it is the only
                // specialization. Only boxed Integer values match; a Long or any other type drops
                // to the slow path.
                if (state_0 != 0 /* is-active set(int) */ && value instanceof Integer) {
                    int intValue = (int) value;
                    return set(intValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                if (value instanceof Integer) {
                    int intValue = (int) value;
                    state_0 = state_0 | 0b1 /* add-active set(int) */;
                    state_0_ = state_0;
                    return set(intValue);
                }
                // Non-Integer values are unsupported here, and the state is left unchanged before
                // throwing.
                throw new UnsupportedSpecializationException(this, null, value);
            }

        }
    }

    /**
     * Singleton factory whose nodes are built from an array of argument readers.
     */
    @GeneratedBy(SysModuleBuiltins.GetDlopenFlags.class)
    static final class GetDlopenFlagsFactory implements NodeFactory<SysModuleBuiltins.GetDlopenFlags> {

        private static final SysModuleBuiltinsFactory.GetDlopenFlagsFactory GET_DLOPEN_FLAGS_FACTORY_INSTANCE = new SysModuleBuiltinsFactory.GetDlopenFlagsFactory();

        private GetDlopenFlagsFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetDlopenFlags> getNodeClass() {
            return SysModuleBuiltins.GetDlopenFlags.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetDlopenFlags createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }


        static NodeFactory<SysModuleBuiltins.GetDlopenFlags> getInstance() {
            return GET_DLOPEN_FLAGS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetDlopenFlags create(ReadArgumentNode[] arguments) {
            return new GetDlopenFlagsNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetDlopenFlags.class)
        static final class GetDlopenFlagsNodeGen extends SysModuleBuiltins.GetDlopenFlags {


            private GetDlopenFlagsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            @SuppressWarnings("static-method")
            public Object execute(VirtualFrame frame) {
                return this.get();
            }

        }
    }

    /**
     * Singleton factory for the setter, whose node has one child value.
     */
    @GeneratedBy(SysModuleBuiltins.SetDlopenFlags.class)
    static final class SetDlopenFlagsFactory implements NodeFactory<SysModuleBuiltins.SetDlopenFlags> {

        private static final SysModuleBuiltinsFactory.SetDlopenFlagsFactory SET_DLOPEN_FLAGS_FACTORY_INSTANCE = new SysModuleBuiltinsFactory.SetDlopenFlagsFactory();

        private SetDlopenFlagsFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.SetDlopenFlags> getNodeClass() {
            return SysModuleBuiltins.SetDlopenFlags.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.SetDlopenFlags createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }


        static NodeFactory<SysModuleBuiltins.SetDlopenFlags> getInstance() {
            return SET_DLOPEN_FLAGS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.SetDlopenFlags create() {
            return new SetDlopenFlagsNodeGen();
        }

        @GeneratedBy(SysModuleBuiltins.SetDlopenFlags.class)
        static final class SetDlopenFlagsNodeGen extends SysModuleBuiltins.SetDlopenFlags {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SetDlopenFlagsNodeGen() {
            }

            @Override
            @SuppressWarnings("static-method")
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // Same single-bit scheme as the int max string digits setter: only Integer values
                // reach set.
                if (state_0 != 0 /* is-active set(int) */ && value instanceof Integer) {
                    int intValue = (int) value;
                    return set(intValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                if (value instanceof Integer) {
                    int intValue = (int) value;
                    state_0 = state_0 | 0b1 /* add-active set(int) */;
                    state_0_ = state_0;
                    return set(intValue);
                }
                throw new UnsupportedSpecializationException(this, null, value);
            }

        }
    }

    /**
     * Singleton factory whose node builds its result through a cached object factory.
     */
    @GeneratedBy(SysModuleBuiltins.Getwindowsversion.class)
    static final class GetwindowsversionFactory implements NodeFactory<SysModuleBuiltins.Getwindowsversion> {

        private static final SysModuleBuiltinsFactory.GetwindowsversionFactory GETWINDOWSVERSION_FACTORY_INSTANCE = new SysModuleBuiltinsFactory.GetwindowsversionFactory();

        private GetwindowsversionFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.Getwindowsversion> getNodeClass() {
            return SysModuleBuiltins.Getwindowsversion.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.Getwindowsversion createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }


        static NodeFactory<SysModuleBuiltins.Getwindowsversion> getInstance() {
            return GETWINDOWSVERSION_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.Getwindowsversion create(ReadArgumentNode[] arguments) {
            return new GetwindowsversionNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.Getwindowsversion.class)
        static final class GetwindowsversionNodeGen extends SysModuleBuiltins.Getwindowsversion {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created on the first execution and reused by every later one.
             */
            @Node.Child private PythonObjectFactory factory_;

            private GetwindowsversionNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = state_0_;
                // The bit alone is not enough, because the child may not be visible yet. A null
                // factory sends the call to the slow path.
                if (state_0 != 0 /* is-active getVersion(PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = factory_;
                    if (factory__ != null) {
                        return getVersion(factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            private PTuple executeAndSpecialize() {
                int state_0 = state_0_;
                // Normally runs once. A later call only gets here if the factory was read as null.
                PythonObjectFactory factory__ = (this.insert(PythonObjectFactory.create()));
                // Null is reserved to mean uninitialized, so a null factory is refused at once.
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
                // Publishes the fully built factory before the field and the state bit that guard
                // the fast path.
                VarHandle.storeStoreFence();
                factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active getVersion(PythonObjectFactory) */;
                state_0_ = state_0;
                return getVersion(factory__);
            }

        }
    }

}
