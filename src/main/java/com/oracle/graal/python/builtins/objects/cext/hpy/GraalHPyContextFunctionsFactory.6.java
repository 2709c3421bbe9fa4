package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsNativePrimitiveNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.AsNativePrimitiveNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsInt64;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsSsizeT;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsUInt32Mask;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsUInt64;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsUInt64Mask;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    /**
     * This node performs the unsigned 64-bit conversion through a single specialization. The first
     * call creates the subtype check, the raise node and the native-primitive conversion, and sets
     * bit 0 of state_0_. Later calls reuse these nodes. getUncached returns a shared instance for
     * callers that have no adopting node tree.
     */
    @GeneratedBy(GraalHPyLongAsUInt64.class)
    public static final class GraalHPyLongAsUInt64NodeGen extends GraalHPyLongAsUInt64 {

        private static final StateField STATE_0_GraalHPyLongAsUInt64_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined class lookup keeps its own state in bits 1 to 17 of state_0_, so bit 0 stays
         * free for this node's specialization flag. The two ranges must not overlap. The lookup's
         * child node lives in getClassNode__field1_, which is why that field is reached through a
         * ReferenceField.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyLongAsUInt64_UPDATER.subUpdater(1, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;
        @Child private PRaiseNode raiseNode_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsUInt64NodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0x1) != 0) {
                {
                    IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                    // Even with bit 0 set, each cached node is checked for null. If a cache field
                    // is still null, the call goes to the slow path instead of passing null on.
                    if (isSubtypeNode__ != null) {
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            {
                                AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                                if (asNativePrimitiveNode__ != null) {
                                    // The node itself is the inlining target, because the inlined
                                    // class lookup reads and writes its state through this node's
                                    // fields.
                                    Node inliningTarget__ = this;
                                    return GraalHPyLongAsUInt64.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__, raiseNode__, asNativePrimitiveNode__);
                                }
                            }
                        }
                    }
                }
            }
            // Specializing changes this node's state and children, so compiled code that assumed
            // the old state is invalidated and the call continues in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            {
                inliningTarget__ = this;;
                IsSubtypeNode isSubtypeNode__ = this.insert((IsSubtypeNode.create()));
                // In execute, null marks a cache that is not yet set. A cache initializer
                // returning null would send every call back here to respecialize, so it is
                // rejected at once.
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node's construction visible before the field that
                // publishes it. Another thread that reads a non-null field therefore never sees a
                // half-built node.
                VarHandle.storeStoreFence();
                this.isSubtypeNode_ = isSubtypeNode__;
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.insert((AsNativePrimitiveNodeGen.create()));
                Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
                // State is written only after all three caches are stored. It is combined with OR
                // so the bits held by the inlined class lookup survive.
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return GraalHPyLongAsUInt64.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__, raiseNode__, asNativePrimitiveNode__);
            }
        }

        /**
         * This method never returns null, so it may serve directly as the initializer of a cached
         * field.
         */
        @NeverDefault
        public static GraalHPyLongAsUInt64 create() {
            return new GraalHPyLongAsUInt64NodeGen();
        }

        /**
         * This method returns one shared instance per class. Because that instance is unadoptable,
         * it must not be inserted as a child.
         */
        @NeverDefault
        public static GraalHPyLongAsUInt64 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsUInt64.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsUInt64 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // This instance serves as the inlining target, paired with the uncached class
                // lookup in place of the inlined one.
                return GraalHPyLongAsUInt64.doGeneric(arg0Value, arg1Value, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached(), AsNativePrimitiveNodeGen.getUncached());
            }

        }
    }

    /**
     * This node follows the same pattern with a single cached conversion node. Without an inlined
     * child, state_0_ holds only bit 0, so any non-zero value means the specialization is active.
     */
    @GeneratedBy(GraalHPyLongAsUInt32Mask.class)
    public static final class GraalHPyLongAsUInt32MaskNodeGen extends GraalHPyLongAsUInt32Mask {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsUInt32MaskNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            // A non-zero state alone is not trusted. The null check on the cache below still
            // routes a not-yet-visible cache to the slow path.
            if (state_0 != 0) {
                {
                    AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                    if (asNativePrimitiveNode__ != null) {
                        return GraalHPyLongAsUInt32Mask.doGeneric(arg0Value, arg1Value, asNativePrimitiveNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            {
                // insert adopts the new node as a child of this one before it is published in the
                // field.
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.insert((AsNativePrimitiveNodeGen.create()));
                Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return GraalHPyLongAsUInt32Mask.doGeneric(arg0Value, arg1Value, asNativePrimitiveNode__);
            }
        }

        @NeverDefault
        public static GraalHPyLongAsUInt32Mask create() {
            return new GraalHPyLongAsUInt32MaskNodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsUInt32Mask getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsUInt32Mask.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsUInt32Mask implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyLongAsUInt32Mask.doGeneric(arg0Value, arg1Value, AsNativePrimitiveNodeGen.getUncached());
            }

        }
    }

    /**
     * This is the signed 64-bit counterpart of the masked nodes. It has one cached conversion
     * node, and bit 0 of state_0_ is its only flag.
     */
    @GeneratedBy(GraalHPyLongAsInt64.class)
    public static final class GraalHPyLongAsInt64NodeGen extends GraalHPyLongAsInt64 {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsInt64NodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                {
                    AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                    if (asNativePrimitiveNode__ != null) {
                        return GraalHPyLongAsInt64.doGeneric(arg0Value, arg1Value, asNativePrimitiveNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            {
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.insert((AsNativePrimitiveNodeGen.create()));
                Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return GraalHPyLongAsInt64.doGeneric(arg0Value, arg1Value, asNativePrimitiveNode__);
            }
        }

        @NeverDefault
        public static GraalHPyLongAsInt64 create() {
            return new GraalHPyLongAsInt64NodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsInt64 getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsInt64.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsInt64 implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyLongAsInt64.doGeneric(arg0Value, arg1Value, AsNativePrimitiveNodeGen.getUncached());
            }

        }
    }

    /**
     * This is the 64-bit masked variant. It has the same single-cache layout as the 32-bit masked
     * node.
     */
    @GeneratedBy(GraalHPyLongAsUInt64Mask.class)
    public static final class GraalHPyLongAsUInt64MaskNodeGen extends GraalHPyLongAsUInt64Mask {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsUInt64MaskNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                {
                    AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                    if (asNativePrimitiveNode__ != null) {
                        return GraalHPyLongAsUInt64Mask.doGeneric(arg0Value, arg1Value, asNativePrimitiveNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            {
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.insert((AsNativePrimitiveNodeGen.create()));
                Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return GraalHPyLongAsUInt64Mask.doGeneric(arg0Value, arg1Value, asNativePrimitiveNode__);
            }
        }

        @NeverDefault
        public static GraalHPyLongAsUInt64Mask create() {
            return new GraalHPyLongAsUInt64MaskNodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsUInt64Mask getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsUInt64Mask.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsUInt64Mask implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyLongAsUInt64Mask.doGeneric(arg0Value, arg1Value, AsNativePrimitiveNodeGen.getUncached());
            }

        }
    }

    /**
     * The ssize_t conversion uses the same three cached nodes and the same inlined class lookup as
     * the unsigned 64-bit node.
     */
    @GeneratedBy(GraalHPyLongAsSsizeT.class)
    public static final class GraalHPyLongAsSsizeTNodeGen extends GraalHPyLongAsSsizeT {

        private static final StateField STATE_0_GraalHPyLongAsSsizeT_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The layout matches the unsigned 64-bit node. Bits 1 to 17 of state_0_ belong to the
         * inlined class lookup, and bit 0 marks the specialization as active.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyLongAsSsizeT_UPDATER.subUpdater(1, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;
        @Child private PRaiseNode raiseNode_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private GraalHPyLongAsSsizeTNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0x1) != 0) {
                {
                    IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                    if (isSubtypeNode__ != null) {
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            {
                                AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                                if (asNativePrimitiveNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return GraalHPyLongAsSsizeT.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__, raiseNode__, asNativePrimitiveNode__);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            // The inlining target is set before any cache is created, because doGeneric receives
            // it together with the inlined class lookup.
            Node inliningTarget__ = null;
            {
                inliningTarget__ = this;;
                IsSubtypeNode isSubtypeNode__ = this.insert((IsSubtypeNode.create()));
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubtypeNode_ = isSubtypeNode__;
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.insert((AsNativePrimitiveNodeGen.create()));
                Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
                // The flag is set last, after every cache field is stored, so the fast path only
                // sees bit 0 once the caches have been written.
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return GraalHPyLongAsSsizeT.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__, raiseNode__, asNativePrimitiveNode__);
            }
        }

        @NeverDefault
        public static GraalHPyLongAsSsizeT create() {
            return new GraalHPyLongAsSsizeTNodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsSsizeT getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsSsizeT.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsSsizeT implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached path passes this instance and uncached helpers. Every call runs the
                // same generic logic without keeping any cache.
                return GraalHPyLongAsSsizeT.doGeneric(arg0Value, arg1Value, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached(), AsNativePrimitiveNodeGen.getUncached());
            }

        }
    }
}
