package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsNativePrimitiveNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.AsNativePrimitiveNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsInt32;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsUInt32;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongFromInt64;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongFromUInt32;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongFromUInt64;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyLongFromLong;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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

@GeneratedBy(GraalHPyContextFunctions.class)
@SuppressWarnings({"unused", "cast", "unchecked", "unused", "cast", "static-method"})
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyLongFromUInt32.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyLongFromUInt32NodeGen extends GraalHPyLongFromUInt32 {

        /**
         * The updater is shared by both of this node's specialization bits and by the inlined
         * HPyLongFromLong, which keeps its own state inside the same int.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined node owns 6 bits starting at bit 2, so its mask is 0b11111100. Bits 0 and 1
         * stay reserved for doInt and doLong, and widening either range would make the two
         * overlap.
         */
        private static final HPyLongFromLong INLINED_FROM_LONG_NODE = GraalHPyNodesFactory.HPyLongFromLongNodeGen.inline(InlineSupport.InlineTarget.create(
                            HPyLongFromLong.class,
                            STATE_0_UPDATER.subUpdater(2, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromLongNode_field1_", Node.class)
        ));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats this field as a constant, so every write to it must come after
         * transferToInterpreterAndInvalidate. Bits are only ever ORed in, never cleared.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * This reference slot belongs to the inlined HPyLongFromLong, which reaches it through the
         * ReferenceField handle. It stays a Child so that whatever node it holds is adopted by
         * this one.
         */
        @Child @UnsafeAccessedField private Node fromLongNode_field1_;

        private GraalHPyLongFromUInt32NodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_0 = state_0_;
            // Bit 0 marks doInt as active and bit 1 marks doLong. If neither bit is set, or the
            // boxed type does not match an active bit, execution falls through to the slow path.
            if ((state_0 & 0b11) != 0 /* is-active doInt(Object, int, Node, GraalHPyNodes.HPyLongFromLong) || doLong(Object, long, Node, GraalHPyNodes.HPyLongFromLong) */) {
                // Integer is tested before Long. A boxed Integer therefore always goes to doInt,
                // even after doLong has been activated.
                if ((state_0 & 0b1) != 0 /* is-active doInt(Object, int, Node, GraalHPyNodes.HPyLongFromLong) */ && arg0 instanceof Integer) {
                    int arg0_ = (int) arg0;
                    // The node itself serves as the inlining target, because the inlined
                    // HPyLongFromLong keeps its state and child in this node's fields.
                    Node inliningTarget__ = this;
                    return GraalHPyLongFromUInt32.doInt(context, arg0_, inliningTarget__, INLINED_FROM_LONG_NODE);
                }
                if ((state_0 & 0b10) != 0 /* is-active doLong(Object, long, Node, GraalHPyNodes.HPyLongFromLong) */ && arg0 instanceof Long) {
                    long arg0_1 = (long) arg0;
                    Node inliningTarget__1 = this;
                    return GraalHPyLongFromUInt32.doLong(context, arg0_1, inliningTarget__1, INLINED_FROM_LONG_NODE);
                }
            }
            // Reaching this point changes state_0_, which compiled code has folded as a constant,
            // so the compiled code is invalidated before the slow path runs.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0 instanceof Integer) {
                int arg0_ = (int) arg0;
                inliningTarget__ = this;
                // The bit is stored before the call, so the next execution with an Integer takes
                // the fast path. This happens even if doInt then throws.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return GraalHPyLongFromUInt32.doInt(context, arg0_, inliningTarget__, INLINED_FROM_LONG_NODE);
            }
            Node inliningTarget__1 = null;
            if (arg0 instanceof Long) {
                long arg0_1 = (long) arg0;
                inliningTarget__1 = this;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return GraalHPyLongFromUInt32.doLong(context, arg0_1, inliningTarget__1, INLINED_FROM_LONG_NODE);
            }
            // Any argument that is neither Integer nor Long, including null, ends here and leaves
            // the state unchanged.
            throw new UnsupportedSpecializationException(this, null, context, arg0);
        }

        /**
         * The boundary keeps the exception's construction out of compiled code. Only the Uncached
         * variant uses this helper.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0);
        }

        /**
         * Each call returns a fresh node with no active specialization. That node has to be
         * adopted before its inlined children can store into it.
         */
        @NeverDefault
        public static GraalHPyLongFromUInt32 create() {
            return new GraalHPyLongFromUInt32NodeGen();
        }

        /**
         * One shared instance serves all callers. It keeps no state and dispatches on the
         * argument's type on every call.
         */
        @NeverDefault
        public static GraalHPyLongFromUInt32 getUncached() {
            return UNCACHED;
        }

        /**
         * The DenyReplace and UnadoptableNode annotations let one instance stay outside any tree.
         * It passes itself as the inlining target and uses the uncached HPyLongFromLong, so it
         * never writes node fields.
         */
        @GeneratedBy(GraalHPyLongFromUInt32.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends GraalHPyLongFromUInt32 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object arg0) {
                if (arg0 instanceof Integer) {
                    int arg0_ = (int) arg0;
                    return GraalHPyLongFromUInt32.doInt(context, arg0_, this, GraalHPyNodesFactory.HPyLongFromLongNodeGen.getUncached());
                }
                if (arg0 instanceof Long) {
                    long arg0_1 = (long) arg0;
                    return GraalHPyLongFromUInt32.doLong(context, arg0_1, this, GraalHPyNodesFactory.HPyLongFromLongNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException2(this, context, arg0);
            }
        }

    }

    @GeneratedBy(GraalHPyLongFromInt64.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyLongFromInt64NodeGen extends GraalHPyLongFromInt64 {

        /**
         * Only bit 0 is used for this node's own specialization. The inlined HPyLongFromLong
         * therefore starts at bit 1 and takes the 6 bits 1 through 6, giving the mask 0b1111110.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyLongFromInt64_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final HPyLongFromLong INLINED_FROM_LONG_NODE_ = GraalHPyNodesFactory.HPyLongFromLongNodeGen.inline(InlineSupport.InlineTarget.create(
                            HPyLongFromLong.class,
                            STATE_0_GraalHPyLongFromInt64_UPDATER.subUpdater(1, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromLongNode__field1_", Node.class)
        ));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node fromLongNode__field1_;

        private GraalHPyLongFromInt64NodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_0 = state_0_;
            // Only a boxed Long is accepted. A boxed Integer is not widened and ends in
            // UnsupportedSpecializationException.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, long, Node, GraalHPyNodes.HPyLongFromLong) */ && arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                Node inliningTarget__ = this;
                return GraalHPyLongFromInt64.doGeneric(context, arg0_, inliningTarget__, INLINED_FROM_LONG_NODE_);
            }
            // Like the other nodes, state changes only after invalidation, since state_0_ is
            // compilation-final.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return GraalHPyLongFromInt64.doGeneric(context, arg0_, inliningTarget__, INLINED_FROM_LONG_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, context, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0);
        }

        @NeverDefault
        public static GraalHPyLongFromInt64 create() {
            return new GraalHPyLongFromInt64NodeGen();
        }

        @NeverDefault
        public static GraalHPyLongFromInt64 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongFromInt64.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends GraalHPyLongFromInt64 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object arg0) {
                if (arg0 instanceof Long) {
                    long arg0_ = (long) arg0;
                    return GraalHPyLongFromInt64.doGeneric(context, arg0_, this, GraalHPyNodesFactory.HPyLongFromLongNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException2(this, context, arg0);
            }
        }

    }

    @GeneratedBy(GraalHPyLongFromUInt64.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyLongFromUInt64NodeGen extends GraalHPyLongFromUInt64 {

        /**
         * This uses the same layout as the Int64 variant: bit 0 for doGeneric, then bits 1 through
         * 6 for the inlined HPyLongFromLong.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyLongFromUInt64_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final HPyLongFromLong INLINED_FROM_LONG_NODE_ = GraalHPyNodesFactory.HPyLongFromLongNodeGen.inline(InlineSupport.InlineTarget.create(
                            HPyLongFromLong.class,
                            STATE_0_GraalHPyLongFromUInt64_UPDATER.subUpdater(1, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromLongNode__field1_", Node.class)
        ));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node fromLongNode__field1_;

        private GraalHPyLongFromUInt64NodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_0 = state_0_;
            // Only a boxed Long is accepted here too. Any handling of the unsigned range is left
            // to doGeneric.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, long, Node, GraalHPyNodes.HPyLongFromLong) */ && arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                Node inliningTarget__ = this;
                return GraalHPyLongFromUInt64.doGeneric(context, arg0_, inliningTarget__, INLINED_FROM_LONG_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0 instanceof Long) {
                long arg0_ = (long) arg0;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return GraalHPyLongFromUInt64.doGeneric(context, arg0_, inliningTarget__, INLINED_FROM_LONG_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, context, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0);
        }

        @NeverDefault
        public static GraalHPyLongFromUInt64 create() {
            return new GraalHPyLongFromUInt64NodeGen();
        }

        @NeverDefault
        public static GraalHPyLongFromUInt64 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongFromUInt64.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends GraalHPyLongFromUInt64 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object arg0) {
                if (arg0 instanceof Long) {
                    long arg0_ = (long) arg0;
                    return GraalHPyLongFromUInt64.doGeneric(context, arg0_, this, GraalHPyNodesFactory.HPyLongFromLongNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException2(this, context, arg0);
            }
        }

    }

    // There is a single specialization that accepts any argument. The only cached value is the
    // AsNativePrimitiveNode child.
    @GeneratedBy(GraalHPyLongAsInt32.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyLongAsInt32NodeGen extends GraalHPyLongAsInt32 {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsInt32NodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_0 = state_0_;
            // A nonzero state alone is not trusted. The child is also re-read and checked for null
            // before use.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, AsNativePrimitiveNode) */) {
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                if (asNativePrimitiveNode__ != null) {
                    return GraalHPyLongAsInt32.doGeneric(context, arg0, asNativePrimitiveNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_0 = state_0_;
            // insert adopts the new child into this node before it is published in the field.
            AsNativePrimitiveNode asNativePrimitiveNode__ = (AsNativePrimitiveNode) this.insert(AsNativePrimitiveNodeGen.create());
            Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction and adoption before the store that
            // publishes it. Another thread that reads a non-null field then sees a fully built
            // node.
            VarHandle.storeStoreFence();
            this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
            // The state bit is set only after the child field is stored, so an active bit never
            // pairs with a missing child. The null check in execute covers the rest.
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            return GraalHPyLongAsInt32.doGeneric(context, arg0, asNativePrimitiveNode__);
        }

        @NeverDefault
        public static GraalHPyLongAsInt32 create() {
            return new GraalHPyLongAsInt32NodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsInt32 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsInt32.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsInt32 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object arg0) {
                return GraalHPyLongAsInt32.doGeneric(context, arg0, AsNativePrimitiveNodeGen.getUncached());
            }
        }

    }

    // The cached children are IsSubtypeNode, PRaiseNode and AsNativePrimitiveNode. GetClassNode is
    // inlined into this node's fields.
    @GeneratedBy(GraalHPyLongAsUInt32.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyLongAsUInt32NodeGen extends GraalHPyLongAsUInt32 {

        /**
         * Bit 0 marks doGeneric, so the inlined GetClassNode takes the 17 bits from bit 1 through
         * bit 17. Any new flag for this node would have to sit above bit 17.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyLongAsUInt32_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(
                            GetClassNode.class,
                            STATE_0_GraalHPyLongAsUInt32_UPDATER.subUpdater(1, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)
        ));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;
        @Child private PRaiseNode raiseNode_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsUInt32NodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_0 = state_0_;
            // All three cached children must be non-null as well as the bit set. A thread that
            // sees the bit before the stores falls back to the slow path instead of using a null
            // child.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode, AsNativePrimitiveNode) */) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                if (isSubtypeNode__ != null) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                        if (asNativePrimitiveNode__ != null) {
                            Node inliningTarget__ = this;
                            return GraalHPyLongAsUInt32.doGeneric(context, arg0, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__, raiseNode__, asNativePrimitiveNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Each child is created, adopted, null-checked, fenced and stored in turn. The state
            // bit is written only after all three are in place.
            IsSubtypeNode isSubtypeNode__ = (IsSubtypeNode) this.insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isSubtypeNode_ = isSubtypeNode__;
            PRaiseNode raiseNode__ = (PRaiseNode) this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            AsNativePrimitiveNode asNativePrimitiveNode__ = (AsNativePrimitiveNode) this.insert(AsNativePrimitiveNodeGen.create());
            Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
            // Calling this slow path again after the bit is set replaces the three children with
            // new ones. The bit is then set again and remains set.
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            return GraalHPyLongAsUInt32.doGeneric(context, arg0, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__, raiseNode__, asNativePrimitiveNode__);
        }

        @NeverDefault
        public static GraalHPyLongAsUInt32 create() {
            return new GraalHPyLongAsUInt32NodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsUInt32 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsUInt32.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsUInt32 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object arg0) {
                // GetClassNode gets the uncached instance and this node as its target. The
                // uncached GetClassNode keeps no state in this node's fields.
                return GraalHPyLongAsUInt32.doGeneric(context, arg0, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached(), AsNativePrimitiveNodeGen.getUncached());
            }
        }

    }

}
