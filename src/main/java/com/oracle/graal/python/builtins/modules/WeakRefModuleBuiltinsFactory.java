/*
 * Supplies node factories for four weak-reference builtins, and the self-specializing nodes those
 * factories create. Each factory is a singleton that builds its node from an array of
 * argument-reader nodes. The node reads its arguments from the frame and then picks which variant
 * of the builtin to call. Nodes with more than one variant record the variants they have seen in a
 * bit field, take a matching active variant on later calls, and otherwise drop to the interpreter
 * to activate a new one. The reference-creating node also shares one object factory among its
 * variants and keeps per-variant helper state in small holder nodes, which are published only
 * after they are filled in.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.WeakRefModuleBuiltins.GetWeakRefCountNode;
import com.oracle.graal.python.builtins.modules.WeakRefModuleBuiltins.GetWeakRefsNode;
import com.oracle.graal.python.builtins.modules.WeakRefModuleBuiltins.ReferenceTypeNode;
import com.oracle.graal.python.builtins.modules.WeakRefModuleBuiltins.RemoveDeadWeakRefsNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.referencetype.PReferenceType;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetMroNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinClassExactProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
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

/**
 * Holds one nested factory per builtin; it has no instance state and is used only through its
 * static members.
 */
@GeneratedBy(WeakRefModuleBuiltins.class)
public final class WeakRefModuleBuiltinsFactory {

    /**
     * Returns the four factories in a fixed order: reference creation, reference count, reference
     * listing, dead-reference removal. List.of yields an immutable list, so callers cannot add or
     * drop entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(ReferenceTypeNodeFactory.getInstance(), GetWeakRefCountNodeFactory.getInstance(), GetWeakRefsNodeFactory.getInstance(), RemoveDeadWeakRefsNodeFactory.getInstance());
    }

    /**
     * Builds the node that creates weak reference objects from three arguments.
     */
    @GeneratedBy(WeakRefModuleBuiltins.ReferenceTypeNode.class)
    @SuppressWarnings("unused")
    public static final class ReferenceTypeNodeFactory implements NodeFactory<ReferenceTypeNode> {

        /**
         * Private so that the only instance is the static singleton below.
         */
        private ReferenceTypeNodeFactory() {
        }

        @Override
        public Class<ReferenceTypeNode> getNodeClass() {
            return ReferenceTypeNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Three readers, one for each argument the frame-based execute reads, in the same
            // order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation signature, one array of argument readers, which matches what
            // createNode and create accept.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ReferenceTypeNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a reader array; a null passes through
            // and yields a node whose argument readers are all null. Any other shape, such as two
            // arguments or a list, throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReferenceTypeNode> getInstance() {
            return REFERENCE_TYPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReferenceTypeNode create(ReadArgumentNode[] arguments) {
            // Always returns a new node, so each call site gets its own specialization state.
            return new ReferenceTypeNodeGen(arguments);
        }

        /**
         * Created during class initialization, so getInstance returns the same object on every
         * call.
         */
        private static final ReferenceTypeNodeFactory REFERENCE_TYPE_NODE_FACTORY_INSTANCE = new ReferenceTypeNodeFactory();

        /**
         * Chooses among four variants of reference creation. Bits 0 to 3 of state_0_ mark, in
         * order: a plain referent with a PNone callback, a plain referent with any other callback,
         * a native referent, and the catch-all that uses a raise node. This class only ever sets
         * bits; it never clears them.
         */
        @GeneratedBy(WeakRefModuleBuiltins.ReferenceTypeNode.class)
        public static final class ReferenceTypeNodeGen extends ReferenceTypeNode {

            /**
             * Accessors for packed int fields; each inlined helper below gets a subUpdater slice
             * of one of these ints, given as a start bit and a width.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField REF_TYPE0__REFERENCE_TYPE_NODE_REF_TYPE0_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(RefType0Data.lookup_(), "refType0_state_0_");
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_ReferenceTypeNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField REF_TYPE1__REFERENCE_TYPE_NODE_REF_TYPE1_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(RefType1Data.lookup_(), "refType1_state_0_");
            /**
             * The first variant's helpers split refType0_state_0_ as follows: class lookup bits
             * 0-16, weaklist read bit 17, weaklist write bits 18-20, queue read bit 21, raise bit
             * 22. That uses 23 of 32 bits, and the slices never overlap.
             */
            private static final GetClassNode INLINED_REF_TYPE0_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetClassNode.class, REF_TYPE0__REFERENCE_TYPE_NODE_REF_TYPE0_STATE_0_UPDATER.subUpdater(0, 17),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RefType0Data.lookup_(), "refType0_getClassNode__field1_", Node.class)));
            private static final HiddenAttr.ReadNode INLINED_REF_TYPE0_READ_WEAKLIST_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, REF_TYPE0__REFERENCE_TYPE_NODE_REF_TYPE0_STATE_0_UPDATER.subUpdater(17, 1),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RefType0Data.lookup_(), "refType0_readWeaklistNode__field1_", Node.class)));
            private static final HiddenAttr.WriteNode INLINED_REF_TYPE0_WRITE_WEAK_LIST_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, REF_TYPE0__REFERENCE_TYPE_NODE_REF_TYPE0_STATE_0_UPDATER.subUpdater(18, 3),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RefType0Data.lookup_(), "refType0_writeWeakListNode__field1_", Node.class)));
            private static final HiddenAttr.ReadNode INLINED_REF_TYPE0_READ_QUEUE_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, REF_TYPE0__REFERENCE_TYPE_NODE_REF_TYPE0_STATE_0_UPDATER.subUpdater(21, 1),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RefType0Data.lookup_(), "refType0_readQueueNode__field1_", Node.class)));
            private static final Lazy INLINED_REF_TYPE0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(Lazy.class, REF_TYPE0__REFERENCE_TYPE_NODE_REF_TYPE0_STATE_0_UPDATER.subUpdater(22, 1),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RefType0Data.lookup_(), "refType0_raiseNode__field1_", Node.class)));
            /**
             * The callback variant has no holder node. Its one queue-read helper therefore keeps
             * its single state bit at bit 4 of state_0_, just above the four variant flags, and
             * keeps its child slot on this node.
             */
            private static final HiddenAttr.ReadNode INLINED_REF_TYPE_WITH_CALLBACK_READ_QUEUE_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_ReferenceTypeNode_UPDATER.subUpdater(4, 1),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "refTypeWithCallback_readQueueNode__field1_", Node.class)));
            /**
             * For the native variant, refType1_state_0_ is filled exactly: class lookup 0-16,
             * exact-class profile 17-21, MRO lookup 22-29, queue read 30, raise 31. That gives
             * 17+5+8+1+1 = 32 bits, so no bit is left for another helper in this int.
             */
            private static final GetClassNode INLINED_REF_TYPE1_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetClassNode.class, REF_TYPE1__REFERENCE_TYPE_NODE_REF_TYPE1_STATE_0_UPDATER.subUpdater(0, 17),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RefType1Data.lookup_(), "refType1_getClassNode__field1_", Node.class)));
            /**
             * This profile has only a state slice and no child slot, unlike the other helpers.
             */
            private static final IsBuiltinClassExactProfile INLINED_REF_TYPE1_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(IsBuiltinClassExactProfile.class, REF_TYPE1__REFERENCE_TYPE_NODE_REF_TYPE1_STATE_0_UPDATER.subUpdater(17, 5)));
            private static final GetMroNode INLINED_REF_TYPE1_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetMroNode.class, REF_TYPE1__REFERENCE_TYPE_NODE_REF_TYPE1_STATE_0_UPDATER.subUpdater(22, 8),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RefType1Data.lookup_(), "refType1_getMroNode__field1_", Node.class)));
            private static final HiddenAttr.ReadNode INLINED_REF_TYPE1_READ_QUEUE_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, REF_TYPE1__REFERENCE_TYPE_NODE_REF_TYPE1_STATE_0_UPDATER.subUpdater(30, 1),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RefType1Data.lookup_(), "refType1_readQueueNode__field1_", Node.class)));
            private static final Lazy INLINED_REF_TYPE1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(Lazy.class, REF_TYPE1__REFERENCE_TYPE_NODE_REF_TYPE1_STATE_0_UPDATER.subUpdater(31, 1),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RefType1Data.lookup_(), "refType1_raiseNode__field1_", Node.class)));

            /**
             * Readers for the three arguments; each stays null when the creation array was
             * shorter.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Holds the variant flags in bits 0-3 and the callback helper's bit in bit 4.
             * CompilationFinal lets compiled code treat it as a constant, and each change to it
             * happens after execute has invalidated that code.
             */
            @CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Object factory shared by the three non-fallback variants; whichever of them is
             * activated first creates it, and the others reuse it.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Holder for the first variant's helper state; it is assigned after the fence, so a
             * non-null value means its fields are ready.
             */
            @Child private RefType0Data refType0_cache;
            /**
             * Child slot for the callback variant's queue-read helper, reached through the field
             * accessor above rather than directly.
             */
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node refTypeWithCallback_readQueueNode__field1_;
            /**
             * Holder for the native variant's helper state, non-null only once that variant's
             * setup has finished.
             */
            @Child private RefType1Data refType1_cache;
            /**
             * Raise node for the catch-all variant; null until that variant is activated.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            /**
             * Copies the first three readers; missing entries stay null and entries past the third
             * are ignored.
             */
            private ReferenceTypeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Entry point for callers that already hold the three values. Active variants are
             * tried in the same order executeAndSpecialize adds them. A variant runs only if its
             * flag is set, its holder and the shared factory are present, and its guards match; if
             * none runs, control goes to the interpreter.
             */
            @Override
            public PReferenceType execute(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                // A zero state means nothing is active yet, so the whole check is skipped. For
                // example, state 0b0101 tries the first variant, skips the callback one, and then
                // tries the native one.
                if ((state_0 & 0b1111) != 0 /* is-active refType(Object, Object, Object, Node, GetClassNode, ReadNode, WriteNode, PythonObjectFactory, ReadNode, Lazy) || refTypeWithCallback(Object, Object, Object, Node, ReadNode, PythonObjectFactory) || refType(Object, PythonAbstractNativeObject, Object, Node, GetClassNode, IsBuiltinClassExactProfile, GetMroNode, PythonObjectFactory, ReadNode, Lazy) || refType(Object, Object, Object, PRaiseNode) */) {
                    if ((state_0 & 0b11) != 0 /* is-active refType(Object, Object, Object, Node, GetClassNode, ReadNode, WriteNode, PythonObjectFactory, ReadNode, Lazy) || refTypeWithCallback(Object, Object, Object, Node, ReadNode, PythonObjectFactory) */) {
                        if ((state_0 & 0b1) != 0 /* is-active refType(Object, Object, Object, Node, GetClassNode, ReadNode, WriteNode, PythonObjectFactory, ReadNode, Lazy) */ && arguments2Value instanceof PNone) {
                            PNone arguments2Value_ = (PNone) arguments2Value;
                            // The holder is read into a local once, so the null check and the use
                            // see the same object.
                            RefType0Data s0_ = this.refType0_cache;
                            if (s0_ != null) {
                                PythonObjectFactory factory_ = this.factory;
                                if (factory_ != null) {
                                    // The empty branch rejects a native referent here, leaving it
                                    // to the native variant further down.
                                    if (PGuards.isNativeObject(arguments1Value)) {
                                    } else {
                                        Node inliningTarget__ = s0_;
                                        return ReferenceTypeNode.refType(arguments0Value, arguments1Value, arguments2Value_, inliningTarget__, INLINED_REF_TYPE0_GET_CLASS_NODE_, INLINED_REF_TYPE0_READ_WEAKLIST_NODE_, INLINED_REF_TYPE0_WRITE_WEAK_LIST_NODE_, factory_, INLINED_REF_TYPE0_READ_QUEUE_NODE_, INLINED_REF_TYPE0_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active refTypeWithCallback(Object, Object, Object, Node, ReadNode, PythonObjectFactory) */) {
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 != null) {
                                // The guard is written as a negation: the variant runs only for a
                                // non-native referent whose callback is not PNone.
                                if (PGuards.isNativeObject(arguments1Value) || PGuards.isPNone(arguments2Value)) {
                                } else {
                                    // This variant uses the node itself as the inlining target,
                                    // because its helper state lives in state_0_ and in a field of
                                    // this node.
                                    Node inliningTarget__1 = this;
                                    return ReferenceTypeNode.refTypeWithCallback(arguments0Value, arguments1Value, arguments2Value, inliningTarget__1, INLINED_REF_TYPE_WITH_CALLBACK_READ_QUEUE_NODE_, factory_1);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1100) != 0 /* is-active refType(Object, PythonAbstractNativeObject, Object, Node, GetClassNode, IsBuiltinClassExactProfile, GetMroNode, PythonObjectFactory, ReadNode, Lazy) || refType(Object, Object, Object, PRaiseNode) */) {
                        // Checked only after both plain-referent variants, which matches the order
                        // in which they are added.
                        if ((state_0 & 0b100) != 0 /* is-active refType(Object, PythonAbstractNativeObject, Object, Node, GetClassNode, IsBuiltinClassExactProfile, GetMroNode, PythonObjectFactory, ReadNode, Lazy) */ && arguments1Value instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject arguments1Value_ = (PythonAbstractNativeObject) arguments1Value;
                            RefType1Data s2_ = this.refType1_cache;
                            if (s2_ != null) {
                                PythonObjectFactory factory_2 = this.factory;
                                if (factory_2 != null) {
                                    // The holder is the inlining target, so the inlined helpers
                                    // read and write their state slices inside it.
                                    Node inliningTarget__2 = s2_;
                                    return refType(arguments0Value, arguments1Value_, arguments2Value, inliningTarget__2, INLINED_REF_TYPE1_GET_CLASS_NODE_, INLINED_REF_TYPE1_PROFILE_, INLINED_REF_TYPE1_GET_MRO_NODE_, factory_2, INLINED_REF_TYPE1_READ_QUEUE_NODE_, INLINED_REF_TYPE1_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active refType(Object, Object, Object, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                            if (raiseNode__ != null) {
                                // Before running, the catch-all re-checks that no inactive variant
                                // would accept these values; see fallbackGuard_.
                                if (fallbackGuard_(state_0, arguments0Value, arguments1Value, arguments2Value)) {
                                    return ReferenceTypeNode.refType(arguments0Value, arguments1Value, arguments2Value, raiseNode__);
                                }
                            }
                        }
                    }
                }
                // No active variant fits these values. The compiled code is discarded and the next
                // step runs in the interpreter, where new state may be written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Reads the three arguments in order, then runs the same dispatch as the typed
             * execute. state_0_ is read once, so the whole dispatch sees one consistent value.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                if ((state_0 & 0b1111) != 0 /* is-active refType(Object, Object, Object, Node, GetClassNode, ReadNode, WriteNode, PythonObjectFactory, ReadNode, Lazy) || refTypeWithCallback(Object, Object, Object, Node, ReadNode, PythonObjectFactory) || refType(Object, PythonAbstractNativeObject, Object, Node, GetClassNode, IsBuiltinClassExactProfile, GetMroNode, PythonObjectFactory, ReadNode, Lazy) || refType(Object, Object, Object, PRaiseNode) */) {
                    if ((state_0 & 0b11) != 0 /* is-active refType(Object, Object, Object, Node, GetClassNode, ReadNode, WriteNode, PythonObjectFactory, ReadNode, Lazy) || refTypeWithCallback(Object, Object, Object, Node, ReadNode, PythonObjectFactory) */) {
                        if ((state_0 & 0b1) != 0 /* is-active refType(Object, Object, Object, Node, GetClassNode, ReadNode, WriteNode, PythonObjectFactory, ReadNode, Lazy) */ && arguments2Value_ instanceof PNone) {
                            PNone arguments2Value__ = (PNone) arguments2Value_;
                            RefType0Data s0_ = this.refType0_cache;
                            if (s0_ != null) {
                                PythonObjectFactory factory_ = this.factory;
                                if (factory_ != null) {
                                    if (PGuards.isNativeObject(arguments1Value_)) {
                                    } else {
                                        Node inliningTarget__ = s0_;
                                        return ReferenceTypeNode.refType(arguments0Value_, arguments1Value_, arguments2Value__, inliningTarget__, INLINED_REF_TYPE0_GET_CLASS_NODE_, INLINED_REF_TYPE0_READ_WEAKLIST_NODE_, INLINED_REF_TYPE0_WRITE_WEAK_LIST_NODE_, factory_, INLINED_REF_TYPE0_READ_QUEUE_NODE_, INLINED_REF_TYPE0_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active refTypeWithCallback(Object, Object, Object, Node, ReadNode, PythonObjectFactory) */) {
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 != null) {
                                if (PGuards.isNativeObject(arguments1Value_) || PGuards.isPNone(arguments2Value_)) {
                                } else {
                                    Node inliningTarget__1 = this;
                                    return ReferenceTypeNode.refTypeWithCallback(arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__1, INLINED_REF_TYPE_WITH_CALLBACK_READ_QUEUE_NODE_, factory_1);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1100) != 0 /* is-active refType(Object, PythonAbstractNativeObject, Object, Node, GetClassNode, IsBuiltinClassExactProfile, GetMroNode, PythonObjectFactory, ReadNode, Lazy) || refType(Object, Object, Object, PRaiseNode) */) {
                        if ((state_0 & 0b100) != 0 /* is-active refType(Object, PythonAbstractNativeObject, Object, Node, GetClassNode, IsBuiltinClassExactProfile, GetMroNode, PythonObjectFactory, ReadNode, Lazy) */ && arguments1Value_ instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject arguments1Value__ = (PythonAbstractNativeObject) arguments1Value_;
                            RefType1Data s2_ = this.refType1_cache;
                            if (s2_ != null) {
                                PythonObjectFactory factory_2 = this.factory;
                                if (factory_2 != null) {
                                    Node inliningTarget__2 = s2_;
                                    return refType(arguments0Value_, arguments1Value__, arguments2Value_, inliningTarget__2, INLINED_REF_TYPE1_GET_CLASS_NODE_, INLINED_REF_TYPE1_PROFILE_, INLINED_REF_TYPE1_GET_MRO_NODE_, factory_2, INLINED_REF_TYPE1_READ_QUEUE_NODE_, INLINED_REF_TYPE1_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active refType(Object, Object, Object, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                            if (raiseNode__ != null) {
                                if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_, arguments2Value_)) {
                                    return ReferenceTypeNode.refType(arguments0Value_, arguments1Value_, arguments2Value_, raiseNode__);
                                }
                            }
                        }
                    }
                }
                // As in the typed entry, leave compiled code and activate a variant that fits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Tries the four variants in order, activates the first whose guard accepts the
             * values, and calls it. A plain referent with a PNone callback matches the first block
             * and sets bit 0. A plain referent with another callback sets bit 1. A
             * PythonAbstractNativeObject referent sets bit 2. Any other values reach the last
             * block and set bit 3.
             */
            @SuppressWarnings("unused")
            private PReferenceType executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                // Existing flags are kept and new bits are OR-ed in, so variants that are already
                // active stay active.
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arguments2Value instanceof PNone) {
                        PNone arguments2Value_ = (PNone) arguments2Value;
                        if (PGuards.isNativeObject(arguments1Value)) {
                        } else {
                            // The new holder is attached as a child before use, so the inlined
                            // helpers stored in it have a parent in the tree.
                            RefType0Data s0_ = super.insert((new RefType0Data()));
                            inliningTarget__ = s0_;
                            PythonObjectFactory factory_shared = this.factory;
                            PythonObjectFactory factory_;
                            // Reuse the shared factory if another variant already made one;
                            // otherwise create one as a child of the holder.
                            if (factory_shared != null) {
                                factory_ = factory_shared;
                            } else {
                                factory_ = s0_.insert((PythonObjectFactory.create()));
                                // The shared field uses null to mean not yet made, so a null
                                // result could not be told apart from that state and is rejected.
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Only the first variant to run sets the shared field; a later variant
                            // never overwrites it.
                            if ((this.factory) == null) {
                                this.factory = factory_;
                            }
                            // The fence orders the writes to the holder and the factory before the
                            // holder is published, so code that sees a non-null refType0_cache
                            // also sees its contents.
                            VarHandle.storeStoreFence();
                            this.refType0_cache = s0_;
                            // The flag is stored after the holder field, so the fast path never
                            // finds this flag set with an unpublished holder.
                            state_0 = state_0 | 0b1 /* add refType(Object, Object, Object, Node, GetClassNode, ReadNode, WriteNode, PythonObjectFactory, ReadNode, Lazy) */;
                            this.state_0_ = state_0;
                            return ReferenceTypeNode.refType(arguments0Value, arguments1Value, arguments2Value_, inliningTarget__, INLINED_REF_TYPE0_GET_CLASS_NODE_, INLINED_REF_TYPE0_READ_WEAKLIST_NODE_, INLINED_REF_TYPE0_WRITE_WEAK_LIST_NODE_, factory_, INLINED_REF_TYPE0_READ_QUEUE_NODE_, INLINED_REF_TYPE0_RAISE_NODE_);
                        }
                    }
                }
                {
                    Node inliningTarget__1 = null;
                    // Native referents and PNone callbacks are left to the other blocks.
                    if (PGuards.isNativeObject(arguments1Value) || PGuards.isPNone(arguments2Value)) {
                    } else {
                        inliningTarget__1 = this;
                        PythonObjectFactory factory_1_shared = this.factory;
                        PythonObjectFactory factory_1;
                        if (factory_1_shared != null) {
                            factory_1 = factory_1_shared;
                        } else {
                            // Created as a direct child of this node, since this variant has no
                            // holder.
                            factory_1 = super.insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((this.factory) == null) {
                            // Here the fence comes only before publishing the factory, the one
                            // object this variant may create.
                            VarHandle.storeStoreFence();
                            this.factory = factory_1;
                        }
                        // Bit 1 is set even when the factory was already shared, so the fast path
                        // can take this variant on the next call.
                        state_0 = state_0 | 0b10 /* add refTypeWithCallback(Object, Object, Object, Node, ReadNode, PythonObjectFactory) */;
                        this.state_0_ = state_0;
                        return ReferenceTypeNode.refTypeWithCallback(arguments0Value, arguments1Value, arguments2Value, inliningTarget__1, INLINED_REF_TYPE_WITH_CALLBACK_READ_QUEUE_NODE_, factory_1);
                    }
                }
                {
                    Node inliningTarget__2 = null;
                    // Only PythonAbstractNativeObject referents are handled here; the callback
                    // value is not checked.
                    if (arguments1Value instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject arguments1Value_ = (PythonAbstractNativeObject) arguments1Value;
                        RefType1Data s2_ = super.insert((new RefType1Data()));
                        inliningTarget__2 = s2_;
                        PythonObjectFactory factory_2_shared = this.factory;
                        PythonObjectFactory factory_2;
                        if (factory_2_shared != null) {
                            factory_2 = factory_2_shared;
                        } else {
                            factory_2 = s2_.insert((PythonObjectFactory.create()));
                            if (factory_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((this.factory) == null) {
                            // Unlike the callback block, this store is followed by the fence
                            // below, which also covers publishing the holder.
                            this.factory = factory_2;
                        }
                        VarHandle.storeStoreFence();
                        this.refType1_cache = s2_;
                        state_0 = state_0 | 0b100 /* add refType(Object, PythonAbstractNativeObject, Object, Node, GetClassNode, IsBuiltinClassExactProfile, GetMroNode, PythonObjectFactory, ReadNode, Lazy) */;
                        this.state_0_ = state_0;
                        // Calls refType with the native referent, passing the holder as inlining
                        // target together with the native variant's helpers.
                        return refType(arguments0Value, arguments1Value_, arguments2Value, inliningTarget__2, INLINED_REF_TYPE1_GET_CLASS_NODE_, INLINED_REF_TYPE1_PROFILE_, INLINED_REF_TYPE1_GET_MRO_NODE_, factory_2, INLINED_REF_TYPE1_READ_QUEUE_NODE_, INLINED_REF_TYPE1_RAISE_NODE_);
                    }
                }
                {
                    // Reached only when no earlier block returned. The raise node is a child of
                    // this node and must be non-null, because a null field means the variant is
                    // not set up.
                    PRaiseNode raiseNode__ = super.insert((PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1000 /* add refType(Object, Object, Object, PRaiseNode) */;
                    this.state_0_ = state_0;
                    // This overload receives only the values and the raise node; its response to
                    // them is decided in ReferenceTypeNode.
                    return ReferenceTypeNode.refType(arguments0Value, arguments1Value, arguments2Value, raiseNode__);
                }
            }

            /**
             * Returns false when an inactive variant's guard would accept the values, so the fast
             * path skips the catch-all and specializes instead. Example: with only bit 3 set and
             * values (cls, plain object, PNone), the first test finds bit 0 clear and its guard
             * true, so it returns false and executeAndSpecialize then adds bit 0. It returns true
             * once no inactive variant accepts the values.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                if (((state_0 & 0b1)) == 0 /* is-not refType(Object, Object, Object, Node, GetClassNode, ReadNode, WriteNode, PythonObjectFactory, ReadNode, Lazy) */ && (arguments2Value instanceof PNone) && !(PGuards.isNativeObject(arguments1Value))) {
                    return false;
                }
                if (((state_0 & 0b10)) == 0 /* is-not refTypeWithCallback(Object, Object, Object, Node, ReadNode, PythonObjectFactory) */ && (!(PGuards.isNativeObject(arguments1Value)) && !(PGuards.isPNone(arguments2Value)))) {
                    return false;
                }
                // Uses the same instanceof test as the native block of executeAndSpecialize.
                if (((state_0 & 0b100)) == 0 /* is-not refType(Object, PythonAbstractNativeObject, Object, Node, GetClassNode, IsBuiltinClassExactProfile, GetMroNode, PythonObjectFactory, ReadNode, Lazy) */ && (arguments1Value instanceof PythonAbstractNativeObject)) {
                    return false;
                }
                return true;
            }

            /**
             * Holds the first variant's packed state int and the child slots for its five inlined
             * helpers; DenyReplace stops node replacement from swapping it out.
             */
            @GeneratedBy(WeakRefModuleBuiltins.ReferenceTypeNode.class)
            @DenyReplace
            private static final class RefType0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Gives the field accessors of the enclosing node a lookup with access to this
                 * class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Carries the 23 bits used by the first variant's helpers; the upper bits stay
                 * unused.
                 */
                @CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int refType0_state_0_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node refType0_getClassNode__field1_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node refType0_readWeaklistNode__field1_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node refType0_writeWeakListNode__field1_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node refType0_readQueueNode__field1_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node refType0_raiseNode__field1_;

                RefType0Data() {
                }

            }

            /**
             * Plays the same role for the native variant, with four child slots, because the
             * exact-class profile keeps only state bits.
             */
            @GeneratedBy(WeakRefModuleBuiltins.ReferenceTypeNode.class)
            @DenyReplace
            private static final class RefType1Data extends Node implements DSLSupport.SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * All 32 bits are assigned to the native variant's helpers.
                 */
                @CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int refType1_state_0_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node refType1_getClassNode__field1_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node refType1_getMroNode__field1_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node refType1_readQueueNode__field1_;
                @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node refType1_raiseNode__field1_;

                RefType1Data() {
                }

            }
        }
    }

    /**
     * Builds the one-argument node that calls getCount.
     */
    @GeneratedBy(WeakRefModuleBuiltins.GetWeakRefCountNode.class)
    @SuppressWarnings("unused")
    public static final class GetWeakRefCountNodeFactory implements NodeFactory<GetWeakRefCountNode> {

        /**
         * Private so that the only instance is the static singleton.
         */
        private GetWeakRefCountNodeFactory() {
        }

        @Override
        public Class<GetWeakRefCountNode> getNodeClass() {
            return GetWeakRefCountNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // One reader, for the single value passed to getCount.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetWeakRefCountNode createNode(Object... arguments) {
            // Same check as the other factories: exactly one reader array or null, or
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetWeakRefCountNode> getInstance() {
            return GET_WEAK_REF_COUNT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetWeakRefCountNode create(ReadArgumentNode[] arguments) {
            return new GetWeakRefCountNodeGen(arguments);
        }

        /**
         * Created during class initialization, so getInstance returns the same object on every
         * call.
         */
        private static final GetWeakRefCountNodeFactory GET_WEAK_REF_COUNT_NODE_FACTORY_INSTANCE = new GetWeakRefCountNodeFactory();

        /**
         * Has two variants of getCount: bit 0 for a PReferenceType argument and bit 1 for any
         * other value. No value is unsupported, because the second variant takes Object.
         */
        @GeneratedBy(WeakRefModuleBuiltins.GetWeakRefCountNode.class)
        public static final class GetWeakRefCountNodeGen extends GetWeakRefCountNode {

            @Child private ReadArgumentNode arguments0_;

            /**
             * Uses bits 0 and 1 only; zero means no call has specialized the node yet.
             */
            @CompilationFinal private int state_0_;

            /**
             * Keeps only the first reader; extra entries are ignored, and a null or empty array
             * leaves it null.
             */
            private GetWeakRefCountNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is read before dispatch; with state 0, every call goes to
                // executeAndSpecialize.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if (state_0 != 0) {
                    if ((state_0 & 0b11) != 0 /* is-active getCount(PReferenceType) || getCount(Object) */) {
                        if ((state_0 & 0b1) != 0 /* is-active getCount(PReferenceType) */ && arguments0Value_ instanceof PReferenceType) {
                            PReferenceType arguments0Value__ = (PReferenceType) arguments0Value_;
                            return getCount(arguments0Value__);
                        }
                        // The Object variant runs only when fallbackGuard_ agrees, so a
                        // PReferenceType arriving before bit 0 is set goes to specialization
                        // instead of the general path.
                        if ((state_0 & 0b10) != 0 /* is-active getCount(Object) */ && fallbackGuard_(state_0, arguments0Value_)) {
                            return getCount(arguments0Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                // The typed variant is checked first, and every other value reaches the Object
                // block. Example: a first call with a PReferenceType sets 0b01, and a later call
                // with an int adds 0b10, giving 0b11.
                if (arguments0Value instanceof PReferenceType) {
                    PReferenceType arguments0Value_ = (PReferenceType) arguments0Value;
                    state_0 = state_0 | 0b1 /* add getCount(PReferenceType) */;
                    this.state_0_ = state_0;
                    return getCount(arguments0Value_);
                }
                {
                    // Reached for any value that is not a PReferenceType; this path never throws.
                    state_0 = state_0 | 0b10 /* add getCount(Object) */;
                    this.state_0_ = state_0;
                    return getCount(arguments0Value);
                }
            }

            /**
             * Returns false only for a PReferenceType while its typed variant is inactive.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value) {
                if (((state_0 & 0b1)) == 0 /* is-not getCount(PReferenceType) */ && (arguments0Value instanceof PReferenceType)) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Builds the one-argument node that calls getRefs.
     */
    @GeneratedBy(WeakRefModuleBuiltins.GetWeakRefsNode.class)
    @SuppressWarnings("unused")
    public static final class GetWeakRefsNodeFactory implements NodeFactory<GetWeakRefsNode> {

        /**
         * Private so that the only instance is the static singleton.
         */
        private GetWeakRefsNodeFactory() {
        }

        @Override
        public Class<GetWeakRefsNode> getNodeClass() {
            return GetWeakRefsNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetWeakRefsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetWeakRefsNode> getInstance() {
            return GET_WEAK_REFS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetWeakRefsNode create(ReadArgumentNode[] arguments) {
            return new GetWeakRefsNodeGen(arguments);
        }

        private static final GetWeakRefsNodeFactory GET_WEAK_REFS_NODE_FACTORY_INSTANCE = new GetWeakRefsNodeFactory();

        /**
         * Has a single variant taking any value, so it keeps no state and never respecializes.
         */
        @GeneratedBy(WeakRefModuleBuiltins.GetWeakRefsNode.class)
        public static final class GetWeakRefsNodeGen extends GetWeakRefsNode {

            @Child private ReadArgumentNode arguments0_;

            private GetWeakRefsNodeGen(ReadArgumentNode[] arguments) {
                // Keeps only the first reader; a null or empty array leaves it null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Passes the value to getRefs unchanged, with no type check here.
                return getRefs(arguments0Value_);
            }
        }
    }

    /**
     * Builds the two-argument node that calls removeDeadRefs.
     */
    @GeneratedBy(WeakRefModuleBuiltins.RemoveDeadWeakRefsNode.class)
    @SuppressWarnings("unused")
    public static final class RemoveDeadWeakRefsNodeFactory implements NodeFactory<RemoveDeadWeakRefsNode> {

        /**
         * Private so that the only instance is the static singleton.
         */
        private RemoveDeadWeakRefsNodeFactory() {
        }

        @Override
        public Class<RemoveDeadWeakRefsNode> getNodeClass() {
            return RemoveDeadWeakRefsNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Two readers: the PDict argument first, then the second value.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public RemoveDeadWeakRefsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<RemoveDeadWeakRefsNode> getInstance() {
            return REMOVE_DEAD_WEAK_REFS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RemoveDeadWeakRefsNode create(ReadArgumentNode[] arguments) {
            return new RemoveDeadWeakRefsNodeGen(arguments);
        }

        private static final RemoveDeadWeakRefsNodeFactory REMOVE_DEAD_WEAK_REFS_NODE_FACTORY_INSTANCE = new RemoveDeadWeakRefsNodeFactory();

        /**
         * Supports only a PDict first argument; the second is passed on untyped.
         */
        @GeneratedBy(WeakRefModuleBuiltins.RemoveDeadWeakRefsNode.class)
        public static final class RemoveDeadWeakRefsNodeGen extends RemoveDeadWeakRefsNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Bit 0 marks the PDict variant, and no other bit is used.
             */
            @CompilationFinal private int state_0_;

            /**
             * Keeps the first two readers; missing entries stay null and extra ones are ignored.
             */
            private RemoveDeadWeakRefsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0) {
                    // Only the first argument's type is checked; the second is never tested.
                    if ((state_0 & 0b1) != 0 /* is-active removeDeadRefs(PDict, Object) */ && arguments0Value_ instanceof PDict) {
                        PDict arguments0Value__ = (PDict) arguments0Value_;
                        return removeDeadRefs(arguments0Value__, arguments1Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                // Example: a PDict sets bit 0 and calls removeDeadRefs. A list as first argument
                // reaches the throw and leaves state_0_ unchanged, so every such call comes
                // through here again.
                if (arguments0Value instanceof PDict) {
                    PDict arguments0Value_ = (PDict) arguments0Value;
                    state_0 = state_0 | 0b1 /* add removeDeadRefs(PDict, Object) */;
                    this.state_0_ = state_0;
                    return removeDeadRefs(arguments0Value_, arguments1Value);
                }
                // The exception carries both child readers and both values, so the error can point
                // at the argument that did not match.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }
}
