package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node classes for the HPy context functions. Each type has a cached variant, which fills its
 * child nodes on first use, and a shared uncached singleton, which passes uncached helper nodes on
 * every call.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    /**
     * Stores a value into an HPy field of a PythonObject. The first argument must be a
     * GraalHPyContext and the second a PythonObject. Any other combination raises
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFieldStore.class)
    public static final class GraalHPyFieldStoreNodeGen extends GraalHPyContextFunctions.GraalHPyFieldStore {

        /**
         * This one stateless instance serves every uncached caller.
         */
        private static final GraalHPyFieldStoreNodeGen.Uncached UNCACHED = new GraalHPyFieldStoreNodeGen.Uncached();

        /**
         * Bit 0 is set once doGeneric has been set up. It is only written on the slow path, so
         * compiled code treats it as a constant.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child private GraalHPyCAccess.WriteHPyFieldNode writeHPyFieldNode_;

        private GraalHPyFieldStoreNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Both the state bit and the non-null child are checked. A thread that sees the bit
            // but not yet the child drops to the slow path instead of passing null to doGeneric.
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, PythonObject, Object, Object, Node, WriteHPyFieldNode) */) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    if (arg1Value instanceof PythonObject) {
                        PythonObject arg1Value_ = (PythonObject) arg1Value;
                        GraalHPyCAccess.WriteHPyFieldNode writeHPyFieldNode__ = this.writeHPyFieldNode_;
                        if (writeHPyFieldNode__ != null) {
                            return GraalHPyContextFunctions.GraalHPyFieldStore.doGeneric(arg0Value_, arg1Value_, arg2Value, arg3Value, this, writeHPyFieldNode__);
                        }
                    }
                }
            }
            // Compiled code assumed the old state, so it has to be thrown away before the state
            // changes. Otherwise it would go on taking this slow path.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Creates and adopts the child node, publishes it, then marks the specialization active.
         * If the argument types do not match, nothing is recorded, and every later call with such
         * arguments comes back here and throws again.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                if (arg1Value instanceof PythonObject) {
                    PythonObject arg1Value_ = (PythonObject) arg1Value;
                    inliningTarget = this;
                    // The write node is built for the context passed on this first call. insert()
                    // adopts it as a child of this node.
                    GraalHPyCAccess.WriteHPyFieldNode writeHPyFieldNode__ = (GraalHPyCAccess.WriteHPyFieldNode) insert((GraalHPyCAccess.WriteHPyFieldNode.create(arg0Value_)));
                    // A null cache would look the same as an uninitialized one on the fast path.
                    // Every call would then respecialize, so null is rejected here.
                    Objects.requireNonNull(writeHPyFieldNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the child's construction ahead of the field write. A reader
                    // that sees the reference therefore sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.writeHPyFieldNode_ = writeHPyFieldNode__;
                    // The state is written only after the child is stored. This keeps the order
                    // the fast path depends on: bit set implies child present.
                    state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, PythonObject, Object, Object, Node, WriteHPyFieldNode) */;
                    state_0_ = state_0;
                    return GraalHPyContextFunctions.GraalHPyFieldStore.doGeneric(arg0Value_, arg1Value_, arg2Value, arg3Value, inliningTarget, writeHPyFieldNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * The exception is built behind a boundary so that its allocation and argument capture
         * stay out of compiled code. Only the uncached variant uses it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFieldStore create() {
            return new GraalHPyFieldStoreNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFieldStore getUncached() {
            return UNCACHED;
        }

        /**
         * The uncached variant can be neither adopted nor replaced, so one instance can be shared
         * across ASTs. Its execute runs behind a boundary and asks for uncached helpers on each
         * call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyFieldStore.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyFieldStore implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    if (arg1Value instanceof PythonObject) {
                        PythonObject arg1Value_ = (PythonObject) arg1Value;
                        // There is no cached state here, so this node itself stands in as the
                        // inlining target.
                        Node inliningTarget = this;
                        return GraalHPyContextFunctions.GraalHPyFieldStore.doGeneric(arg0Value_, arg1Value_, arg2Value, arg3Value, inliningTarget, GraalHPyCAccess.WriteHPyFieldNode.getUncached(arg0Value_));
                    }
                }
                throw newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    /**
     * Imports a module. Both arguments go to doGeneric unchecked, so this node never raises
     * UnsupportedSpecializationException itself.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyImportModule.class)
    public static final class GraalHPyImportModuleNodeGen extends GraalHPyContextFunctions.GraalHPyImportModule {

        private static final GraalHPyImportModuleNodeGen.Uncached UNCACHED = new GraalHPyImportModuleNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;

        private GraalHPyImportModuleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, FromCharPointerNode) */) {
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyImportModule.doGeneric(arg0Value, arg1Value, fromCharPointerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * This path has no type guard, so it always succeeds. After the first call, execute only
         * takes the fast path.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, FromCharPointerNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyImportModule.doGeneric(arg0Value, arg1Value, fromCharPointerNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyImportModule create() {
            return new GraalHPyImportModuleNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyImportModule getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyImportModule.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyImportModule implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyContextFunctions.GraalHPyImportModule.doGeneric(arg0Value, arg1Value, CExtNodesFactory.FromCharPointerNodeGen.getUncached());
            }
        }
    }

    /**
     * Identity test. doGeneric returns an int, which execute boxes to Object.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyIs.class)
    public static final class GraalHPyIsNodeGen extends GraalHPyContextFunctions.GraalHPyIs {

        private static final GraalHPyIsNodeGen.Uncached UNCACHED = new GraalHPyIsNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child private IsNode isNode_;

        private GraalHPyIsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, IsNode) */) {
                IsNode isNode__ = this.isNode_;
                if (isNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyIs.doGeneric(arg0Value, arg1Value, arg2Value, isNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * The return type is int here. The caller widens it to Object.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            IsNode isNode__ = insert(IsNode.create());
            Objects.requireNonNull(isNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isNode_ = isNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, IsNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyIs.doGeneric(arg0Value, arg1Value, arg2Value, isNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyIs create() {
            return new GraalHPyIsNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyIs getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyIs.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyIs implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyIs.doGeneric(arg0Value, arg1Value, arg2Value, IsNode.getUncached());
            }
        }
    }

    /**
     * Builds a new exception type. Three helper nodes are inlined, so their state lives in bit
     * ranges of state_0_ and their children live in the fields below, not in separate node
     * objects.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyNewException.class)
    public static final class GraalHPyNewExceptionNodeGen extends GraalHPyContextFunctions.GraalHPyNewException {

        /**
         * This handle must name the state_0_ field exactly. The lookup is by string, so renaming
         * the field without changing this string fails when the class initializes.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyNewException_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Bits 1 to 8 of state_0_ (subUpdater(1, 8)) belong to the inlined cast node. Bit 0 stays
         * the doGeneric flag. The field-name strings must match the declarations below.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GraalHPyNewException_UPDATER.subUpdater(1, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));
        /**
         * Bits 9 to 11 (subUpdater(9, 3)) belong to the inlined get-item node. The range starts
         * right after the cast node's last bit, so the two never overlap.
         */
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_GraalHPyNewException_UPDATER.subUpdater(9, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field3_", Node.class)));
        /**
         * Bits 12 to 17 (subUpdater(12, 6)) belong to the inlined set-item node. All inlined state
         * then fits in 18 of the int's 32 bits. Adding another inlined node means giving it a
         * range starting at bit 18 or later.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_GraalHPyNewException_UPDATER.subUpdater(12, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class)));

        private static final GraalHPyNewExceptionNodeGen.Uncached UNCACHED = new GraalHPyNewExceptionNodeGen.Uncached();

        /**
         * The inlined nodes also write this field through their sub-updaters, not only this class.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Child private TruffleString.IndexOfCodePointNode indexOfCodepointNode_;
        @Child private TruffleString.CodePointLengthNode codepointLengthNode_;
        @Child private TruffleString.SubstringNode substringNode_;
        @Child private CallNode callTypeConstructorNode_;
        @Child private PRaiseNode raiseNode_;
        @Child private PythonObjectFactory factory_;

        /**
         * Children of the inlined nodes. They are reached by name through the ReferenceField
         * handles above and are filled in by those nodes, not by executeAndSpecialize.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field5_;

        private GraalHPyNewExceptionNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Only bit 0 is tested. The higher bits belong to the inlined nodes and may be set
            // while this specialization is inactive.
            if ((state_0 & 1) != 0 /* is-active doGeneric(Object, Object, Object, Object, Node, FromCharPointerNode, CastToTruffleStringNode, IndexOfCodePointNode, CodePointLengthNode, SubstringNode, HashingStorageGetItem, HashingStorageSetItem, CallNode, PRaiseNode, PythonObjectFactory) */) {
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    TruffleString.IndexOfCodePointNode indexOfCodepointNode__ = this.indexOfCodepointNode_;
                    if (indexOfCodepointNode__ != null) {
                        TruffleString.CodePointLengthNode codepointLengthNode__ = this.codepointLengthNode_;
                        if (codepointLengthNode__ != null) {
                            TruffleString.SubstringNode substringNode__ = this.substringNode_;
                            if (substringNode__ != null) {
                                CallNode callTypeConstructorNode__ = this.callTypeConstructorNode_;
                                if (callTypeConstructorNode__ != null) {
                                    PRaiseNode raiseNode__ = this.raiseNode_;
                                    if (raiseNode__ != null) {
                                        PythonObjectFactory factory__ = this.factory_;
                                        if (factory__ != null) {
                                            // Inlined nodes keep their state in this instance, so
                                            // doGeneric must get this node as the inlining target.
                                            Node inliningTarget = this;
                                            return GraalHPyContextFunctions.GraalHPyNewException.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget, fromCharPointerNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, indexOfCodepointNode__, codepointLengthNode__, substringNode__, INLINED_GET_HASHING_STORAGE_ITEM_, INLINED_SET_HASHING_STORAGE_ITEM_, callTypeConstructorNode__, raiseNode__, factory__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Each child is created, checked for null, fenced, and published one at a time. Bit 0 is
         * set only after all seven are stored, matching the null checks on the fast path.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            TruffleString.IndexOfCodePointNode indexOfCodepointNode__ = insert(TruffleString.IndexOfCodePointNode.create());
            Objects.requireNonNull(indexOfCodepointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.indexOfCodepointNode_ = indexOfCodepointNode__;
            TruffleString.CodePointLengthNode codepointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
            Objects.requireNonNull(codepointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codepointLengthNode_ = codepointLengthNode__;
            TruffleString.SubstringNode substringNode__ = insert(TruffleString.SubstringNode.create());
            Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.substringNode_ = substringNode__;
            CallNode callTypeConstructorNode__ = insert(CallNode.create());
            Objects.requireNonNull(callTypeConstructorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callTypeConstructorNode_ = callTypeConstructorNode__;
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            // Only bit 0 is ORed in. The bits the inlined nodes hold in state_0_ are carried over
            // unchanged from the value read at the start.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, Object, Node, FromCharPointerNode, CastToTruffleStringNode, IndexOfCodePointNode, CodePointLengthNode, SubstringNode, HashingStorageGetItem, HashingStorageSetItem, CallNode, PRaiseNode, PythonObjectFactory) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyNewException.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget, fromCharPointerNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, indexOfCodepointNode__, codepointLengthNode__, substringNode__, INLINED_GET_HASHING_STORAGE_ITEM_, INLINED_SET_HASHING_STORAGE_ITEM_, callTypeConstructorNode__, raiseNode__, factory__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyNewException create() {
            return new GraalHPyNewExceptionNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyNewException getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyNewException.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyNewException implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                // Uncached variants of every helper, including the three that are inlined in the
                // cached node, are passed explicitly on each call.
                return GraalHPyContextFunctions.GraalHPyNewException.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), CastToTruffleStringNode.getUncached(), TruffleString.IndexOfCodePointNode.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.SubstringNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), CallNode.getUncached(), PRaiseNode.getUncached(), PythonObjectFactory.getUncached());
            }
        }
    }
}
