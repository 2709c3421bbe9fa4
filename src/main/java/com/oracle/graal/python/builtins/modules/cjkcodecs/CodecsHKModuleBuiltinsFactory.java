/*
 * Supplies the one node factory for CodecsHKModuleBuiltins.GetCodecNode and the node class that
 * this factory builds. The singleton factory holds no state and rejects any bindings. Its node
 * creates a string-equality child and an object-factory child the first time it runs, records that
 * in bit 0 of a shared int, and from then on passes every argument directly to
 * GetCodecNode.getcodec. The same int also carries the bit ranges of four statically held helper
 * nodes, whose own children sit in dedicated reference fields.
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
@GeneratedBy(CodecsHKModuleBuiltins.class)
public final class CodecsHKModuleBuiltinsFactory {

    /**
     * Gives callers a one-element immutable list containing the shared factory instance.
     */
    public static List<NodeFactory<CodecsHKModuleBuiltins.GetCodecNode>> getFactories() {
        return List.of(GetCodecNodeFactory.getInstance());
    }

    @GeneratedBy(CodecsHKModuleBuiltins.GetCodecNode.class)
    static final class GetCodecNodeFactory implements NodeFactory<CodecsHKModuleBuiltins.GetCodecNode> {

        private GetCodecNodeFactory() {
        }

        @Override
        public Class<CodecsHKModuleBuiltins.GetCodecNode> getNodeClass() {
            return CodecsHKModuleBuiltins.GetCodecNode.class;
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
        public CodecsHKModuleBuiltins.GetCodecNode createNode(Object... bindings) {
            // Only an empty bindings array is valid; for example, createNode(someValue) throws
            // IllegalArgumentException because the node has no constructor parameters.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<CodecsHKModuleBuiltins.GetCodecNode> getInstance() {
            return GET_CODEC_NODE_FACTORY_INSTANCE;
        }

        /**
         * Every call yields a new node whose caches are empty; the annotation states that the
         * result is never null.
         */
        @NeverDefault
        public static CodecsHKModuleBuiltins.GetCodecNode create() {
            return new GetCodecNodeGen();
        }

        private static final GetCodecNodeFactory GET_CODEC_NODE_FACTORY_INSTANCE = new GetCodecNodeFactory();

        /**
         * Lazily fills its two cached children, then hands each call to getcodec along with them
         * and the four shared helpers.
         */
        @GeneratedBy(CodecsHKModuleBuiltins.GetCodecNode.class)
        static final class GetCodecNodeGen extends CodecsHKModuleBuiltins.GetCodecNode {

            /**
             * Bit 0 means both cached children exist; bits 1–4, 5–12, 13–15 and 16 are owned by
             * the unicode check, string cast, capsule name match and raise node respectively.
             * Because the field is compilation-final, writes happen only after invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private TruffleString.EqualNode isEqual_;
            /**
             * Per-node child slots for the helpers: one for the unicode check, two for the cast,
             * three for the name match and one for the raise node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asUTF8Node__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asUTF8Node__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nameMatchesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nameMatchesNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nameMatchesNode__field3_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Each helper gets a sub-updater over its own range of this field, so helpers write
             * their bits without disturbing bit 0 or one another.
             */
            private static final InlineSupport.StateField STATE_0_GetCodecNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
            private static final CastToTruffleStringNode INLINED_AS_U_T_F8_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field2_", Node.class)));
            private static final PyCapsuleNameMatchesNode INLINED_NAME_MATCHES_NODE_ = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(13, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field3_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetCodecNode_UPDATER.subUpdater(16, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private GetCodecNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object name) {
                int state_0 = state_0_;
                // bit 0: cached nodes are set up
                if ((state_0 & 0b1) != 0) {
                    TruffleString.EqualNode isEqualNode__ = this.isEqual_;
                    // Null checks back up the flag test; if either child is absent, control goes
                    // to setup rather than passing null on.
                    if (isEqualNode__ != null) {
                        PythonObjectFactory factoryNode__ = this.factory_;
                        if (factoryNode__ != null) {
                            return CodecsHKModuleBuiltins.GetCodecNode.getcodec(name, this, isEqualNode__, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_U_T_F8_NODE_, INLINED_NAME_MATCHES_NODE_, factoryNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaving the fast path invalidates compiled code, since setup changes
                // compilation-final fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(name);
            }

            private Object executeAndSpecialize(Object name) {
                TruffleString.EqualNode isEqualNodeUncached = insert(TruffleString.EqualNode.create());
                // The cache initializer must not yield null; if it does, NullPointerException is
                // thrown here.
                isEqualNodeUncached = Objects.requireNonNull(isEqualNodeUncached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence ensures the inserted child is fully visible before the field
                // publishing it, so concurrent readers never see a half-initialized node.
                VarHandle.storeStoreFence();
                this.isEqual_ = isEqualNodeUncached;
                PythonObjectFactory factoryNodeUncached = this.insert(PythonObjectFactory.create());
                factoryNodeUncached = Objects.requireNonNull(factoryNodeUncached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factoryNodeUncached;
                // Setting the flag after both stores means a second call finds both children and
                // stays on the fast path.
                state_0_ = state_0_ | 0b1;
                return CodecsHKModuleBuiltins.GetCodecNode.getcodec(name, this, isEqualNodeUncached, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_U_T_F8_NODE_, INLINED_NAME_MATCHES_NODE_, factoryNodeUncached, INLINED_RAISE_NODE_);
            }
        }
    }
}
