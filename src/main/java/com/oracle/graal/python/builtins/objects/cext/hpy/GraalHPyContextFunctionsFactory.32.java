package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObject;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObjectNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the specializing and uncached node classes for the HPy context-variable and
 * unicode-from-encoded-object functions. Each class has one specialization, so each takes one
 * specializing call and then runs the fast path.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyContextVarNew.class)
    public static final class GraalHPyContextVarNewNodeGen extends GraalHPyContextFunctions.GraalHPyContextVarNew {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 marks doGeneric as active. The field is compilation-final, so compiled code treats
         * it as a constant. It is only changed after transferToInterpreterAndInvalidate has
         * discarded that code.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Node.Child private CallNode callContextvar_;

        private GraalHPyContextVarNewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state = state_0_;
            // The child fields are checked as well as the state. The state is set only after both
            // children are stored, and a null child means the node is not yet ready for the fast
            // path.
            if (state != 0 /* is-active doGeneric(Object, Object, Object, FromCharPointerNode, CallNode) */) {
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    CallNode callContextvar__ = this.callContextvar_;
                    if (callContextvar__ != null) {
                        return doGeneric(arg0Value, arg1Value, arg2Value, fromCharPointerNode__, callContextvar__);
                    }
                }
            }
            // Invalidation must come before executeAndSpecialize writes the state and children.
            // Otherwise compiled code would keep the old constant state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state = state_0_;
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.insert((CExtNodesFactory.FromCharPointerNodeGen.create()));
            // A null cache would be read by the fast path as "not initialized" and would
            // respecialize on every call, so a null is rejected here.
            fromCharPointerNode__ = Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the inserted child fully visible before the field publishes it.
            // Another thread that reads the field without a lock then never sees a half-built
            // node.
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            CallNode callContextvar__ = this.insert((CallNode.create()));
            callContextvar__ = Objects.requireNonNull(callContextvar__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callContextvar_ = callContextvar__;
            // The state is set only after both children are stored, so a reader that sees bit 0
            // also finds both fields filled.
            state = state | 0b1 /* add-active doGeneric(Object, Object, Object, FromCharPointerNode, CallNode) */;
            state_0_ = state;
            // There is no type check on the arguments, so this node never throws
            // UnsupportedSpecializationException.
            return GraalHPyContextFunctions.GraalHPyContextVarNew.doGeneric(arg0Value, arg1Value, arg2Value, fromCharPointerNode__, callContextvar__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContextVarNew create() {
            return new GraalHPyContextVarNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContextVarNew getUncached() {
            return UNCACHED;
        }

        /**
         * A shared singleton. DenyReplace and UnadoptableNode keep it from being adopted into or
         * replaced in any tree, so one instance can serve every caller. It fetches the uncached
         * form of each dependency on every call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyContextVarNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyContextVarNew implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyContextVarNew.doGeneric(arg0Value, arg1Value, arg2Value, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), CallNode.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyContextVarGet.class)
    public static final class GraalHPyContextVarGetNodeGen extends GraalHPyContextFunctions.GraalHPyContextVarGet {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private PRaiseNode raiseNode_;
        @Node.Child private GraalHPyCAccess.WriteHPyNode writeHPyNode_;

        private GraalHPyContextVarGetNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state = state_0_;
            // Only instances of GraalHPyContext reach doGeneric. Any other first argument falls
            // through to executeAndSpecialize, which throws.
            if (state != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Object, PRaiseNode, WriteHPyNode) */
                    && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    GraalHPyCAccess.WriteHPyNode writeHPyNode__ = this.writeHPyNode_;
                    if (writeHPyNode__ != null) {
                        return doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, raiseNode__, writeHPyNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Declared int because doGeneric returns an int. execute boxes it to Integer.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state = state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                raiseNode__ = Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                // The WriteHPyNode is built for the context of the first call and then reused for
                // every later GraalHPyContext. The fast path checks the type, not identity.
                GraalHPyCAccess.WriteHPyNode writeHPyNode__ = this.insert((GraalHPyCAccess.WriteHPyNode.create(arg0Value_)));
                writeHPyNode__ = Objects.requireNonNull(writeHPyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeHPyNode_ = writeHPyNode__;
                state = state | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, Object, PRaiseNode, WriteHPyNode) */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyContextVarGet.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, raiseNode__, writeHPyNode__);
            }
            // Reached when the first argument is not a GraalHPyContext. In that case the state and
            // children are left unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Used only by Uncached. The boundary keeps building the exception out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContextVarGet create() {
            return new GraalHPyContextVarGetNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContextVarGet getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyContextVarGet.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyContextVarGet implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    return GraalHPyContextFunctions.GraalHPyContextVarGet.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, PRaiseNode.getUncached(), GraalHPyCAccess.WriteHPyNode.getUncached(arg0Value_));
                }
                throw GraalHPyContextVarGetNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyContextVarSet.class)
    public static final class GraalHPyContextVarSetNodeGen extends GraalHPyContextFunctions.GraalHPyContextVarSet {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private PRaiseNode raiseNode_;
        @Node.Child private PythonObjectFactory factory_;

        private GraalHPyContextVarSetNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state = state_0_;
            // Same rule as in the get node: the first argument must be a GraalHPyContext, and both
            // children must be set.
            if (state != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, PRaiseNode, PythonObjectFactory) */
                    && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return doGeneric(arg0Value_, arg1Value, arg2Value, raiseNode__, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state = state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                raiseNode__ = Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state = state | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, PRaiseNode, PythonObjectFactory) */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyContextVarSet.doGeneric(arg0Value_, arg1Value, arg2Value, raiseNode__, factory__);
            }
            // Reached when the first argument is not a GraalHPyContext. Nothing is cached in that
            // case.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Used only by Uncached. The boundary keeps building the exception out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContextVarSet create() {
            return new GraalHPyContextVarSetNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContextVarSet getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyContextVarSet.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyContextVarSet implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    return GraalHPyContextFunctions.GraalHPyContextVarSet.doGeneric(arg0Value_, arg1Value, arg2Value, PRaiseNode.getUncached(), PythonObjectFactory.getUncached());
                }
                throw GraalHPyContextVarSetNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject.class)
    public static final class GraalHPyUnicodeFromEncodedObjectNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject {

        /**
         * state_0_ is shared with the inlined nodes through this updater. The field name in the
         * string must match the declared field.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyUnicodeFromEncodedObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined condition profile owns bits 1 and 2 of state_0_ (offset 1, length 2).
         */
        private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GraalHPyUnicodeFromEncodedObject_UPDATER.subUpdater(1, 2)));
        /**
         * The inlined PyUnicodeFromEncodedObject owns 10 bits starting at bit 3, that is bits 3 to
         * 12. Its children live in the six libNode fields. Each string must match a declared field
         * name, and no two slices may overlap with each other or with bit 0.
         */
        private static final PyUnicodeFromEncodedObject INLINED_LIB_NODE_ = PyUnicodeFromEncodedObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeFromEncodedObject.class, STATE_0_GraalHPyUnicodeFromEncodedObject_UPDATER.subUpdater(3, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "libNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "libNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "libNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "libNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "libNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "libNode__field6_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 marks doGeneric as active. Bits 1 to 12 belong to the inlined profile and library
         * node and are written through the updater, not by this class.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Node.Child private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child private GraalHPyNodes.HPyFromCharPointerNode fromNativeCharPointerNode_;
        /**
         * The six fields hold the children of the inlined PyUnicodeFromEncodedObject. They are
         * accessed only through the ReferenceField handles above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node libNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node libNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node libNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node libNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node libNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node libNode__field6_;

        private GraalHPyUnicodeFromEncodedObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state = state_0_;
            // Only bit 0 is tested. The other bits belong to the inlined nodes and say nothing
            // about whether this specialization is active.
            if ((state & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Object, Node, InlinedConditionProfile, IsNullNode, HPyFromCharPointerNode, PyUnicodeFromEncodedObject) */
                    && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                if (isNullNode__ != null) {
                    GraalHPyNodes.HPyFromCharPointerNode fromNativeCharPointerNode__ = this.fromNativeCharPointerNode_;
                    if (fromNativeCharPointerNode__ != null) {
                        // The inlined nodes keep their state in this node, so this node is passed
                        // as their inlining target.
                        Node inliningTarget__ = this;
                        return doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_NULL_PROFILE_, isNullNode__, fromNativeCharPointerNode__, INLINED_LIB_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state = state_0_;
            // This stays null only on the throwing path. Every call to doGeneric gets this node.
            Node inliningTarget__ = null;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                inliningTarget__ = this;
                // Both cached nodes are built for the context of the first call and reused for
                // every later GraalHPyContext.
                GraalHPyCAccess.IsNullNode isNullNode__ = this.insert((GraalHPyCAccess.IsNullNode.create(arg0Value_)));
                isNullNode__ = Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isNullNode_ = isNullNode__;
                GraalHPyNodes.HPyFromCharPointerNode fromNativeCharPointerNode__ = this.insert((GraalHPyNodes.HPyFromCharPointerNode.create(arg0Value_)));
                fromNativeCharPointerNode__ = Objects.requireNonNull(fromNativeCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromNativeCharPointerNode_ = fromNativeCharPointerNode__;
                // The bits for the inlined nodes, read from the state above, are carried into the
                // new value instead of being cleared.
                state = state | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, Object, Node, InlinedConditionProfile, IsNullNode, HPyFromCharPointerNode, PyUnicodeFromEncodedObject) */;
                // The state is written before doGeneric runs. Writing it afterwards would replace
                // any profile or library bits set during the call with the stale snapshot.
                state_0_ = state;
                return doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_NULL_PROFILE_, isNullNode__, fromNativeCharPointerNode__, INLINED_LIB_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject create() {
            return new GraalHPyUnicodeFromEncodedObjectNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    // The inlined profile and library node are passed in uncached form, with this
                    // node as their target. The uncached forms keep no state in this node.
                    return GraalHPyContextFunctions.GraalHPyUnicodeFromEncodedObject.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, this, InlinedConditionProfile.getUncached(), GraalHPyCAccess.IsNullNode.getUncached(arg0Value_), GraalHPyNodes.HPyFromCharPointerNode.getUncached(arg0Value_),
                                    PyUnicodeFromEncodedObjectNodeGen.getUncached());
                }
                // Reached when the first argument is not a GraalHPyContext.
                throw GraalHPyUnicodeFromEncodedObjectNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }
}
