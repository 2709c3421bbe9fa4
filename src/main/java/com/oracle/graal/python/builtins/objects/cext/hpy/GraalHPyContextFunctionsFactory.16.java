package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.FromCharPointerNode;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory.FromCharPointerNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyBytesFromStringAndSize;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyGetAttr;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyGetAttrS;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyIsTrue;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttrO;
import com.oracle.graal.python.lib.PyObjectGetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node generators for the HPy context functions, together with their uncached variants.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    /**
     * Node for the bytes-from-string-and-size context function. It has a single specialization,
     * which needs a GraalHPyContext as the first argument and a boxed Long size as the third.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesFromStringAndSize.class)
    public static final class GraalHPyBytesFromStringAndSizeNodeGen extends GraalHPyContextFunctions.GraalHPyBytesFromStringAndSize {

        /**
         * One shared instance serves every caller. It is unadoptable and cannot be replaced, so it
         * never becomes part of a node tree.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 is set once the specialization and its four cached nodes are initialized.
         */
        @CompilationFinal private int state_0_;
        @Child private GraalHPyCAccess.IsNullNode isNullNode_;
        @Child private GraalHPyCAccess.ReadI8ArrayNode readI8ArrayNode_;
        @Child private PRaiseNode raiseNode_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyBytesFromStringAndSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            // Fast path: the state must be set and the argument types must match. Anything else,
            // such as an Integer size instead of a Long, falls through to specializing.
            if (state_0_ != 0 && arg0 instanceof GraalHPyContext && arg2 instanceof Long) {
                long size_ = (long) arg2;
                GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                if (isNullNode__ != null) {
                    GraalHPyCAccess.ReadI8ArrayNode readI8ArrayNode__ = this.readI8ArrayNode_;
                    if (readI8ArrayNode__ != null) {
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                return GraalHPyBytesFromStringAndSize.doGeneric(((GraalHPyContext) arg0), arg1, size_, isNullNode__, readI8ArrayNode__, raiseNode__, factory__);
                            }
                        }
                    }
                }
            }
            // Compiled code built on the current state is invalidated before the node changes its
            // cached fields.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private com.oracle.graal.python.builtins.objects.bytes.PBytes executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if (arg0 instanceof GraalHPyContext && arg2 instanceof Long) {
                long size_ = (long) arg2;
                GraalHPyCAccess.IsNullNode isNullNode__ = insert(GraalHPyCAccess.IsNullNode.create(((GraalHPyContext) arg0)));
                // A null cache would look the same as "not yet initialized". The fast path would
                // then keep deoptimizing, so null is rejected here.
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted child fully visible before the field becomes
                // non-null. The fast path treats a non-null field as ready to use, so this order
                // must not change.
                VarHandle.storeStoreFence();
                this.isNullNode_ = isNullNode__;
                GraalHPyCAccess.ReadI8ArrayNode readI8ArrayNode__ = insert(GraalHPyCAccess.ReadI8ArrayNode.create(((GraalHPyContext) arg0)));
                Objects.requireNonNull(readI8ArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI8ArrayNode_ = readI8ArrayNode__;
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The state bit is published only after all four cached fields are stored. The
                // fast path also null-checks each field, so a half-initialized node falls back to
                // specializing again.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return GraalHPyBytesFromStringAndSize.doGeneric(((GraalHPyContext) arg0), arg1, size_, isNullNode__, readI8ArrayNode__, raiseNode__, factory__);
            }
            // Only a GraalHPyContext with a Long size is accepted. There is no fallback, so other
            // argument types raise here.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        /**
         * Building the exception stays outside compiled code. Only the uncached path uses this.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2);
        }

        /**
         * This never returns null, so callers can cache the result without a null check.
         */
        @NeverDefault
        public static GraalHPyBytesFromStringAndSize create() {
            return new GraalHPyBytesFromStringAndSizeNodeGen();
        }

        @NeverDefault
        public static GraalHPyBytesFromStringAndSize getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesFromStringAndSize.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyBytesFromStringAndSize implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // The uncached path looks up context-specific helper nodes on every call instead
                // of caching them.
                if (arg0 instanceof GraalHPyContext && arg2 instanceof Long) {
                    long size_ = (long) arg2;
                    return GraalHPyBytesFromStringAndSize.doGeneric(((GraalHPyContext) arg0), arg1, size_, GraalHPyCAccess.IsNullNode.getUncached(((GraalHPyContext) arg0)), GraalHPyCAccess.ReadI8ArrayNode.getUncached(((GraalHPyContext) arg0)), PRaiseNode.getUncached(), PythonObjectFactory.getUncached());
                }
                throw newUnsupportedSpecializationException3(this, arg0, arg1, arg2);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyIsTrue.class)
    public static final class GraalHPyIsTrueNodeGen extends GraalHPyContextFunctions.GraalHPyIsTrue {

        private static final StateField STATE_0_GraalHPyIsTrue_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined PyObjectIsTrueNode keeps its state in bits 0 to 14 of state_0_ and its
         * children in the three field slots below. Any state bit this node adds must stay outside
         * that range.
         */
        private static final PyObjectIsTrueNode INLINED_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_GraalHPyIsTrue_UPDATER.subUpdater(0, 15), ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * These fields are reached through the StateField and ReferenceField handles by name, so
         * renaming them breaks the lookups above.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Node.Child @UnsafeAccessedField private Node isTrueNode__field1_;
        @Node.Child @UnsafeAccessedField private Node isTrueNode__field2_;
        @Node.Child @UnsafeAccessedField private Node isTrueNode__field3_;

        private GraalHPyIsTrueNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            // This node is the inlining target, so the inlined node's state lives in this node's
            // own fields.
            Node inliningTarget__ = this;
            return GraalHPyIsTrue.doGeneric(arg0, arg1, inliningTarget__, INLINED_IS_TRUE_NODE_);
        }

        @NeverDefault
        public static GraalHPyIsTrue create() {
            return new GraalHPyIsTrueNodeGen();
        }

        @NeverDefault
        public static GraalHPyIsTrue getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyIsTrue.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyIsTrue implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                // The uncached variant passes itself as the inlining target together with the
                // uncached is-true node.
                return GraalHPyIsTrue.doGeneric(arg0, arg1, this, PyObjectIsTrueNode.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyGetAttr.class)
    public static final class GraalHPyGetAttrNodeGen extends GraalHPyContextFunctions.GraalHPyGetAttr {

        private static final StateField STATE_0_GraalHPyGetAttr_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final StateField STATE_1_GraalHPyGetAttr_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The inlined getattr node needs 26 bits of state_0_ plus 14 bits of state_1_. That is 40
         * bits in total, which is more than one int can hold, so two state fields are used. It
         * also uses field slots 2 through 12. Slot 3 holds a plain Object, not a child node.
         */
        private static final PyObjectGetAttrO INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrONodeGen.inline(InlineTarget.create(PyObjectGetAttrO.class, STATE_0_GraalHPyGetAttr_UPDATER.subUpdater(0, 26), STATE_1_GraalHPyGetAttr_UPDATER.subUpdater(0, 14), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field3_", Object.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field5_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field9_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field12_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field2_;
        /**
         * This slot is compilation-final rather than a child, because it may hold a non-node
         * value.
         */
        @CompilationFinal @UnsafeAccessedField private Object getAttributeNode__field3_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field4_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field5_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field6_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field7_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field8_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field9_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field10_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field11_;
        @Node.Child @UnsafeAccessedField private Node getAttributeNode__field12_;

        private GraalHPyGetAttrNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            Node inliningTarget__ = this;
            return GraalHPyGetAttr.doGeneric(arg0, arg1, arg2, inliningTarget__, INLINED_GET_ATTRIBUTE_NODE_);
        }

        @NeverDefault
        public static GraalHPyGetAttr create() {
            return new GraalHPyGetAttrNodeGen();
        }

        @NeverDefault
        public static GraalHPyGetAttr getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyGetAttr.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyGetAttr implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // The uncached getattr node takes the place of the inlined one. The uncached
                // variant is its own inlining target.
                return GraalHPyGetAttr.doGeneric(arg0, arg1, arg2, this, PyObjectGetAttrONodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyGetAttrS.class)
    public static final class GraalHPyGetAttrSNodeGen extends GraalHPyContextFunctions.GraalHPyGetAttrS {

        private static final StateField STATE_0_GraalHPyGetAttrS_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ belongs to this node's own specialization. The inlined PyObjectGetAttr
         * therefore takes bits 1 to 2, and the two ranges must not overlap.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_GraalHPyGetAttrS_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * This is a regular cached child. It is separate from the inlined getattr fields, and null
         * means the specialization is not yet initialized.
         */
        @Child private FromCharPointerNode fromCharPointerNode_;
        @Child @UnsafeAccessedField private Node getAttributeNode__field1_;
        @Child @UnsafeAccessedField private Node getAttributeNode__field2_;

        private GraalHPyGetAttrSNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            // bit 0 of the state marks the generic specialization as active
            if ((state_0_ & 0b1) != 0) {
                // The child must also be non-null. Bit 0 alone is not enough, because it could be
                // seen before the child is published.
                FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    Node inliningTarget__ = this;
                    return GraalHPyGetAttrS.doGeneric(arg0, arg1, arg2, inliningTarget__, fromCharPointerNode__, INLINED_GET_ATTRIBUTE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * There is no type guard, so this path always succeeds in specializing and never raises an
         * unsupported-specialization error.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            FromCharPointerNode fromCharPointerNode__ = insert(FromCharPointerNodeGen.create());
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's initialization before publishing it, matching the null
            // check in the fast path.
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyGetAttrS.doGeneric(arg0, arg1, arg2, inliningTarget__, fromCharPointerNode__, INLINED_GET_ATTRIBUTE_NODE_);
        }

        @NeverDefault
        public static GraalHPyGetAttrS create() {
            return new GraalHPyGetAttrSNodeGen();
        }

        @NeverDefault
        public static GraalHPyGetAttrS getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyGetAttrS.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyGetAttrS implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // Uncached variant: the uncached char-pointer and getattr nodes are used on every
                // call.
                return GraalHPyGetAttrS.doGeneric(arg0, arg1, arg2, this, FromCharPointerNodeGen.getUncached(), PyObjectGetAttr.getUncached());
            }
        }
    }
}
