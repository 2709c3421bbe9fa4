package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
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

@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    /**
     * Node for the single doGeneric specialization. The first argument must be a GraalHPyContext,
     * and the other four arguments are passed through unchecked.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc.class)
    public static final class GraalHPyNewExceptionWithDocNodeGen extends GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc {

        /**
         * All specialization state lives in this one int, with fixed bit ranges. Bit 0 marks
         * doGeneric as active. Bits 1-8 belong to the inlined cast node, bits 9-11 to the get-item
         * node and bits 12-17 to the set-item node. The ranges must not overlap, or one inlined
         * node would overwrite another's state.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyNewExceptionWithDoc_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined nodes are static and shared by every instance of this class. They keep their
         * per-instance data in this node's state bits and in the fields named by these strings, so
         * renaming those fields makes class initialization fail.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GraalHPyNewExceptionWithDoc_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_GraalHPyNewExceptionWithDoc_UPDATER.subUpdater(9, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field3_", Node.class)));
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_GraalHPyNewExceptionWithDoc_UPDATER.subUpdater(12, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats this value as a constant, so every change must go through
         * invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        /**
         * These untyped slots belong to the inlined cast node. The node reaches them by name
         * through the lookup above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        @Node.Child private TruffleString.IndexOfCodePointNode indexOfCodepointNode_;
        @Node.Child private TruffleString.CodePointLengthNode codepointLengthNode_;
        @Node.Child private TruffleString.SubstringNode substringNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field5_;
        @Node.Child private CallNode callTypeConstructorNode_;
        @Node.Child private PRaiseNode raiseNode_;
        @Node.Child private PythonObjectFactory factory_;

        private GraalHPyNewExceptionWithDocNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 && arg0 instanceof GraalHPyContext) {
                GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                // Each cached child is checked for null again even when bit 0 is set. A child that
                // is still missing sends the call to the slow path instead of passing null to
                // doGeneric.
                if (isNullNode__ != null) {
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
                                                return GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc.doGeneric((GraalHPyContext) arg0, arg1, arg2, arg3, arg4, this, isNullNode__, fromCharPointerNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, indexOfCodepointNode__, codepointLengthNode__, substringNode__, INLINED_GET_HASHING_STORAGE_ITEM_, INLINED_SET_HASHING_STORAGE_ITEM_, callTypeConstructorNode__, raiseNode__, factory__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code must be dropped before the slow path
            // changes it. Otherwise that code would keep using the old state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3, arg4);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg0 instanceof GraalHPyContext) {
                // The inlined nodes read and write their state on this node, so it is passed as
                // the inlining target.
                inliningTarget = this;
                // The IsNullNode is built from the context of the first call. Later calls on this
                // node reuse it whatever context they pass.
                GraalHPyCAccess.IsNullNode isNullNode__ = insert(GraalHPyCAccess.IsNullNode.create((GraalHPyContext) arg0));
                // A null cache would fail the fast-path checks on every call and keep re-entering
                // specialization. Failing here stops that loop on the first call.
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the inserted child's construction from being reordered after its
                // publication. Another thread that reads the field non-null then sees a fully
                // built node.
                VarHandle.storeStoreFence();
                this.isNullNode_ = isNullNode__;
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
                // The active bit is set only after every cached child has been stored. The fast
                // path tests this bit first, so it can never see the bit while a cache field is
                // still unset.
                state_0 = state_0_ = state_0 | 0b1;
                return GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc.doGeneric((GraalHPyContext) arg0, arg1, arg2, arg3, arg4, inliningTarget, isNullNode__, fromCharPointerNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, indexOfCodepointNode__, codepointLengthNode__, substringNode__, INLINED_GET_HASHING_STORAGE_ITEM_, INLINED_SET_HASHING_STORAGE_ITEM_, callTypeConstructorNode__, raiseNode__, factory__);
            }
            // Only a GraalHPyContext as the first argument is supported. Any other value throws
            // here with state_0_ left unchanged, so the next call takes the slow path again.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3, arg4);
        }

        /**
         * Kept behind a boundary so that building the exception and its argument array stays out
         * of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Each call returns a new, unspecialized node that caches its children on first execution.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc create() {
            return new GraalHPyNewExceptionWithDocNodeGen();
        }

        /**
         * Returns one shared instance that holds no cached state.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc getUncached() {
            return UNCACHED;
        }

        /**
         * The uncached variant cannot be adopted into a tree or replaced, which lets the single
         * instance be shared.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc implements UnadoptableNode {

            /**
             * Runs behind a boundary and looks up uncached helper nodes on every call. This
             * includes an IsNullNode for the context actually passed, rather than one cached from
             * an earlier call.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
                if (arg0 instanceof GraalHPyContext) {
                    return GraalHPyContextFunctions.GraalHPyNewExceptionWithDoc.doGeneric((GraalHPyContext) arg0, arg1, arg2, arg3, arg4, this, GraalHPyCAccess.IsNullNode.getUncached((GraalHPyContext) arg0), CExtNodesFactory.FromCharPointerNodeGen.getUncached(), CastToTruffleStringNode.getUncached(), TruffleString.IndexOfCodePointNode.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.SubstringNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), CallNode.getUncached(), PRaiseNode.getUncached(), PythonObjectFactory.getUncached());
                }
                // Non-context first arguments fail the same way as on the cached path.
                throw GraalHPyNewExceptionWithDocNodeGen.newUnsupportedSpecializationException5(this, arg0, arg1, arg2, arg3, arg4);
            }
        }
    }
}
