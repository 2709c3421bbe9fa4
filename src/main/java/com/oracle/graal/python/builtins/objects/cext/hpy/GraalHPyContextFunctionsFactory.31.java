package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsule;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsuleNameMatchesNode;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsuleNameMatchesNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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
 * Node classes for the HPy capsule context functions. Each one pairs a cached node, which installs
 * its helper children on first use and then reuses them, with a single shared uncached instance
 * that looks up its helpers on every call.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    /**
     * Cached node for creating a capsule. It needs a GraalHPyContext as the first argument; the
     * other three arguments are passed through untyped.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleNew.class)
    public static final class GraalHPyCapsuleNewNodeGen extends GraalHPyContextFunctions.GraalHPyCapsuleNew {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0x1 marks doGeneric as active, and it is set only after all four children are
         * stored. The field is compilation-final, so compiled code treats it as a constant and it
         * must only change after invalidation.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private GraalHPyCAccess.ReadPointerNode readPointerNode_;
        @Node.Child
        private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child
        private PythonObjectFactory factory_;
        @Node.Child
        private PRaiseNode raiseNode_;

        private GraalHPyCapsuleNewNodeGen() {
        }

        @Override
        public Object execute(Object hpyContext, Object pointer, Object name, Object destroyer) {
            // Each child is read into a local and null-checked, even when the state bit is set, so
            // that a reader racing with a specializing thread falls back to the slow path instead
            // of passing a null helper.
            if ((state_0_ & 0x1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Object, ReadPointerNode, IsNullNode, PythonObjectFactory, PRaiseNode) */) {
                if (hpyContext instanceof GraalHPyContext) {
                    GraalHPyContext hpyContext_ = (GraalHPyContext) hpyContext;
                    GraalHPyCAccess.ReadPointerNode readPointerNode__ = this.readPointerNode_;
                    if (readPointerNode__ != null) {
                        GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                        if (isNullNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                PRaiseNode raiseNode__ = this.raiseNode_;
                                if (raiseNode__ != null) {
                                    return GraalHPyContextFunctions.GraalHPyCapsuleNew.doGeneric(hpyContext_, pointer, name, destroyer, readPointerNode__, isNullNode__, factory__, raiseNode__);
                                }
                            }
                        }
                    }
                }
            }
            // Deoptimize before changing node state, so compiled code built on the old state is
            // thrown away.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The slow path stores the children, sets the state bit, and then performs the call
            // itself.
            return executeAndSpecialize(hpyContext, pointer, name, destroyer);
        }

        private PyCapsule executeAndSpecialize(Object hpyContext, Object pointer, Object name, Object destroyer) {
            int state = state_0_;
            if (hpyContext instanceof GraalHPyContext) {
                GraalHPyContext hpyContext_ = (GraalHPyContext) hpyContext;
                // The children are created for the context of this first call. Later calls with
                // any other GraalHPyContext reuse these same children.
                GraalHPyCAccess.ReadPointerNode readPointerNode__ = insert(GraalHPyCAccess.ReadPointerNode.create(hpyContext_));
                // A null child could not be told apart from a cache that was never filled, and the
                // fast path would then fall through on every call.
                Objects.requireNonNull(readPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the child's own initialized fields visible before the reference
                // to it can be seen by another thread.
                VarHandle.storeStoreFence();
                readPointerNode_ = readPointerNode__;
                GraalHPyCAccess.IsNullNode isNullNode__ = insert(GraalHPyCAccess.IsNullNode.create(hpyContext_));
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                isNullNode_ = isNullNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                factory_ = factory__;
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                raiseNode_ = raiseNode__;
                // The bit is set last, after all four children are published, so a reader that
                // sees it finds every child already set.
                state = state | 0x1 /* set-active specialization 0 in [doGeneric(GraalHPyContext, Object, Object, Object, ReadPointerNode, IsNullNode, PythonObjectFactory, PRaiseNode)] */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyCapsuleNew.doGeneric(hpyContext_, pointer, name, destroyer, readPointerNode__, isNullNode__, factory__, raiseNode__);
            }
            // Reached only when the first argument is not a GraalHPyContext. The null node array
            // means there are no child nodes to report.
            throw new UnsupportedSpecializationException(this, null, hpyContext, pointer, name, destroyer);
        }

        /**
         * The boundary keeps the exception construction out of compiled code. Only the uncached
         * execute calls this.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object hpyContext, Object pointer, Object name, Object destroyer) {
            return new UnsupportedSpecializationException(node, null, hpyContext, pointer, name, destroyer);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleNew create() {
            return new GraalHPyCapsuleNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleNew getUncached() {
            return UNCACHED;
        }

        /**
         * One shared instance for all callers. DenyReplace and UnadoptableNode keep it out of any
         * node tree, so it holds no children and fetches the uncached helper variants on each
         * call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCapsuleNew implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object hpyContext, Object pointer, Object name, Object destroyer) {
                if (hpyContext instanceof GraalHPyContext) {
                    GraalHPyContext hpyContext_ = (GraalHPyContext) hpyContext;
                    return GraalHPyContextFunctions.GraalHPyCapsuleNew.doGeneric(hpyContext_, pointer, name, destroyer, GraalHPyCAccess.ReadPointerNode.getUncached(hpyContext_), GraalHPyCAccess.IsNullNode.getUncached(hpyContext_), PythonObjectFactory.getUncached(), PRaiseNode.getUncached());
                }
                throw newUnsupportedSpecializationException4(this, hpyContext, pointer, name, destroyer);
            }
        }

    }
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleGet.class)
    public static final class GraalHPyCapsuleGetNodeGen extends GraalHPyContextFunctions.GraalHPyCapsuleGet {

        /**
         * The single state field is shared. Bit 0 is this node's own specialization flag, and bits
         * 1 to 3 (mask 0b1110) belong to the inlined name-matching node.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyCapsuleGet_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The three reference fields are looked up by their name strings, so renaming a field
         * breaks this lookup.
         */
        private static final PyCapsuleNameMatchesNode INLINED_NAME_MATCHES_NODE_ = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_0_GraalHPyCapsuleGet_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Storage owned by the inlined name-matching node. It is reached only through the updaters
         * in INLINED_NAME_MATCHES_NODE_, never directly from here.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nameMatchesNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nameMatchesNode__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nameMatchesNode__field3_;
        @Node.Child
        private PRaiseNode raiseNode_;

        private GraalHPyCapsuleGetNodeGen() {
        }

        @Override
        public Object execute(Object hpyContext, Object capsulePointerTypeId, Object key, Object name) {
            // Only the key is type-checked here. The context and the type id go to doGeneric as
            // plain Objects.
            if ((state_0_ & 0x1) != 0 /* is-active doGeneric(Object, Object, int, Object, Node, PyCapsuleNameMatchesNode, PRaiseNode) */) {
                if (key instanceof Integer) {
                    int key_ = (int) key;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        // This node is the inlining target, because the inlined node keeps its
                        // state in this node's fields.
                        Node inliningTarget__ = this;
                        return GraalHPyContextFunctions.GraalHPyCapsuleGet.doGeneric(hpyContext, capsulePointerTypeId, key_, name, inliningTarget__, INLINED_NAME_MATCHES_NODE_, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, capsulePointerTypeId, key, name);
        }

        private Object executeAndSpecialize(Object hpyContext, Object capsulePointerTypeId, Object key, Object name) {
            int state = state_0_;
            Node inliningTarget__ = null;
            if (key instanceof Integer) {
                int key_ = (int) key;
                inliningTarget__ = this;
                // Only the raise node is a real child; name matching needs no allocation because
                // it is inlined.
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                raiseNode_ = raiseNode__;
                state = state | 0x1 /* set-active specialization 0 in [doGeneric(Object, Object, int, Object, Node, PyCapsuleNameMatchesNode, PRaiseNode)] */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyCapsuleGet.doGeneric(hpyContext, capsulePointerTypeId, key_, name, inliningTarget__, INLINED_NAME_MATCHES_NODE_, raiseNode__);
            }
            // Reached only when the key is not an Integer.
            throw new UnsupportedSpecializationException(this, null, hpyContext, capsulePointerTypeId, key, name);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object hpyContext, Object capsulePointerTypeId, Object key, Object name) {
            return new UnsupportedSpecializationException(node, null, hpyContext, capsulePointerTypeId, key, name);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleGet create() {
            return new GraalHPyCapsuleGetNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleGet getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleGet.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCapsuleGet implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object hpyContext, Object capsulePointerTypeId, Object key, Object name) {
                if (key instanceof Integer) {
                    int key_ = (int) key;
                    // With the uncached name-matching node, the inlining target only serves as a
                    // location; no fields of this instance are touched.
                    return GraalHPyContextFunctions.GraalHPyCapsuleGet.doGeneric(hpyContext, capsulePointerTypeId, key_, name, this, PyCapsuleNameMatchesNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                throw newUnsupportedSpecializationException4(this, hpyContext, capsulePointerTypeId, key, name);
            }
        }

    }
    /**
     * Cached node that writes one field of a capsule, selected by an int key. Both the context
     * type and the key type are checked.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleSet.class)
    public static final class GraalHPyCapsuleSetNodeGen extends GraalHPyContextFunctions.GraalHPyCapsuleSet {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child
        private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Node.Child
        private PRaiseNode raiseNode_;

        private GraalHPyCapsuleSetNodeGen() {
        }

        @Override
        public Object execute(Object hpyContext, Object capsule, Object key, Object field) {
            // Both guards must hold. A context that is not a GraalHPyContext, or a key that is not
            // an Integer, always leads to the slow path and then to the exception.
            if ((state_0_ & 0x1) != 0 /* is-active doGeneric(GraalHPyContext, Object, int, Object, IsNullNode, FromCharPointerNode, PRaiseNode) */) {
                if (hpyContext instanceof GraalHPyContext && key instanceof Integer) {
                    GraalHPyContext hpyContext_ = (GraalHPyContext) hpyContext;
                    int key_ = (int) key;
                    GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                    if (isNullNode__ != null) {
                        CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                        if (fromCharPointerNode__ != null) {
                            PRaiseNode raiseNode__ = this.raiseNode_;
                            if (raiseNode__ != null) {
                                return GraalHPyContextFunctions.GraalHPyCapsuleSet.doGeneric(hpyContext_, capsule, key_, field, isNullNode__, fromCharPointerNode__, raiseNode__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, capsule, key, field);
        }

        /**
         * The slow path returns an int, which is boxed when the fast path returns the same
         * doGeneric result as an Object.
         */
        private int executeAndSpecialize(Object hpyContext, Object capsule, Object key, Object field) {
            int state = state_0_;
            if (hpyContext instanceof GraalHPyContext && key instanceof Integer) {
                GraalHPyContext hpyContext_ = (GraalHPyContext) hpyContext;
                int key_ = (int) key;
                // As with capsule creation, the null check node is bound to the context of the
                // first call.
                GraalHPyCAccess.IsNullNode isNullNode__ = insert(GraalHPyCAccess.IsNullNode.create(hpyContext_));
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                isNullNode_ = isNullNode__;
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
                Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                fromCharPointerNode_ = fromCharPointerNode__;
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // The raise node is stored last among the children; the state bit below is written
                // only after it.
                raiseNode_ = raiseNode__;
                state = state | 0x1 /* set-active specialization 0 in [doGeneric(GraalHPyContext, Object, int, Object, IsNullNode, FromCharPointerNode, PRaiseNode)] */;
                state_0_ = state;
                return GraalHPyContextFunctions.GraalHPyCapsuleSet.doGeneric(hpyContext_, capsule, key_, field, isNullNode__, fromCharPointerNode__, raiseNode__);
            }
            throw new UnsupportedSpecializationException(this, null, hpyContext, capsule, key, field);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object hpyContext, Object capsule, Object key, Object field) {
            return new UnsupportedSpecializationException(node, null, hpyContext, capsule, key, field);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleSet create() {
            return new GraalHPyCapsuleSetNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleSet getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleSet.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCapsuleSet implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object hpyContext, Object capsule, Object key, Object field) {
                if (hpyContext instanceof GraalHPyContext && key instanceof Integer) {
                    GraalHPyContext hpyContext_ = (GraalHPyContext) hpyContext;
                    int key_ = (int) key;
                    return GraalHPyContextFunctions.GraalHPyCapsuleSet.doGeneric(hpyContext_, capsule, key_, field, GraalHPyCAccess.IsNullNode.getUncached(hpyContext_), CExtNodesFactory.FromCharPointerNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                throw newUnsupportedSpecializationException4(this, hpyContext, capsule, key, field);
            }
        }

    }
    /**
     * Cached node that checks a capsule against a type id and name. It has no specialization of
     * its own to activate.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleIsValid.class)
    public static final class GraalHPyCapsuleIsValidNodeGen extends GraalHPyContextFunctions.GraalHPyCapsuleIsValid {

        private static final InlineSupport.StateField STATE_0_GraalHPyCapsuleIsValid_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * With no own state bit, bits 0 to 2 of the state field all go to the inlined
         * name-matching node. This differs from the capsule getter, whose inlined bits start at 1.
         */
        private static final PyCapsuleNameMatchesNode INLINED_NAME_MATCHES_NODE_ = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_0_GraalHPyCapsuleIsValid_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nameMatchesNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nameMatchesNode__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nameMatchesNode__field3_;

        private GraalHPyCapsuleIsValidNodeGen() {
        }

        /**
         * There is no state check and no slow path: every argument type is accepted and passed
         * straight to doGeneric.
         */
        @Override
        public Object execute(Object hpyContext, Object capsulePointerTypeId, Object name) {
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPyCapsuleIsValid.doGeneric(hpyContext, capsulePointerTypeId, name, inliningTarget__, INLINED_NAME_MATCHES_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleIsValid create() {
            return new GraalHPyCapsuleIsValidNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyCapsuleIsValid getUncached() {
            return UNCACHED;
        }

        /**
         * Shared uncached counterpart. It keeps no state, so the same instance can serve
         * concurrent callers.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyCapsuleIsValid.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyCapsuleIsValid implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object hpyContext, Object capsulePointerTypeId, Object name) {
                return GraalHPyContextFunctions.GraalHPyCapsuleIsValid.doGeneric(hpyContext, capsulePointerTypeId, name, this, PyCapsuleNameMatchesNodeGen.getUncached());
            }
        }

    }
}
