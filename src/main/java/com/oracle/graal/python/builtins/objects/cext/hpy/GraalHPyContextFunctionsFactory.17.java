package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttrO;
import com.oracle.graal.python.lib.PyObjectGetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttrO;
import com.oracle.graal.python.lib.PyObjectSetAttrONodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Each nested class below provides a cached node, created per call site through create(), and a
 * shared uncached variant returned by getUncached() for callers without an adopting node tree.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    ////// specs

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeFromSpec.class)
    public static final class GraalHPyTypeFromSpecNodeGen extends GraalHPyContextFunctions.GraalHPyTypeFromSpec {

        /**
         * Uncached variant: it cannot be adopted or replaced, so it keeps no state and resolves
         * its helper nodes through their uncached forms on every call. TruffleBoundary keeps its
         * body out of partial evaluation.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeFromSpec.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTypeFromSpec implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(
                    Object arg0Value,
                    Object arg1Value,
                    Object arg2Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    return GraalHPyContextFunctions.GraalHPyTypeFromSpec.doGeneric(arg0Value_, arg1Value, arg2Value, GraalHPyNodesFactory.HPyCreateTypeFromSpecNodeGen.getUncached());
                }
                // Only a GraalHPyContext first argument is accepted; any other value fails here on
                // every call. The exception is built behind a boundary helper so that its
                // construction stays out of compiled code.
                throw GraalHPyTypeFromSpecNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @Node.Child private GraalHPyNodes.HPyCreateTypeFromSpecNode createTypeFromSpecNode_;

        /**
         * Bit 0 set means doGeneric is active and createTypeFromSpecNode_ has been published. The
         * field is CompilationFinal, so compiled code treats it as a constant and must be
         * invalidated whenever it changes.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalHPyTypeFromSpecNodeGen() {
        }

        @Override
        public Object execute(
                Object arg0Value,
                Object arg1Value,
                Object arg2Value) {
            int state_0 = state_0_;
            // Only one specialization exists, so any non-zero state means it is active.
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, HPyCreateTypeFromSpecNode) */) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    {
                        GraalHPyNodes.HPyCreateTypeFromSpecNode createTypeFromSpecNode__ = this.createTypeFromSpecNode_;
                        // A thread that reads the state before the child is visible falls through
                        // to the slow path instead of using a null child.
                        if (createTypeFromSpecNode__ != null) {
                            return GraalHPyContextFunctions.GraalHPyTypeFromSpec.doGeneric(arg0Value_, arg1Value, arg2Value, createTypeFromSpecNode__);
                        }
                    }
                }
            }
            // Both the state and the child are CompilationFinal, so changing them requires
            // deoptimizing first. Otherwise compiled code would keep the stale constant values.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(
                Object arg0Value,
                Object arg1Value,
                Object arg2Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                // The child is created and adopted through insert before it is published, so it is
                // already part of this node's tree when other threads can see it.
                GraalHPyNodes.HPyCreateTypeFromSpecNode createTypeFromSpecNode__ = GraalHPyNodesFactory.HPyCreateTypeFromSpecNodeGen.create();
                createTypeFromSpecNode__ = super.insert(createTypeFromSpecNode__);
                // A null child would look exactly like the uninitialized state that the fast path
                // tests for, so the cache initializer must never yield null.
                Objects.requireNonNull(createTypeFromSpecNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache initializer never returns the default value.");
                // Orders the construction and adoption of the child before the field write, so a
                // thread that sees the non-null field also sees a fully built node. The field is
                // written before the state bit for the same reason.
                VarHandle.storeStoreFence();
                this.createTypeFromSpecNode_ = createTypeFromSpecNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, HPyCreateTypeFromSpecNode) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyTypeFromSpec.doGeneric(arg0Value_, arg1Value, arg2Value, createTypeFromSpecNode__);
            }
            // A non-context first argument leaves the state unchanged, so later calls with a valid
            // context can still specialize.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(
                Node thisNode_,
                Object arg0Value,
                Object arg1Value,
                Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Returns a fresh node on every call. Callers must adopt it themselves, because its state
         * and children belong to a single call site.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeFromSpec create() {
            return new GraalHPyTypeFromSpecNodeGen();
        }

        /**
         * The same shared instance is returned on every call. It is safe to share only because the
         * uncached variant holds no state.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeFromSpec getUncached() {
            return UNCACHED;
        }

    }

    ////// attribute access

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyHasAttr.class)
    public static final class GraalHPyHasAttrNodeGen extends GraalHPyContextFunctions.GraalHPyHasAttr {

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyHasAttr.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyHasAttr implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(
                    Object arg0Value,
                    Object arg1Value,
                    Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyHasAttr.doGeneric(arg0Value, arg1Value, arg2Value, this, PyObjectGetAttrONodeGen.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
        /**
         * These updaters resolve state_0_ and state_1_ by name through MethodHandles.lookup.
         * Renaming either field breaks class initialization.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyHasAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_GraalHPyHasAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * The inlined attribute lookup keeps all of its state in this node. It uses bits 0 to 25
         * of state_0_ and bits 0 to 13 of state_1_, plus the eleven reference fields listed here.
         * Each field name string must match a declared field exactly, and the number and order of
         * fields must match what the inlined node expects.
         */
        private static final PyObjectGetAttrO INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttrO.class, STATE_0_GraalHPyHasAttr_UPDATER.subUpdater(0, 26), STATE_1_GraalHPyHasAttr_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field12_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getAttributeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field12_;

        private GraalHPyHasAttrNodeGen() {
        }

        /**
         * No own specialization state exists here. Every call goes directly to doGeneric, with
         * this node as the inlining target that holds the inlined lookup's fields.
         */
        @Override
        public Object execute(
                Object arg0Value,
                Object arg1Value,
                Object arg2Value) {
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPyHasAttr.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ATTRIBUTE_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyHasAttr create() {
            return new GraalHPyHasAttrNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyHasAttr getUncached() {
            return UNCACHED;
        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyHasAttrS.class)
    public static final class GraalHPyHasAttrSNodeGen extends GraalHPyContextFunctions.GraalHPyHasAttrS {

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyHasAttrS.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyHasAttrS implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(
                    Object arg0Value,
                    Object arg1Value,
                    Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyHasAttrS.doGeneric(arg0Value, arg1Value, arg2Value, this, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), PyObjectGetAttr.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
        private static final InlineSupport.StateField STATE_0_GraalHPyHasAttrS_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Bit 0 of state_0_ is this node's own doGeneric flag. The inlined lookup therefore starts
         * at bit 1 and takes two bits, 1 and 2. Moving it to start at 0 would collide with the
         * flag.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_GraalHPyHasAttrS_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class)));

        /**
         * This is a regular adopted child rather than an inlined one, so the fast path checks it
         * for null alongside the state bit.
         */
        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field2_;

        private GraalHPyHasAttrSNodeGen() {
        }

        @Override
        public Object execute(
                Object arg0Value,
                Object arg1Value,
                Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, Node, FromCharPointerNode, PyObjectGetAttr) */) {
                {
                    CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        Node inliningTarget__ = this;
                        return GraalHPyContextFunctions.GraalHPyHasAttrS.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, fromCharPointerNode__, INLINED_GET_ATTRIBUTE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * There is no argument guard, so the first call always activates doGeneric and this path
         * never throws an unsupported-specialization error.
         */
        private int executeAndSpecialize(
                Object arg0Value,
                Object arg1Value,
                Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            {
                inliningTarget__ = this;
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = CExtNodesFactory.FromCharPointerNodeGen.create();
                fromCharPointerNode__ = super.insert(fromCharPointerNode__);
                Objects.requireNonNull(fromCharPointerNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromCharPointerNode_ = fromCharPointerNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, Node, FromCharPointerNode, PyObjectGetAttr) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyHasAttrS.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, fromCharPointerNode__, INLINED_GET_ATTRIBUTE_NODE_);
            }
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyHasAttrS create() {
            return new GraalHPyHasAttrSNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyHasAttrS getUncached() {
            return UNCACHED;
        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPySetAttr.class)
    public static final class GraalHPySetAttrNodeGen extends GraalHPyContextFunctions.GraalHPySetAttr {

        @GeneratedBy(GraalHPyContextFunctions.GraalHPySetAttr.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPySetAttr implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(
                    Object arg0Value,
                    Object arg1Value,
                    Object arg2Value,
                    Object arg3Value) {
                return GraalHPyContextFunctions.GraalHPySetAttr.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, PyObjectSetAttrONodeGen.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
        private static final InlineSupport.StateField STATE_0_GraalHPySetAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_GraalHPySetAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * The inlined setter uses bits 0 to 30 of state_0_ and bits 0 to 14 of state_1_, plus
         * twelve reference fields. As with the getter, every name string must match a declared
         * field, and the count and order must match what the inlined node expects.
         */
        private static final PyObjectSetAttrO INLINED_SET_ATTR_NODE_ = PyObjectSetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttrO.class, STATE_0_GraalHPySetAttr_UPDATER.subUpdater(0, 31), STATE_1_GraalHPySetAttr_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field13_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttrNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field13_;

        private GraalHPySetAttrNodeGen() {
        }

        /**
         * As with HasAttr, there is no specialization state of its own. This node only hosts the
         * inlined setter's fields and passes itself as the inlining target.
         */
        @Override
        public Object execute(
                Object arg0Value,
                Object arg1Value,
                Object arg2Value,
                Object arg3Value) {
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPySetAttr.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_SET_ATTR_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPySetAttr create() {
            return new GraalHPySetAttrNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPySetAttr getUncached() {
            return UNCACHED;
        }

    }
}
