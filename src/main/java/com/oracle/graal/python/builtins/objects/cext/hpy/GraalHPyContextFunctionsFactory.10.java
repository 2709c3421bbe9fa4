package com.oracle.graal.python.builtins.objects.cext.hpy;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNode;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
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

@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename.class)
    public static final class GraalHPyErrSetFromErrnoWithFilenameNodeGen extends GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename {

        /**
         * This is a handle on state_0_, and subUpdater carves the inlined node's bits out of it.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined exception check keeps its own state in bits 1 to 21 of state_0_ (21 bits
         * starting at offset 1). This leaves bit 0 free for the doGeneric flag, so any new flag
         * must go above bit 21. Its two child slots are bound by field name through the lookup, so
         * renaming exceptionCheckNode__field1_ or exceptionCheckNode__field2_ makes class
         * initialization fail.
         */
        private static final PyExceptionInstanceCheckNode INLINED_EXCEPTION_CHECK_NODE = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, GraalHPyErrSetFromErrnoWithFilenameNodeGen.STATE_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 is set once doGeneric is active. Compiled code treats this field as a constant, so
         * it is only written after transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Node.Child private GraalHPyCAccess.IsNullNode isNullNode;
        @Node.Child private GraalHPyNodes.HPyCallHelperFunctionNode callHelperFunctionNode;
        @Node.Child private GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private CallNode callExceptionConstructorNode;
        /**
         * Only the inlined PyExceptionInstanceCheckNode writes these two fields, through its field
         * handles; nothing in this class assigns them directly.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field2_;
        @Node.Child private PRaiseNode raiseNode;

        private GraalHPyErrSetFromErrnoWithFilenameNodeGen() {
        }

        @Override
        public Object execute(Object context, Object filename, Object filenameObject) {
            int state = state_0_;
            // Each cached child is re-read and null-checked. If the flag is visible but a child is
            // not, the call falls through to specialize again instead of passing null into
            // doGeneric.
            if ((state & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Node, IsNullNode, HPyCallHelperFunctionNode, HPyFromCharPointerNode, IsSubtypeNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */ && context instanceof GraalHPyContext) {
                GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode;
                if (isNullNode__ != null) {
                    GraalHPyNodes.HPyCallHelperFunctionNode callHelperFunctionNode__ = this.callHelperFunctionNode;
                    if (callHelperFunctionNode__ != null) {
                        GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode;
                        if (fromCharPointerNode__ != null) {
                            IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode;
                            if (isSubtypeNode__ != null) {
                                CallNode callExceptionConstructorNode__ = this.callExceptionConstructorNode;
                                if (callExceptionConstructorNode__ != null) {
                                    PRaiseNode raiseNode__ = this.raiseNode;
                                    if (raiseNode__ != null) {
                                        Node inliningTarget = this;
                                        return GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename.doGeneric(hPyContextCast0, filename, filenameObject, inliningTarget, isNullNode__, callHelperFunctionNode__, fromCharPointerNode__, isSubtypeNode__, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE, raiseNode__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // state_0_ and the children are compilation-final, so compiled code is deoptimized
            // before they are written. A null context, or one that is not a GraalHPyContext, also
            // lands here and ends in UnsupportedSpecializationException.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, filename, filenameObject);
        }

        private Object executeAndSpecialize(Object context, Object filename, Object filenameObject) {
            int state = state_0_;
            Node inliningTarget = null;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                inliningTarget = this;
                // Every child that takes a context is built from the context of the first
                // specializing call. Later calls on this node reuse it, whatever context they
                // pass.
                GraalHPyCAccess.IsNullNode isNullNode__ = GraalHPyCAccess.IsNullNode.create(hPyContextCast0);
                // insert adopts the node as a child of this one. requireNonNull enforces that the
                // cache never holds null, because the fast path reads null as "not yet
                // initialized".
                isNullNode__ = (GraalHPyCAccess.IsNullNode) super.insert(isNullNode__);
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before its publication. Another thread
                // that reads a non-null field therefore sees a fully built node.
                VarHandle.storeStoreFence();
                this.isNullNode = isNullNode__;
                GraalHPyNodes.HPyCallHelperFunctionNode callHelperFunctionNode__ = GraalHPyNodes.HPyCallHelperFunctionNode.create(hPyContextCast0);
                callHelperFunctionNode__ = (GraalHPyNodes.HPyCallHelperFunctionNode) super.insert(callHelperFunctionNode__);
                Objects.requireNonNull(callHelperFunctionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callHelperFunctionNode = callHelperFunctionNode__;
                GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = GraalHPyNodes.HPyFromCharPointerNode.create(hPyContextCast0);
                fromCharPointerNode__ = (GraalHPyNodes.HPyFromCharPointerNode) super.insert(fromCharPointerNode__);
                Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromCharPointerNode = fromCharPointerNode__;
                IsSubtypeNode isSubtypeNode__ = IsSubtypeNode.create();
                isSubtypeNode__ = (IsSubtypeNode) super.insert(isSubtypeNode__);
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubtypeNode = isSubtypeNode__;
                CallNode callExceptionConstructorNode__ = CallNode.create();
                callExceptionConstructorNode__ = (CallNode) super.insert(callExceptionConstructorNode__);
                Objects.requireNonNull(callExceptionConstructorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callExceptionConstructorNode = callExceptionConstructorNode__;
                PRaiseNode raiseNode__ = PRaiseNode.create();
                raiseNode__ = (PRaiseNode) super.insert(raiseNode__);
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode = raiseNode__;
                // The flag is set only after every child has been stored, so this thread's fast
                // path never finds the flag without its children.
                state |= 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, Node, IsNullNode, HPyCallHelperFunctionNode, HPyFromCharPointerNode, IsSubtypeNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename.doGeneric(hPyContextCast0, filename, filenameObject, inliningTarget, isNullNode__, callHelperFunctionNode__, fromCharPointerNode__, isSubtypeNode__, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE, raiseNode__);
            }
            // This is reached only when context is not a GraalHPyContext, including when it is
            // null.
            throw new UnsupportedSpecializationException(this, null, context, filename, filenameObject);
        }

        /**
         * The TruffleBoundary keeps building the exception out of partially evaluated code. Only
         * the uncached path uses this helper.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(thisNode, null, arg0, arg1, arg2);
        }

        /**
         * Each call returns a new node, never null, and each instance specializes on its own.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename create() {
            return new GraalHPyErrSetFromErrnoWithFilenameNodeGen();
        }

        /**
         * Every call returns the same shared Uncached instance, which callers cannot adopt into a
         * tree.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename getUncached() {
            return UNCACHED;
        }

        /**
         * This variant keeps no state, for use outside an AST. DenyReplace and UnadoptableNode
         * keep it from being replaced or inserted, so one instance serves all callers.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename implements UnadoptableNode {

            /**
             * The whole call sits behind a TruffleBoundary. It fetches the uncached form of each
             * helper on every call and passes itself as inlining target. The uncached exception
             * check stands in for the inlined one.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object filename, Object filenameObject) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                    return GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilename.doGeneric(hPyContextCast0, filename, filenameObject, this, GraalHPyCAccess.IsNullNode.getUncached(hPyContextCast0), GraalHPyNodes.HPyCallHelperFunctionNode.getUncached(hPyContextCast0), GraalHPyNodes.HPyFromCharPointerNode.getUncached(hPyContextCast0), IsSubtypeNode.getUncached(), CallNode.getUncached(), PyExceptionInstanceCheckNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                throw GraalHPyErrSetFromErrnoWithFilenameNodeGen.newUnsupportedSpecializationException3(this, context, filename, filenameObject);
            }
        }

    }
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects.class)
    public static final class GraalHPyErrSetFromErrnoWithFilenameObjectsNodeGen extends GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The bit layout matches the single-filename variant: bit 0 is the doGeneric flag and bits
         * 1 to 21 belong to the inlined exception check.
         */
        private static final PyExceptionInstanceCheckNode INLINED_EXCEPTION_CHECK_NODE = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, GraalHPyErrSetFromErrnoWithFilenameObjectsNodeGen.STATE_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * Unlike the single-filename variant there is no IsNullNode, and the char-pointer
         * converter comes from CExtNodes rather than GraalHPyNodes.
         */
        @Node.Child private GraalHPyNodes.HPyCallHelperFunctionNode callHelperNode;
        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private CallNode callExceptionConstructorNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field2_;
        @Node.Child private PRaiseNode raiseNode;

        private GraalHPyErrSetFromErrnoWithFilenameObjectsNodeGen() {
        }

        @Override
        public Object execute(Object context, Object filename, Object filenameObject, Object filenameObject1) {
            int state = state_0_;
            // All five children must be non-null as well as the flag set; otherwise the call goes
            // back through executeAndSpecialize.
            if ((state & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Object, Node, HPyCallHelperFunctionNode, FromCharPointerNode, IsSubtypeNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */ && context instanceof GraalHPyContext) {
                GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                GraalHPyNodes.HPyCallHelperFunctionNode callHelperNode__ = this.callHelperNode;
                if (callHelperNode__ != null) {
                    CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode;
                    if (fromCharPointerNode__ != null) {
                        IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode;
                        if (isSubtypeNode__ != null) {
                            CallNode callExceptionConstructorNode__ = this.callExceptionConstructorNode;
                            if (callExceptionConstructorNode__ != null) {
                                PRaiseNode raiseNode__ = this.raiseNode;
                                if (raiseNode__ != null) {
                                    Node inliningTarget = this;
                                    return GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects.doGeneric(hPyContextCast0, filename, filenameObject, filenameObject1, inliningTarget, callHelperNode__, fromCharPointerNode__, isSubtypeNode__, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE, raiseNode__);
                                }
                            }
                        }
                    }
                }
            }
            // Deoptimize before state_0_ and the child fields, all compilation-final, are
            // rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, filename, filenameObject, filenameObject1);
        }

        private Object executeAndSpecialize(Object context, Object filename, Object filenameObject, Object filenameObject1) {
            int state = state_0_;
            Node inliningTarget = null;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                inliningTarget = this;
                // As in the other variant, this helper is bound to the context of the first
                // specializing call.
                GraalHPyNodes.HPyCallHelperFunctionNode callHelperNode__ = GraalHPyNodes.HPyCallHelperFunctionNode.create(hPyContextCast0);
                callHelperNode__ = (GraalHPyNodes.HPyCallHelperFunctionNode) super.insert(callHelperNode__);
                Objects.requireNonNull(callHelperNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callHelperNode = callHelperNode__;
                // This converter takes no context argument, unlike the HPy converter in the
                // single-filename variant.
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = CExtNodesFactory.FromCharPointerNodeGen.create();
                fromCharPointerNode__ = (CExtNodes.FromCharPointerNode) super.insert(fromCharPointerNode__);
                Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromCharPointerNode = fromCharPointerNode__;
                IsSubtypeNode isSubtypeNode__ = IsSubtypeNode.create();
                isSubtypeNode__ = (IsSubtypeNode) super.insert(isSubtypeNode__);
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubtypeNode = isSubtypeNode__;
                CallNode callExceptionConstructorNode__ = CallNode.create();
                callExceptionConstructorNode__ = (CallNode) super.insert(callExceptionConstructorNode__);
                Objects.requireNonNull(callExceptionConstructorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callExceptionConstructorNode = callExceptionConstructorNode__;
                PRaiseNode raiseNode__ = PRaiseNode.create();
                raiseNode__ = (PRaiseNode) super.insert(raiseNode__);
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode = raiseNode__;
                // The flag is published last, after all five children have been stored behind
                // their fences.
                state |= 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, Object, Node, HPyCallHelperFunctionNode, FromCharPointerNode, IsSubtypeNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects.doGeneric(hPyContextCast0, filename, filenameObject, filenameObject1, inliningTarget, callHelperNode__, fromCharPointerNode__, isSubtypeNode__, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE, raiseNode__);
            }
            // This is reached only for a null context or one that is not a GraalHPyContext.
            throw new UnsupportedSpecializationException(this, null, context, filename, filenameObject, filenameObject1);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object arg0, Object arg1, Object arg2, Object arg3) {
            return new UnsupportedSpecializationException(thisNode, null, arg0, arg1, arg2, arg3);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects create() {
            return new GraalHPyErrSetFromErrnoWithFilenameObjectsNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object filename, Object filenameObject, Object filenameObject1) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                    // The uncached FromCharPointerNode is fetched without a context, whereas the
                    // call helper is still fetched per context.
                    return GraalHPyContextFunctions.GraalHPyErrSetFromErrnoWithFilenameObjects.doGeneric(hPyContextCast0, filename, filenameObject, filenameObject1, this, GraalHPyNodes.HPyCallHelperFunctionNode.getUncached(hPyContextCast0), CExtNodesFactory.FromCharPointerNodeGen.getUncached(), IsSubtypeNode.getUncached(), CallNode.getUncached(), PyExceptionInstanceCheckNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                throw GraalHPyErrSetFromErrnoWithFilenameObjectsNodeGen.newUnsupportedSpecializationException4(this, context, filename, filenameObject, filenameObject1);
            }
        }

    }
    /**
     * This node has no cached children and no inlined node, so its whole state is the single
     * doGeneric flag.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFatalError.class)
    public static final class GraalHPyFatalErrorNodeGen extends GraalHPyContextFunctions.GraalHPyFatalError {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Unlike the other two nodes, this state field is not shared with an inlined node, so it
         * carries no UnsafeAccessedField marker.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;


        private GraalHPyFatalErrorNodeGen() {
        }

        @Override
        public Object execute(Object context, Object message) {
            int state = state_0_;
            // Any non-zero state means doGeneric is active, because bit 0 is the only bit ever
            // set.
            if (state != 0 /* is-active doGeneric(GraalHPyContext, Object) */ && context instanceof GraalHPyContext) {
                GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                return doGeneric(hPyContextCast0, message);
            }
            // state_0_ is compilation-final, so compiled code is invalidated before the first
            // write.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, message);
        }

        private Object executeAndSpecialize(Object context, Object message) {
            int state = state_0_;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                // There is nothing to initialize before setting the flag, so specialization is
                // just this one state write.
                state = state | 0b1 /* add-active doGeneric(GraalHPyContext, Object) */;
                state_0_ = state;
                return doGeneric(hPyContextCast0, message);
            }
            // A null or foreign context is rejected here rather than passed to doGeneric.
            throw new UnsupportedSpecializationException(this, null, context, message);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(thisNode, null, arg0, arg1);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFatalError create() {
            return new GraalHPyFatalErrorNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFatalError getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyFatalError.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyFatalError implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object message) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext hPyContextCast0 = (GraalHPyContext) context;
                    return doGeneric(hPyContextCast0, message);
                }
                throw GraalHPyFatalErrorNodeGen.newUnsupportedSpecializationException2(this, context, message);
            }
        }

    }
}
