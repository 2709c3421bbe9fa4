package com.oracle.graal.python.builtins.objects.cext.hpy;
import static java.lang.invoke.MethodHandles.lookup;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.FromCharPointerNode;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyGetItem;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyGetItemS;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPySetAttrS;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPySetItem;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPySetItemS;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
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

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node classes for the HPy context functions. Each has a cached form that specializes once and a
 * shared uncached singleton.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    /**
     * The cached form creates its FromCharPointerNode on the first call and then always takes
     * doGeneric.
     */
    @GeneratedBy(GraalHPySetAttrS.class)
    public static final class GraalHPySetAttrSNodeGen extends GraalHPySetAttrS {

        private static final StateField STATE_0_GraalHPySetAttrS_UPDATER = StateField.create(lookup(), "state_0_");
        private static final StateField STATE_1_GraalHPySetAttrS_UPDATER = StateField.create(lookup(), "state_1_");
        /**
         * The inlined PyObjectSetAttr keeps its state in bits 1 to 28 of state_0_ and bits 0 to 6
         * of state_1_. Bit 0 of state_0_ is left free because it is this node's own doGeneric
         * flag, so these ranges must not overlap it if either side grows.
         */
        private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(
                        InlineTarget.create(PyObjectSetAttr.class,
                                        STATE_0_GraalHPySetAttrS_UPDATER.subUpdater(1, 28),
                                        STATE_1_GraalHPySetAttrS_UPDATER.subUpdater(0, 7),
                                        ReferenceField.create(lookup(), "setAttrNode__field2_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field3_", Object.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field4_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field5_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field6_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field7_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field8_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field9_", Node.class),
                                        ReferenceField.create(lookup(), "setAttrNode__field10_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Child @UnsafeAccessedField private Node setAttrNode__field2_;
        @CompilationFinal @UnsafeAccessedField private Object setAttrNode__field3_;
        @Child @UnsafeAccessedField private Node setAttrNode__field4_;
        @Child @UnsafeAccessedField private Node setAttrNode__field5_;
        @Child @UnsafeAccessedField private Node setAttrNode__field6_;
        @Child @UnsafeAccessedField private Node setAttrNode__field7_;
        @Child @UnsafeAccessedField private Node setAttrNode__field8_;
        @Child @UnsafeAccessedField private Node setAttrNode__field9_;
        @Child @UnsafeAccessedField private Node setAttrNode__field10_;

        private GraalHPySetAttrSNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Object, Object, Node, FromCharPointerNode, PyObjectSetAttr) */) {
                {
                    FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    // This null check guards against seeing bit 0 before the field write becomes
                    // visible on another thread.
                    if (fromCharPointerNode__ != null) {
                        return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, fromCharPointerNode__, INLINED_SET_ATTR_NODE_);
                    }
                }
            }
            // Specializing changes compilation-final state, so any compiled code that assumed the
            // old state has to be dropped first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // The inlined node keeps its data in this node's fields, so it needs this node as its
            // inlining target.
            inliningTarget__ = this;
            FromCharPointerNode fromCharPointerNode__ = this.insert(CExtNodesFactory.FromCharPointerNodeGen.create());

            // A null cache value would look the same as the uninitialized field, so every call
            // would specialize again; the @NeverDefault contract rules it out.
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

            // The fence orders the construction and adoption of the new node before it is
            // published. Another thread that sees the field or the state bit then sees a fully
            // built node.
            VarHandle.storeStoreFence();
            // The field is written before the state bit. A reader that sees bit 0 set still checks
            // the field for null and falls back to specializing.
            fromCharPointerNode_ = fromCharPointerNode__;
            state_0 = state_0 | 0x1;
            state_0_ = state_0;
            // The int result is boxed to Object by execute.
            return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, fromCharPointerNode__, INLINED_SET_ATTR_NODE_);
        }

        @NeverDefault
        public static GraalHPySetAttrS create() {
            return new GraalHPySetAttrSNodeGen();
        }

        @NeverDefault
        public static GraalHPySetAttrS getUncached() {
            return UNCACHED;
        }

        /**
         * A single shared instance that cannot be adopted or replaced, so it never joins an AST
         * and holds no per-site state. Calls go through uncached helpers behind a TruffleBoundary.
         */
        @GeneratedBy(GraalHPySetAttrS.class)
        @DenyReplace
        private static final class Uncached extends GraalHPySetAttrS implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                // The uncached node passes itself as inlining target; the uncached helpers do not
                // read inlined fields from it.
                return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), PyObjectSetAttr.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyGetItem.class)
    public static final class GraalHPyGetItemNodeGen extends GraalHPyGetItem {

        private static final StateField STATE_0_GraalHPyGetItem_UPDATER = StateField.create(lookup(), "state_0_");
        /**
         * With no specialization flag of its own, this node gives the inlined PyObjectGetItem bits
         * 0 to 3 of state_0_, which is the whole state this class uses.
         */
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(
                        InlineTarget.create(PyObjectGetItem.class,
                                        STATE_0_GraalHPyGetItem_UPDATER.subUpdater(0, 4),
                                        ReferenceField.create(lookup(), "getItemNode__field1_", Node.class),
                                        ReferenceField.create(lookup(), "getItemNode__field2_", Node.class),
                                        ReferenceField.create(lookup(), "getItemNode__field3_", Node.class),
                                        ReferenceField.create(lookup(), "getItemNode__field4_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getItemNode__field1_;
        @Child @UnsafeAccessedField private Node getItemNode__field2_;
        @Child @UnsafeAccessedField private Node getItemNode__field3_;
        @Child @UnsafeAccessedField private Node getItemNode__field4_;

        private GraalHPyGetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            // There is nothing to cache here, so doGeneric runs directly, with no specialize step
            // or deoptimization.
            return doGeneric(arg0Value, arg1Value, arg2Value, this, INLINED_GET_ITEM_NODE_);
        }

        @NeverDefault
        public static GraalHPyGetItem create() {
            return new GraalHPyGetItemNodeGen();
        }

        @NeverDefault
        public static GraalHPyGetItem getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyGetItem.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyGetItem implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return doGeneric(arg0Value, arg1Value, arg2Value, this, PyObjectGetItem.getUncached());
            }
        }
    }

    /**
     * The cached form creates its FromCharPointerNode on the first call and then always takes
     * doGeneric.
     */
    @GeneratedBy(GraalHPyGetItemS.class)
    public static final class GraalHPyGetItemSNodeGen extends GraalHPyGetItemS {

        private static final StateField STATE_0_GraalHPyGetItemS_UPDATER = StateField.create(lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ is this node's doGeneric flag, so the inlined PyObjectGetItem is
         * shifted to bits 1 to 4. Example: after specializing, state_0_ is 0x1 plus whatever the
         * getter set in 0x1E.
         */
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(
                        InlineTarget.create(PyObjectGetItem.class,
                                        STATE_0_GraalHPyGetItemS_UPDATER.subUpdater(1, 4),
                                        ReferenceField.create(lookup(), "getItemNode__field1_", Node.class),
                                        ReferenceField.create(lookup(), "getItemNode__field2_", Node.class),
                                        ReferenceField.create(lookup(), "getItemNode__field3_", Node.class),
                                        ReferenceField.create(lookup(), "getItemNode__field4_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Child @UnsafeAccessedField private Node getItemNode__field1_;
        @Child @UnsafeAccessedField private Node getItemNode__field2_;
        @Child @UnsafeAccessedField private Node getItemNode__field3_;
        @Child @UnsafeAccessedField private Node getItemNode__field4_;

        private GraalHPyGetItemSNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Object, Node, FromCharPointerNode, PyObjectGetItem) */) {
                {
                    FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        return doGeneric(arg0Value, arg1Value, arg2Value, this, fromCharPointerNode__, INLINED_GET_ITEM_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The new node is inserted so it is adopted under this node before it is published
            // through the field.
            FromCharPointerNode fromCharPointerNode__ = this.insert(CExtNodesFactory.FromCharPointerNodeGen.create());

            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

            VarHandle.storeStoreFence();
            fromCharPointerNode_ = fromCharPointerNode__;
            state_0 = state_0 | 0x1;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, fromCharPointerNode__, INLINED_GET_ITEM_NODE_);
        }

        @NeverDefault
        public static GraalHPyGetItemS create() {
            return new GraalHPyGetItemSNodeGen();
        }

        @NeverDefault
        public static GraalHPyGetItemS getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyGetItemS.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyGetItemS implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return doGeneric(arg0Value, arg1Value, arg2Value, this, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), PyObjectGetItem.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPySetItem.class)
    public static final class GraalHPySetItemNodeGen extends GraalHPySetItem {

        private static final StateField STATE_0_GraalHPySetItem_UPDATER = StateField.create(lookup(), "state_0_");
        /**
         * The inlined PyObjectSetItem owns bits 0 and 1 of state_0_; this node has no flag of its
         * own.
         */
        private static final PyObjectSetItem INLINED_SET_ITEM_NODE_ = PyObjectSetItemNodeGen.inline(
                        InlineTarget.create(PyObjectSetItem.class,
                                        STATE_0_GraalHPySetItem_UPDATER.subUpdater(0, 2),
                                        ReferenceField.create(lookup(), "setItemNode__field1_", Node.class),
                                        ReferenceField.create(lookup(), "setItemNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node setItemNode__field1_;
        @Child @UnsafeAccessedField private Node setItemNode__field2_;

        private GraalHPySetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            // There is nothing to cache here, so doGeneric runs directly, with no specialize step
            // or deoptimization.
            return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, INLINED_SET_ITEM_NODE_);
        }

        @NeverDefault
        public static GraalHPySetItem create() {
            return new GraalHPySetItemNodeGen();
        }

        @NeverDefault
        public static GraalHPySetItem getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPySetItem.class)
        @DenyReplace
        private static final class Uncached extends GraalHPySetItem implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, PyObjectSetItem.getUncached());
            }
        }
    }

    /**
     * The cached form creates its FromCharPointerNode on the first call and then always takes
     * doGeneric.
     */
    @GeneratedBy(GraalHPySetItemS.class)
    public static final class GraalHPySetItemSNodeGen extends GraalHPySetItemS {

        private static final StateField STATE_0_GraalHPySetItemS_UPDATER = StateField.create(lookup(), "state_0_");
        /**
         * Bit 0 is this node's doGeneric flag, so the inlined PyObjectSetItem uses bits 1 and 2
         * (mask 0x6).
         */
        private static final PyObjectSetItem INLINED_SET_ITEM_NODE_ = PyObjectSetItemNodeGen.inline(
                        InlineTarget.create(PyObjectSetItem.class,
                                        STATE_0_GraalHPySetItemS_UPDATER.subUpdater(1, 2),
                                        ReferenceField.create(lookup(), "setItemNode__field1_", Node.class),
                                        ReferenceField.create(lookup(), "setItemNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Child @UnsafeAccessedField private Node setItemNode__field1_;
        @Child @UnsafeAccessedField private Node setItemNode__field2_;

        private GraalHPySetItemSNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Object, Object, Node, FromCharPointerNode, PyObjectSetItem) */) {
                {
                    FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, fromCharPointerNode__, INLINED_SET_ITEM_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * The int result is boxed to Object by execute. The steps follow the same order as the
         * other specializing nodes: insert, null check, fence, field write, then the state bit.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            FromCharPointerNode fromCharPointerNode__ = this.insert(CExtNodesFactory.FromCharPointerNodeGen.create());

            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

            VarHandle.storeStoreFence();
            fromCharPointerNode_ = fromCharPointerNode__;
            state_0 = state_0 | 0x1;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, fromCharPointerNode__, INLINED_SET_ITEM_NODE_);
        }

        @NeverDefault
        public static GraalHPySetItemS create() {
            return new GraalHPySetItemSNodeGen();
        }

        @NeverDefault
        public static GraalHPySetItemS getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPySetItemS.class)
        @DenyReplace
        private static final class Uncached extends GraalHPySetItemS implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), PyObjectSetItem.getUncached());
            }
        }
    }

}
