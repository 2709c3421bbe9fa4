/*
 * Provides the node factory for GetCodecNode in CodecsKRModuleBuiltins and the node class behind
 * it. getFactories returns one shared factory, and its createNode builds a new GetCodecNodeGen
 * only for an empty argument list. The first execute creates and adopts an EqualNode and a
 * PythonObjectFactory, then sets bit 0 of state_0_. Later calls forward directly to
 * GetCodecNode.getcodec. The static inlined helpers store their per-node state in bit ranges of
 * state_0_ and in this node's reference fields.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.builtins.objects.capsule.PyCapsuleNameMatchesNode;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsuleNameMatchesNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

// @formatter:off
// Checkstyle: stop
@GeneratedBy(CodecsKRModuleBuiltins.class)
public final class CodecsKRModuleBuiltinsFactory {

    @GeneratedBy(CodecsKRModuleBuiltins.GetCodecNode.class)
    static final class GetCodecNodeFactory implements NodeFactory<CodecsKRModuleBuiltins.GetCodecNode> {

        /**
         * The factory carries no per-node state, so one instance served by getInstance is enough.
         */
        private static final GetCodecNodeFactory GET_CODEC_NODE_FACTORY_INSTANCE = new GetCodecNodeFactory();

        private GetCodecNodeFactory() {
        }

        @Override
        public Class<CodecsKRModuleBuiltins.GetCodecNode> getNodeClass() {
            return CodecsKRModuleBuiltins.GetCodecNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single parameterless signature, consistent with createNode accepting no arguments.
            return List.of(List.of());
        }

        @Override
        public CodecsKRModuleBuiltins.GetCodecNode createNode(Object... arguments) {
            // A non-empty argument array, such as one string, ends in IllegalArgumentException,
            // because construction takes no parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsKRModuleBuiltins.GetCodecNode> getInstance() {
            return GET_CODEC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsKRModuleBuiltins.GetCodecNode create() {
            // Every call yields a fresh node with state_0_ at 0, so its first execute specializes.
            return new GetCodecNodeGen();
        }
        @GeneratedBy(CodecsKRModuleBuiltins.GetCodecNode.class)
        static final class GetCodecNodeGen extends CodecsKRModuleBuiltins.GetCodecNode {

            /**
             * Updater over state_0_ that the helpers share by bit range; bit 0 stays reserved for
             * the node's active flag.
             */
            private static final InlineSupport.StateField STATE_0_GetCodecNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The unicode check owns bits 1 to 4. Later ranges start where the previous one ends
             * (5 for 8 bits, 13 for 3, 16 for 1), giving 17 bits in total, so changing a width
             * requires moving every later offset.
             */
            private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
            private static final CastToTruffleStringNode INLINED_AS_U_T_F8_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field2_", Node.class)));
            private static final PyCapsuleNameMatchesNode INLINED_NAME_MATCHES_NODE_ = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(13, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field3_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetCodecNode_UPDATER.subUpdater(16, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 signals that getcodec is active and both cached children exist, while upper
             * bits hold helper state. Because it is CompilationFinal, it is constant in compiled
             * code and must be changed only after invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private TruffleString.EqualNode isEqual_;
            /**
             * Fields written and read by the shared static helpers through ReferenceField handles,
             * which gives every node instance its own helper children.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node unicodeCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asUTF8Node__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asUTF8Node__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node nameMatchesNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node nameMatchesNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node nameMatchesNode__field3_;
            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private GetCodecNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object encoding) {
                int state_0 = state_0_;
                // Both the active bit and non-null children are required; otherwise control falls
                // through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active getcodec(Object, Node, EqualNode, PyUnicodeCheckNode, CastToTruffleStringNode, PyCapsuleNameMatchesNode, PythonObjectFactory, Lazy) */ && isEqual_ != null && factory_ != null) {
                    // This node is the inlining target, so helper state is looked up in this
                    // instance.
                    Node inliningTarget__ = this;
                    return CodecsKRModuleBuiltins.GetCodecNode.getcodec(encoding, inliningTarget__, isEqual_, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_U_T_F8_NODE_, INLINED_NAME_MATCHES_NODE_, factory_, INLINED_RAISE_NODE_);
                }
                // The state rewrite ahead would contradict constants already folded into compiled
                // code, so execution leaves compiled code and invalidates it first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(encoding);
            }

            private Object executeAndSpecialize(Object encoding) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The child is adopted through insert before being stored. requireNonNull
                // guarantees the cache never holds null, which the fast path would take for
                // missing.
                TruffleString.EqualNode isEqual__ = insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes construction visible before publication, so readers never see a
                // partly built child.
                VarHandle.storeStoreFence();
                isEqual_ = isEqual__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                factory_ = factory__;
                // The active bit goes in last, after both children are stored. The OR preserves
                // helper bits already set in state_0_.
                state_0 = state_0 | 0b1 /* add-active getcodec(Object, Node, EqualNode, PyUnicodeCheckNode, CastToTruffleStringNode, PyCapsuleNameMatchesNode, PythonObjectFactory, Lazy) */;
                state_0_ = state_0;
                return CodecsKRModuleBuiltins.GetCodecNode.getcodec(encoding, inliningTarget__, isEqual__, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_U_T_F8_NODE_, INLINED_NAME_MATCHES_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Returns a one-element list holding GetCodecNodeFactory, the only factory declared in this
     * class.
     */
    public static List<NodeFactory<CodecsKRModuleBuiltins.GetCodecNode>> getFactories() {
        return List.of(GetCodecNodeFactory.getInstance());
    }

}
