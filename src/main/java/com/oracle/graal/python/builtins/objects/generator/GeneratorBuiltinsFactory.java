/*
 * Supplies the node factories and self-specializing nodes behind the generator builtins, from name
 * and qualname access through next, code, frame, repr and class subscription. Each factory is a
 * stateless singleton that reports its node class and child signature and builds a fresh node from
 * an empty argument list. Each node keeps an int bitmask, state_0_, recording which
 * specializations it has seen. execute tests those bits and the argument types first; on a miss it
 * leaves compiled code and calls executeAndSpecialize, which sets the bit, installs any cached
 * helper node and calls the matching static method on the builtin class. getFactories collects all
 * eleven factories in one list.
 */
package com.oracle.graal.python.builtins.objects.generator;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Only a namespace: every member is static, so nothing depends on an instance of this class.
 */
@GeneratedBy(GeneratorBuiltins.class)
public final class GeneratorBuiltinsFactory {

    /**
     * List.of yields an unmodifiable list that rejects null elements, so each getInstance must
     * return its non-null singleton. A factory that is left out of this list is never handed to
     * callers that build builtins from it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                GeneratorBuiltinsFactory.NameNodeFactory.getInstance(),
                GeneratorBuiltinsFactory.QualnameNodeFactory.getInstance(),
                GeneratorBuiltinsFactory.IterNodeFactory.getInstance(),
                GeneratorBuiltinsFactory.NextNodeFactory.getInstance(),
                GeneratorBuiltinsFactory.GetCodeNodeFactory.getInstance(),
                GeneratorBuiltinsFactory.GetRunningNodeFactory.getInstance(),
                GeneratorBuiltinsFactory.GetFrameNodeFactory.getInstance(),
                GeneratorBuiltinsFactory.GetYieldFromNodeFactory.getInstance(),
                GeneratorBuiltinsFactory.GetSuspendedNodeFactory.getInstance(),
                GeneratorBuiltinsFactory.ReprNodeFactory.getInstance(),
                GeneratorBuiltinsFactory.ClassGetItemNodeFactory.getInstance());
    }

    /**
     * Factory for the name getter/setter node. It takes two children (receiver and optional value)
     * and needs no creation arguments.
     */
    @GeneratedBy(GeneratorBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<GeneratorBuiltins.NameNode> {

        /**
         * Created once, when the class is initialized; every call to getInstance returns this same
         * object.
         */
        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        /**
         * Private, so NAME_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private NameNodeFactory() {
        }

        @Override
        public Class<GeneratorBuiltins.NameNode> getNodeClass() {
            return GeneratorBuiltins.NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one per execute argument: the generator first, then the value, which is
            // the no-value marker when the attribute is being read.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, which is why createNode accepts nothing but
            // an empty argument array.
            return List.of(List.of());
        }

        @Override
        public GeneratorBuiltins.NameNode createNode(Object... arguments) {
            // For example, createNode() returns a new node, while createNode(x) for any x throws,
            // because no constructor takes arguments.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GeneratorBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GeneratorBuiltins.NameNode create() {
            return new NameNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.NameNode.class)
        static final class NameNodeGen extends GeneratorBuiltins.NameNode {

            /**
             * The state updater points at setName1_state_0_ inside SetName1Data, not at this node.
             * The cast node's inline state uses its bits 0 through 10, since subUpdater(0, 11)
             * means offset 0 and length 11.
             */
            private static final InlineSupport.StateField SET_NAME1__NAME_NODE_SET_NAME1_STATE_0_UPDATER = InlineSupport.StateField.create(SetName1Data.lookup_(), "setName1_state_0_");
            /**
             * One static cast instance serves every NameNodeGen. Its per-node state lives in the
             * state int and the three child fields of whichever SetName1Data is passed as the
             * inlining target, so callers must pass that data node and not this node.
             */
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_SET_NAME1_CAST_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class,
                            SET_NAME1__NAME_NODE_SET_NAME1_STATE_0_UPDATER.subUpdater(0, 11),
                            InlineSupport.ReferenceField.create(SetName1Data.lookup_(), "setName1_cast__field1_", Node.class),
                            InlineSupport.ReferenceField.create(SetName1Data.lookup_(), "setName1_cast__field2_", Node.class),
                            InlineSupport.ReferenceField.create(SetName1Data.lookup_(), "setName1_cast__field3_", Node.class)));

            /**
             * Bitmask of active specializations. Compiled code treats it as constant, so it may
             * only change after transferToInterpreterAndInvalidate has discarded that code.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Stays null until the generic setter is first used. It is a child, so insert adopts
             * it and it becomes part of this node's tree.
             */
            @Node.Child private SetName1Data setName1_cache;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A zero mask means nothing has run yet, so every type check is skipped and the
                // call goes straight to specialization.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        // Reading requires both the 0b1 bit and a PNone that is the no-value
                        // marker. A PNone that is not that marker falls through to the setters.
                        if ((state_0 & 0b1) != 0 /* is-state_0 getName(PGenerator, Object) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                return GeneratorBuiltins.NameNode.getName(arg0Value_, arg1Value_);
                            }
                        }
                        // A value that is already a TruffleString needs no cast helper, so this
                        // setter takes no cached state.
                        if ((state_0 & 0b10) != 0 /* is-state_0 setName(PGenerator, TruffleString) */ && arg1Value instanceof TruffleString) {
                            TruffleString arg1Value_1 = (TruffleString) arg1Value;
                            return GeneratorBuiltins.NameNode.setName(arg0Value_, arg1Value_1);
                        }
                        // The generic setter needs its data node. The null check covers a bit that
                        // is set while the field is not yet visible; in that case control drops to
                        // respecialization.
                        if ((state_0 & 0b100) != 0 /* is-state_0 setName(PGenerator, Object, Node, CastToTruffleStringCheckedNode) */) {
                            SetName1Data s2_ = setName1_cache;
                            if (s2_ != null) {
                                // A no-value argument must never reach the setter. If it arrives
                                // with only 0b100 active, the call falls through and
                                // executeAndSpecialize adds the getter bit.
                                if (!PGuards.isNoValue(arg1Value)) {
                                    // The data node, not this node, is the inlining target,
                                    // because the inlined cast keeps its fields there.
                                    Node inliningTarget__ = s2_;
                                    return GeneratorBuiltins.NameNode.setName(arg0Value_, arg1Value, inliningTarget__, INLINED_SET_NAME1_CAST_);
                                }
                            }
                        }
                    }
                }
                // Every fast-path check failed. Compiled code is invalidated first because
                // state_0_, which is treated as constant there, is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tests the cases in priority order and activates the first match. For example, a read
             * sets 0b1; a later store of a TruffleString gives 0b11; storing an int, or a PNone
             * that is not no-value, then gives 0b111 and inserts a SetName1Data. Bits are only
             * ever added, never cleared.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 getName(PGenerator, Object) */;
                            return GeneratorBuiltins.NameNode.getName(arg0Value_, arg1Value_);
                        }
                    }
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 setName(PGenerator, TruffleString) */;
                        return GeneratorBuiltins.NameNode.setName(arg0Value_, arg1Value_1);
                    }
                    // Stays null unless the generic branch below is taken, where it becomes the
                    // new data node.
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        // insert sets this node as the parent of the new data node, so the inlined
                        // cast's children belong to the tree.
                        SetName1Data s2_ = this.insert(new SetName1Data());
                        inliningTarget__ = s2_;
                        // Orders the writes that build s2_ before the write that publishes it, so
                        // another thread that reads setName1_cache sees a fully built node.
                        VarHandle.storeStoreFence();
                        this.setName1_cache = s2_;
                        // The bit is set only after the cache field has been written, so the fast
                        // path finds a usable cache under this bit.
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 setName(PGenerator, Object, Node, CastToTruffleStringCheckedNode) */;
                        return GeneratorBuiltins.NameNode.setName(arg0Value_, arg1Value, inliningTarget__, INLINED_SET_NAME1_CAST_);
                    }
                }
                // Reached when the receiver is not a PGenerator or when no branch above accepts
                // the value.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(GeneratorBuiltins.NameNode.class)
            @DenyReplace
            private static final class SetName1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Storage for the inlined cast node's 11 state bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setName1_state_0_;
                /**
                 * These three fields are the child-node slots that the inlined cast reads and
                 * writes through handles, not through normal field access.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName1_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName1_cast__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName1_cast__field3_;

                SetName1Data() {
                }

                /**
                 * A lookup created inside this class can reach its private fields; the static
                 * InlineSupport fields use it to build their handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the qualified-name node. It matches NameNodeFactory in shape: two children and
     * no creation arguments.
     */
    @GeneratedBy(GeneratorBuiltins.QualnameNode.class)
    static final class QualnameNodeFactory implements NodeFactory<GeneratorBuiltins.QualnameNode> {

        /**
         * Sole instance, built during class initialization.
         */
        private static final QualnameNodeFactory QUALNAME_NODE_FACTORY_INSTANCE = new QualnameNodeFactory();

        private QualnameNodeFactory() {
        }

        @Override
        public Class<GeneratorBuiltins.QualnameNode> getNodeClass() {
            return GeneratorBuiltins.QualnameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver child and value child, in the order execute takes them.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only the empty signature exists, so a non-empty argument array is rejected in
            // createNode.
            return List.of(List.of());
        }

        @Override
        public GeneratorBuiltins.QualnameNode createNode(Object... arguments) {
            // createNode() builds a node; any argument at all leads to the
            // IllegalArgumentException below.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GeneratorBuiltins.QualnameNode> getInstance() {
            return QUALNAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GeneratorBuiltins.QualnameNode create() {
            // A new node per call, because each node accumulates its own specialization bits.
            return new QualnameNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.QualnameNode.class)
        static final class QualnameNodeGen extends GeneratorBuiltins.QualnameNode {

            /**
             * Targets setQualname1_state_0_ in the data node; the cast uses 11 bits starting at
             * bit 0.
             */
            private static final InlineSupport.StateField SET_QUALNAME1__QUALNAME_NODE_SET_QUALNAME1_STATE_0_UPDATER = InlineSupport.StateField.create(SetQualname1Data.lookup_(), "setQualname1_state_0_");
            /**
             * A shared static cast whose mutable parts sit in SetQualname1Data. It only works when
             * that data node is passed as the inlining target.
             */
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_SET_QUALNAME1_CAST_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class,
                            SET_QUALNAME1__QUALNAME_NODE_SET_QUALNAME1_STATE_0_UPDATER.subUpdater(0, 11),
                            InlineSupport.ReferenceField.create(SetQualname1Data.lookup_(), "setQualname1_cast__field1_", Node.class),
                            InlineSupport.ReferenceField.create(SetQualname1Data.lookup_(), "setQualname1_cast__field2_", Node.class),
                            InlineSupport.ReferenceField.create(SetQualname1Data.lookup_(), "setQualname1_cast__field3_", Node.class)));

            /**
             * Compilation-final mask; every change is preceded by invalidation in execute.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until a non-TruffleString, non-no-value store first occurs.
             */
            @Node.Child private SetQualname1Data setQualname1_cache;

            private QualnameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // No bits set means no call has been specialized yet.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        // The getter is chosen only by the no-value PNone in the second slot.
                        if ((state_0 & 0b1) != 0 /* is-state_0 getQualname(PGenerator, Object) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                return GeneratorBuiltins.QualnameNode.getQualname(arg0Value_, arg1Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 setQualname(PGenerator, TruffleString) */ && arg1Value instanceof TruffleString) {
                            TruffleString arg1Value_1 = (TruffleString) arg1Value;
                            return GeneratorBuiltins.QualnameNode.setQualname(arg0Value_, arg1Value_1);
                        }
                        // Like the name setter, the generic path is trusted only when both its bit
                        // and its cache are present.
                        if ((state_0 & 0b100) != 0 /* is-state_0 setQualname(PGenerator, Object, Node, CastToTruffleStringCheckedNode) */) {
                            SetQualname1Data s2_ = setQualname1_cache;
                            if (s2_ != null) {
                                // Keeps the no-value marker out of the setter; such a call
                                // respecializes instead and turns on the getter.
                                if (!PGuards.isNoValue(arg1Value)) {
                                    Node inliningTarget__ = s2_;
                                    return GeneratorBuiltins.QualnameNode.setQualname(arg0Value_, arg1Value, inliningTarget__, INLINED_SET_QUALNAME1_CAST_);
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code before the mask is widened.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * The same priority as execute: getter, then TruffleString setter, then cast setter.
             * For example, a first call storing a PNone that is not no-value skips the first two
             * branches and lands in the third, giving state 0b100.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 getQualname(PGenerator, Object) */;
                            return GeneratorBuiltins.QualnameNode.getQualname(arg0Value_, arg1Value_);
                        }
                    }
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 setQualname(PGenerator, TruffleString) */;
                        return GeneratorBuiltins.QualnameNode.setQualname(arg0Value_, arg1Value_1);
                    }
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        // Adopted under this node so the cast's child slots have a parent.
                        SetQualname1Data s2_ = this.insert(new SetQualname1Data());
                        inliningTarget__ = s2_;
                        // Publication barrier: the data node's construction becomes visible before
                        // the field reference does.
                        VarHandle.storeStoreFence();
                        this.setQualname1_cache = s2_;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 setQualname(PGenerator, Object, Node, CastToTruffleStringCheckedNode) */;
                        return GeneratorBuiltins.QualnameNode.setQualname(arg0Value_, arg1Value, inliningTarget__, INLINED_SET_QUALNAME1_CAST_);
                    }
                }
                // Thrown for non-generator receivers and for any value that no branch accepts.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Per-node storage for the inlined qualname cast; replacement is denied because its
             * fields are addressed through handles.
             */
            @GeneratedBy(GeneratorBuiltins.QualnameNode.class)
            @DenyReplace
            private static final class SetQualname1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The cast's 11 state bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setQualname1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname1_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname1_cast__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname1_cast__field3_;

                SetQualname1Data() {
                }

                /**
                 * Grants the static handles access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the one-argument iteration node; it has a single child.
     */
    @GeneratedBy(GeneratorBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<GeneratorBuiltins.IterNode> {

        /**
         * Singleton shared by every caller of getInstance.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<GeneratorBuiltins.IterNode> getNodeClass() {
            return GeneratorBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single child, for the receiver only.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GeneratorBuiltins.IterNode createNode(Object... arguments) {
            // Only the no-argument form is valid.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GeneratorBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GeneratorBuiltins.IterNode create() {
            // Fresh node each call.
            return new IterNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.IterNode.class)
        public static final class IterNodeGen extends GeneratorBuiltins.IterNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Once the flag is set, only the PGenerator type test remains on the hot path.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        return GeneratorBuiltins.IterNode.iter(arg0Value_);
                    }
                }
                // A non-generator argument, or the first call, lands here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets the flag and calls iter. A second non-generator call would throw again, because
             * no state is kept for the failure.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 iter(PGenerator) */;
                    return GeneratorBuiltins.IterNode.iter(arg0Value_);
                }
                // Every receiver that is not a PGenerator ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the resume-a-generator node; it has one child and no creation arguments.
     */
    @GeneratedBy(GeneratorBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<GeneratorBuiltins.NextNode> {

        /**
         * Eagerly built sole instance.
         */
        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<GeneratorBuiltins.NextNode> getNodeClass() {
            return GeneratorBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver-only child signature.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GeneratorBuiltins.NextNode createNode(Object... arguments) {
            // Empty arguments only; anything else is an error.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GeneratorBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GeneratorBuiltins.NextNode create() {
            // New node per request, because its inlined helpers keep state in the node's own
            // fields.
            return new NextNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.NextNode.class)
        public static final class NextNodeGen extends GeneratorBuiltins.NextNode {

            /**
             * The updater over this node's own state_0_, shared by the activation bit and both
             * inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined resume helper owns bits 1 and 2 of state_0_ (offset 1, length 2) and the
             * two resume fields below.
             */
            private static final CommonGeneratorBuiltins.ResumeGeneratorNode INLINED_RESUME_GENERATOR_NODE_ = CommonGeneratorBuiltinsFactory.ResumeGeneratorNodeGen.inline(
                            InlineSupport.InlineTarget.create(CommonGeneratorBuiltins.ResumeGeneratorNode.class,
                                            STATE_0_NextNode_UPDATER.subUpdater(1, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field2_", Node.class)));
            /**
             * The lazily created raise helper owns bit 3 of state_0_ and holds its node in
             * raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            STATE_0_NextNode_UPDATER.subUpdater(3, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 means next is active and bits 1–3 belong to the inlined helpers, so the
             * specialization must never overwrite those bits when it adds its own; it ORs instead.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Slots filled by the inlined resume helper through handles, not by direct writes
             * here.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node resumeGeneratorNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node resumeGeneratorNode__field2_;
            /**
             * Stays empty until the raise helper first needs a node; it is read and written
             * through handles.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested, not the whole mask, because helper bits can be non-zero on
                // their own.
                if ((state_0 & 0b1) != 0 /* is-state_0 next(VirtualFrame, PGenerator, Node, ResumeGeneratorNode, Lazy) */) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        // Passing this is what ties the static helpers to this node's state
                        // fields.
                        Node inliningTarget__ = this;
                        // The frame is passed through because resuming runs the generator body in
                        // the caller's context.
                        return GeneratorBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_RESUME_GENERATOR_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Invalidate before the activation bit changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Needs the frame too, since it finishes the call itself by invoking next.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    inliningTarget__ = this;
                    // OR keeps any helper bits already present in bits 1 to 3.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 next(VirtualFrame, PGenerator, Node, ResumeGeneratorNode, Lazy) */;
                    return GeneratorBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_RESUME_GENERATOR_NODE_, INLINED_RAISE_NODE_);
                }
                // Any non-PGenerator receiver ends up here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the code-object getter; it has one child.
     */
    @GeneratedBy(GeneratorBuiltins.GetCodeNode.class)
    public static final class GetCodeNodeFactory implements NodeFactory<GeneratorBuiltins.GetCodeNode> {

        /**
         * Sole instance.
         */
        private static final GetCodeNodeFactory GET_CODE_NODE_FACTORY_INSTANCE = new GetCodeNodeFactory();

        private GetCodeNodeFactory() {
        }

        @Override
        public Class<GeneratorBuiltins.GetCodeNode> getNodeClass() {
            return GeneratorBuiltins.GetCodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver only.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GeneratorBuiltins.GetCodeNode createNode(Object... arguments) {
            // Rejects any creation argument.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GeneratorBuiltins.GetCodeNode> getInstance() {
            return GET_CODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GeneratorBuiltins.GetCodeNode create() {
            // New node per call site.
            return new GetCodeNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.GetCodeNode.class)
        public static final class GetCodeNodeGen extends GeneratorBuiltins.GetCodeNode {

            /**
             * Updater over this node's state_0_, which is split among the specialization bit and
             * the two inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_GetCodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The profile uses bits 1–2 of state_0_ and needs no reference fields; it records
             * which outcomes of a condition inside getCode have been seen.
             */
            private static final InlinedConditionProfile INLINED_HAS_CODE_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                            STATE_0_GetCodeNode_UPDATER.subUpdater(1, 2)));
            /**
             * The lazy factory uses bit 3 plus factory__field1_ and creates its node only when
             * first needed.
             */
            private static final PythonObjectFactory.Lazy INLINED_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class,
                                            STATE_0_GetCodeNode_UPDATER.subUpdater(3, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "factory__field1_", Node.class)));

            /**
             * Bit 0 is the activation flag and bits 1–3 are helper state, so updates must combine
             * bits with OR.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Filled by the lazy factory helper through a handle.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node factory__field1_;

            private GetCodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested, since the profile may already have set higher bits.
                if ((state_0 & 0b1) != 0 /* is-state_0 getCode(PGenerator, Node, InlinedConditionProfile, Lazy) */) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        // This node is the inlining target because it holds the helpers' fields.
                        Node inliningTarget__ = this;
                        return GeneratorBuiltins.GetCodeNode.getCode(arg0Value_, inliningTarget__, INLINED_HAS_CODE_PROFILE_, INLINED_FACTORY_);
                    }
                }
                // Invalidate, then widen the state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * No cache to build, because the helpers create their own state; only the flag is set
             * here.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 getCode(PGenerator, Node, InlinedConditionProfile, Lazy) */;
                    return GeneratorBuiltins.GetCodeNode.getCode(arg0Value_, inliningTarget__, INLINED_HAS_CODE_PROFILE_, INLINED_FACTORY_);
                }
                // Reached for a receiver that is not a PGenerator.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the running-flag accessor; it has two children because it handles both reads and
     * writes.
     */
    @GeneratedBy(GeneratorBuiltins.GetRunningNode.class)
    public static final class GetRunningNodeFactory implements NodeFactory<GeneratorBuiltins.GetRunningNode> {

        /**
         * Built once at class initialization.
         */
        private static final GetRunningNodeFactory GET_RUNNING_NODE_FACTORY_INSTANCE = new GetRunningNodeFactory();

        private GetRunningNodeFactory() {
        }

        @Override
        public Class<GeneratorBuiltins.GetRunningNode> getNodeClass() {
            return GeneratorBuiltins.GetRunningNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver child and value child.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GeneratorBuiltins.GetRunningNode createNode(Object... arguments) {
            // Only the empty form is supported.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GeneratorBuiltins.GetRunningNode> getInstance() {
            return GET_RUNNING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GeneratorBuiltins.GetRunningNode create() {
            // New node every call.
            return new GetRunningNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.GetRunningNode.class)
        public static final class GetRunningNodeGen extends GeneratorBuiltins.GetRunningNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Set once by the setter specialization and never cleared.
             */
            @Node.Child private PRaiseNode setRunning_raiseNode_;

            private GetRunningNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        // The getter is selected only by the no-value PNone.
                        if ((state_0 & 0b1) != 0 /* is-state_0 getRunning(PGenerator, Object) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                return GeneratorBuiltins.GetRunningNode.getRunning(arg0Value_, arg1Value_);
                            }
                        }
                        // The setter needs its raise node, so a null field falls back to
                        // specialization even with the bit set.
                        if ((state_0 & 0b10) != 0 /* is-state_0 setRunning(PGenerator, Object, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = setRunning_raiseNode_;
                            if (raiseNode__ != null) {
                                // A no-value argument is routed away from the setter.
                                if (!PGuards.isNoValue(arg1Value)) {
                                    return GeneratorBuiltins.GetRunningNode.setRunning(arg0Value_, arg1Value, raiseNode__);
                                }
                            }
                        }
                    }
                }
                // Nothing matched; leave compiled code before changing state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Same priority as execute. For example, reading gives 0b01, and a later attempt to
             * assign any value, None included, gives 0b11 and creates the raise node.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 getRunning(PGenerator, Object) */;
                            return GeneratorBuiltins.GetRunningNode.getRunning(arg0Value_, arg1Value_);
                        }
                    }
                    if (!PGuards.isNoValue(arg1Value)) {
                        // The raise node is created and adopted only on the first write attempt.
                        PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                        // Fails fast if the creation call returns null, because the fast path
                        // treats null as "not initialized".
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Makes the raise node's construction visible before the field points to
                        // it.
                        VarHandle.storeStoreFence();
                        this.setRunning_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 setRunning(PGenerator, Object, PRaiseNode) */;
                        return GeneratorBuiltins.GetRunningNode.setRunning(arg0Value_, arg1Value, raiseNode__);
                    }
                }
                // Reached when the receiver is not a PGenerator or neither branch applies.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the frame getter; it has one child.
     */
    @GeneratedBy(GeneratorBuiltins.GetFrameNode.class)
    public static final class GetFrameNodeFactory implements NodeFactory<GeneratorBuiltins.GetFrameNode> {

        /**
         * Sole instance.
         */
        private static final GetFrameNodeFactory GET_FRAME_NODE_FACTORY_INSTANCE = new GetFrameNodeFactory();

        private GetFrameNodeFactory() {
        }

        @Override
        public Class<GeneratorBuiltins.GetFrameNode> getNodeClass() {
            return GeneratorBuiltins.GetFrameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single receiver child.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GeneratorBuiltins.GetFrameNode createNode(Object... arguments) {
            // Accepts only an empty argument list.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GeneratorBuiltins.GetFrameNode> getInstance() {
            return GET_FRAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GeneratorBuiltins.GetFrameNode create() {
            // Fresh node per call site.
            return new GetFrameNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.GetFrameNode.class)
        public static final class GetFrameNodeGen extends GeneratorBuiltins.GetFrameNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first generator arrives; afterwards it is reused for every call.
             */
            @Node.Child private PythonObjectFactory factory_;

            private GetFrameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        // Both the flag and a non-null factory are required; otherwise the node
                        // respecializes.
                        if (factory__ != null) {
                            return GeneratorBuiltins.GetFrameNode.getFrame(arg0Value_, factory__);
                        }
                    }
                }
                // Drop to the interpreter before installing the factory.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    // Creates and adopts one factory. Subsequent calls reuse it, because state_0_
                    // and factory_ are both set below.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    // A null factory would look uninitialized to the fast path, so it is rejected
                    // here.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the adopted factory only after it has been fully built.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 getFrame(PGenerator, PythonObjectFactory) */;
                    return GeneratorBuiltins.GetFrameNode.getFrame(arg0Value_, factory__);
                }
                // Receivers other than PGenerator are unsupported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that reports what a generator is currently delegating to; it has one
     * child.
     */
    @GeneratedBy(GeneratorBuiltins.GetYieldFromNode.class)
    public static final class GetYieldFromNodeFactory implements NodeFactory<GeneratorBuiltins.GetYieldFromNode> {

        /**
         * Singleton instance.
         */
        private static final GetYieldFromNodeFactory GET_YIELD_FROM_NODE_FACTORY_INSTANCE = new GetYieldFromNodeFactory();

        private GetYieldFromNodeFactory() {
        }

        @Override
        public Class<GeneratorBuiltins.GetYieldFromNode> getNodeClass() {
            return GeneratorBuiltins.GetYieldFromNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver only.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GeneratorBuiltins.GetYieldFromNode createNode(Object... arguments) {
            // Nothing may be passed at creation.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GeneratorBuiltins.GetYieldFromNode> getInstance() {
            return GET_YIELD_FROM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GeneratorBuiltins.GetYieldFromNode create() {
            // New node per call.
            return new GetYieldFromNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.GetYieldFromNode.class)
        public static final class GetYieldFromNodeGen extends GeneratorBuiltins.GetYieldFromNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetYieldFromNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // After the first call only the type test is left.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        return GeneratorBuiltins.GetYieldFromNode.getYieldFrom(arg0Value_);
                    }
                }
                // Falls back on the first call or on a non-generator argument.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Marks the node active and returns the result straight away.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 getYieldFrom(PGenerator) */;
                    return GeneratorBuiltins.GetYieldFromNode.getYieldFrom(arg0Value_);
                }
                // A non-PGenerator receiver is rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the suspended-state query; it has one child.
     */
    @GeneratedBy(GeneratorBuiltins.GetSuspendedNode.class)
    static final class GetSuspendedNodeFactory implements NodeFactory<GeneratorBuiltins.GetSuspendedNode> {

        /**
         * The one shared instance.
         */
        private static final GetSuspendedNodeFactory GET_SUSPENDED_NODE_FACTORY_INSTANCE = new GetSuspendedNodeFactory();

        private GetSuspendedNodeFactory() {
        }

        @Override
        public Class<GeneratorBuiltins.GetSuspendedNode> getNodeClass() {
            return GeneratorBuiltins.GetSuspendedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver-only signature.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GeneratorBuiltins.GetSuspendedNode createNode(Object... arguments) {
            // Only the parameterless form is valid.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GeneratorBuiltins.GetSuspendedNode> getInstance() {
            return GET_SUSPENDED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GeneratorBuiltins.GetSuspendedNode create() {
            // A distinct node for every call site.
            return new GetSuspendedNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.GetSuspendedNode.class)
        static final class GetSuspendedNodeGen extends GeneratorBuiltins.GetSuspendedNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetSuspendedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Active after the first generator call; then only the type check remains.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        // execute returns Object, so the result is boxed here.
                        return GeneratorBuiltins.GetSuspendedNode.suspended(arg0Value_);
                    }
                }
                // First use, or a receiver of another type.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared boolean because suspended returns a boolean; boxing happens in execute, not
             * here.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 suspended(PGenerator) */;
                    return GeneratorBuiltins.GetSuspendedNode.suspended(arg0Value_);
                }
                // Thrown for any receiver that is not a PGenerator.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the repr node; it has one child.
     */
    @GeneratedBy(GeneratorBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<GeneratorBuiltins.ReprNode> {

        /**
         * Eager single instance.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<GeneratorBuiltins.ReprNode> getNodeClass() {
            return GeneratorBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Just the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GeneratorBuiltins.ReprNode createNode(Object... arguments) {
            // No creation arguments are accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GeneratorBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GeneratorBuiltins.ReprNode create() {
            // Fresh node per call site.
            return new ReprNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.ReprNode.class)
        static final class ReprNodeGen extends GeneratorBuiltins.ReprNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first generator is formatted; afterwards it is reused.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                        // The cached formatter must be present; otherwise the node respecializes.
                        if (simpleTruffleStringFormatNode__ != null) {
                            return GeneratorBuiltins.ReprNode.repr(arg0Value_, simpleTruffleStringFormatNode__);
                        }
                    }
                }
                // Leave compiled code before installing the formatter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns TruffleString because repr does; execute widens it to Object.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    // The formatter is created once per node and adopted through insert.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    // Guards the fast path's null test, which means "not yet initialized", against
                    // a null creation result.
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the formatter after its construction.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 repr(PGenerator, SimpleTruffleStringFormatNode) */;
                    return GeneratorBuiltins.ReprNode.repr(arg0Value_, simpleTruffleStringFormatNode__);
                }
                // Non-generator receivers are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for class subscription; it has two children, the class and the subscript.
     */
    @GeneratedBy(GeneratorBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<GeneratorBuiltins.ClassGetItemNode> {

        /**
         * Created once and reused.
         */
        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<GeneratorBuiltins.ClassGetItemNode> getNodeClass() {
            return GeneratorBuiltins.ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two children, for the class and the item.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GeneratorBuiltins.ClassGetItemNode createNode(Object... arguments) {
            // Only the empty argument list is permitted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GeneratorBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GeneratorBuiltins.ClassGetItemNode create() {
            // New node per call site.
            return new ClassGetItemNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends GeneratorBuiltins.ClassGetItemNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * The factory cached by the single specialization; it is set on the first call.
             */
            @Node.Child private PythonObjectFactory factory_;

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Once active, the only remaining check is that the cached factory is visible.
                if (state_0 != 0 /* is-active */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return GeneratorBuiltins.ClassGetItemNode.classGetItem(arg0Value, arg1Value, factory__);
                    }
                }
                // Reached only on the first call, or if the factory field is still null.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Runs unconditionally, since there is nothing to test: it creates the factory,
             * publishes it, sets bit 0b1 and calls classGetItem.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Adopted so that the factory has this node as its parent.
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                // Rejects a null factory, because the fast path would read it as uninitialized.
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the factory's construction before its publication in factory_.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 classGetItem(Object, Object, PythonObjectFactory) */;
                return GeneratorBuiltins.ClassGetItemNode.classGetItem(arg0Value, arg1Value, factory__);
            }

        }
    }
}
