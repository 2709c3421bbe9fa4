/*
 * Provides one factory for each of thirteen BaseException built-in nodes, together with the node
 * class each factory builds. Each node's execute reads a bit set in a CompilationFinal int and
 * calls the first enabled specialization whose guard holds for the current operands. If none fits,
 * execute invalidates compiled code and calls executeAndSpecialize, which picks the matching
 * specialization, ORs its bit into the state and calls it. Helper nodes are inlined: their state
 * occupies fixed bit ranges of the host's ints, and their children occupy named reference fields
 * that StateField and ReferenceField handles reach by name. Fields that only one specialization
 * needs sit in a separate data child, which is published behind a store-store fence before its bit
 * is set.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.traceback.PTraceback;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNode;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttrO;
import com.oracle.graal.python.lib.PyObjectSetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.expression.CastToListExpressionNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder class only: it keeps no instance state, and every nested factory is a static singleton
 * reached through getFactories or through the factory's own getInstance.
 */
@GeneratedBy(BaseExceptionBuiltins.class)
public final class BaseExceptionBuiltinsFactory {

    /**
     * Returns the thirteen factory singletons in a fixed order as an immutable list. Calling each
     * getInstance initializes that nested class, so its static final instance field is already set
     * and List.of, which rejects nulls, never receives one.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The raw NodeFactory array is passed as varargs to List.of. Adding a built-in node means
        // adding its factory here, or it is never listed.
        return List.of(new NodeFactory[]{BaseExceptionInitNodeFactory.getInstance(), ArgsNodeFactory.getInstance(),
                        CauseNodeFactory.getInstance(), ContextNodeFactory.getInstance(),
                        SuppressContextNodeFactory.getInstance(), TracebackNodeFactory.getInstance(),
                        WithTracebackNodeFactory.getInstance(), DictNodeFactory.getInstance(), ReduceNodeFactory.getInstance(),
                        ReprNodeFactory.getInstance(), StrNodeFactory.getInstance(),
                        BaseExceptionSetStateNodeFactory.getInstance(), AddNoteNodeFactory.getInstance()});
    }

    /**
     * Factory for the exception init node. It takes no construction arguments, because all three
     * operands arrive through execute instead of from argument-reader children.
     */
    @GeneratedBy(BaseExceptionBuiltins.BaseExceptionInitNode.class)
    public static final class BaseExceptionInitNodeFactory implements NodeFactory<BaseExceptionBuiltins.BaseExceptionInitNode> {

        /**
         * Private so that the static singleton below remains the only instance; callers obtain it
         * through getInstance.
         */
        private BaseExceptionInitNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.BaseExceptionInitNode> getNodeClass() {
            return BaseExceptionBuiltins.BaseExceptionInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execute operands besides the frame, matching execute(VirtualFrame, Object,
            // Object[], PKeyword[]): the receiver, the positional array and the keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor shape with no parameters. createNode below accepts only that
            // shape.
            return List.of(
                            List.of());
        }

        @Override
        public BaseExceptionBuiltins.BaseExceptionInitNode createNode(Object... arguments) {
            // Only an empty argument list is valid. Any other count fails with
            // IllegalArgumentException rather than being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared factory. The nodes it creates are new objects on each create call;
         * only the factory is shared.
         */
        public static NodeFactory<BaseExceptionBuiltins.BaseExceptionInitNode> getInstance() {
            return BASE_EXCEPTION_INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh node with every state bit clear, so its first execute always takes the
         * specialization path.
         */
        @NeverDefault
        public static BaseExceptionBuiltins.BaseExceptionInitNode create() {
            return new BaseExceptionInitNodeGen();
        }

        /**
         * Eagerly created singleton, initialized when this nested class is first touched, for
         * example through getInstance or getFactories.
         */
        private static final BaseExceptionInitNodeFactory BASE_EXCEPTION_INIT_NODE_FACTORY_INSTANCE = new BaseExceptionInitNodeFactory();

        /**
         * Dispatches on the receiver type and on the lengths of the positional and keyword arrays.
         * state_0_ bits 0-3 flag four specializations: 0x1 no arguments, 0x2 generic, 0x4
         * positional-only and 0x8 native receiver. Bits 4-6 belong to the inlined SetArgsNode that
         * the native specialization uses.
         */
        @GeneratedBy(BaseExceptionBuiltins.BaseExceptionInitNode.class)
        public static final class BaseExceptionInitNodeGen extends BaseExceptionBuiltins.BaseExceptionInitNode {

            /**
             * Child slot owned by the inlined SetArgsNode. Only the ReferenceField handle in
             * INLINED_NATIVE_SET_ARGS_NODE_ reaches it, by this exact name, so renaming the field
             * breaks that handle when the class initializes.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_setArgsNode__field1_;

            private BaseExceptionInitNodeGen() {
            }

            /**
             * Handle on state_0_, resolved by field name through this class's own Lookup, because
             * the field is private.
             */
            private static final InlineSupport.StateField STATE_0_BaseExceptionInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * SetArgsNode inlined into this node for doNative. subUpdater(4, 3) gives it bits 4
             * through 6 of state_0_, just above the four dispatch bits, so its own state changes
             * never touch the specialization flags.
             */
            private static final ExceptionNodes.SetArgsNode INLINED_NATIVE_SET_ARGS_NODE_ = ExceptionNodesFactory.SetArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.SetArgsNode.class,
                                            BaseExceptionInitNodeGen.STATE_0_BaseExceptionInitNode_UPDATER.subUpdater(4, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "native_setArgsNode__field1_", Node.class)));
            /**
             * CompilationFinal, so compiled code treats the current bit pattern as a constant.
             * Every change therefore goes through executeAndSpecialize after
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Fast path. It tries the enabled specializations in the order no-arguments,
             * positional-only, generic, native, and each branch needs both its bit set and its
             * guard true for this call.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                // A single read of the state is used for the whole call, so every branch tests the
                // same snapshot even if another thread specializes meanwhile.
                int oldState0 = state_0_;
                // A zero in the low four bits means nothing is enabled yet, as on the first call.
                // The call then goes straight to specialization.
                if ((oldState0 & 0xf) != 0) {
                    if ((oldState0 & 0x7) != 0) {
                        // The three PBaseException specializations share this type test. A
                        // receiver of another type skips to the native branch below.
                        if (arg0Value instanceof PBaseException) {
                            PBaseException arg0Value_ = (PBaseException) arg0Value;
                            // Example: with bit 0x1 set, args [] and kwargs [] return
                            // doNoArguments. With args ["x"] this guard fails, and unless 0x4 or
                            // 0x2 is set, control reaches executeAndSpecialize.
                            if ((oldState0 & 0x1) != 0 && arg1Value.length == 0 && arg2Value.length == 0) {
                                return doNoArguments(arg0Value_, arg1Value, arg2Value);
                            }
                            // Positional-only form: at least one positional argument and an empty
                            // keyword array, for example two positionals and no keywords.
                            if ((oldState0 & 0x4) != 0 && arg1Value.length != 0 && arg2Value.length == 0) {
                                return doWithArguments(arg0Value_, arg1Value, arg2Value);
                            }
                            // doGeneric has no length guard. Once enabled it takes every
                            // PBaseException call that the two narrower branches above did not
                            // take, including calls with keywords.
                            if ((oldState0 & 0x2) != 0) {
                                return doGeneric(arg0Value_, arg1Value, arg2Value);
                            }
                        }
                    }
                    // The native-receiver form is tested only after the PBaseException forms, and
                    // a receiver cannot satisfy both instanceof tests at once.
                    if ((oldState0 & 0x8) != 0) {
                        if (arg0Value instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                            // The node itself is the inlining target, because the inlined
                            // SetArgsNode keeps its state bits and child slot in this node's
                            // fields.
                            Node inliningTarget__ = this;
                            return doNative(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_NATIVE_SET_ARGS_NODE_);
                        }
                    }
                }
                // Reached when no enabled specialization fits. Invalidation is required because
                // executeAndSpecialize rewrites the CompilationFinal state that compiled code has
                // folded as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Chooses the first specialization whose guard holds, records its bit and then calls
             * it. Bits are ORed into the old state, so specializations enabled earlier stay on.
             */
            private Object executeAndSpecialize(Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int oldState0 = state_0_;
                // state0 starts at zero but is always rebuilt from oldState0 before it is stored,
                // so no earlier flag is lost.
                int state0 = 0;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    // The (oldState0 & 0x2) == 0 test keeps the narrow forms from being re-enabled
                    // once generic has replaced them. After that, an empty call goes to doGeneric.
                    if ((oldState0 & 0x2) == 0 && arg1Value.length == 0 && arg2Value.length == 0) {
                        state0 = oldState0 | 0x1;
                        state_0_ = state0;
                        return doNoArguments(arg0Value_, arg1Value, arg2Value);
                    }
                    // Example: two positionals and zero keywords, with generic not yet active, set
                    // bit 0x4 and call doWithArguments.
                    if ((oldState0 & 0x2) == 0 && arg1Value.length != 0 && arg2Value.length == 0) {
                        state0 = oldState0 | 0x4;
                        state_0_ = state0;
                        return doWithArguments(arg0Value_, arg1Value, arg2Value);
                    }
                    // generic replaces the no-argument and with-argument specializations
                    state0 = oldState0 & 0xfffffffa | 0x2;
                    // Worked example: with 0x1 and 0x4 on (state 0x5), a call with a keyword gives
                    // 0x5 & 0xfffffffa = 0, then | 0x2 = 0x2. Only generic remains, and the
                    // SetArgsNode bits 4-6 survive because the mask keeps them.
                    state_0_ = state0;
                    return doGeneric(arg0Value_, arg1Value, arg2Value);
                }
                // Native receivers are recognised only by type. There is no argument-length guard,
                // so every argument shape is routed to doNative.
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    inliningTarget__ = this;
                    state0 = oldState0 | 0x8;
                    state_0_ = state0;
                    return doNative(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_NATIVE_SET_ARGS_NODE_);
                }
                // Any other receiver type, null included since instanceof rejects null, has no
                // specialization and throws UnsupportedSpecializationException carrying all three
                // operands.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

    }

    /**
     * Factory for a node that reads its two operands itself through ReadArgumentNode children.
     * Construction therefore takes the reader array instead of receiving values from execute.
     */
    @GeneratedBy(BaseExceptionBuiltins.ArgsNode.class)
    public static final class ArgsNodeFactory implements NodeFactory<BaseExceptionBuiltins.ArgsNode> {

        private ArgsNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.ArgsNode> getNodeClass() {
            return BaseExceptionBuiltins.ArgsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode children. The first gives the object passed on to args, the
            // second gives the value whose presence selects the read or write form.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape, taking a ReadArgumentNode array. createNode checks a single
            // argument of that type.
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        @Override
        public BaseExceptionBuiltins.ArgsNode createNode(Object... arguments) {
            // A null argument passes this check as well as a real array, since casting null
            // succeeds. The constructor then leaves both reader children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.ArgsNode> getInstance() {
            return ARGS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a node around the given readers. Its state starts at zero, so the first execute
         * specializes.
         */
        @NeverDefault
        public static BaseExceptionBuiltins.ArgsNode create(ReadArgumentNode[] arguments) {
            return new ArgsNodeGen(arguments);
        }

        private static final ArgsNodeFactory ARGS_NODE_FACTORY_INSTANCE = new ArgsNodeFactory();

        /**
         * Bit 0x1 of state_0_ enables the read form, taken when the second operand passes
         * PGuards.isNoValue. Bit 0x2 enables the write form, whose cached helpers live in
         * Args1Data. Bits 2-8 hold the inlined GetArgsNode used by the read form.
         */
        @GeneratedBy(BaseExceptionBuiltins.ArgsNode.class)
        public static final class ArgsNodeGen extends BaseExceptionBuiltins.ArgsNode {

            /**
             * execute runs both readers unconditionally, so the array given to the constructor
             * must hold at least two elements.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Holds the write form's cached nodes. It stays null until executeAndSpecialize
             * publishes it, and the fast path re-checks it for null even when bit 0x2 is set.
             */
            @Child private Args1Data args1Cache;
            /**
             * Three child slots of the inlined GetArgsNode, which INLINED_ARGS0_GET_ARGS_NODE_
             * reaches by these exact names.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node args0_getArgsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node args0_getArgsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node args0_getArgsNode__field3_;
            /**
             * Bits 0-1 are dispatch flags and bits 2-8 are GetArgsNode state. The bits above 8 are
             * not assigned in this class.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * An index that the array does not reach yields null. For example, a one-element array
             * leaves arguments1_ null.
             */
            private ArgsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Handle on this node's state_0_, the parent from which the GetArgsNode range below is
             * cut.
             */
            private static final InlineSupport.StateField STATE_0_ArgsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Handle on the int inside Args1Data. It is resolved with Args1Data's own Lookup,
             * because that field is private to the data class.
             */
            private static final InlineSupport.StateField ARGS1__ARGS_NODE_ARGS1_STATE_0_UPDATER = InlineSupport.StateField.create(Args1Data.lookup_(), "args1_state_0_");
            /**
             * subUpdater(2, 7) reserves bits 2 through 8 of state_0_, immediately above the two
             * dispatch bits 0x1 and 0x2.
             */
            private static final ExceptionNodes.GetArgsNode INLINED_ARGS0_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class,
                                            ArgsNodeGen.STATE_0_ArgsNode_UPDATER.subUpdater(2, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "args0_getArgsNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "args0_getArgsNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "args0_getArgsNode__field3_", Node.class)));
            /**
             * Copy helper for the write form. Its nine state bits (0-8) and its child slot live in
             * Args1Data rather than in this node, so every call must pass the Args1Data instance
             * as the inlining target.
             */
            private static final SequenceStorageNodes.CopyInternalArrayNode INLINED_ARGS1_COPY_ = SequenceStorageNodesFactory.CopyInternalArrayNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceStorageNodes.CopyInternalArrayNode.class,
                                            ArgsNodeGen.ARGS1__ARGS_NODE_ARGS1_STATE_0_UPDATER.subUpdater(0, 9),
                                            InlineSupport.ReferenceField.create(Args1Data.lookup_(), "args1_copy__field1_", Node.class)));
            /**
             * SetArgsNode for the write form, using bits 9-11 of args1_state_0_, directly after
             * the copy helper's bits 0-8. Together they fill twelve bits.
             */
            private static final ExceptionNodes.SetArgsNode INLINED_ARGS1_SET_ARGS_NODE_ = ExceptionNodesFactory.SetArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.SetArgsNode.class,
                                            ArgsNodeGen.ARGS1__ARGS_NODE_ARGS1_STATE_0_UPDATER.subUpdater(9, 3),
                                            InlineSupport.ReferenceField.create(Args1Data.lookup_(), "args1_setArgsNode__field1_", Node.class)));

            /**
             * Reads both operands, then tries the read form and the write form in that order
             * before specializing.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int oldState0 = state_0_;
                // Both readers run before any guard, so each reader executes exactly once per
                // call, whichever branch is taken.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                {
                    Args1Data s1 = null;
                    Node inliningTarget__ = null;
                    // The mask 0x3 covers the two dispatch bits only. GetArgsNode's bits 2-8 do
                    // not count as an enabled specialization.
                    if ((oldState0 & 0x3) != 0) {
                        // Example: with bit 0x1 set and a second operand passing isNoValue, the
                        // call is args(obj, value, this, GetArgsNode), the four-argument read
                        // overload.
                        if ((oldState0 & 0x1) != 0 && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                inliningTarget__ = this;
                                return BaseExceptionBuiltins.ArgsNode.args(arguments0Value_, arguments1Value__, inliningTarget__, INLINED_ARGS0_GET_ARGS_NODE_);
                            }
                        }
                        // The write form needs both its bit and a non-null cache. The bit alone is
                        // not enough, because the cache is published separately.
                        if ((oldState0 & 0x2) != 0) {
                            // Copying the cache into a local gives the rest of this branch one
                            // consistent reference.
                            s1 = this.args1Cache;
                            if (s1 != null) {
                                if (!PGuards.isNoValue(arguments1Value_)) {
                                    // Args1Data is the inlining target here, because the copy
                                    // helper and SetArgsNode keep their fields in it, not in this
                                    // node.
                                    inliningTarget__ = s1;
                                    return BaseExceptionBuiltins.ArgsNode.args(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, s1.castToList_, INLINED_ARGS1_COPY_, INLINED_ARGS1_SET_ARGS_NODE_, s1.factory_);
                                }
                            }
                        }
                    }
                }
                // No form fits the current operands under the current bits, so compiled code is
                // discarded before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Specialization path. It mirrors the fast path's guard order, so both paths pick the
             * same form for a given operand.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int oldState0 = state_0_;
                int state0 = 0;
                Node inliningTarget__ = null;
                // The read form is tried first. Only a PNone that also passes isNoValue qualifies.
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_ = (PNone) arguments1Value;
                    if (PGuards.isNoValue(arguments1Value_)) {
                        inliningTarget__ = this;
                        state0 = oldState0 | 0x1;
                        state_0_ = state0;
                        return BaseExceptionBuiltins.ArgsNode.args(arguments0Value, arguments1Value_, inliningTarget__, INLINED_ARGS0_GET_ARGS_NODE_);
                    }
                }
                {
                    Args1Data s1 = null;
                    Node inliningTarget__1 = null;
                    // Every operand failing isNoValue goes to the write form. There is no type
                    // test at this point.
                    if (!PGuards.isNoValue(arguments1Value)) {
                        // insert adopts the new Args1Data as a child of this node. Its own cached
                        // children are then inserted under it through s1.insert, so they get the
                        // right parent.
                        s1 = insert(new Args1Data());
                        inliningTarget__1 = s1;
                        // Plain, non-inlined child of the data node. It is set once here and read
                        // on every later write-form call.
                        CastToListExpressionNode.CastToListNode castToList__ = s1.insert(CastToListExpressionNode.CastToListNode.create());
                        // Null is rejected because the fast path treats a null cache as not yet
                        // initialised. A null value could never be told apart from a missing
                        // cache.
                        Objects.requireNonNull(castToList__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1.castToList_ = castToList__;
                        PythonObjectFactory factory__ = s1.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1.factory_ = factory__;
                        // The fence orders the writes to s1's fields before s1 is published in
                        // args1Cache. A thread that reads the cache on the fast path then sees
                        // initialised children.
                        VarHandle.storeStoreFence();
                        this.args1Cache = s1;
                        // The bit is set only after the cache reference is published. The fast
                        // path also null-checks args1Cache, which covers a reader that sees the
                        // bit first.
                        state0 = oldState0 | 0x2;
                        state_0_ = state0;
                        return BaseExceptionBuiltins.ArgsNode.args(frameValue, arguments0Value, arguments1Value, inliningTarget__1, castToList__, INLINED_ARGS1_COPY_, INLINED_ARGS1_SET_ARGS_NODE_, factory__);
                    }
                }
                // Thrown only if neither guard holds. The exception carries both reader children
                // and both values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            @GeneratedBy(BaseExceptionBuiltins.ArgsNode.class)
            @DenyReplace
            private static final class Args1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Gives the outer class a Lookup with access to this class's private fields, for
                 * building its StateField and ReferenceField handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Copy-helper state in bits 0-8 and SetArgsNode state in bits 9-11.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int args1_state_0_;
                /**
                 * Package-private rather than private, because the outer node reads and writes it
                 * directly rather than through a handle.
                 */
                @Node.Child CastToListExpressionNode.CastToListNode castToList_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node args1_copy__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node args1_setArgsNode__field1_;
                /**
                 * Cached PythonObjectFactory for the write form, passed to args together with the
                 * cast and copy helpers.
                 */
                @Node.Child PythonObjectFactory factory_;

                Args1Data() {
                }
            }
        }

    }

    /**
     * Factory for the cause accessor node. Like the args factory, it takes the two
     * ReadArgumentNode children at construction.
     */
    @GeneratedBy(BaseExceptionBuiltins.CauseNode.class)
    public static final class CauseNodeFactory implements NodeFactory<BaseExceptionBuiltins.CauseNode> {

        private CauseNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.CauseNode> getNodeClass() {
            return BaseExceptionBuiltins.CauseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        @Override
        public BaseExceptionBuiltins.CauseNode createNode(Object... arguments) {
            // Accepts either null or a ReadArgumentNode array as the only argument. Everything
            // else fails with IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.CauseNode> getInstance() {
            return CAUSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.CauseNode create(ReadArgumentNode[] arguments) {
            return new CauseNodeGen(arguments);
        }

        private static final CauseNodeFactory CAUSE_NODE_FACTORY_INSTANCE = new CauseNodeFactory();

        /**
         * Four forms on the second operand. 0x1 reads when it passes isNoValue. 0x2 writes when it
         * passes the exception-instance check. 0x4 writes a PNone that passes isNone. 0x8 handles
         * the remaining operands with a cached PRaiseNode. state_0_ bits 4-6 hold GetCauseNode and
         * bits 7-10 hold SetCauseNode; state_1_ bits 0-20 hold the instance check.
         */
        @GeneratedBy(BaseExceptionBuiltins.CauseNode.class)
        public static final class CauseNodeGen extends BaseExceptionBuiltins.CauseNode {

            /**
             * execute reads both children unconditionally, so the reader array given to the
             * constructor must hold two readers.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Created only when form 0x8 is first enabled, and null until then. The fast path
             * checks this before taking that form.
             */
            @Child private PRaiseNode cause_raise_;

            /**
             * A missing or short reader array leaves the corresponding child null.
             */
            private CauseNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Handle on state_1_, which only the instance check uses, with 21 of its 32 bits.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * STATE_0_UPDATER and the next handle both name state_0_. They are separate handles on
             * one int, and the ranges cut from them (7-10 and 4-6) do not overlap, so the two
             * inlined nodes never share a bit.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Parent handle for GetCauseNode's range 4-6, which lies between the dispatch bits 0-3
             * and SetCauseNode's 7-10.
             */
            private static final InlineSupport.StateField STATE_0_CauseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The instance check is inlined once and shared by forms 0x2 and 0x8, which need
             * opposite results from it. Its 21 bits fill bits 0-20 of state_1_, and its two child
             * slots are check_field1_ and check_field2_.
             */
            private static final PyExceptionInstanceCheckNode INLINED_CHECK = PyExceptionInstanceCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                                            CauseNodeGen.STATE_1_UPDATER.subUpdater(0, 21),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field2_", Node.class)));
            /**
             * SetCauseNode is shared by the two write forms 0x2 and 0x4, so its bits 7-10 record
             * what either form has seen.
             */
            private static final ExceptionNodes.SetCauseNode INLINED_SET_CAUSE_NODE = ExceptionNodesFactory.SetCauseNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.SetCauseNode.class,
                                            CauseNodeGen.STATE_0_UPDATER.subUpdater(7, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setCauseNode_field1_", Node.class)));
            /**
             * GetCauseNode serves only the read form 0x1.
             */
            private static final ExceptionNodes.GetCauseNode INLINED_GET_CAUSE_GET_CAUSE_NODE_ = ExceptionNodesFactory.GetCauseNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.GetCauseNode.class,
                                            CauseNodeGen.STATE_0_CauseNode_UPDATER.subUpdater(4, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCause_getCauseNode__field1_", Node.class)));
            /**
             * Holds only the instance check's state. It has no dispatch bits, so the fast path
             * never reads it directly.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node check_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node check_field2_;
            /**
             * Bits 0-3 are the four dispatch flags, bits 4-6 GetCauseNode and bits 7-10
             * SetCauseNode. Worked total: 4 + 3 + 4 = 11 bits used.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setCauseNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getCause_getCauseNode__field1_;

            /**
             * Fast path trying read, exception write, None write and raising form in that order,
             * each only when its bit is set.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int oldState0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                {
                    PRaiseNode raiseNode0_ = null;
                    // 0xf covers exactly the four dispatch flags. A state holding only
                    // inlined-node bits counts as unspecialised.
                    if ((oldState0 & 0xf) != 0) {
                        // Read form: the second operand is a PNone passing isNoValue. It is passed
                        // on already cast to PNone.
                        if ((oldState0 & 0x1) != 0 && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                Node inliningTarget__ = this;
                                return getCause(arguments0Value_, arguments1Value__, inliningTarget__, INLINED_GET_CAUSE_GET_CAUSE_NODE_);
                            }
                        }
                        // Example: with 0x2 set and an exception instance as operand, the check
                        // returns true and the five-argument setCause runs. If the check fails,
                        // control moves on to the next branches instead of failing here.
                        if ((oldState0 & 0x2) != 0 && !PGuards.isNoValue(arguments1Value_)) {
                            Object value = arguments1Value_;
                            Node inliningTarget__ = this;
                            // The instance check runs in the guard and is passed to setCause as
                            // well, so the same inlined node and its bits serve both.
                            if (INLINED_CHECK.execute(inliningTarget__, value)) {
                                return BaseExceptionBuiltins.CauseNode.setCause(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_CHECK, INLINED_SET_CAUSE_NODE);
                            }
                        }
                        // The None form is tested before the raising form. A None that fails the
                        // instance check is caught here instead of reaching cause(...) with the
                        // raise node.
                        if ((oldState0 & 0x4) != 0 && arguments1Value_ instanceof PNone) {
                            PNone value = (PNone) arguments1Value_;
                            if (PGuards.isNone(value)) {
                                Node inliningTarget__ = this;
                                return BaseExceptionBuiltins.CauseNode.setCause(arguments0Value_, value, inliningTarget__, INLINED_SET_CAUSE_NODE);
                            }
                        }
                        // The raising form needs the cached PRaiseNode. A null field means that
                        // form's setup has not been published yet.
                        if ((oldState0 & 0x8) != 0) {
                            raiseNode0_ = this.cause_raise_;
                            // The operand must not be a no-value, so the raising form never takes
                            // a read.
                            if (raiseNode0_ != null && !PGuards.isNoValue(arguments1Value_)) {
                                Object value = arguments1Value_;
                                Node inliningTarget__ = this;
                                // The check is negated here: this branch takes the non-no-value
                                // operands that the 0x2 branch rejects and the None branch above
                                // did not take.
                                if (!(INLINED_CHECK.execute(inliningTarget__, value))) {
                                    return BaseExceptionBuiltins.CauseNode.cause(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_CHECK, raiseNode0_);
                                }
                            }
                        }
                    }
                }
                // Reached when no enabled form fits, for example the first write with a
                // non-exception value while only 0x1 is set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Same guard order as the fast path, so a given operand picks the same form on either
             * path.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int oldState0 = state_0_;
                int state0 = 0;
                Node inliningTarget__ = null;
                // Read form first. Only a PNone that passes isNoValue qualifies.
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_ = (PNone) arguments1Value;
                    if (PGuards.isNoValue(arguments1Value_)) {
                        inliningTarget__ = this;
                        state0 = oldState0 | 0x1;
                        state_0_ = state0;
                        return getCause(arguments0Value, arguments1Value_, inliningTarget__, INLINED_GET_CAUSE_GET_CAUSE_NODE_);
                    }
                }
                {
                    Node inliningTarget1 = null;
                    // Exception write form, with no type test: any non-no-value operand for which
                    // the inlined check answers true.
                    if (!PGuards.isNoValue(arguments1Value)) {
                        Object value = arguments1Value;
                        inliningTarget1 = this;
                        // The check answering true selects 0x2. A false answer leaves the operand
                        // for the None form and then the raising form below.
                        if (INLINED_CHECK.execute(inliningTarget1, value)) {
                            state0 = oldState0 | 0x2;
                            state_0_ = state0;
                            return BaseExceptionBuiltins.CauseNode.setCause(arguments0Value, arguments1Value, inliningTarget1, INLINED_CHECK, INLINED_SET_CAUSE_NODE);
                        }
                    }
                }
                {
                    Node inliningTarget1 = null;
                    // None form. Its bit 0x4 is set only when the operand really is a PNone
                    // passing isNone.
                    if (arguments1Value instanceof PNone) {
                        PNone value = (PNone) arguments1Value;
                        if (PGuards.isNone(value)) {
                            inliningTarget1 = this;
                            state0 = oldState0 | 0x4;
                            state_0_ = state0;
                            return BaseExceptionBuiltins.CauseNode.setCause(arguments0Value, value, inliningTarget1, INLINED_SET_CAUSE_NODE);
                        }
                    }
                }
                {
                    // Raising form. It is reached only after the None test failed, so its operand
                    // is non-no-value, not None, and rejected by the instance check.
                    PRaiseNode raiseNode0_ = null;
                    Node inliningTarget1 = null;
                    if (!PGuards.isNoValue(arguments1Value)) {
                        Object value = arguments1Value;
                        inliningTarget1 = this;
                        if (!(INLINED_CHECK.execute(inliningTarget1, value))) {
                            // The raise node is inserted only here, the first time an operand
                            // reaches this branch. Before that, cause_raise_ stays null.
                            raiseNode0_ = insert(PRaiseNode.create());
                            Objects.requireNonNull(raiseNode0_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes the inserted raise node's initialisation visible
                            // before cause_raise_ publishes it. Bit 0x8 is set only afterwards.
                            VarHandle.storeStoreFence();
                            this.cause_raise_ = raiseNode0_;
                            // The raise node is then used directly for this first call. Later
                            // calls read it from cause_raise_ on the fast path.
                            state0 = oldState0 | 0x8;
                            state_0_ = state0;
                            return BaseExceptionBuiltins.CauseNode.cause(arguments0Value, arguments1Value, inliningTarget1, INLINED_CHECK, raiseNode0_);
                        }
                    }
                }
                // Reached only when none of the four guards above holds for the operand. It
                // carries both readers and both values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

    }

    /**
     * Factory for the context accessor node. Its shape matches the cause factory: a single
     * ReadArgumentNode array argument.
     */
    @GeneratedBy(BaseExceptionBuiltins.ContextNode.class)
    public static final class ContextNodeFactory implements NodeFactory<BaseExceptionBuiltins.ContextNode> {

        private ContextNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.ContextNode> getNodeClass() {
            return BaseExceptionBuiltins.ContextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        @Override
        public BaseExceptionBuiltins.ContextNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.ContextNode> getInstance() {
            return CONTEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.ContextNode create(ReadArgumentNode[] arguments) {
            return new ContextNodeGen(arguments);
        }

        private static final ContextNodeFactory CONTEXT_NODE_FACTORY_INSTANCE = new ContextNodeFactory();

        /**
         * Same layout as the cause node: 0x1 read, 0x2 write of an exception instance, 0x4 write
         * of None, 0x8 raising form. GetContextNode uses state_0_ bits 4-6, SetContextNode bits
         * 7-10, and the instance check bits 0-20 of state_1_.
         */
        @GeneratedBy(BaseExceptionBuiltins.ContextNode.class)
        public static final class ContextNodeGen extends BaseExceptionBuiltins.ContextNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Raise node for form 0x8. It stays null until that form is first specialised, and the
             * fast path null-checks it.
             */
            @Child private PRaiseNode context_raise_;

            private ContextNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Handle on state_1_, reserved for the instance check.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_0_ContextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One instance check shared by the exception-write form and the raising form. The
             * first needs a true result, the second a false one.
             */
            private static final PyExceptionInstanceCheckNode INLINED_CHECK = PyExceptionInstanceCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                                            ContextNodeGen.STATE_1_UPDATER.subUpdater(0, 21),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field2_", Node.class)));
            /**
             * Shared by both write forms, so its four bits at 7-10 accumulate state from either.
             */
            private static final ExceptionNodes.SetContextNode INLINED_SET_CONTEXT_NODE = ExceptionNodesFactory.SetContextNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.SetContextNode.class,
                                            ContextNodeGen.STATE_0_UPDATER.subUpdater(7, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setContextNode_field1_", Node.class)));
            /**
             * Second handle on the same state_0_ int. It is cut to bits 4-6 so that it never
             * overlaps SetContextNode's range.
             */
            private static final ExceptionNodes.GetContextNode INLINED_GET_CONTEXT_GET_CONTEXT_NODE_ = ExceptionNodesFactory.GetContextNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.GetContextNode.class,
                                            ContextNodeGen.STATE_0_ContextNode_UPDATER.subUpdater(4, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getContext_getContextNode__field1_", Node.class)));
            /**
             * Instance-check state only. Bits 21-31 are not assigned by this class.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node check_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node check_field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setContextNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getContext_getContextNode__field1_;

            /**
             * Fast path with the same branch order as the cause node. The None form comes before
             * the raising form, so a None operand is written instead of reaching context(...).
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int oldState0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                {
                    PRaiseNode raiseNode0_ = null;
                    if ((oldState0 & 0xf) != 0) {
                        if ((oldState0 & 0x1) != 0 && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                Node inliningTarget__ = this;
                                return getContext(arguments0Value_, arguments1Value__, inliningTarget__, INLINED_GET_CONTEXT_GET_CONTEXT_NODE_);
                            }
                        }
                        // A non-no-value operand goes through the instance check here. A true
                        // result writes through the five-argument setContext overload.
                        if ((oldState0 & 0x2) != 0 && !PGuards.isNoValue(arguments1Value_)) {
                            Object value = arguments1Value_;
                            Node inliningTarget__ = this;
                            if (INLINED_CHECK.execute(inliningTarget__, value)) {
                                return BaseExceptionBuiltins.ContextNode.setContext(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_CHECK, INLINED_SET_CONTEXT_NODE);
                            }
                        }
                        // Only a PNone passing isNone reaches this four-argument setContext
                        // overload.
                        if ((oldState0 & 0x4) != 0 && arguments1Value_ instanceof PNone) {
                            PNone value = (PNone) arguments1Value_;
                            if (PGuards.isNone(value)) {
                                Node inliningTarget__ = this;
                                return BaseExceptionBuiltins.ContextNode.setContext(arguments0Value_, value, inliningTarget__, INLINED_SET_CONTEXT_NODE);
                            }
                        }
                        // The raising form requires both bit 0x8 and a published raise node.
                        if ((oldState0 & 0x8) != 0) {
                            raiseNode0_ = this.context_raise_;
                            if (raiseNode0_ != null && !PGuards.isNoValue(arguments1Value_)) {
                                Object value = arguments1Value_;
                                Node inliningTarget__ = this;
                                // Negated check: an operand accepted by the 0x2 branch never
                                // reaches context(...).
                                if (!(INLINED_CHECK.execute(inliningTarget__, value))) {
                                    return BaseExceptionBuiltins.ContextNode.context(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_CHECK, raiseNode0_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Specialization path for the context node. Each guard mirrors its fast-path
             * counterpart and records one bit.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int oldState0 = state_0_;
                int state0 = 0;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_ = (PNone) arguments1Value;
                    if (PGuards.isNoValue(arguments1Value_)) {
                        inliningTarget__ = this;
                        state0 = oldState0 | 0x1;
                        state_0_ = state0;
                        return getContext(arguments0Value, arguments1Value_, inliningTarget__, INLINED_GET_CONTEXT_GET_CONTEXT_NODE_);
                    }
                }
                {
                    Node inliningTarget1 = null;
                    // Exception-write guard. An operand failing the instance check falls through
                    // to the None and raising forms.
                    if (!PGuards.isNoValue(arguments1Value)) {
                        Object value = arguments1Value;
                        inliningTarget1 = this;
                        if (INLINED_CHECK.execute(inliningTarget1, value)) {
                            state0 = oldState0 | 0x2;
                            state_0_ = state0;
                            return BaseExceptionBuiltins.ContextNode.setContext(arguments0Value, arguments1Value, inliningTarget1, INLINED_CHECK, INLINED_SET_CONTEXT_NODE);
                        }
                    }
                }
                {
                    Node inliningTarget1 = null;
                    // None form, selected only for a PNone that passes isNone.
                    if (arguments1Value instanceof PNone) {
                        PNone value = (PNone) arguments1Value;
                        if (PGuards.isNone(value)) {
                            inliningTarget1 = this;
                            state0 = oldState0 | 0x4;
                            state_0_ = state0;
                            return BaseExceptionBuiltins.ContextNode.setContext(arguments0Value, value, inliningTarget1, INLINED_SET_CONTEXT_NODE);
                        }
                    }
                }
                {
                    PRaiseNode raiseNode0_ = null;
                    Node inliningTarget1 = null;
                    // Raising form for any remaining non-no-value operand that fails the instance
                    // check.
                    if (!PGuards.isNoValue(arguments1Value)) {
                        Object value = arguments1Value;
                        inliningTarget1 = this;
                        if (!(INLINED_CHECK.execute(inliningTarget1, value))) {
                            // First use of the raising form creates and adopts its PRaiseNode,
                            // which then stays cached in context_raise_.
                            raiseNode0_ = insert(PRaiseNode.create());
                            Objects.requireNonNull(raiseNode0_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.context_raise_ = raiseNode0_;
                            state0 = oldState0 | 0x8;
                            state_0_ = state0;
                            return BaseExceptionBuiltins.ContextNode.context(arguments0Value, arguments1Value, inliningTarget1, INLINED_CHECK, raiseNode0_);
                        }
                    }
                }
                // No guard fitted, so specialization fails with both operands attached.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

    }

    /**
     * Factory for the suppress-context accessor, built from a two-reader array like the cause and
     * context factories.
     */
    @GeneratedBy(BaseExceptionBuiltins.SuppressContextNode.class)
    public static final class SuppressContextNodeFactory implements NodeFactory<BaseExceptionBuiltins.SuppressContextNode> {

        private SuppressContextNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.SuppressContextNode> getNodeClass() {
            return BaseExceptionBuiltins.SuppressContextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        @Override
        public BaseExceptionBuiltins.SuppressContextNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.SuppressContextNode> getInstance() {
            return SUPPRESS_CONTEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.SuppressContextNode create(ReadArgumentNode[] arguments) {
            return new SuppressContextNodeGen(arguments);
        }

        private static final SuppressContextNodeFactory SUPPRESS_CONTEXT_NODE_FACTORY_INSTANCE = new SuppressContextNodeFactory();

        /**
         * Bit 0x1 enables the read form (an operand passing isNoValue), with
         * GetSuppressContextNode in bits 2-4 of state_0_. Bit 0x2 enables the write form, whose
         * three inlined helpers keep their state in SetSuppressContextData.
         */
        @GeneratedBy(BaseExceptionBuiltins.SuppressContextNode.class)
        public static final class SuppressContextNodeGen extends BaseExceptionBuiltins.SuppressContextNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Data node for the write form. It is null until first use, and the fast path checks
             * it along with bit 0x2.
             */
            @Child private SetSuppressContextData setSuppressContext_cache;
            /**
             * Child slot of the inlined GetSuppressContextNode, named in
             * INLINED_GET_SUPPRESS_CONTEXT_GET_SUPPRESS_CONTEXT_NODE_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSuppressContext_getSuppressContextNode__field1_;
            /**
             * Bits 0-1 are dispatch flags and bits 2-4 are GetSuppressContextNode state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private SuppressContextNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Parent handle for the read form's helper range.
             */
            private static final InlineSupport.StateField STATE_0_SuppressContextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Handle on the int inside SetSuppressContextData, built with that class's Lookup
             * because the field is private to it.
             */
            private static final InlineSupport.StateField SET_SUPPRESS_CONTEXT__SUPPRESS_CONTEXT_NODE_SET_SUPPRESS_CONTEXT_STATE_0_UPDATER = InlineSupport.StateField.create(SetSuppressContextData.lookup_(),
                            "setSuppressContext_state_0_");
            /**
             * subUpdater(2, 3) gives GetSuppressContextNode bits 2 through 4, just past the two
             * dispatch bits.
             */
            private static final ExceptionNodes.GetSuppressContextNode INLINED_GET_SUPPRESS_CONTEXT_GET_SUPPRESS_CONTEXT_NODE_ = ExceptionNodesFactory.GetSuppressContextNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.GetSuppressContextNode.class,
                                            SuppressContextNodeGen.STATE_0_SuppressContextNode_UPDATER.subUpdater(2, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSuppressContext_getSuppressContextNode__field1_", Node.class)));
            /**
             * SetSuppressContextNode takes bits 0-2 of the data node's int, and its child slot is
             * in the data node.
             */
            private static final ExceptionNodes.SetSuppressContextNode INLINED_SET_SUPPRESS_CONTEXT_SET_SUPPRESS_CONTEXT_NODE_ = ExceptionNodesFactory.SetSuppressContextNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.SetSuppressContextNode.class,
                                            SuppressContextNodeGen.SET_SUPPRESS_CONTEXT__SUPPRESS_CONTEXT_NODE_SET_SUPPRESS_CONTEXT_STATE_0_UPDATER.subUpdater(0, 3),
                                            InlineSupport.ReferenceField.create(SetSuppressContextData.lookup_(), "setSuppressContext_setSuppressContextNode__field1_", Node.class)));
            /**
             * CastToJavaBooleanNode takes bits 3-25 (23 bits) and two child slots of the data
             * node. It is passed to setSuppressContext with the other write helpers.
             */
            private static final CastToJavaBooleanNode INLINED_SET_SUPPRESS_CONTEXT_CAST_TO_JAVA_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class,
                                            SuppressContextNodeGen.SET_SUPPRESS_CONTEXT__SUPPRESS_CONTEXT_NODE_SET_SUPPRESS_CONTEXT_STATE_0_UPDATER.subUpdater(3, 23),
                                            InlineSupport.ReferenceField.create(SetSuppressContextData.lookup_(), "setSuppressContext_castToJavaBooleanNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SetSuppressContextData.lookup_(), "setSuppressContext_castToJavaBooleanNode__field2_", Node.class)));
            /**
             * The lazy raise node takes one bit, bit 26. Worked total for the data int: 3 + 23 + 1
             * = 27 bits, bits 0-26.
             */
            private static final PRaiseNode.Lazy INLINED_SET_SUPPRESS_CONTEXT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            SuppressContextNodeGen.SET_SUPPRESS_CONTEXT__SUPPRESS_CONTEXT_NODE_SET_SUPPRESS_CONTEXT_STATE_0_UPDATER.subUpdater(26, 1),
                                            InlineSupport.ReferenceField.create(SetSuppressContextData.lookup_(), "setSuppressContext_raiseNode__field1_", Node.class)));

            /**
             * Reads both operands, then takes the read form or the write form, or specialises.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int oldState0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                {
                    SetSuppressContextData s0 = null;
                    // 0x3 tests only the two dispatch flags, so the helper bits 2-4 never make the
                    // node look specialised.
                    if ((oldState0 & 0x3) != 0) {
                        if ((oldState0 & 0x1) != 0 && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                Node inliningTarget__ = this;
                                return BaseExceptionBuiltins.SuppressContextNode.getSuppressContext(arguments0Value_, arguments1Value__, inliningTarget__, INLINED_GET_SUPPRESS_CONTEXT_GET_SUPPRESS_CONTEXT_NODE_);
                            }
                        }
                        // The write form needs bit 0x2 and the published data node. Neither is
                        // enough alone.
                        if ((oldState0 & 0x2) != 0) {
                            s0 = this.setSuppressContext_cache;
                            if (s0 != null) {
                                if (!PGuards.isNoValue(arguments1Value_)) {
                                    // The data node is the inlining target, because all three
                                    // write helpers store their fields there.
                                    Node inliningTarget__ = s0;
                                    return BaseExceptionBuiltins.SuppressContextNode.setSuppressContext(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_SET_SUPPRESS_CONTEXT_SET_SUPPRESS_CONTEXT_NODE_, INLINED_SET_SUPPRESS_CONTEXT_CAST_TO_JAVA_BOOLEAN_NODE_, INLINED_SET_SUPPRESS_CONTEXT_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Specialization path: read form if isNoValue holds, otherwise the write form. A
             * no-value that is not a PNone reaches the throw.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int oldState0 = state_0_;
                int state0 = 0;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_ = (PNone) arguments1Value;
                    if (PGuards.isNoValue(arguments1Value_)) {
                        inliningTarget__ = this;
                        state0 = oldState0 | 0x1;
                        state_0_ = state0;
                        return BaseExceptionBuiltins.SuppressContextNode.getSuppressContext(arguments0Value, arguments1Value_, inliningTarget__, INLINED_GET_SUPPRESS_CONTEXT_GET_SUPPRESS_CONTEXT_NODE_);
                    }
                }
                {
                    SetSuppressContextData s0 = null;
                    Node inliningTarget1 = null;
                    // Every operand that fails isNoValue selects the write form. There is no
                    // further type test.
                    if (!PGuards.isNoValue(arguments1Value)) {
                        // The data node has no plain cached children, so inserting it is the only
                        // setup before publication.
                        s0 = insert(new SetSuppressContextData());
                        inliningTarget1 = s0;
                        // The fence publishes the fully constructed data node before its reference
                        // and bit 0x2 become visible.
                        VarHandle.storeStoreFence();
                        this.setSuppressContext_cache = s0;
                        state0 = oldState0 | 0x2;
                        state_0_ = state0;
                        return BaseExceptionBuiltins.SuppressContextNode.setSuppressContext(arguments0Value, arguments1Value, inliningTarget1, INLINED_SET_SUPPRESS_CONTEXT_SET_SUPPRESS_CONTEXT_NODE_, INLINED_SET_SUPPRESS_CONTEXT_CAST_TO_JAVA_BOOLEAN_NODE_, INLINED_SET_SUPPRESS_CONTEXT_RAISE_NODE_);
                    }
                }
                // Reached only if neither guard held for the second operand.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            @GeneratedBy(BaseExceptionBuiltins.SuppressContextNode.class)
            @DenyReplace
            private static final class SetSuppressContextData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Supplies a Lookup with private access, so the outer class can create handles on
                 * this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Bits 0-2 SetSuppressContextNode, 3-25 CastToJavaBooleanNode, 26 the lazy raise
                 * node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setSuppressContext_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setSuppressContext_setSuppressContextNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setSuppressContext_castToJavaBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setSuppressContext_castToJavaBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setSuppressContext_raiseNode__field1_;

                SetSuppressContextData() {
                }
            }
        }

    }

    /**
     * Factory for the traceback accessor. It takes the two argument readers like the other
     * accessor factories.
     */
    @GeneratedBy(BaseExceptionBuiltins.TracebackNode.class)
    public static final class TracebackNodeFactory implements NodeFactory<BaseExceptionBuiltins.TracebackNode> {

        private TracebackNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.TracebackNode> getNodeClass() {
            return BaseExceptionBuiltins.TracebackNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        @Override
        public BaseExceptionBuiltins.TracebackNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.TracebackNode> getInstance() {
            return TRACEBACK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.TracebackNode create(ReadArgumentNode[] arguments) {
            return new TracebackNodeGen(arguments);
        }

        private static final TracebackNodeFactory TRACEBACK_NODE_FACTORY_INSTANCE = new TracebackNodeFactory();

        /**
         * Four forms: 0x1 reads when the operand passes isNoValue, 0x2 writes a PNone that is not
         * a no-value, 0x4 writes a PTraceback, and 0x8 takes any other operand through the
         * three-argument setTraceback with a cached PRaiseNode. GetTracebackNode uses state_0_
         * bits 4-8 and SetTracebackNode bits 9-12.
         */
        @GeneratedBy(BaseExceptionBuiltins.TracebackNode.class)
        public static final class TracebackNodeGen extends BaseExceptionBuiltins.TracebackNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Raise node of the fallback form. It is null until an operand first reaches the
             * fallback.
             */
            @Child private PRaiseNode fallback_raiseNode_;
            /**
             * Two child slots of the inlined GetTracebackNode, addressed by name from
             * INLINED_GET_TRACEBACK_GET_TRACEBACK_NODE_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getTraceback_getTracebackNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getTraceback_getTracebackNode__field2_;

            /**
             * Missing entries in the reader array leave the matching child null, and execute reads
             * both children unconditionally.
             */
            private TracebackNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Decides whether an operand belongs to the fallback. It returns false for operands
             * that one of the three typed forms should take, so those go to specialization
             * instead.
             */
            private boolean fallbackGuard_(int oldState0, Object arguments0Value, Object arguments1Value) {
                // A no-value operand belongs to the read form unless that form is already enabled.
                // Returning false sends it to executeAndSpecialize, which sets bit 0x1.
                if ((oldState0 & 0x1) == 0 && PGuards.isNoValue(arguments1Value)) {
                    return false;
                }
                // Every other PNone belongs to the 0x2 write form, whatever the state, so the
                // fallback never takes it.
                if (arguments1Value instanceof PNone && !PGuards.isNoValue(((PNone) arguments1Value))) {
                    return false;
                }
                // A PTraceback is excluded until 0x4 is enabled. After that, the 0x4 branch,
                // tested earlier in execute, already takes it.
                if ((oldState0 & 0x4) == 0 && arguments1Value instanceof PTraceback) {
                    return false;
                }
                // Example: an integer operand with state 0x8 passes all three tests and uses the
                // fallback. A PTraceback with state 0x8 fails the third test, so it specialises
                // and the state becomes 0xC.
                return true;
            }

            /**
             * Handle on state_0_, parent of SetTracebackNode's range 9-12.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_0_TracebackNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * SetTracebackNode is shared by the two typed write forms 0x2 and 0x4 but is not used
             * by the fallback overload.
             */
            private static final ExceptionNodes.SetTracebackNode INLINED_SET_TRACEBACK_NODE = ExceptionNodesFactory.SetTracebackNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.SetTracebackNode.class,
                                            TracebackNodeGen.STATE_0_UPDATER.subUpdater(9, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setTracebackNode_field1_", Node.class)));
            /**
             * GetTracebackNode needs five bits (4-8) and two child slots. It sits between the
             * dispatch bits 0-3 and SetTracebackNode's 9-12.
             */
            private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class,
                                            TracebackNodeGen.STATE_0_TracebackNode_UPDATER.subUpdater(4, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTraceback_getTracebackNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTraceback_getTracebackNode__field2_", Node.class)));
            /**
             * Worked layout: 4 dispatch bits, 5 for GetTracebackNode and 4 for SetTracebackNode
             * give bits 0-12, 13 bits in all.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setTracebackNode_field1_;

            /**
             * Tries read, PNone write, PTraceback write and fallback in that order. The fallback
             * comes last, so typed forms take precedence.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int oldState0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                {
                    PRaiseNode raiseNode0_ = null;
                    if ((oldState0 & 0xf) != 0) {
                        // isNoValue is applied to the raw operand without an instanceof PNone test
                        // here, unlike the cause and context nodes.
                        if ((oldState0 & 0x1) != 0 && PGuards.isNoValue(arguments1Value_)) {
                            Node inliningTarget__ = this;
                            return getTraceback(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_GET_TRACEBACK_GET_TRACEBACK_NODE_);
                        }
                        // The PNone write form excludes the no-value marker, leaving that value to
                        // the read form above.
                        if ((oldState0 & 0x2) != 0 && arguments1Value_ instanceof PNone) {
                            PNone value = (PNone) arguments1Value_;
                            if (!PGuards.isNoValue(value)) {
                                Node inliningTarget__ = this;
                                return setTraceback(arguments0Value_, value, inliningTarget__, INLINED_SET_TRACEBACK_NODE);
                            }
                        }
                        // A PTraceback operand needs only its type and bit 0x4. The same
                        // SetTracebackNode is used as for the PNone form.
                        if ((oldState0 & 0x4) != 0 && arguments1Value_ instanceof PTraceback) {
                            PTraceback value = (PTraceback) arguments1Value_;
                            Node inliningTarget__ = this;
                            return setTraceback(arguments0Value_, value, inliningTarget__, INLINED_SET_TRACEBACK_NODE);
                        }
                        // The fallback form needs bit 0x8, a published raise node and
                        // fallbackGuard_.
                        if ((oldState0 & 0x8) != 0) {
                            raiseNode0_ = this.fallback_raiseNode_;
                            // fallbackGuard_ receives the same oldState0 snapshot as the branches
                            // above, so it judges the operand against the same enabled set.
                            if (raiseNode0_ != null && fallbackGuard_(oldState0, arguments0Value_, arguments1Value_)) {
                                // This overload takes the raise node instead of SetTracebackNode.
                                // It is the only form that receives a PRaiseNode.
                                return setTraceback(arguments0Value_, arguments1Value_, raiseNode0_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Specialization path. The checks run from read form to fallback, and the last branch
             * has no guard, so this method never throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int oldState0 = state_0_;
                int state0 = 0;
                Node inliningTarget__ = null;
                // Unlike the fast path, no bit test comes first: any no-value operand selects the
                // read form and sets 0x1.
                if (PGuards.isNoValue(arguments1Value)) {
                    inliningTarget__ = this;
                    state0 = oldState0 | 0x1;
                    state_0_ = state0;
                    return getTraceback(arguments0Value, arguments1Value, inliningTarget__, INLINED_GET_TRACEBACK_GET_TRACEBACK_NODE_);
                }
                {
                    Node inliningTarget1 = null;
                    // A PNone that is not a no-value selects the PNone write form 0x2.
                    if (arguments1Value instanceof PNone && !PGuards.isNoValue(((PNone) arguments1Value))) {
                        PNone value = (PNone) arguments1Value;
                        inliningTarget1 = this;
                        state0 = oldState0 | 0x2;
                        state_0_ = state0;
                        return setTraceback(arguments0Value, value, inliningTarget1, INLINED_SET_TRACEBACK_NODE);
                    }
                }
                {
                    Node inliningTarget1 = null;
                    // A PTraceback selects form 0x4 by type alone.
                    if (arguments1Value instanceof PTraceback) {
                        PTraceback value = (PTraceback) arguments1Value;
                        inliningTarget1 = this;
                        state0 = oldState0 | 0x4;
                        state_0_ = state0;
                        return setTraceback(arguments0Value, value, inliningTarget1, INLINED_SET_TRACEBACK_NODE);
                    }
                }
                // any other value takes the raising fallback
                PRaiseNode raiseNode0_ = insert(PRaiseNode.create());
                // The raise node must be non-null, because the fast path uses a null
                // fallback_raiseNode_ to mean the fallback is not ready.
                Objects.requireNonNull(raiseNode0_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the raise node's setup before it is published in
                // fallback_raiseNode_ and before bit 0x8 is set.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode0_;
                // Reached with every operand the three typed tests rejected, for example an
                // integer or a list.
                state0 = oldState0 | 0x8;
                state_0_ = state0;
                // The first fallback call uses the freshly created raise node directly. Later ones
                // read it from the field.
                return setTraceback(arguments0Value, arguments1Value, raiseNode0_);
            }

        }

    }

    /**
     * Factory for a node that receives both operands from execute rather than reading them, hence
     * two Node entries in the execution signature and a no-argument constructor.
     */
    @GeneratedBy(BaseExceptionBuiltins.WithTracebackNode.class)
    public static final class WithTracebackNodeFactory implements NodeFactory<BaseExceptionBuiltins.WithTracebackNode> {

        private WithTracebackNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.WithTracebackNode> getNodeClass() {
            return BaseExceptionBuiltins.WithTracebackNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execute operands besides the frame: the object and the traceback value.
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public BaseExceptionBuiltins.WithTracebackNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.WithTracebackNode> getInstance() {
            return WITH_TRACEBACK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.WithTracebackNode create() {
            return new WithTracebackNodeGen();
        }

        private static final WithTracebackNodeFactory WITH_TRACEBACK_NODE_FACTORY_INSTANCE = new WithTracebackNodeFactory();

        /**
         * Bit 0x1 handles any PNone through doClearTraceback, and bit 0x2 handles a PTraceback
         * through doSetTraceback. Both share one inlined SetTracebackNode at bits 2-5 of state_0_,
         * so its state reflects calls from either.
         */
        @GeneratedBy(BaseExceptionBuiltins.WithTracebackNode.class)
        public static final class WithTracebackNodeGen extends BaseExceptionBuiltins.WithTracebackNode {

            /**
             * Single child slot of the shared SetTracebackNode.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setTracebackNode_field1_;

            private WithTracebackNodeGen() {
            }

            /**
             * Handle on state_0_. It is the only state int of this node.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 4) gives SetTracebackNode bits 2-5, directly after the two dispatch
             * bits.
             */
            private static final ExceptionNodes.SetTracebackNode INLINED_SET_TRACEBACK_NODE = ExceptionNodesFactory.SetTracebackNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.SetTracebackNode.class,
                                            WithTracebackNodeGen.STATE_0_UPDATER.subUpdater(2, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setTracebackNode_field1_", Node.class)));
            /**
             * Worked layout: 2 dispatch bits plus 4 SetTracebackNode bits, so bits 0-5 are in use.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Fast path: a PNone goes to doClearTraceback and a PTraceback to doSetTraceback, each
             * only when its bit is set.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int oldState0 = state_0_;
                // 0x3 covers both dispatch bits. A zero means neither form has been used yet.
                if ((oldState0 & 0x3) != 0) {
                    // No value-level guard: every PNone instance takes doClearTraceback once bit
                    // 0x1 is set.
                    if ((oldState0 & 0x1) != 0 && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        Node inliningTarget__ = this;
                        return BaseExceptionBuiltins.WithTracebackNode.doClearTraceback(arg0Value, arg1Value_, inliningTarget__, INLINED_SET_TRACEBACK_NODE);
                    }
                    // A PTraceback is matched by type alone, with no further guard.
                    if ((oldState0 & 0x2) != 0 && arg1Value instanceof PTraceback) {
                        PTraceback arg1Value_ = (PTraceback) arg1Value;
                        Node inliningTarget__ = this;
                        return BaseExceptionBuiltins.WithTracebackNode.doSetTraceback(arg0Value, arg1Value_, inliningTarget__, INLINED_SET_TRACEBACK_NODE);
                    }
                }
                // Any other operand type, or a form not yet enabled, goes to specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Sets the bit for whichever of the two types the operand has. Each form is enabled
             * independently.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int oldState0 = state_0_;
                int state0 = 0;
                Node inliningTarget__ = null;
                // Example: the first call with a PNone sets bit 0x1. A later PTraceback call then
                // adds 0x2, giving state 0x3.
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    inliningTarget__ = this;
                    state0 = oldState0 | 0x1;
                    state_0_ = state0;
                    return BaseExceptionBuiltins.WithTracebackNode.doClearTraceback(arg0Value, arg1Value_, inliningTarget__, INLINED_SET_TRACEBACK_NODE);
                }
                // PTraceback is checked after PNone. The two types are distinct, so the order does
                // not change the choice.
                if (arg1Value instanceof PTraceback) {
                    PTraceback arg1Value_ = (PTraceback) arg1Value;
                    inliningTarget__ = this;
                    state0 = oldState0 | 0x2;
                    state_0_ = state0;
                    return BaseExceptionBuiltins.WithTracebackNode.doSetTraceback(arg0Value, arg1Value_, inliningTarget__, INLINED_SET_TRACEBACK_NODE);
                }
                // Operands that are neither PNone nor PTraceback have no form and throw
                // UnsupportedSpecializationException.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Package-private factory. Its create() is also called by the reduce node below to build a
     * cached DictNode child.
     */
    @GeneratedBy(BaseExceptionBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<BaseExceptionBuiltins.DictNode> {

        private DictNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.DictNode> getNodeClass() {
            return BaseExceptionBuiltins.DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public BaseExceptionBuiltins.DictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private like the factory, so only this package can reach the singleton.
         */
        static NodeFactory<BaseExceptionBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Public static creator used both by createNode and directly by ReduceNodeGen.
         */
        @NeverDefault
        public static BaseExceptionBuiltins.DictNode create() {
            return new DictNodeGen();
        }

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        /**
         * Three forms on the second operand. 0x1 handles a PDict through the inlined SetDictNode
         * (state_0_ bits 3-9). 0x2 handles an operand passing isNoValue through
         * GetOrCreateDictNode, whose state lives in Dict1Data. 0x4 handles an operand that is
         * neither no-value nor a dict per PGuards.isDict, with a cached PRaiseNode.
         */
        @GeneratedBy(BaseExceptionBuiltins.DictNode.class)
        static final class DictNodeGen extends BaseExceptionBuiltins.DictNode {

            /**
             * Data node for the no-value form. It is null until that form is first used.
             */
            @Child private Dict1Data dict1Cache;
            /**
             * Raise node for form 0x4, null until an operand first reaches that form.
             */
            @Child private PRaiseNode dict2_raiseNode_;
            /**
             * Two child slots of the inlined SetDictNode, reached by name from
             * INLINED_DICT0_SET_DICT_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict0_setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict0_setDict__field2_;

            private DictNodeGen() {
            }

            /**
             * Handle on this node's state_0_, parent of SetDictNode's range.
             */
            private static final InlineSupport.StateField STATE_0_DictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Handle on Dict1Data's private int, built with Dict1Data's Lookup.
             */
            private static final InlineSupport.StateField DICT1__DICT_NODE_DICT1_STATE_0_UPDATER = InlineSupport.StateField.create(Dict1Data.lookup_(), "dict1_state_0_");
            /**
             * subUpdater(3, 7) places SetDictNode at bits 3-9, right after the three dispatch bits
             * 0x1, 0x2 and 0x4.
             */
            private static final SetDictNode INLINED_DICT0_SET_DICT_ = SetDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(SetDictNode.class,
                                            DictNodeGen.STATE_0_DictNode_UPDATER.subUpdater(3, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field2_", Node.class)));
            /**
             * GetOrCreateDictNode uses bits 0-9 of Dict1Data's int and four child slots in
             * Dict1Data. Calls through it must therefore pass the Dict1Data instance as the
             * target.
             */
            private static final GetOrCreateDictNode INLINED_DICT1_GET_DICT_ = GetOrCreateDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetOrCreateDictNode.class,
                                            DictNodeGen.DICT1__DICT_NODE_DICT1_STATE_0_UPDATER.subUpdater(0, 10),
                                            InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field4_", Node.class)));
            /**
             * Worked layout: 3 dispatch bits plus 7 SetDictNode bits occupy bits 0-9.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Fast path: PDict, then no-value, then the raising form.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int oldState0 = state_0_;
                if ((oldState0 & 0x7) != 0) {
                    // A PDict operand is matched by instanceof, with this node as the inlining
                    // target for SetDictNode.
                    if ((oldState0 & 0x1) != 0 && arg1Value instanceof PDict) {
                        PDict arg1Value_ = (PDict) arg1Value;
                        Node inliningTarget__ = this;
                        return dict(arg0Value, arg1Value_, inliningTarget__, INLINED_DICT0_SET_DICT_);
                    }
                    {
                        // The no-value form needs bit 0x2, a PNone operand and a published
                        // Dict1Data before its isNoValue guard is even tested.
                        if ((oldState0 & 0x2) != 0 && arg1Value instanceof PNone) {
                            Dict1Data s1 = this.dict1Cache;
                            if (s1 != null) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if (PGuards.isNoValue(arg1Value_)) {
                                    // Dict1Data is the target, because GetOrCreateDictNode's
                                    // fields live there.
                                    Node inliningTarget__ = s1;
                                    return dict(arg0Value, arg1Value_, inliningTarget__, INLINED_DICT1_GET_DICT_);
                                }
                            }
                        }
                    }
                    {
                        // The raising form needs bit 0x4 and a published raise node.
                        if ((oldState0 & 0x4) != 0) {
                            PRaiseNode dict2_raiseNode_ = this.dict2_raiseNode_;
                            if (dict2_raiseNode_ != null) {
                                // Example: an integer operand with 0x4 set is neither no-value nor
                                // a dict, so dict(obj, value, raiseNode) runs.
                                if (!PGuards.isNoValue(arg1Value) && !PGuards.isDict(arg1Value)) {
                                    return dict(arg0Value, arg1Value, dict2_raiseNode_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Specialization path, in the same order as the fast path.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int oldState0 = state_0_;
                int state0 = 0;
                Node inliningTarget1 = null;
                // Any PDict enables 0x1. SetDictNode lives in this node, so no data node is
                // needed.
                if (arg1Value instanceof PDict) {
                    PDict arg1Value_ = (PDict) arg1Value;
                    inliningTarget1 = this;
                    state0 = oldState0 | 0x1;
                    state_0_ = state0;
                    return dict(arg0Value, arg1Value_, inliningTarget1, INLINED_DICT0_SET_DICT_);
                }
                // Only a PNone passing isNoValue selects the no-value form.
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    if (PGuards.isNoValue(arg1Value_)) {
                        // insert adopts Dict1Data under this node. It has no plain cached
                        // children, so it is published straight after the fence.
                        Dict1Data s1 = insert(new Dict1Data());
                        inliningTarget1 = s1;
                        // The fence makes Dict1Data's construction visible before dict1Cache and
                        // bit 0x2 expose it.
                        VarHandle.storeStoreFence();
                        this.dict1Cache = s1;
                        state0 = oldState0 | 0x2;
                        state_0_ = state0;
                        return dict(arg0Value, arg1Value_, inliningTarget1, INLINED_DICT1_GET_DICT_);
                    }
                }
                // The raising form uses PGuards.isDict rather than instanceof PDict. An operand
                // that passes isDict without being a PDict fails this test and reaches the throw
                // below.
                if (!PGuards.isNoValue(arg1Value) && !PGuards.isDict(arg1Value)) {
                    PRaiseNode dict2_raiseNode_ = insert(PRaiseNode.create());
                    Objects.requireNonNull(dict2_raiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.dict2_raiseNode_ = dict2_raiseNode_;
                    state0 = oldState0 | 0x4;
                    state_0_ = state0;
                    return dict(arg0Value, arg1Value, dict2_raiseNode_);
                }
                // No form fits the second operand, so specialization fails with both operands
                // attached.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Data node holding GetOrCreateDictNode's state int and four child slots, allocated
             * only after the no-value form is first used.
             */
            @GeneratedBy(BaseExceptionBuiltins.DictNode.class)
            @DenyReplace
            private static final class Dict1Data extends Node implements DSLSupport.SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Ten bits, 0-9, all owned by GetOrCreateDictNode.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int dict1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field4_;

                Dict1Data() {
                }
            }
        }

    }

    /**
     * Factory for the reduce node, which takes its single operand from execute.
     */
    @GeneratedBy(BaseExceptionBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<BaseExceptionBuiltins.ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.ReduceNode> getNodeClass() {
            return BaseExceptionBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execute operand besides the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public BaseExceptionBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        /**
         * Single form, bit 0x1, guarding two cached children: a DictNode and a
         * PythonObjectFactory. GetClassNode sits in bits 1-17 and GetArgsNode in bits 18-24 of
         * state_0_. Worked total: 1 + 17 + 7 = 25 bits.
         */
        @GeneratedBy(BaseExceptionBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends BaseExceptionBuiltins.ReduceNode {

            /**
             * A full DictNode child, created through DictNodeFactory.create() and passed to reduce
             * together with the inlined helpers.
             */
            @Child private BaseExceptionBuiltins.DictNode dictNode_;
            /**
             * Cached factory node passed to reduce. It is set once on the first call.
             */
            @Child private PythonObjectFactory factory_;
            /**
             * Child slot of the inlined GetClassNode.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * Three child slots of the inlined GetArgsNode.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node argsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node argsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node argsNode__field3_;

            private ReduceNodeGen() {
            }

            /**
             * Handle on state_0_, parent of both inlined ranges.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 17) gives GetClassNode bits 1-17, leaving bit 0 as the only dispatch
             * flag.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class,
                                            ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 17),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * GetArgsNode starts right after GetClassNode, at bits 18-24.
             */
            private static final ExceptionNodes.GetArgsNode INLINED_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class,
                                            ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(18, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "argsNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "argsNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "argsNode__field3_", Node.class)));
            /**
             * Bit 0 is the dispatch flag, bits 1-17 GetClassNode and bits 18-24 GetArgsNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Fast path: once bit 0x1 is set and both children are published, every call goes
             * straight to reduce.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int oldState0 = state_0_;
                // Bit 0x1 alone is not trusted. Both cached children are null-checked as well.
                if ((oldState0 & 0x1) != 0) {
                    BaseExceptionBuiltins.DictNode dictNode__ = this.dictNode_;
                    // Each child is published after its own fence, so a racing reader may see one
                    // and not the other. It then falls through to specialization.
                    if (dictNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // This node is the inlining target for both GetClassNode and
                            // GetArgsNode, whose fields it owns.
                            Node inliningTarget__ = this;
                            return reduce(frameValue, arg0Value, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_ARGS_NODE_, dictNode__, factory__);
                        }
                    }
                }
                // Reached on the first call, or when a cached child is still null from a reader's
                // point of view.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * There is no guard: the first call always enables the single form, so this method
             * cannot throw.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int oldState0 = state_0_;
                int state0 = 0;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The DictNode is built through its factory and adopted with insert, so it becomes
                // a real child in this tree.
                BaseExceptionBuiltins.DictNode dictNode__ = insert(BaseExceptionBuiltinsFactory.DictNodeFactory.create());
                Objects.requireNonNull(dictNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // This fence publishes the DictNode before the factory is created. A reader that
                // sees only dictNode_ still falls back, because factory_ is null.
                VarHandle.storeStoreFence();
                this.dictNode_ = dictNode__;
                // Second cached child, created and published in the same insert, check, fence,
                // store pattern.
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The bit is set last, after both children are visible.
                state0 = oldState0 | 0x1;
                state_0_ = state0;
                return reduce(frameValue, arg0Value, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_ARGS_NODE_, dictNode__, factory__);
            }

        }

    }

    /**
     * Factory for the repr node, which receives its single operand through execute.
     */
    @GeneratedBy(BaseExceptionBuiltins.ReprNode.class)
    public static final class ReprNodeFactory implements NodeFactory<BaseExceptionBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.ReprNode> getNodeClass() {
            return BaseExceptionBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public BaseExceptionBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        /**
         * Single form, bit 0x1, guarding two cached string-builder nodes. Nine inlined helpers are
         * spread over three state ints: three branch profiles, GetArgsNode, GetClassNode,
         * PyObjectGetAttr, CastToTruffleStringNode, PyObjectReprAsTruffleStringNode and
         * GetItemScalarNode.
         */
        @GeneratedBy(BaseExceptionBuiltins.ReprNode.class)
        public static final class ReprNodeGen extends BaseExceptionBuiltins.ReprNode {

            /**
             * Cached AppendStringNode, published in executeAndSpecialize before toStringNode_.
             */
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            /**
             * Cached ToStringNode. The fast path requires it to be non-null along with
             * appendStringNode_.
             */
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;
            /**
             * These child slots, from here to getItemScalarNode__field1_, belong to the inlined
             * helpers and are reached only through the ReferenceField handles below.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field1_;

            private ReprNodeGen() {
            }

            /**
             * Three handles, one per state int: state_0_ for the profiles, args, class and
             * attribute helpers, state_1_ for the cast and item helpers, state_2_ for the repr
             * helper alone.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The repr helper needs 31 bits, too many to share state_0_ or state_1_, so it gets
             * state_2_ to itself.
             */
            private static final InlineSupport.StateField STATE_2_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Three one-bit branch profiles at bits 1, 2 and 3 of state_0_, all passed to repr.
             */
            private static final InlinedBranchProfile INLINED_NO_ARGS_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 1)));
            private static final InlinedBranchProfile INLINED_ONE_ARG_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(2, 1)));
            private static final InlinedBranchProfile INLINED_MORE_ARGS_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(3, 1)));
            /**
             * GetArgsNode at bits 4-10 of state_0_ with three child slots.
             */
            private static final ExceptionNodes.GetArgsNode INLINED_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class,
                                            ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(4, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class)));
            /**
             * GetClassNode takes 17 bits, 11-27.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class,
                                            ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(11, 17),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * PyObjectGetAttr takes bits 28-29. Worked total for state_0_: 1 + 3 + 7 + 17 + 2 = 30
             * bits, bits 0-29.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                                            ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(28, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));
            /**
             * CastToTruffleStringNode opens state_1_ with bits 0-7 and two child slots.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                            ReprNodeGen.STATE_1_ReprNode_UPDATER.subUpdater(0, 8),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStringNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStringNode__field2_", Node.class)));
            /**
             * PyObjectReprAsTruffleStringNode takes bits 0-30 of state_2_ and seven child slots.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class,
                                            ReprNodeGen.STATE_2_ReprNode_UPDATER.subUpdater(0, 31),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class)));
            /**
             * GetItemScalarNode takes bits 8-16 of state_1_, so 17 bits of that int are used.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class,
                                            ReprNodeGen.STATE_1_ReprNode_UPDATER.subUpdater(8, 9),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class)));
            /**
             * Bit 0 is the dispatch flag. The remaining bits up to 29 belong to inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Used only by the repr helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;

            /**
             * Fast path: with bit 0x1 set and both builder nodes published, every call goes to
             * repr.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int oldState0 = state_0_;
                // Only bit 0 is tested. Profile and helper bits never stand in for it.
                if ((oldState0 & 0x1) != 0) {
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                    if (appendStringNode__ != null) {
                        TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                        if (toStringNode__ != null) {
                            Node inliningTarget__ = this;
                            // All nine inlined helpers share this node as target, because every
                            // one of their fields is declared in this class.
                            return repr(frameValue, arg0Value, inliningTarget__, INLINED_NO_ARGS_PROFILE_, INLINED_ONE_ARG_PROFILE_, INLINED_MORE_ARGS_PROFILE_, INLINED_GET_ARGS_NODE_, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_NODE_, INLINED_CAST_STRING_NODE_, INLINED_REPR_NODE_, INLINED_GET_ITEM_SCALAR_NODE_, appendStringNode__, toStringNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * There is no guard, so the first call always enables the form and this method cannot
             * throw.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int oldState0 = state_0_;
                int state0 = 0;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Each builder node is inserted, null-checked, fenced and published before the
                // next one is created.
                TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                TruffleStringBuilder.ToStringNode toStringNode__ = insert(TruffleStringBuilder.ToStringNode.create());
                Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toStringNode_ = toStringNode__;
                // The bit is set only after both builder nodes are visible, matching the fast
                // path's null checks.
                state0 = oldState0 | 0x1;
                state_0_ = state0;
                return repr(frameValue, arg0Value, inliningTarget__, INLINED_NO_ARGS_PROFILE_, INLINED_ONE_ARG_PROFILE_, INLINED_MORE_ARGS_PROFILE_, INLINED_GET_ARGS_NODE_, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_NODE_, INLINED_CAST_STRING_NODE_, INLINED_REPR_NODE_, INLINED_GET_ITEM_SCALAR_NODE_, appendStringNode__, toStringNode__);
            }

        }

    }

    /**
     * Factory for the str node, which receives its single operand through execute.
     */
    @GeneratedBy(BaseExceptionBuiltins.StrNode.class)
    public static final class StrNodeFactory implements NodeFactory<BaseExceptionBuiltins.StrNode> {

        private StrNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.StrNode> getNodeClass() {
            return BaseExceptionBuiltins.StrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public BaseExceptionBuiltins.StrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.StrNode create() {
            return new StrNodeGen();
        }

        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

        /**
         * No plain cached children and no dispatch bit: every helper is inlined, so execute calls
         * str directly, with no specialization step and no fallback.
         */
        @GeneratedBy(BaseExceptionBuiltins.StrNode.class)
        public static final class StrNodeGen extends BaseExceptionBuiltins.StrNode {

            /**
             * Child slots of the inlined helpers, reached only through the handles below.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node strNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node strNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field3_;

            private StrNodeGen() {
            }

            /**
             * Handle on the only state int. Here the bits start with the profiles at bit 0,
             * because there is no dispatch flag.
             */
            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Three one-bit branch profiles at bits 0, 1 and 2, passed to str.
             */
            private static final InlinedBranchProfile INLINED_NO_ARGS_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            StrNodeGen.STATE_0_StrNode_UPDATER.subUpdater(0, 1)));
            private static final InlinedBranchProfile INLINED_ONE_ARG_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            StrNodeGen.STATE_0_StrNode_UPDATER.subUpdater(1, 1)));
            private static final InlinedBranchProfile INLINED_MORE_ARGS_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            StrNodeGen.STATE_0_StrNode_UPDATER.subUpdater(2, 1)));
            /**
             * GetArgsNode at bits 3-9 with three child slots.
             */
            private static final ExceptionNodes.GetArgsNode INLINED_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class,
                                            StrNodeGen.STATE_0_StrNode_UPDATER.subUpdater(3, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class)));
            /**
             * GetItemScalarNode at bits 10-18.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class,
                                            StrNodeGen.STATE_0_StrNode_UPDATER.subUpdater(10, 9),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class)));
            /**
             * PyObjectStrAsObjectNode at bits 19-22. Worked total: 3 + 7 + 9 + 4 = 23 bits, bits
             * 0-22.
             */
            private static final PyObjectStrAsObjectNode INLINED_STR_NODE_ = PyObjectStrAsObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class,
                                            StrNodeGen.STATE_0_StrNode_UPDATER.subUpdater(19, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field2_", Node.class)));
            /**
             * Holds only inlined-helper state, never a specialization flag.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Always takes the same path, with no state test and no transfer to the interpreter
             * from this node itself.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // This node is the target for all six inlined helpers.
                Node inliningTarget__ = this;
                return str(frameValue, arg0Value, inliningTarget__, INLINED_NO_ARGS_PROFILE_, INLINED_ONE_ARG_PROFILE_, INLINED_MORE_ARGS_PROFILE_, INLINED_GET_ARGS_NODE_, INLINED_GET_ITEM_SCALAR_NODE_, INLINED_STR_NODE_);
            }

        }

    }

    /**
     * Factory for the set-state node, which receives the object and the state value through
     * execute.
     */
    @GeneratedBy(BaseExceptionBuiltins.BaseExceptionSetStateNode.class)
    public static final class BaseExceptionSetStateNodeFactory implements NodeFactory<BaseExceptionBuiltins.BaseExceptionSetStateNode> {

        private BaseExceptionSetStateNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.BaseExceptionSetStateNode> getNodeClass() {
            return BaseExceptionBuiltins.BaseExceptionSetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public BaseExceptionBuiltins.BaseExceptionSetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.BaseExceptionSetStateNode> getInstance() {
            return BASE_EXCEPTION_SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.BaseExceptionSetStateNode create() {
            return new BaseExceptionSetStateNodeGen();
        }

        private static final BaseExceptionSetStateNodeFactory BASE_EXCEPTION_SET_STATE_NODE_FACTORY_INSTANCE = new BaseExceptionSetStateNodeFactory();

        /**
         * Bit 0x1 handles a PDict through setDict, with per-entry helpers whose state lives in
         * SetDictData. Bit 0x2 handles any operand that fails PGuards.isDict through generic, with
         * a lazy raise node at bit 2 of state_0_.
         */
        @GeneratedBy(BaseExceptionBuiltins.BaseExceptionSetStateNode.class)
        public static final class BaseExceptionSetStateNodeGen extends BaseExceptionBuiltins.BaseExceptionSetStateNode {

            /**
             * Data node for the dict form, null until the first PDict operand.
             */
            @Child private SetDictData setDict_cache;
            /**
             * Child slot of the lazy raise node used by the generic form.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_raiseNode__field1_;

            private BaseExceptionSetStateNodeGen() {
            }

            /**
             * Handle on this node's state_0_: two dispatch bits and the raise node's bit 2.
             */
            private static final InlineSupport.StateField STATE_0_BaseExceptionSetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Three handles into SetDictData, one per private int. They are built with that
             * class's Lookup.
             */
            private static final InlineSupport.StateField SET_DICT__BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(SetDictData.lookup_(),
                            "setDict_state_0_");
            private static final InlineSupport.StateField SET_DICT__BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_1_UPDATER = InlineSupport.StateField.create(SetDictData.lookup_(),
                            "setDict_state_1_");
            private static final InlineSupport.StateField SET_DICT__BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_2_UPDATER = InlineSupport.StateField.create(SetDictData.lookup_(),
                            "setDict_state_2_");
            /**
             * The inlined per-entry ForEachKW helper needs 31 bits of setDict_state_0_, 27 bits of
             * setDict_state_1_ and sixteen reference slots (field2 to field17), all in
             * SetDictData. Slot field3 holds an Object, not a Node.
             */
            private static final BaseExceptionBuiltins.BaseExceptionSetStateNode.ForEachKW INLINED_SET_DICT_FOR_EACH_K_W_ = BaseExceptionSetStateNodeFactory.ForEachKWNodeGen.inline(
                            InlineSupport.InlineTarget.create(BaseExceptionBuiltins.BaseExceptionSetStateNode.ForEachKW.class,
                                            BaseExceptionSetStateNodeGen.SET_DICT__BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_0_UPDATER.subUpdater(0, 31),
                                            BaseExceptionSetStateNodeGen.SET_DICT__BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_1_UPDATER.subUpdater(0, 27),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field3_", Object.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field11_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field12_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field13_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field14_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field15_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field16_", Node.class),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field17_", Node.class)));
            /**
             * HashingStorageForEach takes bits 0-10 of setDict_state_2_, one Node slot, one long
             * and one int field in SetDictData.
             */
            private static final HashingStorageNodes.HashingStorageForEach INLINED_SET_DICT_FOR_EACH_NODE_ = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageForEach.class,
                                            BaseExceptionSetStateNodeGen.SET_DICT__BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_2_UPDATER.subUpdater(0, 11),
                                            InlineSupport.ReferenceField.create(SetDictData.lookup_(), "setDict_forEachNode__field1_", Node.class),
                                            InlineSupport.LongField.create(SetDictData.lookup_(), "setDict_forEachNode__field2_"),
                                            InlineSupport.IntField.create(SetDictData.lookup_(), "setDict_forEachNode__field3_")));
            /**
             * The lazy raise node takes bit 2 of state_0_, just after the two dispatch bits, with
             * its child slot in this node.
             */
            private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            BaseExceptionSetStateNodeGen.STATE_0_BaseExceptionSetStateNode_UPDATER.subUpdater(2, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_raiseNode__field1_", Node.class)));
            /**
             * Bits 0-1 are dispatch flags and bit 2 belongs to the lazy raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Fast path: the dict form first, then the generic form.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int oldState0 = state_0_;
                // 0x3 tests only the two dispatch flags.
                if ((oldState0 & 0x3) != 0) {
                    // A PDict operand is matched by instanceof. The cached SetDictData must also
                    // be present.
                    if ((oldState0 & 0x1) != 0 && arg1Value instanceof PDict) {
                        PDict arg1Value_ = (PDict) arg1Value;
                        {
                            SetDictData s0 = this.setDict_cache;
                            if (s0 != null) {
                                // SetDictData is the inlining target, because both ForEachKW and
                                // HashingStorageForEach keep their fields there.
                                Node inliningTarget__ = s0;
                                return BaseExceptionBuiltins.BaseExceptionSetStateNode.setDict(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_SET_DICT_FOR_EACH_K_W_, INLINED_SET_DICT_FOR_EACH_NODE_);
                            }
                        }
                    }
                    {
                        // The generic form takes operands that fail isDict, with this node as
                        // target for the lazy raise node.
                        if ((oldState0 & 0x2) != 0 && !PGuards.isDict(arg1Value)) {
                            Node inliningTarget__ = this;
                            return BaseExceptionBuiltins.BaseExceptionSetStateNode.generic(arg0Value, arg1Value, inliningTarget__, INLINED_GENERIC_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Specialization path, in the same order as the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int oldState0 = state_0_;
                int state0 = 0;
                Node inliningTarget__ = null;
                // Any PDict enables 0x1 and allocates SetDictData on first use.
                if (arg1Value instanceof PDict) {
                    PDict arg1Value_ = (PDict) arg1Value;
                    // SetDictData is inserted as a child and published after the fence, before bit
                    // 0x1 is set.
                    SetDictData s0 = insert(new SetDictData());
                    inliningTarget__ = s0;
                    VarHandle.storeStoreFence();
                    this.setDict_cache = s0;
                    state0 = oldState0 | 0x1;
                    state_0_ = state0;
                    return BaseExceptionBuiltins.BaseExceptionSetStateNode.setDict(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_SET_DICT_FOR_EACH_K_W_, INLINED_SET_DICT_FOR_EACH_NODE_);
                }
                // Only operands failing isDict reach generic. An operand that passes isDict
                // without being a PDict reaches the throw below.
                if (!PGuards.isDict(arg1Value)) {
                    inliningTarget__ = this;
                    state0 = oldState0 | 0x2;
                    state_0_ = state0;
                    return BaseExceptionBuiltins.BaseExceptionSetStateNode.generic(arg0Value, arg1Value, inliningTarget__, INLINED_GENERIC_RAISE_NODE_);
                }
                // Thrown when neither the PDict test nor the not-dict test selected a form.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Data node holding all state and child slots of the two dict-form helpers. It is
             * allocated only once a PDict operand has been seen.
             */
            @GeneratedBy(BaseExceptionBuiltins.BaseExceptionSetStateNode.class)
            @DenyReplace
            private static final class SetDictData extends Node implements DSLSupport.SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Three ints: 31 bits for ForEachKW's first state, 27 for its second, and 11 bits
                 * in the third for HashingStorageForEach.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setDict_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setDict_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setDict_state_2_;
                /**
                 * Sixteen ForEachKW reference slots follow, in the order the inline target lists
                 * them. Reordering the handles would bind the wrong slot.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field2_;
                /**
                 * An Object slot marked CompilationFinal rather than a child, matching the
                 * Object.class ReferenceField at target index 3.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setDict_forEachKW__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field16_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachKW__field17_;
                /**
                 * HashingStorageForEach's three fields: a child slot, then a long and an int.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict_forEachNode__field1_;
                /**
                 * A long field, matching the LongField handle built for HashingStorageForEach.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long setDict_forEachNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setDict_forEachNode__field3_;

                SetDictData() {
                }
            }
        }

        /**
         * Builds the inlined form of ForEachKW. The RequiredField annotations list, in order, what
         * a target must supply: state ints of 31 and 27 bits, then sixteen references, of which
         * the second is an Object.
         */
        @GeneratedBy(BaseExceptionBuiltins.BaseExceptionSetStateNode.ForEachKW.class)
        static final class ForEachKWNodeGen {

            /**
             * Each call returns a new Inlined bound to the given target's handles. The host keeps
             * the result in a static final field.
             */
            @NeverDefault
            public static BaseExceptionBuiltins.BaseExceptionSetStateNode.ForEachKW inline(@InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(bits = 27, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            /**
             * Keeps only field handles. All per-node data is read and written in the node passed
             * to execute as arg0Value. UnadoptableNode keeps this instance out of every node tree.
             */
            @GeneratedBy(BaseExceptionBuiltins.BaseExceptionSetStateNode.ForEachKW.class)
            @DenyReplace
            private static final class Inlined extends BaseExceptionBuiltins.BaseExceptionSetStateNode.ForEachKW implements UnadoptableNode {

                /**
                 * The two state handles cover the full 31-bit and 27-bit ranges, and are split
                 * among the four sub-helpers in the constructor.
                 */
                private final InlineSupport.StateField state_0_;
                private final InlineSupport.StateField state_1_;
                /**
                 * Twelve slots, field2 to field13, passed unchanged to the inlined
                 * PyObjectSetAttrO.
                 */
                private final InlineSupport.ReferenceField<Node> setAttr__field2_;
                /**
                 * The only Object-typed slot, obtained with Object.class at target index 3.
                 */
                private final InlineSupport.ReferenceField<Object> setAttr__field3_;
                private final InlineSupport.ReferenceField<Node> setAttr__field4_;
                private final InlineSupport.ReferenceField<Node> setAttr__field5_;
                private final InlineSupport.ReferenceField<Node> setAttr__field6_;
                private final InlineSupport.ReferenceField<Node> setAttr__field7_;
                private final InlineSupport.ReferenceField<Node> setAttr__field8_;
                private final InlineSupport.ReferenceField<Node> setAttr__field9_;
                private final InlineSupport.ReferenceField<Node> setAttr__field10_;
                private final InlineSupport.ReferenceField<Node> setAttr__field11_;
                private final InlineSupport.ReferenceField<Node> setAttr__field12_;
                private final InlineSupport.ReferenceField<Node> setAttr__field13_;
                /**
                 * itKeyHash needs one child slot. getItem, declared next, needs three.
                 */
                private final InlineSupport.ReferenceField<Node> itKeyHash__field1_;
                private final InlineSupport.ReferenceField<Node> getItem__field1_;
                private final InlineSupport.ReferenceField<Node> getItem__field2_;
                private final InlineSupport.ReferenceField<Node> getItem__field3_;
                /**
                 * The four sub-helpers are built once in the constructor and then used by every
                 * execute.
                 */
                private final PyObjectSetAttrO setAttr_;
                private final HashingStorageNodes.HashingStorageIteratorKey itKey_;
                private final HashingStorageNodes.HashingStorageIteratorKeyHash itKeyHash_;
                private final HashingStorageNodes.HashingStorageGetItemWithHash getItem_;

                /**
                 * Target indexes must match the order of the RequiredField list: 0 and 1 are
                 * state, 2 to 17 are references.
                 */
                private Inlined(InlineSupport.InlineTarget target) {
                    // Rejects targets built for an unrelated class. It only runs when assertions
                    // are enabled.
                    assert target.getTargetClass().isAssignableFrom(BaseExceptionBuiltins.BaseExceptionSetStateNode.ForEachKW.class);
                    // getState(0, 31) and getState(1, 27) request exactly the widths named in the
                    // RequiredField annotations.
                    this.state_0_ = target.getState(0, 31);
                    this.state_1_ = target.getState(1, 27);
                    // References are requested by index and type. A type that differs from the
                    // declared field's type is rejected by the handle.
                    this.setAttr__field2_ = target.getReference(2, Node.class);
                    this.setAttr__field3_ = target.getReference(3, Object.class);
                    this.setAttr__field4_ = target.getReference(4, Node.class);
                    this.setAttr__field5_ = target.getReference(5, Node.class);
                    this.setAttr__field6_ = target.getReference(6, Node.class);
                    this.setAttr__field7_ = target.getReference(7, Node.class);
                    this.setAttr__field8_ = target.getReference(8, Node.class);
                    this.setAttr__field9_ = target.getReference(9, Node.class);
                    this.setAttr__field10_ = target.getReference(10, Node.class);
                    this.setAttr__field11_ = target.getReference(11, Node.class);
                    this.setAttr__field12_ = target.getReference(12, Node.class);
                    this.setAttr__field13_ = target.getReference(13, Node.class);
                    this.itKeyHash__field1_ = target.getReference(14, Node.class);
                    this.getItem__field1_ = target.getReference(15, Node.class);
                    this.getItem__field2_ = target.getReference(16, Node.class);
                    this.getItem__field3_ = target.getReference(17, Node.class);
                    // PyObjectSetAttrO takes all 31 bits of the first state and bits 0-14 of the
                    // second, plus references 2-13, twelve slots.
                    this.setAttr_ = PyObjectSetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttrO.class,
                                    state_0_.subUpdater(0, 31),
                                    state_1_.subUpdater(0, 15),
                                    setAttr__field2_,
                                    setAttr__field3_,
                                    setAttr__field4_,
                                    setAttr__field5_,
                                    setAttr__field6_,
                                    setAttr__field7_,
                                    setAttr__field8_,
                                    setAttr__field9_,
                                    setAttr__field10_,
                                    setAttr__field11_,
                                    setAttr__field12_,
                                    setAttr__field13_));
                    // HashingStorageIteratorKey needs only state: bits 15-18 of the second int and
                    // no references.
                    this.itKey_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class,
                                    state_1_.subUpdater(15, 4)));
                    // HashingStorageIteratorKeyHash takes bits 19-22 and reference 14.
                    this.itKeyHash_ = HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKeyHash.class,
                                    state_1_.subUpdater(19, 4),
                                    itKeyHash__field1_));
                    // HashingStorageGetItemWithHash takes bits 23-26 and references 15-17. Worked
                    // total for the second int: 15 + 4 + 4 + 4 = 27 bits, exactly the width
                    // requested.
                    this.getItem_ = HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItemWithHash.class,
                                    state_1_.subUpdater(23, 4),
                                    getItem__field1_,
                                    getItem__field2_,
                                    getItem__field3_));
                }

                /**
                 * Takes a frame, the owning node, a storage, an iterator and an ExcState, and
                 * returns an ExcState, so one state object can be threaded through successive
                 * calls.
                 */
                @Override
                public BaseExceptionBuiltins.BaseExceptionSetStateNode.ExcState execute(Frame frameValue, Node arg0Value, HashingStorage arg1Value,
                                HashingStorageNodes.HashingStorageIterator arg2Value, BaseExceptionBuiltins.BaseExceptionSetStateNode.ExcState arg3Value) {
                    // arg0Value must be the node that owns the fields named in the target, since
                    // every handle reads and writes through it.
                    Node inliningTarget__ = arg0Value;
                    // With assertions on, checks that arg0Value has each field. state_1_ appears
                    // three more times because itKey, itKeyHash and getItem each draw on it.
                    assert InlineSupport.validate(arg0Value, this.state_0_, this.state_1_,
                                    setAttr__field2_,
                                    setAttr__field3_,
                                    setAttr__field4_,
                                    setAttr__field5_,
                                    setAttr__field6_,
                                    setAttr__field7_,
                                    setAttr__field8_,
                                    setAttr__field9_,
                                    setAttr__field10_,
                                    setAttr__field11_,
                                    setAttr__field12_,
                                    setAttr__field13_,
                                    state_1_,
                                    state_1_,
                                    itKeyHash__field1_,
                                    state_1_,
                                    getItem__field1_,
                                    getItem__field2_,
                                    getItem__field3_);
                    // Delegates to doIt with all four sub-helpers and the owning node as inlining
                    // target.
                    return BaseExceptionBuiltins.BaseExceptionSetStateNode.ForEachKW.doIt(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, setAttr_, itKey_, itKeyHash_, getItem_);
                }
            }
        }

    }

    /**
     * Package-private factory for the add-note node, which takes its two operands through execute.
     */
    @GeneratedBy(BaseExceptionBuiltins.AddNoteNode.class)
    static final class AddNoteNodeFactory implements NodeFactory<BaseExceptionBuiltins.AddNoteNode> {

        private AddNoteNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.AddNoteNode> getNodeClass() {
            return BaseExceptionBuiltins.AddNoteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public BaseExceptionBuiltins.AddNoteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private access to the singleton, matching the factory's own visibility.
         */
        static NodeFactory<BaseExceptionBuiltins.AddNoteNode> getInstance() {
            return ADD_NOTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.AddNoteNode create() {
            return new AddNoteNodeGen();
        }

        private static final AddNoteNodeFactory ADD_NOTE_NODE_FACTORY_INSTANCE = new AddNoteNodeFactory();

        /**
         * Single form, bit 0x1, guarding a cached AppendNode and a PythonObjectFactory. The
         * inlined unicode check, attribute lookup, attribute setter and lazy raise node fill
         * state_0_ bits 1-17 and state_1_ bits 0-27.
         */
        @GeneratedBy(BaseExceptionBuiltins.AddNoteNode.class)
        static final class AddNoteNodeGen extends BaseExceptionBuiltins.AddNoteNode {

            /**
             * Cached list-append node, published before factory_ in executeAndSpecialize.
             */
            @Child private ListNodes.AppendNode appendNode_;
            @Child private PythonObjectFactory factory_;
            /**
             * Child slot of the inlined PyUnicodeCheckNode.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeCheckNode__field1_;
            /**
             * Eight child slots of the inlined PyObjectLookupAttr, lookupAttr__field1_ to field8_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;
            /**
             * PyObjectSetAttr's nine reference slots start here. They are numbered from 2 because
             * its first two required fields are state ranges.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field2_;
            /**
             * Object slot for PyObjectSetAttr, CompilationFinal rather than a child, matching its
             * Object.class handle.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttr__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field10_;
            /**
             * Child slot of the lazy raise node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private AddNoteNodeGen() {
            }

            /**
             * Two state handles: state_0_ holds the dispatch bit and most helper ranges, state_1_
             * the larger part of PyObjectSetAttr's state.
             */
            private static final InlineSupport.StateField STATE_0_AddNoteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_AddNoteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * PyUnicodeCheckNode at bits 1-4 of state_0_.
             */
            private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                                            AddNoteNodeGen.STATE_0_AddNoteNode_UPDATER.subUpdater(1, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
            /**
             * PyObjectLookupAttr at bits 5-9 with eight child slots.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                                            AddNoteNodeGen.STATE_0_AddNoteNode_UPDATER.subUpdater(5, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
            /**
             * PyObjectSetAttr takes 28 bits (0-27) of state_1_ and then bits 10-16 of state_0_, in
             * that order, as its two required state fields.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_ = PyObjectSetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectSetAttr.class,
                                            AddNoteNodeGen.STATE_1_AddNoteNode_UPDATER.subUpdater(0, 28),
                                            AddNoteNodeGen.STATE_0_AddNoteNode_UPDATER.subUpdater(10, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field3_", Object.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field10_", Node.class)));
            /**
             * Lazy raise node at bit 17. Worked total for state_0_: 1 + 4 + 5 + 7 + 1 = 18 bits,
             * bits 0-17.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            AddNoteNodeGen.STATE_0_AddNoteNode_UPDATER.subUpdater(17, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * Bit 0 is the dispatch flag. Bits 1-17 belong to inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            /**
             * Fast path: with bit 0x1 set and both cached children published, every call goes to
             * addNote.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int oldState0 = state_0_;
                // Only bit 0 is tested. Inlined-helper bits never count as specialisation.
                if ((oldState0 & 0x1) != 0) {
                    ListNodes.AppendNode appendNode__ = this.appendNode_;
                    if (appendNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // This node is the target for all four inlined helpers, whose fields
                            // are declared in this class.
                            Node inliningTarget__ = this;
                            return addNote(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_UNICODE_CHECK_NODE_, INLINED_LOOKUP_ATTR_, INLINED_SET_ATTR_, appendNode__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * There is no guard, so the first call always enables the single form and this method
             * cannot throw.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int oldState0 = state_0_;
                int state0 = 0;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Each cached child is inserted, null-checked, fenced and published in turn, so a
                // reader sees at most a prefix of them.
                ListNodes.AppendNode appendNode__ = insert(ListNodes.AppendNode.create());
                Objects.requireNonNull(appendNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendNode_ = appendNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The bit is set last. A reader that sees it but not both children still falls
                // back through the null checks in execute.
                state0 = oldState0 | 0x1;
                state_0_ = state0;
                return addNote(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_UNICODE_CHECK_NODE_, INLINED_LOOKUP_ATTR_, INLINED_SET_ATTR_, appendNode__, factory__, INLINED_RAISE_NODE_);
            }

        }

    }

}
