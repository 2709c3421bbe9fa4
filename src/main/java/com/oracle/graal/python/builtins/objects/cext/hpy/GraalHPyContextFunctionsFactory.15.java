package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyCAccess.ReadI8ArrayNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyAsPyObject;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyBytesAsString;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyBytesFromString;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyBytesGetSize;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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
 * Holds one node class per HPy context function. Each has a cached form that builds its helper
 * nodes on first call and a shared uncached singleton for callers that cannot adopt nodes.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyAsPyObject.class)
    public static final class GraalHPyAsPyObjectNodeGen extends GraalHPyAsPyObject {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 set means doGeneric is active and its child is published. The compiler treats this
         * as a constant, so every change must first invalidate compiled code.
         */
        @CompilationFinal private int state_0_;
        @Child private PythonToNativeNewRefNode toPyObjectPointerNode_;

        private GraalHPyAsPyObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only bit 0 is ever used here, so a plain nonzero test is enough.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PythonToNativeNewRefNode) */) {
                PythonToNativeNewRefNode toPyObjectPointerNode__ = this.toPyObjectPointerNode_;
                // The child is still null-checked even with the bit set, because the bit is read
                // separately and may come from another thread's partial update.
                if (toPyObjectPointerNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, toPyObjectPointerNode__);
                }
            }
            // Compiled code was built assuming this path is unreachable. Invalidating it before
            // changing state keeps stale machine code from running against the new state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // insert adopts the new child into this tree, so it gets a parent and takes part in
            // node replacement.
            PythonToNativeNewRefNode toPyObjectPointerNode__ = (PythonToNativeNewRefNode) super.insert((PythonToNativeNewRefNode.create()));
            // A null cache would look uninitialised to the fast path and send every call back
            // here, so it is rejected at once.
            Objects.requireNonNull(toPyObjectPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the child's construction visible before the reference to it. Another
            // thread reading the field then never sees a half-built node.
            VarHandle.storeStoreFence();
            this.toPyObjectPointerNode_ = toPyObjectPointerNode__;
            // The state is written after the child field, so a set bit implies the child was
            // stored first in this thread's order.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PythonToNativeNewRefNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, toPyObjectPointerNode__);
        }

        @NeverDefault
        public static GraalHPyAsPyObject create() {
            return new GraalHPyAsPyObjectNodeGen();
        }

        @NeverDefault
        public static GraalHPyAsPyObject getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyAsPyObject.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyAsPyObject implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return doGeneric(arg0Value, arg1Value, PythonToNativeNewRefNode.getUncached());
            }

        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesAsString.class)
    public static final class GraalHPyBytesAsStringNodeGen extends GraalHPyBytesAsString {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyBytesAsStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PRaiseNode) */) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, raiseNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PRaiseNode raiseNode__ = (PRaiseNode) super.insert((PRaiseNode.create()));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PRaiseNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyBytesAsString create() {
            return new GraalHPyBytesAsStringNodeGen();
        }

        @NeverDefault
        public static GraalHPyBytesAsString getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyBytesAsString.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyBytesAsString implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return doGeneric(arg0Value, arg1Value, PRaiseNode.getUncached());
            }

        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesGetSize.class)
    public static final class GraalHPyBytesGetSizeNodeGen extends GraalHPyBytesGetSize {

        /**
         * Gives the inlined LenNode a view of this node's state field, so it needs no node or
         * state word of its own.
         */
        private static final StateField STATE_0_GraalHPyBytesGetSize_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined LenNode owns bits 1 to 5 of state_0_, as set by subUpdater(1, 5), plus the
         * two lenNode fields. Bit 0 stays reserved for doGeneric here.
         */
        private static final SequenceNodes.LenNode INLINED_LEN_NODE_ = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, STATE_0_GraalHPyBytesGetSize_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field2_", Object.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 belongs to this node and bits 1 to 5 belong to the inlined LenNode. These fields
         * are reached through unsafe access, so they must keep their names.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node lenNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object lenNode__field2_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyBytesGetSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Masked with 0b1 because the upper bits belong to the inlined LenNode and may be set
            // independently.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Node, LenNode, PRaiseNode) */) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    // The inlined LenNode keeps its state in this node's fields, so it needs this
                    // node as the target on every call.
                    Node inliningTarget__ = this;
                    return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_LEN_NODE_, raiseNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * The long result is boxed to Object when returned through execute.
         */
        private long executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            PRaiseNode raiseNode__ = (PRaiseNode) super.insert((PRaiseNode.create()));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Node, LenNode, PRaiseNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_LEN_NODE_, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyBytesGetSize create() {
            return new GraalHPyBytesGetSizeNodeGen();
        }

        @NeverDefault
        public static GraalHPyBytesGetSize getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyBytesGetSize.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyBytesGetSize implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached LenNode ignores the target's fields, so passing the shared
                // singleton as target stores nothing in it.
                return doGeneric(arg0Value, arg1Value, this, SequenceNodesFactory.LenNodeGen.getUncached(), PRaiseNode.getUncached());
            }

        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesFromString.class)
    public static final class GraalHPyBytesFromStringNodeGen extends GraalHPyBytesFromString {

        private static final StateField STATE_0_GraalHPyBytesFromString_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined cast node owns bits 1 to 14 of state_0_ and the castToJavaIntNode field. Bit
         * 0 is left for doGeneric.
         */
        private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_GraalHPyBytesFromString_UPDATER.subUpdater(1, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToJavaIntNode__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node castToJavaIntNode__field1_;
        @Child private GraalHPyNodes.HPyCallHelperFunctionNode callHelperNode_;
        @Child private ReadI8ArrayNode readI8ArrayNode_;
        @Child private PRaiseNode raiseNode_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyBytesFromStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only a GraalHPyContext first argument reaches doGeneric. Any other type falls to
            // executeAndSpecialize, which throws.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Node, CastToJavaIntExactNode, HPyCallHelperFunctionNode, ReadI8ArrayNode, PRaiseNode, PythonObjectFactory) */
                        && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                GraalHPyNodes.HPyCallHelperFunctionNode callHelperNode__ = this.callHelperNode_;
                // All four children must be non-null before doGeneric runs, because each is
                // published separately.
                if (callHelperNode__ != null) {
                    ReadI8ArrayNode readI8ArrayNode__ = this.readI8ArrayNode_;
                    if (readI8ArrayNode__ != null) {
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = this;
                                return doGeneric(arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_TO_JAVA_INT_NODE_, callHelperNode__, readI8ArrayNode__, raiseNode__, factory__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private PBytes executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                inliningTarget__ = this;
                // The call helper and the array reader are built from the context seen on the
                // first call. Later calls reuse them whatever context they pass, since the bit is
                // set only once.
                GraalHPyNodes.HPyCallHelperFunctionNode callHelperNode__ = (GraalHPyNodes.HPyCallHelperFunctionNode) super.insert((GraalHPyNodes.HPyCallHelperFunctionNode.create(arg0Value_)));
                Objects.requireNonNull(callHelperNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each child is fenced before it is stored, so a thread that sees a non-null field
                // also sees its fully built node.
                VarHandle.storeStoreFence();
                this.callHelperNode_ = callHelperNode__;
                ReadI8ArrayNode readI8ArrayNode__ = (ReadI8ArrayNode) super.insert((ReadI8ArrayNode.create(arg0Value_)));
                Objects.requireNonNull(readI8ArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI8ArrayNode_ = readI8ArrayNode__;
                PRaiseNode raiseNode__ = (PRaiseNode) super.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // Bit 0 is set only after all four children are stored. The fast path then finds
                // them ready, or falls back here.
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Node, CastToJavaIntExactNode, HPyCallHelperFunctionNode, ReadI8ArrayNode, PRaiseNode, PythonObjectFactory) */;
                state_0_ = state_0;
                return doGeneric(arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_TO_JAVA_INT_NODE_, callHelperNode__, readI8ArrayNode__, raiseNode__, factory__);
            }
            // Reached only when the first argument is not a GraalHPyContext. No state is changed,
            // so the next call checks again.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * Building the exception stays behind a boundary, so its construction is kept out of
         * compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static GraalHPyBytesFromString create() {
            return new GraalHPyBytesFromStringNodeGen();
        }

        @NeverDefault
        public static GraalHPyBytesFromString getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyBytesFromString.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyBytesFromString implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    // The uncached helpers are fetched per call for this call's own context,
                    // unlike the cached form, which keeps the first context's helpers.
                    return doGeneric(arg0Value_, arg1Value, this, CastToJavaIntExactNode.getUncached(), GraalHPyNodes.HPyCallHelperFunctionNode.getUncached(arg0Value_), ReadI8ArrayNode.getUncached(arg0Value_), PRaiseNode.getUncached(), PythonObjectFactory.getUncached());
                }
                throw newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }

        }
    }
}
