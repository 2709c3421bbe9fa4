package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.ReconfigureNode.class)
    static final class ReconfigureNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReconfigureNode> {

        private static final ReconfigureNodeFactory RECONFIGURE_NODE_FACTORY_INSTANCE = new ReconfigureNodeFactory();

        private ReconfigureNodeFactory() {
        }

        @Override
        public TextIOWrapperBuiltins.ReconfigureNode createNode(Object... arguments) {
            // A single null is accepted and passed on, which makes every argument reader null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReconfigureNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReconfigureNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The six entries are self followed by the five reconfigure arguments, in the same
            // order as arguments0_ to arguments5_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<TextIOWrapperBuiltins.ReconfigureNode> getInstance() {
            return RECONFIGURE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReconfigureNode create(ReadArgumentNode[] argumentNodes) {
            return new ReconfigureNodeGen(argumentNodes);
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReconfigureNode.class)
        static final class ReconfigureNodeGen extends TextIOWrapperBuiltins.ReconfigureNode {

            /**
             * The inlined nodes share these int fields through bit ranges. State 0 holds bits 0 to
             * 0 for the lazy raise node, 1 to 11 for toString, 12 to 21 for callMethod and 22 to
             * 23 for changeEncoding, so the ranges must not overlap.
             */
            private static final InlineSupport.StateField RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER = InlineSupport.StateField.create(ReconfigureData.lookup_(), "reconfigure_state_0_");
            /**
             * isTrueNode needs 15 bits, which no longer fit in the 8 bits left over in state 0, so
             * it gets its own word.
             */
            private static final InlineSupport.StateField RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_1_UPDATER = InlineSupport.StateField.create(ReconfigureData.lookup_(), "reconfigure_state_1_");
            private static final PRaiseNode.Lazy INLINED_RECONFIGURE_LAZY_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, ReconfigureNodeGen.RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_lazyRaiseNode__field1_", Node.class)));
            private static final IONodes.ToTruffleStringNode INLINED_RECONFIGURE_TO_STRING_NODE_ = IONodesFactory.ToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(IONodes.ToTruffleStringNode.class, ReconfigureNodeGen.RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(1, 11), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_toStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_toStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_toStringNode__field3_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_RECONFIGURE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, ReconfigureNodeGen.RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(12, 10), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field11_", Node.class)));
            /**
             * Bits 0 to 14 of reconfigure_state_1_ are used here. Any new inlined node has to
             * claim a range that does not overlap these bits.
             */
            private static final PyObjectIsTrueNode INLINED_RECONFIGURE_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, ReconfigureNodeGen.RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_1_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_isTrueNode__field3_", Node.class)));
            private static final TextIOWrapperNodes.ChangeEncodingNode INLINED_RECONFIGURE_CHANGE_ENCODING_NODE_ = TextIOWrapperNodesFactory.ChangeEncodingNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.ChangeEncodingNode.class, ReconfigureNodeGen.RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(22, 2), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_changeEncodingNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private ReconfigureData reconfigure_cache;
            @Node.Child private PRaiseNode error_raiseNode_;

            private ReconfigureNodeGen(ReadArgumentNode[] argumentNodes) {
                // A missing or short argument array leaves the field null. execute calls all six
                // nodes without a check, so the factory has to supply six readers, matching
                // getExecutionSignature.
                this.arguments0_ = (argumentNodes != null && 0 < argumentNodes.length) ? (argumentNodes[0]) : null;
                this.arguments1_ = (argumentNodes != null && 1 < argumentNodes.length) ? (argumentNodes[1]) : null;
                this.arguments2_ = (argumentNodes != null && 2 < argumentNodes.length) ? (argumentNodes[2]) : null;
                this.arguments3_ = (argumentNodes != null && 3 < argumentNodes.length) ? (argumentNodes[3]) : null;
                this.arguments4_ = (argumentNodes != null && 4 < argumentNodes.length) ? (argumentNodes[4]) : null;
                this.arguments5_ = (argumentNodes != null && 5 < argumentNodes.length) ? (argumentNodes[5]) : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once so that every check in this call sees the same snapshot,
                // even if specialization changes state_0_ while the call is running.
                int state_ = state_0_;
                Object arg0Value_ = this.arguments0_.execute(frameValue);
                Object arg1Value_ = this.arguments1_.execute(frameValue);
                Object arg2Value_ = this.arguments2_.execute(frameValue);
                Object arg3Value_ = this.arguments3_.execute(frameValue);
                Object arg4Value_ = this.arguments4_.execute(frameValue);
                Object arg5Value_ = this.arguments5_.execute(frameValue);
                // A zero state means no specialization has run yet, so every fast path is skipped
                // and execution falls through to executeAndSpecialize.
                if (state_ != 0) {
                    // Bit 0b1 is the valid-arguments specialization. Both the bit and the cache
                    // are checked because the cache can be seen before the bit or the other way
                    // round.
                    if ((arg0Value_ instanceof PTextIO) && ((state_ & 0b1)) != 0) {
                        PTextIO self__ = (PTextIO) arg0Value_;
                        ReconfigureData s1_ = reconfigure_cache;
                        if (s1_ != null) {
                            // The guard is evaluated again on every call: a receiver can reach
                            // here with arguments that isValid rejects, and then it falls through
                            // to the error branch.
                            if (TextIOWrapperBuiltins.ReconfigureNode.isValid(self__, arg1Value_, arg2Value_, arg3Value_)) {
                                Node inliningTarget_ = s1_;
                                return TextIOWrapperBuiltins.ReconfigureNode.reconfigure(frameValue, self__, arg1Value_, arg2Value_, arg3Value_, arg4Value_, arg5Value_, inliningTarget_, INLINED_RECONFIGURE_LAZY_RAISE_NODE_, INLINED_RECONFIGURE_TO_STRING_NODE_, INLINED_RECONFIGURE_CALL_METHOD_, INLINED_RECONFIGURE_IS_TRUE_NODE_, s1_.codePointLengthNode_, s1_.codePointAtIndexNode_, s1_.equalNode_, INLINED_RECONFIGURE_CHANGE_ENCODING_NODE_);
                            }
                        }
                    }
                    // Bit 0b10 is the invalid-arguments specialization. Both bits can be set at
                    // once when one call site sees valid calls and invalid calls.
                    if ((arg0Value_ instanceof PTextIO) && ((state_ & 0b10)) != 0) {
                        PTextIO self__ = (PTextIO) arg0Value_;
                        PRaiseNode errorRaiseNode_ = error_raiseNode_;
                        if (errorRaiseNode_ != null) {
                            if (!TextIOWrapperBuiltins.ReconfigureNode.isValid(self__, arg1Value_, arg2Value_, arg3Value_)) {
                                return TextIOWrapperBuiltins.ReconfigureNode.error(frameValue, self__, arg1Value_, arg2Value_, arg3Value_, arg4Value_, arg5Value_, errorRaiseNode_);
                            }
                        }
                    }
                }
                // Reaching this point means no active specialization accepted the arguments. The
                // compiled code is invalidated so that it is rebuilt with the new state once
                // specialization adds a bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value_, arg1Value_, arg2Value_, arg3Value_, arg4Value_, arg5Value_);
            }

            /**
             * Installs the first specialization whose guard matches, runs it once and returns its
             * result. A receiver that is not a PTextIO matches neither guard and raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                int state_ = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) arg0Value;
                    // This starts as null and is set to the new cache node. The inlined nodes use
                    // that node as their target, so their state is stored in ReconfigureData's
                    // fields.
                    Node inliningTarget_ = null;
                    if (TextIOWrapperBuiltins.ReconfigureNode.isValid(self_, arg1Value, arg2Value, arg3Value)) {
                        ReconfigureData s1_ = this.insert(new ReconfigureData());
                        inliningTarget_ = s1_;
                        TruffleString.CodePointLengthNode codePointLengthNode__ = s1_.insert((TruffleString.CodePointLengthNode.create()));
                        // The create() factories are expected to return a non-null node. A null
                        // would be mistaken for an empty cache on the next call, so it fails here
                        // instead.
                        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.codePointLengthNode_ = codePointLengthNode__;
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s1_.insert((TruffleString.CodePointAtIndexNode.create()));
                        Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.codePointAtIndexNode_ = codePointAtIndexNode__;
                        TruffleString.EqualNode equalNode__ = s1_.insert((TruffleString.EqualNode.create()));
                        Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.equalNode_ = equalNode__;
                        // Every cached child is fully built and stored before this fence, so a
                        // thread that sees reconfigure_cache as non-null never sees a half-filled
                        // ReconfigureData.
                        VarHandle.storeStoreFence();
                        reconfigure_cache = s1_;
                        // The state bit is set only after the cache field is published; the fast
                        // path in execute checks both the bit and a non-null cache, so either
                        // order of visibility still sends it to a fully built cache.
                        state_ = state_ | 0b1;
                        this.state_0_ = state_;
                        return TextIOWrapperBuiltins.ReconfigureNode.reconfigure(frameValue, self_, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, inliningTarget_, INLINED_RECONFIGURE_LAZY_RAISE_NODE_, INLINED_RECONFIGURE_TO_STRING_NODE_, INLINED_RECONFIGURE_CALL_METHOD_, INLINED_RECONFIGURE_IS_TRUE_NODE_, codePointLengthNode__, codePointAtIndexNode__, equalNode__, INLINED_RECONFIGURE_CHANGE_ENCODING_NODE_);
                    }
                    // This is the complement of the guard above. When that branch returns, this
                    // one is reached only when isValid is false, so exactly one specialization
                    // runs for each PTextIO receiver.
                    if (!TextIOWrapperBuiltins.ReconfigureNode.isValid(self_, arg1Value, arg2Value, arg3Value)) {
                        PRaiseNode errorRaiseNode_ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(errorRaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the insertion of the raise node before its publication,
                        // so the error fast path never reads a partly built node.
                        VarHandle.storeStoreFence();
                        error_raiseNode_ = errorRaiseNode_;
                        state_ = state_ | 0b10;
                        this.state_0_ = state_;
                        return TextIOWrapperBuiltins.ReconfigureNode.error(frameValue, self_, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, errorRaiseNode_);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * This holds the cached nodes and the inline state that exist only once the valid
             * specialization has been taken. DenyReplace keeps it from being swapped out by node
             * rewriting.
             */
            @GeneratedBy(TextIOWrapperBuiltins.ReconfigureNode.class)
            @DenyReplace
            private static final class ReconfigureData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These fields are accessed through the InlineSupport field handles created from
                 * lookup_(), so their names must match the strings passed to StateField.create and
                 * ReferenceField.create.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int reconfigure_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int reconfigure_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_lazyRaiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_toStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_toStringNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_toStringNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_isTrueNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_isTrueNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_isTrueNode__field3_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                @Node.Child TruffleString.EqualNode equalNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_changeEncodingNode__field1_;

                ReconfigureData() {
                }

                /**
                 * The lookup is made inside this class so that the inline field handles can reach
                 * its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<TextIOWrapperBuiltins.WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public TextIOWrapperBuiltins.WriteNode createNode(Object... arguments) {
            // WriteNode takes no constructor arguments, so any call that passes arguments is
            // rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<TextIOWrapperBuiltins.WriteNode> getNodeClass() {
            return TextIOWrapperBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two execution slots, typed only as Node, and no argument-reader array is
            // used.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        static NodeFactory<TextIOWrapperBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }
    }
}
