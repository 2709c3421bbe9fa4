package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.nodes.PRaiseNode;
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
 * Each nested class offers create(), which gives a new cached node, and getUncached(), which gives
 * one shared instance.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    /**
     * Node for GraalHPyBytesCheck. It has a single specialization, doGeneric, with an inlined
     * GetClassNode and a cached IsSubtypeNode that is created on first execution.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesCheck.class)
    public static final class GraalHPyBytesCheckNodeGen extends GraalHPyContextFunctions.GraalHPyBytesCheck {

        private static final InlineSupport.StateField STATE_0_GraalHPyBytesCheck_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined GetClassNode keeps its state in bits 1 to 17 of state_0_ and its child in
         * getClassNode__field1_. Bit 0 is the only bit this node owns, so every write to state_0_
         * must keep bits 1 to 17 as they were.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyBytesCheck_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        /**
         * One instance serves every caller. It holds no state, so sharing it between threads and
         * call sites is sound.
         */
        private static final GraalHPyContextFunctionsFactory.GraalHPyBytesCheckNodeGen.Uncached UNCACHED = new GraalHPyContextFunctionsFactory.GraalHPyBytesCheckNodeGen.Uncached();

        /**
         * Bit 0 marks doGeneric as active. Bits 1 to 17 belong to the inlined GetClassNode.
         * Compiled code treats the value as constant.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Not read directly here. The inlined GetClassNode reaches it through the ReferenceField
         * given at its creation.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;

        private GraalHPyBytesCheckNodeGen() {
        }

        @Override
        public Object execute(Object object,
                        Object type) {
            int state_0 = state_0_;
            // Tests only bit 0, because the other set bits describe the inlined GetClassNode, not
            // this node.
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                // The state bit can be seen before the child field, so both must hold before the
                // fast path runs. Otherwise it falls through and specializes again.
                if ((isSubtypeNode__) != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
                }
            }
            // state_0_ is compilation-final, so compiled code assumed the old value. It must be
            // invalidated before executeAndSpecialize changes the state or inserts a child.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, type);
        }

        /**
         * Runs only in the interpreter after the fast path misses. It installs the cached
         * IsSubtypeNode, marks doGeneric active, and then answers the current call.
         */
        private int executeAndSpecialize(Object object,
                        Object type) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // insert adopts the new node as a child of this one. The null check enforces the
            // never-default rule, so the non-null test in execute is a reliable "ready" signal.
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes the fully built IsSubtypeNode visible before the field that publishes it. A
            // thread that reads a non-null isSubtypeNode_ then never sees a half-built node.
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            // ORs into the state just read instead of assigning 0x1, so bits 1 to 17 owned by the
            // inlined GetClassNode survive.
            state_0 = state_0 | 0x1 /* add-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */;
            state_0_ = state_0;
            return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
        }

        /**
         * Each call returns a new, unadopted node that is never null.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBytesCheck create() {
            return new GraalHPyContextFunctionsFactory.GraalHPyBytesCheckNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBytesCheck getUncached() {
            return UNCACHED;
        }

        /**
         * Cannot be adopted into a tree or replaced, which lets the single UNCACHED instance be
         * shared.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyBytesCheck.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyBytesCheck implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object,
                            Object type) {
                // Passes this as the inlining target together with uncached helpers, so no state
                // is kept between calls.
                return doGeneric(object, type, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }

        }
    }

    /**
     * Node for GraalHPyUnicodeCheck. It uses the same state layout, with bit 0 owned here and bits
     * 1 to 17 by GetClassNode, and the same publish order as GraalHPyBytesCheckNodeGen.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeCheck.class)
    public static final class GraalHPyUnicodeCheckNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeCheck {

        private static final InlineSupport.StateField STATE_0_GraalHPyUnicodeCheck_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 1 to 17 of state_0_ belong to this inlined node, so writes here must keep them.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyUnicodeCheck_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        private static final GraalHPyContextFunctionsFactory.GraalHPyUnicodeCheckNodeGen.Uncached UNCACHED = new GraalHPyContextFunctionsFactory.GraalHPyUnicodeCheckNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;

        private GraalHPyUnicodeCheckNodeGen() {
        }

        @Override
        public Object execute(Object object,
                        Object type) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                if ((isSubtypeNode__) != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, type);
        }

        private int executeAndSpecialize(Object object,
                        Object type) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence comes before publishing the child. Then a non-null isSubtypeNode_ implies
            // a fully built node.
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            state_0 = state_0 | 0x1 /* add-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */;
            state_0_ = state_0;
            return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeCheck create() {
            return new GraalHPyContextFunctionsFactory.GraalHPyUnicodeCheckNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeCheck getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeCheck.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeCheck implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object,
                            Object type) {
                return doGeneric(object, type, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }

        }
    }

    /**
     * Node for GraalHPyTupleCheck. It uses the same state layout and specialization steps as
     * GraalHPyBytesCheckNodeGen.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTupleCheck.class)
    public static final class GraalHPyTupleCheckNodeGen extends GraalHPyContextFunctions.GraalHPyTupleCheck {

        private static final InlineSupport.StateField STATE_0_GraalHPyTupleCheck_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 1 to 17 of state_0_ belong to this inlined node, so writes here must keep them.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyTupleCheck_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        private static final GraalHPyContextFunctionsFactory.GraalHPyTupleCheckNodeGen.Uncached UNCACHED = new GraalHPyContextFunctionsFactory.GraalHPyTupleCheckNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;

        private GraalHPyTupleCheckNodeGen() {
        }

        @Override
        public Object execute(Object object,
                        Object type) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                if ((isSubtypeNode__) != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, type);
        }

        private int executeAndSpecialize(Object object,
                        Object type) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence comes before publishing the child. Then a non-null isSubtypeNode_ implies
            // a fully built node.
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            state_0 = state_0 | 0x1 /* add-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */;
            state_0_ = state_0;
            return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTupleCheck create() {
            return new GraalHPyContextFunctionsFactory.GraalHPyTupleCheckNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTupleCheck getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTupleCheck.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTupleCheck implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object,
                            Object type) {
                return doGeneric(object, type, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }

        }
    }

    /**
     * Node for GraalHPyListCheck. It uses the same state layout and specialization steps as
     * GraalHPyBytesCheckNodeGen.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyListCheck.class)
    public static final class GraalHPyListCheckNodeGen extends GraalHPyContextFunctions.GraalHPyListCheck {

        private static final InlineSupport.StateField STATE_0_GraalHPyListCheck_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 1 to 17 of state_0_ belong to this inlined node, so writes here must keep them.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyListCheck_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        private static final GraalHPyContextFunctionsFactory.GraalHPyListCheckNodeGen.Uncached UNCACHED = new GraalHPyContextFunctionsFactory.GraalHPyListCheckNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;

        private GraalHPyListCheckNodeGen() {
        }

        @Override
        public Object execute(Object object,
                        Object type) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0 /* is-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                if ((isSubtypeNode__) != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, type);
        }

        private int executeAndSpecialize(Object object,
                        Object type) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence comes before publishing the child. Then a non-null isSubtypeNode_ implies
            // a fully built node.
            VarHandle.storeStoreFence();
            isSubtypeNode_ = isSubtypeNode__;
            state_0 = state_0 | 0x1 /* add-active doGeneric(Object, Object, Node, GetClassNode, IsSubtypeNode) */;
            state_0_ = state_0;
            return doGeneric(object, type, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyListCheck create() {
            return new GraalHPyContextFunctionsFactory.GraalHPyListCheckNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyListCheck getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyListCheck.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyListCheck implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object,
                            Object type) {
                return doGeneric(object, type, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }

        }
    }

    /**
     * Node for GraalHPyErrNoMemory. No node is inlined here, so state_0_ holds only the doGeneric
     * bit.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrNoMemory.class)
    public static final class GraalHPyErrNoMemoryNodeGen extends GraalHPyContextFunctions.GraalHPyErrNoMemory {

        private static final GraalHPyContextFunctionsFactory.GraalHPyErrNoMemoryNodeGen.Uncached UNCACHED = new GraalHPyContextFunctionsFactory.GraalHPyErrNoMemoryNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyErrNoMemoryNodeGen() {
        }

        @Override
        public Object execute(Object errValue) {
            int state_0 = state_0_;
            // The whole word is compared with zero because bit 0 is the only bit ever set. An
            // inlined node would need a mask like the check nodes use.
            if ((state_0) != 0 /* is-exact doGeneric(Object, PRaiseNode) */) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                // The state may become visible before raiseNode_, so a null child falls through to
                // specialization.
                if ((raiseNode__) != null) {
                    return doGeneric(errValue, raiseNode__);
                }
            }
            // state_0_ is compilation-final, so compiled code must be invalidated before it
            // changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(errValue);
        }

        private Object executeAndSpecialize(Object errValue) {
            int state_0 = state_0_;
            PRaiseNode raiseNode__ = (PRaiseNode) super.insert((PRaiseNode.create()));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence comes before publishing raiseNode_. Then a non-null field implies a fully
            // built PRaiseNode.
            VarHandle.storeStoreFence();
            raiseNode_ = raiseNode__;
            state_0 = state_0 | 0x1 /* add-exact doGeneric(Object, PRaiseNode) */;
            state_0_ = state_0;
            return doGeneric(errValue, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrNoMemory create() {
            return new GraalHPyContextFunctionsFactory.GraalHPyErrNoMemoryNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrNoMemory getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrNoMemory.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrNoMemory implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object errValue) {
                // Uses the shared uncached PRaiseNode, so nothing is adopted or kept.
                return doGeneric(errValue, PRaiseNode.getUncached());
            }

        }
    }
}
