/*
 * Supplies the node factory for CodecsTWModuleBuiltins.GetCodecNode and the node subclass it
 * builds. getFactories hands out one shared factory, and its create method returns a fresh
 * GetCodecNodeGen. On each execute the node checks bit 0 of its state word and its two cached
 * children. If the bit is clear or a child is missing, it leaves compiled code and runs
 * executeAndSpecialize to build the children. Both paths then call getcodec with the cached nodes
 * and four inlined helper nodes, whose state is packed into the same int state_0_.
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

@GeneratedBy(CodecsTWModuleBuiltins.class)
@SuppressWarnings("unused")
public final class CodecsTWModuleBuiltinsFactory {

    /**
     * Returns a one-element immutable list holding the shared factory, so every caller gets the
     * same instance.
     */
    public static List<NodeFactory<CodecsTWModuleBuiltins.GetCodecNode>> getFactories() {
        return List.of(GetCodecNodeFactory.getInstance());
    }

    @GeneratedBy(CodecsTWModuleBuiltins.GetCodecNode.class)
    static final class GetCodecNodeFactory implements NodeFactory<CodecsTWModuleBuiltins.GetCodecNode> {

        /**
         * Single instance returned by getInstance; the private constructor keeps it the only one.
         */
        private static final GetCodecNodeFactory GET_CODEC_NODE_FACTORY_INSTANCE = new GetCodecNodeFactory();

        private GetCodecNodeFactory() {
        }

        @Override
        public Class<CodecsTWModuleBuiltins.GetCodecNode> getNodeClass() {
            return CodecsTWModuleBuiltins.GetCodecNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, matching the zero-argument rule in createNode.
            return List.of(List.of());
        }

        @Override
        public CodecsTWModuleBuiltins.GetCodecNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; passing one argument, for example, throws
            // IllegalArgumentException instead of ignoring it.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<CodecsTWModuleBuiltins.GetCodecNode> getInstance() {
            return GET_CODEC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsTWModuleBuiltins.GetCodecNode create() {
            return new GetCodecNodeFactory.GetCodecNodeGen();
        }

        @GeneratedBy(CodecsTWModuleBuiltins.GetCodecNode.class)
        static final class GetCodecNodeGen extends CodecsTWModuleBuiltins.GetCodecNode {

            /**
             * Handle on state_0_, looked up by field name; each inlined node below gets a slice of
             * its bits through subUpdater(offset, length). Renaming state_0_ breaks this lookup
             * when the class initializes.
             */
            private static final InlineSupport.StateField STATE_0_GetCodecNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
            /**
             * Takes bits 5 through 12 (offset 5, length 8) and two child slots. The slices 1-4,
             * 5-12, 13-15 and 16 must not overlap each other or bit 0, because each helper writes
             * its own bits into the shared word.
             */
            private static final CastToTruffleStringNode INLINED_AS_U_T_F8_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field2_", Node.class)));
            private static final PyCapsuleNameMatchesNode INLINED_NAME_MATCHES_NODE_ = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_0_GetCodecNode_UPDATER.subUpdater(13, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field3_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetCodecNode_UPDATER.subUpdater(16, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * Bit 0 marks the getcodec specialization as active, and higher bits belong to the
             * inlined helpers. Because the field is compilation-final, compiled code treats its
             * value as a constant, so it is only changed after deoptimizing.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            private TruffleString.EqualNode isEqual_;
            /**
             * These slots are named in the ReferenceField lookups above and hold children of the
             * inlined helpers; each field name must match its lookup string.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node unicodeCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node asUTF8Node__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node asUTF8Node__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node nameMatchesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node nameMatchesNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node nameMatchesNode__field3_;
            @Node.Child
            private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private GetCodecNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object enc) {
                int state_0 = state_0_;
                // The fast path needs the bit set and both cached nodes present; a node whose bit
                // is set but whose caches read null still falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active getcodec */) {
                    TruffleString.EqualNode isEqual__ = this.isEqual_;
                    if (isEqual__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // The node itself is the inlining target, so the inlined helpers read
                            // and write their state in this instance's fields.
                            Node inliningTarget__ = this;
                            return getcodec(enc, inliningTarget__, isEqual__, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_U_T_F8_NODE_, INLINED_NAME_MATCHES_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Invalidates any compiled code that assumed the current state before state_0_ and
                // the cached fields are changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(enc);
            }

            private Object executeAndSpecialize(Object enc) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this one, so it is part of the tree
                // before it is cached.
                TruffleString.EqualNode isEqual__ = this.insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the node's construction before its publication in the field, so
                // a thread that reads a non-null isEqual_ sees a fully built node.
                VarHandle.storeStoreFence();
                this.isEqual_ = isEqual__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The bit is set only after both caches are stored, so execute never takes the
                // fast path while one is still missing.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return getcodec(enc, inliningTarget__, isEqual__, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_U_T_F8_NODE_, INLINED_NAME_MATCHES_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }

    }
}
