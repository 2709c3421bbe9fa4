package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNode;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Each nested class keeps its state in int bit fields, its cached children in fields, and a shared
 * uncached singleton for calls made outside a node tree.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetObject.class)
    public static final class GraalHPyErrSetObjectNodeGen extends GraalHPyContextFunctions.GraalHPyErrSetObject {

        /**
         * Bit 0 marks doGeneric as active, and bits 1 to 17 hold the inlined GetClassNode's state
         * (see INLINED_GET_CLASS_NODE_), so a new flag must not reuse those bits.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private IsSubtypeNode isSubtypeNode_;
        @Node.Child private IsSubtypeNode isExcValueSubtypeNode_;
        @Node.Child private CallNode callExceptionConstructorNode_;
        @Node.Child private PRaiseNode raiseNode_;

        private GraalHPyErrSetObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // All four children are still null-checked after the bit test, because another thread
            // may see the bit before the child fields. A null child falls through to
            // re-specialization instead of a NullPointerException.
            if ((state_0 & 0x00000001) != 0 /* is-active doGeneric(Object, Object, Object, Node, IsSubtypeNode, IsSubtypeNode, GetClassNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */) {
                IsSubtypeNode isSubtypeNode__ = isSubtypeNode_;
                IsSubtypeNode isExcValueSubtypeNode__ = isExcValueSubtypeNode_;
                CallNode callExceptionConstructorNode__ = callExceptionConstructorNode_;
                PRaiseNode raiseNode__ = raiseNode_;
                if (isSubtypeNode__ != null && isExcValueSubtypeNode__ != null && callExceptionConstructorNode__ != null && raiseNode__ != null) {
                    return doGeneric(arg0, arg1, arg2, this, isSubtypeNode__, isExcValueSubtypeNode__, INLINED_GET_CLASS_NODE_, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE_, raiseNode__);
                }
            }
            // Invalidates compiled code that assumed the current state, since executeAndSpecialize
            // writes new children and state bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Each child is published only after its fence, and the active bit is set last. A reader
         * that sees the bit and four non-null fields therefore sees fully built children.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            // A null here would look like "not yet initialized" to the fast path and send every
            // call back into specialization.
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the writes made while the node was built before the field store that
            // publishes it.
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            IsSubtypeNode isExcValueSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isExcValueSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isExcValueSubtypeNode_ = isExcValueSubtypeNode__;
            CallNode callExceptionConstructorNode__ = insert(CallNode.create());
            Objects.requireNonNull(callExceptionConstructorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            callExceptionConstructorNode_ = callExceptionConstructorNode__;
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            raiseNode_ = raiseNode__;
            // The local copy is updated too, so any later read in this method sees the new bit.
            state_0_ = state_0 = state_0 | 0x00000001 /* add-active doGeneric(Object, Object, Object, Node, IsSubtypeNode, IsSubtypeNode, GetClassNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */;
            return doGeneric(arg0, arg1, arg2, inliningTarget__, isSubtypeNode__, isExcValueSubtypeNode__, INLINED_GET_CLASS_NODE_, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE_, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetObject create() {
            return new GraalHPyErrSetObjectNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetObject getUncached() {
            return UNCACHED;
        }

        /**
         * A single shared instance: UnadoptableNode keeps it out of any tree, and DenyReplace
         * stops it from being swapped. It therefore holds no state and uses only uncached helper
         * nodes.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetObject.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrSetObject implements UnadoptableNode {

            /**
             * The boundary keeps partial evaluation out of the uncached helpers, which are built
             * for interpreter-only dispatch.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // The inlined-node parameter receives this node itself, since it owns no inlined
                // state.
                Node inliningTarget__ = this;
                return doGeneric(arg0, arg1, arg2, inliningTarget__, IsSubtypeNode.getUncached(), IsSubtypeNode.getUncached(), GetClassNode.getUncached(), CallNode.getUncached(), PyExceptionInstanceCheckNodeGen.getUncached(), PRaiseNode.getUncached());
            }
        }

        /**
         * Fields are looked up by name, so renaming state_0_, state_1_ or the field1_/field2_
         * fields breaks class initialization.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyErrSetObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_GraalHPyErrSetObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * The inlined GetClassNode keeps its state in 17 bits of state_0_ starting at bit 1, past
         * the doGeneric flag, and its child in getClassNode__field1_.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GraalHPyErrSetObjectNodeGen.STATE_0_GraalHPyErrSetObject_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * The exception check needs 21 bits, which do not fit in state_0_ beside the other 18 used
         * there. It therefore gets bits 0 to 20 of state_1_ and two reference fields.
         */
        private static final PyExceptionInstanceCheckNode INLINED_EXCEPTION_CHECK_NODE_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, GraalHPyErrSetObjectNodeGen.STATE_1_GraalHPyErrSetObject_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field2_", Node.class)));

        private static final GraalHPyErrSetObjectNodeGen.Uncached UNCACHED = new GraalHPyErrSetObjectNodeGen.Uncached();
        /**
         * Written only through the inlined exception check's updater; execute never reads it
         * directly.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field2_;

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetString.class)
    public static final class GraalHPyErrSetStringNodeGen extends GraalHPyContextFunctions.GraalHPyErrSetString {

        /**
         * Bit 0 marks doGeneric as active, and bits 1 to 21 belong to the inlined exception check,
         * so 22 bits of this int are taken.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Node.Child private IsSubtypeNode isSubtypeNode_;
        @Node.Child private CallNode callExceptionConstructorNode_;
        @Node.Child private PRaiseNode raiseNode_;

        private GraalHPyErrSetStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if ((state_0 & 0x00000001) != 0 /* is-active doGeneric(Object, Object, Object, FromCharPointerNode, IsSubtypeNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */) {
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = fromCharPointerNode_;
                IsSubtypeNode isSubtypeNode__ = isSubtypeNode_;
                CallNode callExceptionConstructorNode__ = callExceptionConstructorNode_;
                PRaiseNode raiseNode__ = raiseNode_;
                // As in GraalHPyErrSetObjectNodeGen, a child seen as null sends the call back
                // through specialization.
                if (fromCharPointerNode__ != null && isSubtypeNode__ != null && callExceptionConstructorNode__ != null && raiseNode__ != null) {
                    return doGeneric(arg0, arg1, arg2, fromCharPointerNode__, isSubtypeNode__, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE_, raiseNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // The same fence-then-publish order as in GraalHPyErrSetObjectNodeGen applies here,
            // with the active bit stored last.
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            fromCharPointerNode_ = fromCharPointerNode__;
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            CallNode callExceptionConstructorNode__ = insert(CallNode.create());
            Objects.requireNonNull(callExceptionConstructorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            callExceptionConstructorNode_ = callExceptionConstructorNode__;
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            raiseNode_ = raiseNode__;
            state_0_ = state_0 = state_0 | 0x00000001 /* add-active doGeneric(Object, Object, Object, FromCharPointerNode, IsSubtypeNode, CallNode, PyExceptionInstanceCheckNode, PRaiseNode) */;
            return doGeneric(arg0, arg1, arg2, fromCharPointerNode__, isSubtypeNode__, callExceptionConstructorNode__, INLINED_EXCEPTION_CHECK_NODE_, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetString create() {
            return new GraalHPyErrSetStringNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrSetString getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrSetString.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrSetString implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // No inlining target is passed here, unlike in GraalHPyErrSetObjectNodeGen,
                // because doGeneric in this class takes no Node parameter.
                return doGeneric(arg0, arg1, arg2, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), IsSubtypeNode.getUncached(), CallNode.getUncached(), PyExceptionInstanceCheckNodeGen.getUncached(), PRaiseNode.getUncached());
            }
        }

        private static final InlineSupport.StateField STATE_0_GraalHPyErrSetString_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Shares state_0_ with the doGeneric flag at bit 0, so the check's 21 bits start at bit 1.
         */
        private static final PyExceptionInstanceCheckNode INLINED_EXCEPTION_CHECK_NODE_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, GraalHPyErrSetStringNodeGen.STATE_0_GraalHPyErrSetString_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionCheckNode__field2_", Node.class)));

        private static final GraalHPyErrSetStringNodeGen.Uncached UNCACHED = new GraalHPyErrSetStringNodeGen.Uncached();
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exceptionCheckNode__field2_;

    }
}
