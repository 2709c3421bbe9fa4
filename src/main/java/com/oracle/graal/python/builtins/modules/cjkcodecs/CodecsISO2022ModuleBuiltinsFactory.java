/*
 * Supplies the factory for GetCodecNode and a concrete node that runs its getcodec operation.
 * getFactories returns a one-element list holding a single shared factory, which builds nodes only
 * from an empty argument list. The node keeps one int state word: bit 0 marks that its two cached
 * children (a string equality node and a Python object factory) are installed, and higher bit
 * ranges hold the state of four inlined helper nodes. The first execute takes the slow path, which
 * creates and inserts the children, sets bit 0 and calls getcodec; later executes call getcodec
 * directly with the cached children.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.builtins.modules.cjkcodecs.CodecsISO2022ModuleBuiltins.GetCodecNode;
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
@GeneratedBy(CodecsISO2022ModuleBuiltins.class)
public final class CodecsISO2022ModuleBuiltinsFactory {
    /**
     * The returned list is immutable and always holds the same INSTANCE, so callers share one
     * factory.
     */
    public static List<NodeFactory<GetCodecNode>> getFactories() {
        return List.of(GetCodecNodeFactory.getInstance());
    }

    @GeneratedBy(GetCodecNode.class)
    static final class GetCodecNodeFactory implements NodeFactory<GetCodecNode> {

        private GetCodecNodeFactory() {
        }

        @Override
        public GetCodecNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; a call such as createNode("x") throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetCodecNode> getNodeClass() {
            return GetCodecNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Node.class is the sole declared execution entry, and the node signature list below
            // holds one empty signature, matching the no-argument create.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<GetCodecNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static GetCodecNode create() {
            return new GetCodecNodeGen();
        }

        /**
         * The private constructor leaves this instance, reached through getInstance, as the
         * factory that getFactories hands out.
         */
        private static final GetCodecNodeFactory INSTANCE = new GetCodecNodeFactory();

        @GeneratedBy(GetCodecNode.class)
        static final class GetCodecNodeGen extends GetCodecNode {

            /**
             * Handle on state_0_ that lets the inlined helpers read and update their own bit
             * slices of that field.
             */
            private static final InlineSupport.StateField STATE_0_GetCodecNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit layout: bit 0 is the active flag, bits 1 to 4 belong to the unicode check, 5 to
             * 12 to the string cast, 13 to 15 to the capsule name check, and bit 16 to the lazy
             * raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private TruffleString.EqualNode isEqual_;
            /**
             * These reference fields back the inlined helpers; each is tied to its helper by the
             * ReferenceField named in the static initializers at the end of the class.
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
            public Object execute(VirtualFrame frameValue, Object encoding) {
                int state_0 = state_0_;
                // Checking both children as well as bit 0 keeps the fast path from passing a null
                // child to getcodec.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */ && isEqual_ != null && factory_ != null) {
                    return GetCodecNode.getcodec(encoding, this, isEqual_, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_U_T_F8_NODE_, INLINED_NAME_MATCHES_NODE_, factory_, INLINED_RAISE_NODE_);
                }
                // Any other case leaves compiled code and invalidates it, because the slow path
                // changes node state that compiled code treats as final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(encoding);
            }

            private Object executeAndSpecialize(Object encoding) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // The node itself is the inlining target, the same value the fast path passes as
                // this, so the inlined helpers find their state in this node's fields.
                inliningTarget = this;
                TruffleString.EqualNode isEqual = this.insert((TruffleString.EqualNode.create()));
                // A null from create would break the non-null check on the fast path, so it fails
                // at once with this message.
                Objects.requireNonNull(isEqual, "A specialization cache returned a default value. The cache initializer must never r" +
                        "eturn a default value for this cache. Use @Cached(neverDefault=false) to allow default v" +
                        "alues for this cached value or make sure the cache initializer never returns the defaul" +
                        "t value.");
                // The fence makes the newly built child visible before its reference is stored, so
                // any reader that sees the field sees an initialized node.
                VarHandle.storeStoreFence();
                this.isEqual_ = isEqual;
                PythonObjectFactory factory = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never r" +
                        "eturn a default value for this cache. Use @Cached(neverDefault=false) to allow default v" +
                        "alues for this cached value or make sure the cache initializer never returns the defaul" +
                        "t value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory;
                // Bit 0 is set only after both children are stored, so a later execute that sees
                // it also finds them in place.
                state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                state_0_ = state_0;
                // The first call uses the local copies just created instead of rereading the
                // fields.
                return GetCodecNode.getcodec(encoding, inliningTarget, isEqual, INLINED_UNICODE_CHECK_NODE_, INLINED_AS_U_T_F8_NODE_, INLINED_NAME_MATCHES_NODE_, factory, INLINED_RAISE_NODE_);
            }

            /**
             * Each helper is a single static object bound to this class's state bits and reference
             * fields; per-node data lives in those instance fields, so one helper serves every
             * node of this class.
             */
            private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, GetCodecNodeGen.STATE_0_GetCodecNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
            private static final CastToTruffleStringNode INLINED_AS_U_T_F8_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, GetCodecNodeGen.STATE_0_GetCodecNode_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asUTF8Node__field2_", Node.class)));
            private static final PyCapsuleNameMatchesNode INLINED_NAME_MATCHES_NODE_ = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, GetCodecNodeGen.STATE_0_GetCodecNode_UPDATER.subUpdater(13, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field3_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GetCodecNodeGen.STATE_0_GetCodecNode_UPDATER.subUpdater(16, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        }
    }
}
// @formatter:on
// Checkstyle: resume
