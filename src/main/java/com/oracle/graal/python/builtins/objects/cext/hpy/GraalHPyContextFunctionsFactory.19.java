package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectDelItem;
import com.oracle.graal.python.lib.PyObjectDelItemNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDelItemS.class)
    public static final class GraalHPyDelItemSNodeGen extends GraalHPyContextFunctions.GraalHPyDelItemS {

        private static final InlineSupport.StateField STATE_0_GraalHPyDelItemS_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ marks that fromCharPointerNode_ is initialized, so the inlined delete
         * node gets the 20 bits starting at bit 1. Changing this offset or width without moving
         * bit 0 would make the two share bits and corrupt each other's state.
         */
        private static final PyObjectDelItem INLINED_DEL_ITEM_NODE_ = PyObjectDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectDelItem.class, STATE_0_GraalHPyDelItemS_UPDATER.subUpdater(1, 20),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats this value as a constant, so every change to it has to go through
         * an invalidation such as the one in execute.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        /**
         * These five fields hold the inlined delete node's children. They are found reflectively
         * by the names in INLINED_DEL_ITEM_NODE_, so a rename must be made in both places.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field5_;

        private GraalHPyDelItemSNodeGen() {
        }

        /**
         * Fast path: it is used only when bit 0 is set and the cached node is non-null. Otherwise
         * the call deoptimizes and specializes.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b1) != 0) {
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    Node inliningTarget__ = this;
                    return GraalHPyContextFunctions.GraalHPyDelItemS.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, fromCharPointerNode__, INLINED_DEL_ITEM_NODE_);
                }
            }
            // Specializing changes state_0_ and children, so compiled code that assumed the old
            // state must be discarded first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * The cached node is created on the first call and kept for all later calls. Every
         * argument is accepted, so this never throws for a type mismatch.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = (this.insert((CExtNodesFactory.FromCharPointerNodeGen.create())));
            // A null here would look like an uninitialized cache on the fast path and cause
            // endless respecialization, so it is rejected outright.
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the node's construction before its publication, so another thread
            // that sees the non-null field also sees a fully built node.
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            // The state bit is set only after the field is stored, so the fast path never sees the
            // bit without the node.
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyDelItemS.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, fromCharPointerNode__, INLINED_DEL_ITEM_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDelItemS create() {
            return new GraalHPyDelItemSNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDelItemS getUncached() {
            return UNCACHED;
        }

        /**
         * This is the shared instance for calls outside an adopted tree. It cannot be adopted or
         * replaced, and it runs behind a boundary, so the compiler never inlines it.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyDelItemS.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyDelItemS implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyDelItemS.doGeneric(arg0Value, arg1Value, arg2Value, this, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), PyObjectDelItem.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDelItem.class)
    public static final class GraalHPyDelItemNodeGen extends GraalHPyContextFunctions.GraalHPyDelItem {

        private static final InlineSupport.StateField STATE_0_GraalHPyDelItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * No specialization bit exists here, so the inlined delete node owns bits 0 to 19 of
         * state_0_.
         */
        private static final PyObjectDelItem INLINED_DEL_ITEM_NODE_ = PyObjectDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectDelItem.class, STATE_0_GraalHPyDelItem_UPDATER.subUpdater(0, 20),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field5_;

        private GraalHPyDelItemNodeGen() {
        }

        /**
         * Nothing is cached apart from the inlined node, so there is no specialize step and every
         * call goes straight to doGeneric.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPyDelItem.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_DEL_ITEM_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDelItem create() {
            return new GraalHPyDelItemNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDelItem getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyDelItem.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyDelItem implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyDelItem.doGeneric(arg0Value, arg1Value, arg2Value, this, PyObjectDelItem.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFromPyObject.class)
    public static final class GraalHPyFromPyObjectNodeGen extends GraalHPyContextFunctions.GraalHPyFromPyObject {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Any nonzero value means toJavaNode_ has been set. Bit 0 is the only bit ever written.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CApiTransitions.NativeToPythonNode toJavaNode_;

        private GraalHPyFromPyObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            // The first argument has to be a GraalHPyContext. Any other value, null included,
            // falls through to executeAndSpecialize, which throws.
            if (state_0 != 0 && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                CApiTransitions.NativeToPythonNode toJavaNode__ = this.toJavaNode_;
                if (toJavaNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyFromPyObject.doGeneric(arg0Value_, arg1Value, toJavaNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                CApiTransitions.NativeToPythonNode toJavaNode__ = (this.insert((CApiTransitions.NativeToPythonNode.create())));
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toJavaNode_ = toJavaNode__;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyFromPyObject.doGeneric(arg0Value_, arg1Value, toJavaNode__);
            }
            // This is reached only when the first argument is not a GraalHPyContext. The exception
            // carries both arguments for the error report.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * The uncached path builds its exception behind a boundary so the constructor stays out of
         * compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFromPyObject create() {
            return new GraalHPyFromPyObjectNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFromPyObject getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyFromPyObject.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyFromPyObject implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    return GraalHPyContextFunctions.GraalHPyFromPyObject.doGeneric(arg0Value_, arg1Value, CApiTransitions.NativeToPythonNode.getUncached());
                }
                throw GraalHPyFromPyObjectNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyNew.class)
    public static final class GraalHPyNewNodeGen extends GraalHPyContextFunctions.GraalHPyNew {

        private static final InlineSupport.StateField STATE_0_GraalHPyNew_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Layout of state_0_: bit 0 is this node's own flag, bits 1 to 5 belong to the inlined
         * type check, bit 6 to the lazy raise node, and bits 7 to 8 to the class profile. These
         * ranges must stay disjoint.
         */
        private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_GraalHPyNew_UPDATER.subUpdater(1, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GraalHPyNew_UPDATER.subUpdater(6, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        /**
         * The profiled class is kept in classProfile__field1_. Its two state bits track whether
         * that field is unset, fixed to one class, or generic.
         */
        private static final InlinedExactClassProfile INLINED_CLASS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class,
                        STATE_0_GraalHPyNew_UPDATER.subUpdater(7, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field1_", Class.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
        @Child private PythonObjectFactory factory_;
        @Child private GraalHPyCAccess.AllocateNode allocateNode_;
        @Child private GraalHPyCAccess.WritePointerNode writePointerNode_;
        /**
         * This is written through the profile's reflective field access. Like state_0_, it is a
         * compilation constant.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> classProfile__field1_;

        private GraalHPyNewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // All three cached children are checked as well as bit 0. A partial initialization,
            // such as an exception between two stores, then ends up re-specializing instead of
            // passing a null.
            if ((state_0 & 0b1) != 0 && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    GraalHPyCAccess.AllocateNode allocateNode__ = this.allocateNode_;
                    if (allocateNode__ != null) {
                        GraalHPyCAccess.WritePointerNode writePointerNode__ = this.writePointerNode_;
                        if (writePointerNode__ != null) {
                            Node inliningTarget__ = this;
                            return GraalHPyContextFunctions.GraalHPyNew.doGeneric(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_IS_TYPE_NODE_, INLINED_RAISE_NODE_, factory__, allocateNode__, writePointerNode__, INLINED_CLASS_PROFILE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                inliningTarget__ = this;
                // Each child is fenced and stored before the next one is created. Bit 0 is set
                // only after all three are in place.
                PythonObjectFactory factory__ = (this.insert((PythonObjectFactory.create())));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The allocate and write nodes are built from the context of the first call. Later
                // calls that pass a different context still reuse these nodes, because the fast
                // path checks only the type.
                GraalHPyCAccess.AllocateNode allocateNode__ = (this.insert((GraalHPyCAccess.AllocateNode.create(arg0Value_))));
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_ = allocateNode__;
                GraalHPyCAccess.WritePointerNode writePointerNode__ = (this.insert((GraalHPyCAccess.WritePointerNode.create(arg0Value_))));
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_ = writePointerNode__;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyNew.doGeneric(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_IS_TYPE_NODE_, INLINED_RAISE_NODE_, factory__, allocateNode__, writePointerNode__, INLINED_CLASS_PROFILE_);
            }
            // This is reached only for a first argument that is not a GraalHPyContext. All three
            // arguments are reported.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyNew create() {
            return new GraalHPyNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyNew getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyNew implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    // The uncached variants of the allocate and write nodes are obtained per call
                    // for the given context, so nothing from an earlier context is reused here.
                    return GraalHPyContextFunctions.GraalHPyNew.doGeneric(arg0Value_, arg1Value, arg2Value, this, TypeNodesFactory.IsTypeNodeGen.getUncached(), PRaiseNode.Lazy.getUncached(), PythonObjectFactory.getUncached(), GraalHPyCAccess.AllocateNode.getUncached(arg0Value_),
                                    GraalHPyCAccess.WritePointerNode.getUncached(arg0Value_), InlinedExactClassProfile.getUncached());
                }
                throw GraalHPyNewNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCast.class)
    public static final class GraalHPyCastNodeGen extends GraalHPyContextFunctions.GraalHPyCast {

        private static final InlineSupport.StateField STATE_0_GraalHPyCast_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined pointer node needs only bits 0 and 1 and no reference fields, so this class
         * has no children of its own.
         */
        private static final GraalHPyNodes.HPyGetNativeSpacePointerNode INLINED_GET_NATIVE_SPACE_POINTER_NODE_ = GraalHPyNodesFactory.HPyGetNativeSpacePointerNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyNodes.HPyGetNativeSpacePointerNode.class,
                        STATE_0_GraalHPyCast_UPDATER.subUpdater(0, 2)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private GraalHPyCastNodeGen() {
        }

        /**
         * The node has no specialize step. It always delegates to doGeneric with the inlined
         * pointer node.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPyCast.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_NATIVE_SPACE_POINTER_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCast create() {
            return new GraalHPyCastNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCast getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCast.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCast implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyContextFunctions.GraalHPyCast.doGeneric(arg0Value, arg1Value, this, GraalHPyNodesFactory.HPyGetNativeSpacePointerNodeGen.getUncached());
            }
        }
    }
}
